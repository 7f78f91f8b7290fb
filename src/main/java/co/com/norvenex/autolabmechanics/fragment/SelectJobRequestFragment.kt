/*
 * A fragment that inflates a data-bound layout, binds it to a view model and exposes that view
 * model's selected job type, estimated labor time and urgency level as read-only properties. The
 * host must supply arguments holding a SchedulerJobChunk under SCHEDULER_CHUNK. In onViewCreated,
 * the scheduler job id from that chunk builds the autocomplete adapter handed to the view model.
 * validate reports whether the view model would enable saving.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.databinding.SelectJobRequestFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.SelectJobRequestFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

class SelectJobRequestFragment : Fragment() {

    private var _spinnerAdapter: ArrayAdapter<String>? = null
    private var _jobTypes: List<JobType>? = null
    /**
     * Returns only what setJobTypes stored; onViewCreated gives the view model null job types, not
     * this list.
     */
    val jobTypes: List<JobType>?
        get() = _jobTypes

    val selectedJobType: JobType?
        get() = _viewModel.selectedJobType

    private var _urgencyLevelSelected: Int? = null
    val estimatedLaborTime: Long?
        get() = _viewModel.estimatedLaborTime

    val selectedUrgencyLevel: Int?
        get() = _viewModel.selectedUrgencyLevel

    fun setJobTypes(jobTypes: List<JobType>?) {
        _jobTypes = jobTypes
    }

    private lateinit var _viewModel: SelectJobRequestFragmentLayoutViewModel
    private lateinit var _databinding: SelectJobRequestFragmentLayoutDatabinding
    private lateinit var _jobAutocompleteAdapter: JobAutocompleteAdapter

    private val schedulerChunk: SchedulerJobChunk
        get() {
            // Re-read from the arguments on every access; throws NullPointerException when the
            // arguments or the chunk are absent.
            return arguments!!.getParcelable<SchedulerJobChunk>(SCHEDULER_CHUNK)!!
        }

    private val statusId: Long
        get() {
            // Bundle.getLong yields 0 when the key is missing.
            return arguments!!.getLong(EXTRA_NEGATIVE_STATUS_ID)
        }

    // -1 marks a missing revision attribute id
    private val revisionAttributeId: Long?
        get() = arguments?.getLong(ARG_REVISION_ATTRIBUTE_ID, -1)?.takeIf { it != -1L }

    private var jobRequests: List<Long> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _databinding = DataBindingUtil.inflate<SelectJobRequestFragmentLayoutDatabinding>(inflater, R.layout.fragment_select_job_request, container, false)
        _viewModel = getViewModel(SelectJobRequestFragmentLayoutViewModel::class.java)
        // The binding inflated above must exist before bind receives it, so these steps keep this
        // order.
        _viewModel.bind(_databinding, this)
        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the chunk's schedulerJobId is null.
        _jobAutocompleteAdapter = JobAutocompleteAdapter(view.context, schedulerChunk.schedulerJobId!!)
        _viewModel.adapter = _jobAutocompleteAdapter
        _viewModel.jobTypes = null
        _viewModel.schedulerJobChunk = schedulerChunk

    }

    /**
     * Must run after onCreateView, because _viewModel is lateinit and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun validate(): Boolean {
        return _viewModel.isSaveButtonEnabled()
    }

    companion object {
        const val ARG_QUOTE_REQUEST_ID = "ARG_QUOTE_REQUEST_ID"
        const val ARG_REVISION_ATTRIBUTE_ID = "ARG_REVISION_ATTRIBUTE_ID"
        const val EXTRA_NEGATIVE_STATUS_ID = "EXTRA_NEGATIVE_STATUS_ID"
        const val SCHEDULER_CHUNK = "SCHEDULER_CHUNK_DATA"
    }
}
