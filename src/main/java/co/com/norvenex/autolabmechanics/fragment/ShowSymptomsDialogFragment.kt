/*
 * Shows one structured symptom in a dialog that closes when the user accepts. The companion show()
 * creates an instance, puts the symptom (null allowed) into its field and shows it under the class
 * name as tag. onCreateView inflates the data-bound layout and hands the binding and this fragment
 * to the view model. It then sets this fragment as the view model's Callback and assigns the
 * symptom to it. onAcceptClicked is that Callback's hook.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.SymptomFragmentLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.SymptomDialogFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom

class ShowSymptomsDialogFragment : DialogFragment(), SymptomDialogFragmentLayoutViewModel.Callback {

    companion object {
        fun show( fragmentManager : FragmentManager , symptom : StructuredSymptom? ){
            val dialogFragment = ShowSymptomsDialogFragment()
            dialogFragment.symptom = symptom
            dialogFragment.show( fragmentManager , ShowSymptomsDialogFragment::class.java.name )
        }
    }

    private lateinit var _databinding : SymptomFragmentLayoutDataBinding
    private lateinit var _viewModel : SymptomDialogFragmentLayoutViewModel
    /**
     * This is set only by show(); it is not written to the arguments bundle.
     */
    private var _symptom : StructuredSymptom? = null

    private var symptom : StructuredSymptom?
        get() = _symptom
        set(value) { _symptom = value }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        _databinding = DataBindingUtil.inflate( inflater , R.layout.fragment_dialog_symptoms , container , false )
        _viewModel = getViewModel( SymptomDialogFragmentLayoutViewModel::class.java )
        _viewModel.bind( _databinding , this )
        _viewModel.callback = this
        // This is assigned after the callback, so the view model receives whatever the field holds
        // at view creation, possibly null.
        _viewModel.structuredSymptom = symptom
        return _databinding.root
    }

    /**
     * This is called through the Callback registered in onCreateView.
     */
    override fun onAcceptClicked() { dialog?.dismiss() }
}
