/*
 * Shows the job requests of one scheduler job chunk against a pending symptom, both read from the
 * fragment's arguments. onCreateView binds the view model, then observes the repository's job
 * requests for the chunk. On each emission it gives the adapter the symptom and the new list. The
 * add button opens AddQuoteRequestActivity with the same chunk. validityStep and
 * selectedJobRequestMap read the view model's selection map, so they can be called only after
 * onCreateView has run.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.com.norvenex.autolabmechanics.AddQuoteRequestActivity
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.databinding.FragmentPendingSymptomDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.PendingSymptomFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom

class PendingSymptomFragment: Fragment()  {

    companion object{
        /**
         * Also used as the intent extra key when opening AddQuoteRequestActivity.
         */
        const val EXTRA_SCHEDULER_JOB_CHUNK: String = "scheduler_job_chunk"
        const val EXTRA_STRUCTURED_SYMPTOM: String = "structured_symptom"
    }

    private lateinit var _databinding: FragmentPendingSymptomDatabinding
    private lateinit var _viewmodel: PendingSymptomFragmentLayoutViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_symptom, container, false)
        _viewmodel = getViewModel(PendingSymptomFragmentLayoutViewModel::class.java)
        _viewmodel.bind(_databinding, this)
        // Null when no symptom argument was given.
        _viewmodel.symptomName = pendingSymptom?.symptomDescription()

        // Without a chunk argument the lookup uses id 0. The view is the lifecycle owner, so
        // updates follow this view's lifecycle.
        QuoteRequestRepository.getAllJobRequestBySchedulerJobServerId(requireContext(), _schedulerJobChunk?.schedulerJobId?: 0)
            .observe(viewLifecycleOwner) { jobRequests ->
                _viewmodel.adapter.setPendingSymptom(pendingSymptom)
                _viewmodel.adapter.data = jobRequests
            }

        _databinding.addJobImageButton.setOnClickListener {
            val intent = Intent(requireContext(), AddQuoteRequestActivity::class.java)
            intent.putExtra(PendingSymptomFragment.EXTRA_SCHEDULER_JOB_CHUNK, _schedulerJobChunk)
            intent.putExtra("activity_code", 1)
            startActivity(intent)
        }

        return _databinding.root
    }

    /**
     * Re-read from the arguments on every access, and null when the arguments or the key are
     * absent.
     */
    private val _schedulerJobChunk: SchedulerJobChunk? get() = arguments?.getParcelable(EXTRA_SCHEDULER_JOB_CHUNK)

    val pendingSymptom: StructuredSymptom? get() = arguments?.getParcelable(EXTRA_STRUCTURED_SYMPTOM)

    val selectedJobRequestMap: HashMap<Long, Boolean> get() =_viewmodel.selectedJobRequestMap

    /**
     * True when at least one job request is marked true: {5=false, 7=true} gives true, while
     * {5=false} or an empty map gives false.
     */
    fun validityStep(): Boolean{
        val selected = LinkedHashMap<Long, Boolean>()
        for(entry in selectedJobRequestMap) {
            // Entries with false are skipped, so deselected requests don't count.
            if(entry.value == true) {
                selected[entry.key] = entry.value
            }
        }
        return selected.isNotEmpty()
    }
}
