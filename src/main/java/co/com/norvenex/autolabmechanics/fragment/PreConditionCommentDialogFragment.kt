/*
 * Shows a non-cancelable dialog for writing a comment on one pre-condition state stored in
 * VehicleRevisionsDatabase. onCreateView wires the data binding to the view model and reads the
 * state id from the arguments, and onViewCreated observes that state row and copies it and its
 * comment into the view model. The view model then calls onCancelClick or onAddClick. Each one
 * starts any database writes in a GlobalScope coroutine and dismisses the dialog at once.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddPreConditionCommentLayoutDatabindind
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.VehicleRevisionAddPreConditionCommentLayoutViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class PreConditionCommentDialogFragment: DialogFragment(), VehicleRevisionAddPreConditionCommentLayoutViewModel.Callback {

    private lateinit var _databinding: VehicleRevisionAddPreConditionCommentLayoutDatabindind
    private lateinit var _viewModel: VehicleRevisionAddPreConditionCommentLayoutViewModel
    /**
     * Null only when there is no arguments bundle. A bundle that lacks the key gives 0, because
     * Bundle.getLong defaults to 0.
     */
    var stateId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _databinding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.vehicle_revision_add_pre_condition_comment,
            container,
            false) as VehicleRevisionAddPreConditionCommentLayoutDatabindind

        _viewModel = getViewModel(this, VehicleRevisionAddPreConditionCommentLayoutViewModel::class.java)
        _viewModel.bind(_databinding, this)
        stateId = arguments?.getLong("pre_condition_state_id")
        // Touching outside would close the dialog without running onCancelClick, so it would skip
        // the unchecking done there.
        dialog?.setCanceledOnTouchOutside(false)

        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From here on, view model clicks reach onCancelClick and onAddClick.
        _viewModel.callback = this

        if(stateId != null) {
            val vehicleRevisionDao = VehicleRevisionsDatabase.getInstance(view.context).vehicleRevisionDao()

            // Every LiveData emission overwrites both the state and the comment, so a later
            // database change replaces text the user has already typed.
            vehicleRevisionDao.getPreConditionStateModelById(stateId!!).observe(this, Observer { state ->
                _viewModel.state = state
                _viewModel.comment = state?.comment
            })
        }
    }

    override fun onCancelClick() {
        // The context is captured before dismiss, because the coroutine can still be running after
        // the fragment detaches.
        val context = context

        if (_viewModel.state?.id != null) {
            if (context != null) {
                GlobalScope.async {
                    val vehicleRevisionDao =
                        VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
                    // A state without a preConditionId passes 0 here.
                    vehicleRevisionDao.setStateUncheckedByPreConditionId(_viewModel.state?.preConditionId ?: 0)
                }
            }
        }

        dismiss()
    }

    override fun onAddClick() {
        val comment = _viewModel.comment

        // A null or blank comment returns before dismiss, so the dialog stays open.
        if(comment == null || comment.isBlank()) return

        val context = context
        val currentComment = _viewModel.comment
        // When the state has not loaded yet this is null, so nothing is written but the dialog
        // still closes.
        val vehicleRevisionStateId = _viewModel.state?.id

        if(vehicleRevisionStateId != null) {
            if (currentComment != null && !currentComment.isBlank()) {
                if (context != null) {
                    GlobalScope.async {
                        // Clears the checked state of the pre-condition before saving the comment
                        VehicleRevisionsDatabase.getInstance(context)
                            .vehicleRevisionDao().setStateUncheckedByPreConditionId(_viewModel.state?.preConditionId ?: 0)

                        // This write runs after the unchecking in the same coroutine, so the two
                        // DAO calls always happen in this order.
                        VehicleRevisionsDatabase.getInstance(context)
                            .vehicleRevisionDao().setPreConditionCommentById(vehicleRevisionStateId, currentComment)
                    }
                }
            }
        }

        // Dismissing does not wait for the coroutine's writes to finish.
        dismiss()
    }
}
