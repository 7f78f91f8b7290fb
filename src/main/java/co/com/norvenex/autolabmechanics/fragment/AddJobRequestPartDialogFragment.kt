/*
 * Lets the user pick a master part and attach it to a job request in the local quote database. The
 * view model is bound when the view is created. It then receives the autocomplete adapter and this
 * fragment as its handler, so the add and cancel callbacks arrive here. Adding runs on the IO
 * dispatcher in the view model's scope. It checks the part's allowed job types against the
 * request's job type, then either raises an existing part request's count or inserts a new one,
 * and switches to Main for alerts and dismissal.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel
import co.com.norvenex.autolabmechanics.databinding.AddJobRequestPartFragmentHandler
import co.com.norvenex.autolabmechanics.databinding.AddJobRequestPartLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.AddJobRequestPartLayoutViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("EXPERIMENTAL_API_USAGE")
class AddJobRequestPartDialogFragment : DialogFragment(), AddJobRequestPartFragmentHandler {

    private lateinit var _databinding: AddJobRequestPartLayoutDatabinding
    private lateinit var _viewModel: AddJobRequestPartLayoutViewModel
    private lateinit var _masterPartAutocompleteAdapter: MasterPartAutocompleteAdapter
    /**
     * Read from the arguments on each access. requireArguments throws if the dialog was created
     * without arguments, and getLong returns 0 when the key is absent.
     */
    private val jobRequestId: Long get() = requireArguments().getLong(ARG_JOB_REQUEST_ID)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _databinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_add_job_request_part,
            container,
            false
        )
        _viewModel = getViewModel(AddJobRequestPartLayoutViewModel::class.java)
        // Binding happens here because onViewCreated later sets the adapter and handler on this
        // same view model instance.
        _viewModel.bind(_databinding, this)
        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _masterPartAutocompleteAdapter = MasterPartAutocompleteAdapter(view.context)
        _viewModel.adapter = _masterPartAutocompleteAdapter
        _viewModel.handler = this
    }

    override fun onCancelClick() = dismiss()

    override fun onAddClick() {
        // With no part selected the click does nothing and the dialog stays open.
        if(_viewModel.selectedMasterPart != null) {
            var jobRequestById: JobRequestWithPartsAndSymptoms?
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                // If the job request is not found, jobTypeServerId below stays null. A part with a
                // non-null jobTypeIds list is then rejected unless that list contains null.
                jobRequestById =
                        QuoteRequestDatabase.getInstance(this@AddJobRequestPartDialogFragment.requireContext()).quoteRequestDao
                    .getJobRequestById(
                        this@AddJobRequestPartDialogFragment.jobRequestId
                    )
                val jobTypeServerId = if(jobRequestById != null) {
                    jobRequestById?.jobRequest?.jobTypeServerId
                }else{
                    null
                }
                // A null jobTypeIds list means the part has no job type restriction, so it skips
                // this check.
                if(_viewModel.selectedMasterPart!!.jobTypeIds != null &&
                    _viewModel.selectedMasterPart!!.jobTypeIds?.contains(jobTypeServerId) != true
                ) {
                    var message = "Para agregar esta parte debe cotizar uno de los " +
                            "siguientes servicios: \n\n"
                    var index = 0
                    // Names and obligatoryPartTypes are paired by position, and a name is listed
                    // only when its entry is 0, 1 or 2. For names [A, B] with types [1], A is
                    // listed, while B gets -1 from getOrNull and is left out.
                    _viewModel.selectedMasterPart?.jobTypeNames?.forEach { jobTypeName ->
                        val obligatoryPartType = _viewModel.selectedMasterPart?.obligatoryPartTypes?.getOrNull(index) ?: -1
                        if(obligatoryPartType == 0L ||
                            obligatoryPartType == 1L ||
                            obligatoryPartType == 2L) {
                            message += "- $jobTypeName \n"
                        }
                        index++
                    }
                    val title = "Esta parte: ${_viewModel.selectedMasterPart!!.name?.uppercase() ?: ""}, no puede ser agregada a este servicio"
                    // The alert must be shown from the main thread, so the code switches away from
                    // the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        AlertDialogFragment.show(
                            title,
                            message,
                            parentFragmentManager
                        )
                    }
                    // Leaves the coroutine, so nothing is written and the dialog stays open.
                    return@launch
                }
                // Looks for an existing part request with the same master part id under this job
                // request, using -1 when the part has no id.
                val partRequest
                        = QuoteRequestDatabase.getInstance(requireContext()).quoteRequestDao
                    .getPartRequestByMasterPartServerIdAndJobPartRequestId(
                        _viewModel.selectedMasterPart?.id ?: -1,
                        jobRequestId
                    )
                if(partRequest != null){
                    // An existing request is updated only when the chosen count is positive, and
                    // the dialog still closes afterwards. For example, a stored count of 2 plus a
                    // chosen 3 saves 5.
                    if((_viewModel.count ?: 0) > 0) {
                        partRequest.count += _viewModel.count!!
                        QuoteRequestDatabase.getInstance(requireContext()).quoteRequestDao.updatePartRequest(
                            partRequest
                        )
                        withContext(Dispatchers.Main){
                            AlertDialogFragment.show(
                                "Actualización de parte",
                                "Se ha actualizado la cantidad de la parte ${_viewModel.selectedMasterPart!!.name?.uppercase() ?: ""}",
                                parentFragmentManager
                            )
                        }
                    }
                }else{
                    // A new request takes the part's obligatoryType, defaulting to 0, and gets a
                    // null id.
                    val partRequest1 = PartRequestModel(
                        id = null,
                        name = _viewModel.selectedMasterPart!!.name!!,
                        count = _viewModel.count!!,
                        serverMasterPartId = _viewModel.selectedMasterPart!!.id!!,
                        jobPartRequestId = jobRequestId,
                        obligatory = _viewModel.selectedMasterPart!!.obligatoryType ?: 0
                    )
                    val context = _viewModel.view.context
                    QuoteRequestDatabase.getInstance(
                        context ).quoteRequestDao.insertAllPartRequests(partRequest1)
                }
                // Both the update path and the insert path reach this step, so the dialog closes
                // after either.
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val ARG_JOB_REQUEST_ID = "ARG_JOB_REQUEST_ID"
        fun show(fragmentManager: FragmentManager, jobRequestId: Long){
            val dialog = AddJobRequestPartDialogFragment()
            // The job request id is passed in the arguments bundle, where the jobRequestId getter
            // reads it, and the class name serves as the fragment tag.
            dialog.arguments = Bundle().apply { putLong(ARG_JOB_REQUEST_ID, jobRequestId) }
            dialog.show(fragmentManager, AddJobRequestPartDialogFragment::class.java.name)
        }
    }
}
