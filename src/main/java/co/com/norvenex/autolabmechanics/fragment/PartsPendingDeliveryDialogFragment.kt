/*
 * Shows a list of parts, taken from the "data" argument, through the view model's adapter and lets
 * the user confirm a selection. The confirm button hands the adapter's selected part ids and the
 * "without_check_parts" flag to the callback, then dismisses. The second button appears only when
 * that flag is true and reports onWithoutParts instead. Both arguments are read with
 * requireArguments, so the dialog must be created with an arguments bundle.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.PartsPendingDeliveryDatabindind
import co.com.norvenex.autolabmechanics.viewmodel.PartsPendingDeliveryViewModel
import java.lang.ref.WeakReference

class PartsPendingDeliveryDialogFragment : DialogFragment() {

    interface Callback {
        /**
         * The boolean receives the dialog's "without_check_parts" argument unchanged.
         */
        fun onPartsSelect(parts: List<Long>, startJobOrFinish:Boolean)
        fun onWithoutParts()
    }

    private lateinit var _databinding: PartsPendingDeliveryDatabindind
    private val _viewModel: PartsPendingDeliveryViewModel by viewModels()
    /**
     * The host is held weakly so this dialog never keeps it alive. If no host is held, callback
     * falls back to a parent fragment or activity implementing Callback, else reads null and both
     * buttons just dismiss without notifying.
     */
    private var _callback: WeakReference<Callback>? = null
    var callback: Callback?
        get() = _callback?.get() ?: (parentFragment as? Callback) ?: (activity as? Callback)
        set(value) {
            _callback = if (value == null) {
                null
            } else {
                WeakReference(value)
            }
        }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding gets the view model's adapter here, before onViewCreated fills it with data.
        _databinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_receive_parts,  container, false)
        _databinding.adapter = _viewModel.adapter

        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewModel.adapter.data = requireArguments().getParcelableArrayList("data")
        val withoutCheckParts = requireArguments().getBoolean("without_check_parts")
        _databinding.confirmWithoutPartsButton.visibility = if(withoutCheckParts == true) View.VISIBLE else View.GONE

        // Redraws the whole list after the data was replaced above.
        _viewModel.adapter.notifyDataSetChanged()

        _databinding.partsConfirmButton.setOnClickListener {
            // With no part selected the click is ignored and the dialog stays open.
            if(_viewModel.adapter.selectedPart !== null && _viewModel.adapter.selectedPart.isNotEmpty()){
                callback?.onPartsSelect(_viewModel.adapter.selectedPart, withoutCheckParts)
                dismiss()
            }
        }

        _databinding.confirmWithoutPartsButton.setOnClickListener {
            // Dismisses even when no callback resolves, so the choice is then lost.
            callback?.onWithoutParts()
            dismiss()
        }
    }
}
