/*
 * Shows a bottom sheet that asks whether the car is ready for pickup after the last job. The
 * answer goes to callback, and the sheet closes for either answer. The view binding lives only
 * between onCreateView and onDestroyView.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.com.norvenex.autolabmechanics.databinding.FragmentLastJobFinishModalBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LastJobFinishModalFragment: BottomSheetDialogFragment() {

    interface Callback {
        fun onCarReadyForPickup()
        fun onCarNotReady()
    }

    private var _binding: FragmentLastJobFinishModalBinding? = null
    /**
     * Throws outside that window, so it is used only from view callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Set by the caller and not restored when the fragment is recreated. When it is null, a tap
     * only dismisses the sheet.
     */
    var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLastJobFinishModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCarNotReady.setOnClickListener {
            callback?.onCarNotReady()
            dismiss()
        }

        binding.btnCarReady.setOnClickListener {
            callback?.onCarReadyForPickup()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
