/*
 * Shows a scheduler job's appointment and reception comments and its symptoms, and lets the user
 * pick root-cause symptoms or a free-text description. The job data comes from the launching
 * intent, and the view model displays it. Each tap comes back through onSymptomChecked, which
 * updates a selection map shared with the view model. Saving stores the description as the root
 * cause in the local database when that entry is chosen. It then returns the chosen symptom ids to
 * the caller as the activity result and finishes.
 */
package co.com.norvenex.autolabmechanics

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.databinding.ProblemRootCauseActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.ProblemRootCauseActivityLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProblemRootCause : AppCompatActivity(), ProblemRootCauseActivityLayoutViewModel.Callback {

    /**
     * Each of these getters reads the launching intent again on every access and yields 0 when the
     * extra is missing.
     */
    private val schedulerJobServerId: Long
        get() = intent.getLongExtra(EXTRA_SCHEDULER_JOB_ID, 0)

    private val revisionId: Long
        get() = intent.getLongExtra(EXTRA_VEHICLE_REVISION_ID, 0)

    private val currentStateId: Long
        get() = intent.getLongExtra(EXTRA_CURRENT_STATE_ID, 0)

    private val schedulerJobChunk: SchedulerJobChunk?
        get() = intent.getParcelableExtra<SchedulerJobChunk>(EXTRA_SCHEDULER_JOB_CHUNK)

    private lateinit var _databinding: ProblemRootCauseActivityLayoutDatabinding
    private lateinit var _viewModel: ProblemRootCauseActivityLayoutViewModel
    private var _selectedOption: String? = null

    // Key 0 stands for the free-text description entry; other keys are quote symptom ids
    private var selectedSymptomsMap = hashMapOf<Long, Boolean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _databinding = databindingSetContentView(this, R.layout.activity_problem_root_cause)
        _viewModel = getViewModel(this, ProblemRootCauseActivityLayoutViewModel::class.java)
        _viewModel.bind(_databinding, this)

        // Without a chunk the screen gets no comments or symptoms and no save listener, so nothing
        // can be saved.
        if (schedulerJobChunk != null) {
            // A null or empty comment is shown as a fixed placeholder text instead of a blank.
            _viewModel.appointmentComment =
                if (schedulerJobChunk!!.appointmentComment == null || schedulerJobChunk!!.appointmentComment == "")
                    "Sin información adicional."
                else schedulerJobChunk!!.appointmentComment

            _viewModel.receptionComment =
                if (schedulerJobChunk!!.receptionComments == null || schedulerJobChunk!!.receptionComments == "")
                    "Sin información adicional."
                else schedulerJobChunk!!.receptionComments

            _databinding.saveButton.setOnClickListener { onSaveClicked() }
            _viewModel.callback = this
            _viewModel.selectedSymptomsMap = selectedSymptomsMap
            _viewModel.symptoms = schedulerJobChunk!!.symptoms
        }
    }

    private fun onSaveClicked() {
        // Saving does nothing until at least one entry, the description included, is marked true.
        if (selectedSymptomsMap.size == 0 || selectedSymptomsMap.containsValue(true) != true)
            return

        // The database write runs off the main thread on the view model's scope.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The current description text becomes the root cause of the state given by
            // currentStateId.
            if (selectedSymptomsMap[0.toLong()] == true) {
                VehicleRevisionsDatabase
                    .getInstance(this@ProblemRootCause)
                    .vehicleRevisionDao()
                    .setRootCauseStateByStateId(_viewModel.databinding.itemDescriptionTextView.text.toString(),
                        currentStateId)
            }

            // Keys above zero leave out the description entry. The array is sized from this filter
            // and filled by the same filter below.
            val filteredMap = selectedSymptomsMap.filter { it.value && it.key > 0 }

            val rootSymptomIds = LongArray(filteredMap.size)
            var i = 0
            for (item in selectedSymptomsMap.filter { it.value && it.key > 0 }){
                rootSymptomIds[i] = item.key
                i++
            }

            // The result is set and the activity finished back on the main thread. When only the
            // description was chosen, the array is empty.
            withContext(Dispatchers.Main) {
                val returnIntent = Intent()
                returnIntent.putExtra(EXTRA_SYMPTOM_IDS, rootSymptomIds)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * The description (key 0) and the symptoms exclude each other: choosing the description drops
     * every symptom, and toggling a symptom unchecks the description. For example, starting from
     * {5:true}, tapping the description gives {0:true}, and tapping 5 after that gives {0:false,
     * 5:true}. A null symptom counts as the description.
     */
    override fun onSymptomChecked(symptom: StructuredSymptom?) {
        val symptomId = symptom?.quoteSymptomId ?: 0L
        val isSelected = selectedSymptomsMap[symptomId]

        if (isSelected != null){
            // A description that is already selected falls through here, is set false, and then
            // stays false after the toggle below.
            if (symptomId == 0L && isSelected != true) {
                // The map is replaced rather than cleared, so the new reference must be handed to
                // the view model at the end.
                selectedSymptomsMap = HashMap()
            } else {
                selectedSymptomsMap[0.toLong()] = false
            }

            selectedSymptomsMap[symptomId] = isSelected != true
        } else {
            if (symptomId == 0L) {
                selectedSymptomsMap = HashMap()
            } else {
                selectedSymptomsMap[0.toLong()] = false
            }

            selectedSymptomsMap[symptomId] = true
        }

        // This keeps the view model on the same map instance the activity now holds.
        _viewModel.selectedSymptomsMap = selectedSymptomsMap
    }

    companion object {
        const val REQUEST_QRM = 300
        const val EXTRA_VEHICLE_REVISION_ID = "revision_id"
        const val EXTRA_SCHEDULER_JOB_ID = "scheduler_job_id"
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val EXTRA_CURRENT_STATE_ID = "current_state_id"

        /**
         * Its value is the LongArray of chosen symptom ids returned with RESULT_OK.
         */
        const val EXTRA_SYMPTOM_IDS = "symptom_ids"
    }
}
