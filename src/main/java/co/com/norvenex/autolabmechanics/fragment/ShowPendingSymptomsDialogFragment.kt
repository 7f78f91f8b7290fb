/*
 * Shows a dialog listing the pending structured symptoms of a scheduler job chunk, and on "add"
 * closes it and opens PendingSymptomViewPagerActivity with the same chunk and list. The companion
 * show() puts both values straight into the new instance's fields and also copies them into its
 * arguments bundle, under the same keys the Intent extras use. onCreateView inflates the
 * data-bound layout and hands it to the view model. It then registers this fragment as the view
 * model's Callback, fills the fields from the arguments if they were never set, and passes the
 * list on. onAddClicked is the Callback hook that this registration exposes.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.com.norvenex.autolabmechanics.PendingSymptomViewPagerActivity
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.FragmentDialogPendingSymptomsBinding
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.PendingSymptomDialogFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom

class ShowPendingSymptomsDialogFragment : DialogFragment(), PendingSymptomDialogFragmentLayoutViewModel.Callback {

    companion object {
        /**
         * symptoms may be null, and null is then stored in the arguments as well; otherwise it is
         * copied into a new ArrayList, because putParcelableArrayList accepts only an ArrayList.
         */
        fun show( fragmentManager : FragmentManager, symptoms : List<StructuredSymptom>? , _data : SchedulerJobChunk ){
            val dialogFragment = ShowPendingSymptomsDialogFragment()
            dialogFragment.symptoms = symptoms
            dialogFragment.schedulerChunk = _data
            // Also kept in the arguments, so a dialog that the system recreates gets them back.
            dialogFragment.arguments = Bundle().apply {
                putParcelable( "scheduler_job_chunk" , _data )
                putParcelableArrayList( "pending_symptoms_list" , symptoms?.let { ArrayList( it ) } )
            }
            // The class name is used as the fragment tag.
            dialogFragment.show( fragmentManager , ShowPendingSymptomsDialogFragment::class.java.name )
        }
    }

    private lateinit var _databinding : FragmentDialogPendingSymptomsBinding
    private lateinit var _viewModel : PendingSymptomDialogFragmentLayoutViewModel
    private var _symptoms : List<StructuredSymptom>? = null
    /**
     * Assigned through show(), or from the arguments when the system recreates the dialog.
     */
    private lateinit var _schedulerChunk : SchedulerJobChunk

    private var symptoms : List<StructuredSymptom>?
        get() = _symptoms
        set(value) { _symptoms = value }

    private var schedulerChunk : SchedulerJobChunk
        get() = _schedulerChunk
        set(value) { _schedulerChunk = value }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        _databinding = DataBindingUtil
            .inflate( inflater , R.layout.fragment_dialog_pending_symptoms , container , false )
        _viewModel = getViewModel( PendingSymptomDialogFragmentLayoutViewModel::class.java )
        _viewModel.bind( _databinding , this )
        _viewModel.setCallback(this)
        // After show() the field is already set, so the arguments are skipped. A system-recreated
        // instance starts with it unset, so both values are read back from the arguments. The !!
        // makes a missing chunk argument throw here.
        if ( !::_schedulerChunk.isInitialized ) {
            _schedulerChunk = requireArguments().getParcelable<SchedulerJobChunk>( "scheduler_job_chunk" )!!
            _symptoms = requireArguments().getParcelableArrayList<StructuredSymptom>( "pending_symptoms_list" )
        }
        // The list may be null, either from show() or from an absent argument, and goes to the
        // view model as it is.
        _viewModel.setStructuredSymptom( symptoms )
        return _databinding.root
    }

    override fun onAddClicked() {
        // The dialog is dismissed before the activity is launched, so it does not remain on screen
        // behind the pager.
        dialog?.dismiss()
        startActivity(
            Intent( context , PendingSymptomViewPagerActivity::class.java ).apply {
                putExtra( "scheduler_job_chunk" , _schedulerChunk )
                // The extras reuse the argument keys "scheduler_job_chunk" and
                // "pending_symptoms_list".
                putParcelableArrayListExtra( "pending_symptoms_list" , symptoms as java.util.ArrayList<out StructuredSymptom> )
            }
        )
    }
}
