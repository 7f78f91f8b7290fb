/*
 * Hosts the diagnosis selection screen. It binds the layout to SelectDiagnosisFragmentViewModel
 * and exposes the view model's chosen state, attribute, part name and master part id for the
 * enclosing screen to read. onCreateView must run first, since it creates the binding and the view
 * model that every getter and onViewCreated use. onViewCreated registers this fragment as the view
 * model's callback, attaches the autocomplete adapter and loads the job's negative-state part
 * attributes once. Status checks toggle entries in selectedStatusMap, which is pushed to the view
 * model after each change.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.databinding.SelectDiagnosisFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.SelectDiagnosisFragmentViewModel
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.PartAttributes
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

class SelectDiagnosisFragment: Fragment(), SelectDiagnosisFragmentViewModel.Callback {

    companion object {
        const val ARG_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
    }

    private lateinit var _viewModel: SelectDiagnosisFragmentViewModel
    private lateinit var _databinding: SelectDiagnosisFragmentLayoutDatabinding
    private lateinit var _masterPartAutocompleteAdapter: MasterPartAutocompleteAdapter

    /**
     * Maps a status serverId to whether it is currently checked. Unchecking keeps the entry but
     * stores false.
     */
    var selectedStatusMap: HashMap<Long,Boolean> = hashMapOf()

    /**
     * Read from the arguments on each access, and null when no chunk was passed.
     */
    private val schedulerJobChunk: SchedulerJobChunk?
        get() {
            return arguments?.getParcelable(ARG_SCHEDULER_JOB_CHUNK)
        }

    /**
     * These getters read the view model, which is set only in onCreateView. Calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    val selectedState: AttributeStatus?
        get() {
            return _viewModel.selectedState
        }

    val selectedAttribute: PartAttributes?
        get() {
            return _viewModel.selectedAttribute
        }

    val selectedPartName: String?
        get() {
            return _viewModel.partName
        }

    val selectedMasterPartId: Long?
        get() {
            return _viewModel.selectedMasterPartId
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Bindings
        _databinding = DataBindingUtil.inflate<SelectDiagnosisFragmentLayoutDatabinding>(
            inflater,
            R.layout.fragment_select_diagnosis,
            container,
            false
        )
        _viewModel = getViewModel(SelectDiagnosisFragmentViewModel::class.java)
        _viewModel.bind(_databinding, this)

        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewModel.callback = this

        // Setting up the adapter to autocomplete the part name edit text
        _masterPartAutocompleteAdapter = MasterPartAutocompleteAdapter(view.context)
        _viewModel.adapter = _masterPartAutocompleteAdapter

        // Bind the list of possible parts from the database - Only load if not already loaded
        if (_viewModel.negativeParts == null) {
            val vehicleRevisionDao = VehicleRevisionsDatabase.getInstance(view.context).vehicleRevisionDao()
            // Without a chunk in the arguments, the query runs for job id 0.
            val schedulerJobId = schedulerJobChunk?.schedulerJobId ?: 0L
            vehicleRevisionDao.getAllPartAttributesWithNegativeState(schedulerJobId)
                .observe(this, Observer {
                    _viewModel.negativeParts = it
                    _viewModel.selectedStatusMap = selectedStatusMap
                })
        }

    }

    /**
     * The first check of a status stores true, and later checks flip it. A null serverId is looked
     * up and stored under 0.
     */
    override fun onStatusChecked(model: StateModel) {

        // Toggle the checked state of the status
        val checked = selectedStatusMap[model.serverId ?: 0]
        if (checked != null) {
            selectedStatusMap[model.serverId ?: 0] = !checked
        } else {
            selectedStatusMap[model.serverId ?: 0] = true
        }
        // Pushed after every toggle so that the view model, and validate() reading from it, see
        // the latest map.
        _viewModel.selectedStatusMap = selectedStatusMap
    }

    /**
     * Returns an error message when no state with an id is selected and no status is checked, and
     * returns null when the selection is valid. Example: with no state, {4 to false} fails while
     * {4 to true} passes. A null map counts as nothing checked.
     */
    fun validate(): String? {
        if (_viewModel.selectedState?.id == null && (_viewModel.selectedStatusMap == null || _viewModel.selectedStatusMap?.containsValue(true) == false)) {
            return "Debe indicar un diagnostivo"
        }
        return null
    }
}
