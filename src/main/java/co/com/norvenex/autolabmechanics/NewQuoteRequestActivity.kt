/*
 * Records evidence and a repair quote for one negative part status found in a vehicle revision of
 * a scheduler job. Part and status fields come from the intent, or from the saved state after
 * recreation, and the view model's adapter receives the symptoms, causes and photo list, then
 * calls back here to save, fetch comments or capture media. A capture follows a fixed chain: the
 * camera screen, then the comment screen, then for images without an analysis check the drawing
 * screen and updateEvidence. Otherwise the photo is stored straight away. Image analysis runs as
 * unique work named WORK_NAME, observed in observeWorkStatus, and a failed run is enqueued once
 * more with the parameters kept from the last request.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.CommentPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts
import co.com.norvenex.autolabmechanics.databinding.ActivityNewQuoteRequestDatabinding
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.MechanicCommentsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.RejectedPhotosDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.utils.WorkCommon
import co.com.norvenex.autolabmechanics.viewmodel.NewQuoteRequestActivityLayoutViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the callback for the quote adapter, the mechanic comment dialog, the rejected photo
 * dialog and the alert dialog, so user actions in those components come back to the overrides
 * below.
 */
class NewQuoteRequestActivity : AppCompatActivity(), NewQuoteRequestRecyclerAdapter.Callback,
    MechanicCommentsDialogFragment.Callback, RejectedPhotosDialogFragment.Callback, AlertDialogFragment.Callback {
    /**
     * Set in onCreate before anything reads it; the adapter reached through it holds the symptoms,
     * causes, comments and photo list that saveAll reads later.
     */
    lateinit var _viewmodel: NewQuoteRequestActivityLayoutViewModel
    lateinit var _databinding: ActivityNewQuoteRequestDatabinding
    lateinit var _jobAutocompleteAdapter: JobAutocompleteAdapter
    lateinit var _partAutocompleteAdapter: MasterPartAutocompleteAdapter

    /**
     * Null when neither the intent nor the saved state carries a master part id; -1 is read as
     * "absent" when restoring.
     */
    private var _masterPartId: Long? = null
    var _partName: String? = null
    var _attributeName: String? = null
    /**
     * Main negative status id. saveJobRequest unwraps it with !!, and it is the status whose rows
     * are written first.
     */
    var _statusId: Long? = null
    /**
     * Local status id used to look up photos already stored for this status, and written into each
     * new photo's partStatusId.
     */
    private var _statusLocalId: Long? = null
    /**
     * Other negative statuses selected together with _statusId. Each row saved for _statusId is
     * repeated for every id here that differs from it.
     */
    private var _selectedNegativesStatusIds: LongArray? = null
    var _statusName: String? = null
    var _jobTypes: List<JobType>? = null
    /**
     * Holds REQUEST_TAKE_PHOTO or REQUEST_TAKE_VIDEO and decides which capture
     * startCameraActionType opens; any other value opens nothing.
     */
    private var _cameraActionType: Int? = null
    private var _currentMediaPath: String? = null
    private var _currentMediaName: String? = null
    /**
     * Set when a comment result arrives; true means the new photo is stored with statusCheckIa = 1
     * and takes the analysis path instead of the drawing screen.
     */
    private var _statusCheckIa: Boolean = false

    /**
     * Assigned only by _quoteRequestObserver. saveJobRequest reads it, so the observer must have
     * delivered a non-empty list before saving, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _quoteRequestWithParts: QuoteRequestWithJobRequestWithParts

    /**
     * Keyed by symptom id. An entry counts as selected only when its value is true and its key is
     * above 0 (see saveJobRequest); the map is handed to the adapter in onCreate.
     */
    private val selectedSymptomsMap = HashMap<Long, Boolean>()
    private val selectedCausesMap = HashMap<Long, Boolean>()
    /**
     * Dialog instance reused across calls; onCreate sets its callback to this activity, and
     * addComments shows it once comments are available.
     */
    val fragment = MechanicCommentsDialogFragment()

    /**
     * Adapter rows in display order: the media row first, then the diagnosis row.
     */
    private var quoteItems = ArrayList<QuoteItem>()
    /**
     * An empty list makes addComments fetch comments from the server instead of opening the
     * dialog.
     */
    var _mechanicComment = listOf<MechanicComment>()

    /**
     * "" means no analysis result yet for the current evidence; the worker result sets "ok" or
     * "nok". Only "" and "nok" let a new comment result turn on the analysis check.
     */
    var _iaAnalyzerStatus = ""

    /**
     * Photo built from the latest comment result and not yet replaced; updateEvidence rebuilds it
     * from oldSchedulerJobPhoto and clears it after inserting.
     */
    private var schedulerJobPhoto: SchedulerJobPhotoModel? = null
    /**
     * The photo sent to the drawing screen; updateEvidence copies its fields into the edited photo
     * and then removes it.
     */
    var oldSchedulerJobPhoto: SchedulerJobPhotoModel? = null
    /**
     * _addFile and _removePhoto record that evidence was added or removed since the last drawing
     * step; either one, with an empty or "nok" status, enables the analysis check.
     */
    var _addFile = false
    var _removePhoto =  false

    /**
     * Created on first use, so no WorkManager lookup happens until work is enqueued or observed.
     */
    private val _workManager by lazy { WorkManager.getInstance(this) }
    private var _canCallWorkerIaAnalyzer = false

    /**
     * Parameters of the last enqueued analysis, kept so a FAILED result can enqueue the same
     * request again.
     */
    private var _lastWorkerSchedulerJobInternalId: Long? = null
    private var _lastWorkerSchedulerJobId: Long? = null
    private var _lastWorkerText: String? = null
    /**
     * Reset to false by initConfirmationWork and set to true on the first retry, which limits each
     * request to one automatic retry.
     */
    private var _workerRetryAttempted = false
    private var _lastWorkerIaCheckEnabled = false

    // Keeps the first stored quote request or creates one when none exists yet
    val _quoteRequestObserver = Observer<List<QuoteRequestWithJobRequestWithParts>> { list ->
        if (list.isNotEmpty()) {
            // Only the first quote request in the list is used; the adapter is told which job
            // requests are already stored so it can reflect them.
            _quoteRequestWithParts = list[0]
            _viewmodel.adapter?.addedServicesBefore = list[0].jobRequestAndSymptoms
        } else {
            // The second argument is true only when a revision id was passed in the intent; the
            // scheduler vehicle id is null when the intent has no job chunk.
            val quoteRequestModel = QuoteRequestModel(
                null,
                _revisionId != 0L,
                _schedulerJobServerId,
                schedulerVehicleServerId = _schedulerJobChunk?.schedulerVehicleId
            )
            // The insert runs on the IO dispatcher because it touches the database; the observer
            // is expected to fire again with the stored row.
            _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                insertQuoteRequest(quoteRequestModel)
            }
        }
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to route results: camera (photo or video),
         * comment screen and drawing screen.
         */
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_PHOTO_COMMENT = 201
        const val REQUEST_DRAW_IMAGE = 202
        const val REQUEST_TAKE_VIDEO = 300

        /**
         * Intent extra keys this screen reads; the same keys are reused as saved-state keys in
         * onSaveInstanceState.
         */
        const val IA_IMAGE_ANALYZER = "image_analyzer"

        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val COMMENT = "comment"
        const val ARG_CAUSES = "mechanicCauses"

        const val EXTRA_CURRENT_STATUS_ID = "current_status_id"
        const val EXTRA_MASTER_PART_ID = "master_part_id"
        const val EXTRA_NEGATIVE_STATUS_LIST = "negative_status_list"
        const val EXTRA_NEGATIVE_STATUS_NAME = "status_name"
        const val EXTRA_NEGATIVE_ATTRIBUTE_NAME = "attribute_name"
        const val EXTRA_NEGATIVE_PART_NAME = "part_name"
        const val EXTRA_NEGATIVE_STATUS_ID = "status_id"
        const val EXTRA_NEGATIVE_STATUS_LOCAL_ID = "status_local_id"
        const val EXTRA_SCHEDULER_JOB_ID = "scheduler_job_id"
        const val EXTRA_VEHICLE_REVISION_ID = "revision_id"
        const val EXTRA_SCHEDULER_JOB_PHOTO_ID = "scheduler_job_photo_id"
        const val EXTRA_CAMERA_ACTION_TYPE = "camera_action_type"

        /**
         * Unique work name shared by enqueuing and observing, so both refer to the same chain of
         * analysis work.
         */
        const val WORK_NAME = "IMAGE_ANALYZER_WORK"
    }

    /**
     * Bundle.putLong takes a primitive, so nullable ids are written only when non-null. A missing
     * master part id is then read back with the -1 default and becomes null again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_NEGATIVE_PART_NAME, _partName)
        if (_masterPartId != null) {
            outState.putLong(EXTRA_MASTER_PART_ID, _masterPartId!!)
        }
        outState.putString(EXTRA_NEGATIVE_STATUS_NAME, _statusName)
        outState.putString(EXTRA_NEGATIVE_ATTRIBUTE_NAME, _attributeName)
        if (_statusId != null) {
            outState.putLong(EXTRA_NEGATIVE_STATUS_ID, _statusId!!)
        }
        outState.putLongArray(EXTRA_NEGATIVE_STATUS_LIST, _selectedNegativesStatusIds)
        if (_statusLocalId != null) {
            outState.putLong(EXTRA_NEGATIVE_STATUS_LOCAL_ID, _statusLocalId!!)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Fields are restored before super.onCreate and before the layout is bound, so the title,
     * diagnosis text and camera extras below can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            _partName = intent.getStringExtra(EXTRA_NEGATIVE_PART_NAME)
            // The extra is read with a -1 default; a missing extra or one equal to -1 gives null,
            // and any other value, such as 42, is kept.
            _masterPartId = if (intent.getLongExtra(EXTRA_MASTER_PART_ID, -1L) == -1L)
                null
            else
                intent.getLongExtra(EXTRA_MASTER_PART_ID, -1L)

            _statusName = intent.getStringExtra(EXTRA_NEGATIVE_STATUS_NAME)
            _attributeName = intent.getStringExtra(EXTRA_NEGATIVE_ATTRIBUTE_NAME)
            // A missing status extra becomes 0 rather than null, so later !! unwraps of _statusId
            // do not fail on it.
            _statusId = intent.getLongExtra(EXTRA_NEGATIVE_STATUS_ID, 0L)
            _selectedNegativesStatusIds =
                intent.getLongArrayExtra(EXTRA_NEGATIVE_STATUS_LIST)
            _statusLocalId = intent.getLongExtra(EXTRA_NEGATIVE_STATUS_LOCAL_ID, 0L)
        } else {
            _partName = savedInstanceState.getString(EXTRA_NEGATIVE_PART_NAME)

            _masterPartId = if (savedInstanceState.getLong(EXTRA_MASTER_PART_ID, -1L) == -1L)
                null
            else
                savedInstanceState.getLong(EXTRA_MASTER_PART_ID, -1L)

            _statusName = savedInstanceState.getString(EXTRA_NEGATIVE_STATUS_NAME)
            _attributeName = savedInstanceState.getString(EXTRA_NEGATIVE_ATTRIBUTE_NAME)
            // Read without a default, so a status id that was null when saving comes back as 0.
            _statusId = savedInstanceState.getLong(EXTRA_NEGATIVE_STATUS_ID)
            _selectedNegativesStatusIds =
                savedInstanceState.getLongArray(EXTRA_NEGATIVE_STATUS_LIST)
            _statusLocalId = savedInstanceState.getLong(EXTRA_NEGATIVE_STATUS_LOCAL_ID)
        }

        super.onCreate(savedInstanceState)

        supportActionBar?.title = _partName

        _databinding =
            this.databindingSetContentView<ActivityNewQuoteRequestDatabinding>(R.layout.activity_new_quote_request)
        _viewmodel = getViewModel(NewQuoteRequestActivityLayoutViewModel::class.java)
        _viewmodel.bind(_databinding, this)

        // Requires the scheduler job chunk extra and its schedulerJobId; if either is missing, the
        // !! throws while the screen is created.
        _jobAutocompleteAdapter = JobAutocompleteAdapter(this, _schedulerJobChunk!!.schedulerJobId!!)
        _partAutocompleteAdapter = MasterPartAutocompleteAdapter(this)

        // Wires the adapter back to this activity and gives it the view model's photo list, so
        // photos added later show up in the media row.
        _viewmodel.adapter.callback = this
        fragment.callback = this
        _viewmodel.adapter.isFromSOP = true
        _viewmodel.adapter.photoModels = _viewmodel.photoList
        _viewmodel.adapter.contextMain = this

        // Captured on the main thread before the background lookup below, which passes it to
        // prepareExistingPhoto.
        val schedulerJobPhotoId = _schedulerJobPhotoId
        // Defaults to 0 when the caller gives no action, and 0 matches neither capture branch in
        // startCameraActionType.
        _cameraActionType =
            intent.getIntExtra(EXTRA_CAMERA_ACTION_TYPE, 0)

        // Looks for a photo already stored for this scheduler job and local status. If one is
        // found it is prepared for display; if none is found, capture opens at once. Any exception
        // in the lookup is ignored, so the screen simply opens with no photo.
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            try {
                _statusLocalId?.let { statusId ->
                    val photoLoadSaved =
                        SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                            .schedulerJobPhotosDao()
                            .getByPartStatusId(_schedulerJobServerId, statusId)

                    withContext(Dispatchers.Main) {
                        if (photoLoadSaved != null) prepareExistingPhoto(photoLoadSaved, schedulerJobPhotoId) else startCameraActionType()
                    }
                }
            } catch (_: Exception) { }
        }

        // Symptoms come from the job chunk and causes from the intent; both selection maps are
        // shared with the adapter only when a chunk is present.
        if (_schedulerJobChunk != null) {
            _viewmodel.adapter.selectedSymptomsMap = selectedSymptomsMap
            _viewmodel.adapter.selectedCausesMap = selectedCausesMap
            _viewmodel.adapter.symptoms = _schedulerJobChunk!!.symptoms
            _viewmodel.adapter.causes = _causes
        }

        // For example, part "Brake pad", attribute "Thickness" and status "Worn" give "Brake pad -
        // Thickness - Worn"; a null field prints as "null".
        _viewmodel.adapter.diagnosis = "$_partName - $_attributeName - $_statusName"

        quoteItems.add(QuoteItem.MEDIA)
        quoteItems.add(QuoteItem.DIAGNOSIS)
        _viewmodel.adapter.items = quoteItems

        // Loads the job types for the autocomplete and service lists in the background.
        loadJobs()
    }

    /**
     * Read from the intent on each access and 0 when absent; it is used to create the quote
     * request and to filter stored photos.
     */
    internal val _schedulerJobServerId: Long
        get() {
            return intent.getLongExtra(EXTRA_SCHEDULER_JOB_ID, 0L)
        }

    /**
     * A non-zero value marks the quote request as tied to a revision; saveAll writes nothing while
     * it is 0.
     */
    private val _revisionId: Long
        get() {
            return intent.getLongExtra(EXTRA_VEHICLE_REVISION_ID, 0L)
        }

    /**
     * Parsed from the intent on each access, so callers that use it several times get a fresh
     * object each time.
     */
    val _schedulerJobChunk: SchedulerJobChunk?
        get() {
            return intent.getParcelableExtra(EXTRA_SCHEDULER_JOB_CHUNK)
        }

    private val _causes: ArrayList<MechanicComment>?
        get() {
            return intent?.getParcelableArrayListExtra(ARG_CAUSES)
        }

    private val _schedulerJobPhotoId: Long
        get() {
            return intent.getLongExtra(EXTRA_SCHEDULER_JOB_PHOTO_ID, 0L)
        }

    private val _iaImageAnalyzer: Boolean
        get() {
            return intent.getBooleanExtra(IA_IMAGE_ANALYZER, false)
        }

    val _comment: String?
        get() {
            return intent.getStringExtra(COMMENT)
        }

    /**
     * Declared nullable, but getLongExtra returns 0 when the extra is missing, so the ?: 0
     * fallbacks below only cover that 0 case.
     */
    private val _currentStatusId: Long?
        get() {
            return intent.getLongExtra(EXTRA_CURRENT_STATUS_ID, 0L)
        }

    /**
     * Stores the request parameters and clears the retry flag before enqueuing, so a FAILED result
     * can repeat exactly this request once.
     */
    internal fun initConfirmationWork(
        schedulerJobInternalId: Long?,
        schedulerJobId: Long?,
        text: String,
        iaCheckEnabled: Boolean = false
    ) {
        _lastWorkerSchedulerJobInternalId = schedulerJobInternalId
        _lastWorkerSchedulerJobId = schedulerJobId
        _lastWorkerText = text
        _lastWorkerIaCheckEnabled = iaCheckEnabled
        _workerRetryAttempted = false

        WorkCommon.initConfirmationWork(
            schedulerJobInternalId, schedulerJobId, text, iaCheckEnabled, _workManager, WORK_NAME
        )
    }

    /**
     * Prunes finished work records first, then observes the unique work for WORK_NAME tied to this
     * activity's lifecycle. Only the first WorkInfo in the list is inspected.
     */
    fun observeWorkStatus() {
        _workManager.pruneWork()

        _workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME)
            .observe(this) { workInfoList ->
                if (workInfoList.isNotEmpty()) {
                    val workInfo = workInfoList[0]

                    when (workInfo.state) {
                        WorkInfo.State.ENQUEUED -> {
                            Objects.toString(workInfo.id)
                        }
                        WorkInfo.State.RUNNING -> {
                            Objects.toString(workInfo.id)
                        }
                        // Reads the worker's output keys: MESSAGE, STATUS, SCORE and
                        // OUTPUT_PHOTO_INTERNAL_ID.
                        WorkInfo.State.SUCCEEDED -> {
                            val message = workInfo.outputData.getString("MESSAGE")
                            val status = workInfo.outputData.getString("STATUS")
                            val score = workInfo.outputData.getDouble("SCORE", 0.0)
                            val outputPhotoInternalId = workInfo.outputData.getLong("OUTPUT_PHOTO_INTERNAL_ID", 0)

                            // A positive photo id hands the result to analyzeWorkStatus on the IO
                            // dispatcher. Otherwise the status is applied here, and a missing
                            // status counts as "nok".
                            if (outputPhotoInternalId > 0) {
                                _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                                    analyzeWorkStatus(this@NewQuoteRequestActivity,outputPhotoInternalId, status, message)
                                }
                            } else {
                                _iaAnalyzerStatus = status ?: "nok"
                                if (status == "ok") {
                                    val snackbar = Snackbar.make(_databinding.root,"Imagen analizada correctamente",Snackbar.LENGTH_SHORT)
                                    snackbar.show()
                                } else {
                                    // With no message from the worker, a fixed text asks for the
                                    // evidence to be replaced; accepting the dialog leads to
                                    // onAlertDialogAccepted and a new capture.
                                    val displayMessage = message?: "No se pudo analizar la evidencia, por favor reemplazar"
                                    AlertDialogFragment.show("Por favor tomar otra evidencia", displayMessage, supportFragmentManager)
                                    _viewmodel.adapter.statusWorker = "nok"
                                }
                                _viewmodel.adapter.refreshMediaItem()
                            }
                        }
                        // Any failure marks the evidence as "nok" in both the activity and the
                        // adapter before the retry is decided.
                        WorkInfo.State.FAILED -> {
                            _iaAnalyzerStatus = "nok"
                            _viewmodel.adapter.statusWorker = "nok"
                            val errorMessage = workInfo.outputData.getString("ERROR")
                            val isException = workInfo.outputData.getBoolean("EXCEPTION", false)

                            Objects.toString(_lastWorkerSchedulerJobInternalId)
                            Objects.toString(_lastWorkerSchedulerJobId)

                            // A failed analysis is retried once with the last request data
                            if (!_workerRetryAttempted
                                && _lastWorkerSchedulerJobInternalId != null
                                && _lastWorkerSchedulerJobId != null
                                && _lastWorkerText != null
                            ) {
                                // The retry calls WorkCommon directly rather than
                                // initConfirmationWork, so the flag stays true and a second
                                // failure falls through to the else branch.
                                _workerRetryAttempted = true

                                WorkCommon.initConfirmationWork(
                                    _lastWorkerSchedulerJobInternalId,
                                    _lastWorkerSchedulerJobId,
                                    _lastWorkerText!!, _lastWorkerIaCheckEnabled,
                                    _workManager, WORK_NAME
                                )
                            } else {
                                _workerRetryAttempted
                                _viewmodel.adapter.refreshMediaItem()
                            }
                        }
                        else -> Objects.toString(workInfo.state)
                    }
                }
            }
    }

    /**
     * AccountManager is taken on the calling thread, and the load itself runs on the IO
     * dispatcher.
     */
    private fun loadJobs() {
        val accountManager = AccountManager.get(this)

        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            loadJobsSuspend(accountManager)
        }
    }

    /**
     * Writes one selected job type and its selected parts into the stored quote request, reusing
     * rows that already exist for the same server ids. For each status (_statusId, then every
     * other id in _selectedNegativesStatusIds) it adds job-status, part-status and symptom rows.
     * For example, statuses [5, 7, 9] with _statusId 7 give 3 job-status rows, 2 parts give 6
     * part-status rows, and 2 selected causes give 6 comment rows. It returns localIds with the
     * job's server id added, so a job type seen again in the same save gets no second set of
     * status rows.
     */
    private fun saveJobRequest(jobRequest: JobType, localIds: MutableList<Long>): MutableList<Long> {
        var ids: List<Long> = mutableListOf()
        val idsPartRequest: MutableList<Long> = mutableListOf()
        val idJobRequestStatus: MutableList<Long> = mutableListOf()
        var jobRequestModel: JobRequestWithPartsAndSymptoms? = null
        var jobRequestLocalId: Long? = null

        if (jobRequest.selected) {
            // Counts stored job requests with this job type's server id; a null list counts as 0.
            val alreadyJobWithJobRequest = _quoteRequestWithParts.jobRequestAndSymptoms
                ?.filter { it.jobRequest?.jobTypeServerId == jobRequest.id }?.count() ?: 0

            if (alreadyJobWithJobRequest == 0) {
                // Needs a non-null quote request id, name, estimated labor time and job id; any
                // null throws at the !!.
                val newJobRequestModel = JobRequestModel(
                    null,
                    _quoteRequestWithParts.quoteRequest?.id!!,
                    jobRequest.name!!,
                    jobRequest.estimatedLaborTime?.toLong()!!,
                    jobRequest.id!!,
                    null,
                    null,
                    _viewmodel.adapter.urgencyLevel,
                    null
                )

                // The DAO returns the new row ids; the first one becomes the local job request id.
                ids = QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllJobRequests(newJobRequestModel)

                if (ids.isNotEmpty()) {
                    jobRequestLocalId = ids[0]
                    Log.d("#555#", "NewQuoteRequestActivity saveJobRequest - inserted jobRequest with ID: $jobRequestLocalId")
                }
            } else {
                // Safe to take the first match because the count above was non-zero.
                jobRequestModel = _quoteRequestWithParts.jobRequestAndSymptoms
                    ?.filter { it.jobRequest?.jobTypeServerId == jobRequest.id }?.get(0)

                // A stored id of null or 0 leaves ids empty, so no part rows are written for this
                // job.
                if (jobRequestModel?.jobRequest?.id != null && jobRequestModel.jobRequest?.id != 0L) {
                    ids = listOf(jobRequestModel.jobRequest?.id!!)
                }
                jobRequestLocalId = jobRequestModel?.jobRequest?.id
            }

            if (ids.isNotEmpty()) {
                jobRequestLocalId = ids[0]
                // Only selected parts are written. For a newly inserted job request
                // jobRequestModel is null, so every selected part counts as new.
                jobRequest.parts?.filter { it.selected }?.forEach { part ->
                    val alreadyPartRequest = jobRequestModel?.partRequestStatus?.filter {
                        it.partRequest?.serverMasterPartId == part.id
                    }?.size ?: 0

                    if (alreadyPartRequest == 0) {
                        val newPartRequestModel = PartRequestModel(
                            null,
                            part.name!!,
                            part.count!!,
                            part.id!!,
                            ids[0],
                            part.obligatoryType ?: 0
                        )

                        idsPartRequest.addAll(QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllPartRequests(newPartRequestModel))
                    } else {
                        // Reuses the stored part request's local id, or 0 when it cannot be found,
                        // so its status rows are still added below.
                        val partRequestLocalId = jobRequestModel?.partRequestStatus?.filter {
                            (it.partRequest?.serverMasterPartId ?: 0L) == part.id
                        }?.get(0)?.partRequest?.id ?: 0L

                        idsPartRequest.add(partRequestLocalId)
                    }
                }
            }

            // localIds holds server job type ids. A job already handled in this save, for example
            // as both a parent and a child, skips the status, symptom and comment rows.
            if (jobRequestLocalId != null && !localIds.contains(jobRequest.id)) {
                val jobRequestPartStatusModel = JobRequestPartStatusModel(
                    null,
                    jobRequestLocalId,
                    _statusId!!,
                    null
                )

                // The first returned id is kept so cause and comment rows can point at each
                // job-status row.
                idJobRequestStatus.add(QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllJobRequestsPartStatus(jobRequestPartStatusModel)[0])

                _selectedNegativesStatusIds?.forEach { status ->
                    if (status != _statusId!!) {
                        val statusJobRequestPartStatusModel = JobRequestPartStatusModel(
                            null,
                            jobRequestLocalId,
                            status,
                            null
                        )
                        idJobRequestStatus.add(QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllJobRequestsPartStatus(statusJobRequestPartStatusModel)[0])
                    }
                }

                // Each part request, whether new or reused, gets one status row per status, in the
                // same order as the job-status rows.
                idsPartRequest.forEach { partRequestId ->
                    val partRequestPartStatusModel = PartRequestPartStatusModel(
                        null,
                        partRequestId,
                        _statusId!!,
                        null
                    )

                    QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllPartRequestsPartStatus(partRequestPartStatusModel)

                    _selectedNegativesStatusIds?.forEach { status ->
                        if (status != _statusId!!) {
                            val statusPartRequestPartStatusModel = PartRequestPartStatusModel(
                                null,
                                partRequestId,
                                status,
                                null
                            )
                            QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllPartRequestsPartStatus(statusPartRequestPartStatusModel)
                        }
                    }
                }

                // Keeps only symptom ids above 0 that are marked true; each symptom gets one row
                // per status, carrying that status id.
                _viewmodel.adapter.selectedSymptomsMap?.mapNotNull {
                    if (it.value && it.key > 0) {
                        it.key
                    } else {
                        null
                    }
                }?.toMutableList()?.forEach { symptom ->
                    val jobRequestSymptomModel = JobRequestSymptomsModel(
                        null,
                        jobRequestLocalId,
                        symptom,
                        null,
                        _statusId
                    )
                    QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllJobRequestsSymptoms(jobRequestSymptomModel)

                    _selectedNegativesStatusIds?.forEach { status ->
                        if (status != _statusId!!) {
                            val statusJobRequestSymptomModel = JobRequestSymptomsModel(
                                null,
                                jobRequestLocalId,
                                symptom,
                                null,
                                status
                            )
                            QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllJobRequestsSymptoms(statusJobRequestSymptomModel)
                        }
                    }
                }

                // Each selected cause is linked to every job-status row created above, so 2 causes
                // and 3 statuses give 6 rows.
                _viewmodel.adapter.selectedCausesMap?.mapNotNull {
                    if (it.value && it.key > 0) {
                        it.key
                    } else {
                        null
                    }
                }?.toMutableList()?.forEach { cause ->
                    idJobRequestStatus.forEach {
                        val jobRequestPartStatusCommentModel = JobRequestPartStatusCommentModel(
                            null,
                            it,
                            cause
                        )

                        QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllCommentsPartStatus(jobRequestPartStatusCommentModel)

                    }
                }

                // Comments picked in the dialog (see onCommentsSelected) are linked to every
                // job-status row in the same way.
                _viewmodel.adapter.comments?.forEach { comment ->
                    idJobRequestStatus.forEach { idSt ->
                        val jobRequestPartStatusCommentModel = JobRequestPartStatusCommentModel(
                            null,
                            idSt,
                            comment.id
                        )

                        QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.insertAllCommentsPartStatus(jobRequestPartStatusCommentModel)
                    }
                }

                localIds.add(jobRequest.id!!)
            } else {
                Log.d("#555#", "NewQuoteRequestActivity saveJobRequest - jobRequestLocalId is null, skipping")
            }
        } else {
            Log.d("#555#", "NewQuoteRequestActivity saveJobRequest - jobRequest not selected: ${jobRequest.name}")
        }

        return localIds
    }

    /**
     * Saves the whole screen in the background, but only when a revision id exists and the adapter
     * has at least one obligatory service. Rows for _statusId are deleted first, then selected
     * services and their selected children are written, new photos are stored, and a cause summary
     * comment is added. The screen then finishes with RESULT_OK.
     */
    override fun saveAll() {
        if (_revisionId != 0L) {
            if (_viewmodel.adapter.obligatoryServices?.size ?: 0 > 0) {
                _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                    // Clearing job requests and symptoms tied to this status first makes a
                    // repeated save replace the earlier rows instead of adding to them.
                    QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.deleteJobRequestByStatus(
                        _statusId!!
                    )

                    QuoteRequestDatabase.getInstance(_viewmodel.view.context).quoteRequestDao.deleteJobRequestSymptomByStatusId(
                        _statusId!!
                    )

                    var localIds: MutableList<Long> = mutableListOf()
                    // localIds is threaded through every call, so a job type saved once is not
                    // given status rows again later in the same save.
                    _viewmodel.adapter.obligatoryServices?.filter { it.selected }?.forEach { jobRequest ->
                        localIds = saveJobRequest(jobRequest, localIds)

                        jobRequest.children?.filter { it.selected }?.forEach { jobRequestChildren ->
                            localIds = saveJobRequest(jobRequestChildren, localIds)
                        }
                    }

                    val dao = SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity).schedulerJobPhotosDao()

                    if (_viewmodel.photoList.isNotEmpty()) {
                        // Only photos not yet stored (null id) whose file still exists as a
                        // regular file are inserted; photoUri must be non-null.
                        _viewmodel.photoList.filter { it.id == null }.forEach { schedulerJobPhotoModel ->
                            val file = File(schedulerJobPhotoModel.photoUri!!)
                            if (file.exists() && !file.isDirectory()) {
                                dao.insertAll(schedulerJobPhotoModel)
                            }
                        }
                    }

                    val listPhoto = dao.getByPartStatusIdList(_schedulerJobServerId, _statusLocalId ?: 0L)

                    val comment = CommentPartStatusModel()

                    comment.serverStateId = _statusId ?: 0L
                    comment.stateId = _statusLocalId ?: 0L

                    // Descriptions of the selected causes with ids above 0 are joined with " - ",
                    // so "Worn" and "Cracked" give "Worn - Cracked". No selected cause gives "",
                    // and a null cause list gives null.
                    comment.description = (
                        _viewmodel.adapter.causes?.filter { it.id != null && it.id!! > 0 && _viewmodel.adapter.selectedCausesMap?.get(it.id) == true }
                            ?.mapNotNull { it.description }?.joinToString(" - ")
                    )

                    comment.commentType = 1

                    VehicleRevisionsDatabase.getInstance(this@NewQuoteRequestActivity).vehicleRevisionDao()
                        .insertCommentPartStatus(comment)

                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            Log.d("#555#", "NewQuoteRequestActivity saveAll - revisionId is 0, not saving")
        }
    }

    /**
     * Gets an auth token on the IO dispatcher. With no comments cached it fetches comments of type
     * 2 and passes the response to handleComments on the main thread; with comments cached it
     * shows the dialog. Any exception, including a token failure, shows an error snackbar.
     */
    override fun addComments() {
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            val accountManager = AccountManager.get(this@NewQuoteRequestActivity)
            try {
                val token = accountManager.blockingGetAuthToken(
                    this@NewQuoteRequestActivity.getCurrentAccount(),
                    "co.com.norvenex.mechanics", true
                )

                if (_mechanicComment.size == 0) {
                    val queryCommentsDetailCall = WebService.getInstance().queryCommentsByType(token, 2)

                    val response = queryCommentsDetailCall.execute()

                    withContext(Dispatchers.Main) {
                        handleComments(response)
                    }
                } else {
                    fragment.show(supportFragmentManager, MechanicCommentsDialogFragment::class.java.name)
                }
            } catch (e: Exception) {
                _viewmodel.errorSnack(
                    "Ocurrió un error inesperado consultando comentarios. Consulte con soporte",
                    Snackbar.LENGTH_LONG
                ) { }
            }
        }
    }

    /**
     * Stored on the adapter, where saveJobRequest reads it when linking comment rows.
     */
    override fun onCommentsSelected(selectedComments: List<MechanicComment>) {
        _viewmodel.adapter.comments = selectedComments
    }

    /**
     * Scrolls to the last adapter row, which is the diagnosis row while quoteItems keeps its
     * initial order.
     */
    override fun scrollToLastPosition() {
        val recyclerView = _viewmodel.databinding.recyclerView
        recyclerView.scrollToPosition(_viewmodel.adapter.itemCount - 1)
    }

    override fun saveAllTab() {

    }

    override fun provideFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    /**
     * An empty list does nothing; otherwise the rejected photos are removed in the background.
     */
    override fun onRetakePhotoRequested(rejectedPhotos: List<SchedulerJobPhotoModel>) {
        if (rejectedPhotos.isNotEmpty()) {
            _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                deleteRejectedPhotos(rejectedPhotos)
            }
        }
    }

    /**
     * Accepting the alert opens capture again with the current action type, so the user can
     * replace the evidence.
     */
    override fun onAlertDialogAccepted() {
        startCameraActionType()
    }

    /**
     * The action type is set before capture, because the comment screen receives it later from
     * onActivityResult.
     */
    override fun launchPhotoCamera() {
        _cameraActionType = REQUEST_TAKE_PHOTO
        startPhotoCapture()
    }

    override fun launchVideoCapture() {
        _cameraActionType = REQUEST_TAKE_VIDEO
        startVideoCapture()
    }

    /**
     * The title is "part - status" when a status name exists, otherwise just the part name; ids
     * are added only when non-null.
     */
    private fun startPhotoCapture() {
        val intent = Intent(this@NewQuoteRequestActivity, CustomCameraActivity::class.java).apply {
            putExtra("photo_title", if (_statusName != null) "$_partName - $_statusName" else _partName)
            putExtra("action_media_type", _cameraActionType)

            _masterPartId?.let { putExtra("master_part_id", it) }
            _statusId?.let { putExtra("status_id", it) }
        }

        _addFile = true
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    /**
     * Uses REQUEST_TAKE_VIDEO as the request code, but onActivityResult sends both capture codes
     * through the same branch.
     */
    private fun startVideoCapture() {
        val intent = Intent(this@NewQuoteRequestActivity, CustomCameraActivity::class.java).apply {
            putExtra("photo_title", if (_statusName != null) "$_partName - $_statusName" else _partName)
            putExtra("action_media_type", _cameraActionType)

            _masterPartId?.let { putExtra("master_part_id", it) }
            _statusId?.let { putExtra("status_id", it) }
        }

        _addFile = true
        startActivityForResult(intent, REQUEST_TAKE_VIDEO)
    }

    /**
     * Sets both evidence flags and clears the analysis status, so the next comment result turns
     * the analysis check on.
     */
    fun startCameraActionType() {
        _addFile = true
        _removePhoto = true
        _iaAnalyzerStatus = ""

        when (_cameraActionType) {
            REQUEST_TAKE_PHOTO -> {
                startPhotoCapture()
            }
            REQUEST_TAKE_VIDEO -> {
                startVideoCapture()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A successful capture must return a "path" extra, because the !! below throws without
            // it; a cancelled capture only clears the path.
            REQUEST_TAKE_PHOTO, REQUEST_TAKE_VIDEO -> {
                if (resultCode == Activity.RESULT_OK) {
                    _currentMediaPath = data?.getStringExtra("path")

                    _currentMediaName = File(_currentMediaPath!!).name

                    // Hands the media to the comment screen with the scheduler job id (0 when
                    // there is no chunk) and the current action type.
                    PhotoCommentActivity.startForResult(
                        this,
                        REQUEST_PHOTO_COMMENT,
                        _currentMediaPath!!,
                        _schedulerJobChunk?.schedulerJobId ?: 0L,
                        _currentMediaName,
                        _cameraActionType
                    )
                } else {
                    _currentMediaPath = null
                }
            }

            REQUEST_PHOTO_COMMENT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // For example, _addFile true with status "" or "nok" gives true; status "ok"
                    // gives false whatever the flags are.
                    _statusCheckIa = (_removePhoto || _addFile) && (listOf("","nok")).contains(_iaAnalyzerStatus)

                    // The comment screen must return EXTRA_PHOTO_PATH, or the !! throws.
                    val photoPath = data.getStringExtra("EXTRA_PHOTO_PATH")!!
                    schedulerJobPhoto =
                        SchedulerJobPhotoModel(
                            id = null,
                            photoUri = photoPath,
                            schedulerJobId = data.getLongExtra("SCHEDULER_JOB_ID", 0),
                            created_at = Date(),
                            comment = data.getStringExtra("COMMENT"),
                            partStatusId = _statusLocalId,
                            serverPartStatusId = null,
                            masterStatusId = _statusId,
                            masterPartName = _partName,
                            conditionStateId = null,
                            statusCheckIa = if (_statusCheckIa) 1 else 0
                            )
                    // Marks the revision state as having a photo only when it exists and is not
                    // already marked, keyed by _currentStatusId (0 when absent).
                    _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                        val state = VehicleRevisionsDatabase.getInstance(this@NewQuoteRequestActivity).vehicleRevisionDao().getStateById(_currentStatusId ?: 0)

                        if (state != null) {
                            if (!state.havePhoto) {
                                VehicleRevisionsDatabase.getInstance(this@NewQuoteRequestActivity).vehicleRevisionDao().updateVehicleRevisionPartAttributePhotoState(_currentStatusId ?: 0, true)
                            }
                        }
                    }
                    // The user comment is appended only when it is non-blank and not the text
                    // "null", for example "Brake pad - Thickness - Worn - rusty".
                    val diagnosis = if (_comment != null && _comment!!.trim() != "" && _comment != "null")
                        "$_partName - $_attributeName - $_statusName - ${_comment?.trim()}"
                    else
                        "$_partName - $_attributeName - $_statusName"

                    // Analysis path: store the photo, read it back by its new id, then hand it to
                    // applyAnalyzedPhoto on the main thread.
                    if (_statusCheckIa) {
                        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                            val id = SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity).schedulerJobPhotosDao().insert(schedulerJobPhoto!!)

                            val photoLoadSaved =
                                SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                                    .schedulerJobPhotosDao()
                                    .getSchedulerJobPhotoById(id)

                            withContext(Dispatchers.Main) {
                                applyAnalyzedPhoto(this@NewQuoteRequestActivity, photoLoadSaved, id, diagnosis)
                            }
                        }
                    } else {
                        // Images without the check go to the drawing screen first, with the flags
                        // and status reset. Other files, such as videos, are stored right away and
                        // go to confirmPhotoWork.
                        if (FileFormat.isImage(File(photoPath).extension)) {
                            _removePhoto = false
                            _addFile = false
                            _iaAnalyzerStatus = ""
                            oldSchedulerJobPhoto = schedulerJobPhoto
                            val intent = Intent(this, DrawImageActivity::class.java)
                            intent.putExtra("path_photo", schedulerJobPhoto?.photoUri)
                            startActivityForResult(intent, REQUEST_DRAW_IMAGE)
                        } else {
                            _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                                val id = SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                                    .schedulerJobPhotosDao().insert(schedulerJobPhoto!!)

                                val photoLoadSaved =
                                    SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                                        .schedulerJobPhotosDao()
                                        .getSchedulerJobPhotoById(id)

                                _viewmodel.photoList.add(photoLoadSaved)

                                _viewmodel.adapter.photoModels = _viewmodel.photoList

                                withContext(Dispatchers.Main) {
                                    confirmPhotoWork(this@NewQuoteRequestActivity, id, photoLoadSaved, diagnosis)
                                }
                            }
                        }
                    }
                }
            }

            REQUEST_DRAW_IMAGE -> {
                // Runs for any drawing result, including a cancel with null data, in which case
                // updateEvidence keeps the previous photo path.
                updateEvidence(data)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the edited photo from oldSchedulerJobPhoto, taking the path from the drawing result,
     * else the old path, else "". It then works in three stages: insert and remove the old photo,
     * reload and refresh the list, and start confirmation. Each stage has its own catch, which
     * shows an error and stops the later stages.
     */
    fun updateEvidence(data: Intent?) {
        schedulerJobPhoto = SchedulerJobPhotoModel(
            id = null,
            photoUri = data?.getStringExtra("new_path_photo") ?: oldSchedulerJobPhoto?.photoUri ?: "",
            schedulerJobId = oldSchedulerJobPhoto?.schedulerJobId ?: 0,
            created_at = Date(),
            comment = oldSchedulerJobPhoto?.comment,
            partStatusId = oldSchedulerJobPhoto?.partStatusId,
            serverPartStatusId = oldSchedulerJobPhoto?.serverPartStatusId,
            masterStatusId = oldSchedulerJobPhoto?.masterStatusId,
            masterPartName = oldSchedulerJobPhoto?.masterPartName,
            conditionStateId = oldSchedulerJobPhoto?.conditionStateId
        )

        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            val id = try {
                // Set inside the coroutine from _statusCheckIa as it is when this block runs.
                schedulerJobPhoto?.statusCheckIa = if (_statusCheckIa) 1 else 0

                val insertedId = SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                    .schedulerJobPhotosDao()
                    .insert(schedulerJobPhoto!!)

                oldSchedulerJobPhoto?.let {
                    try {
                        // The old file is deleted only when the path changed; a failure here is
                        // printed and does not stop removing the old model from the DAO.
                        if (it.photoUri != schedulerJobPhoto?.photoUri) File(it.photoUri ?: "").delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                        .schedulerJobPhotosDao()
                        .delete(it)
                    oldSchedulerJobPhoto = null
                }

                schedulerJobPhoto = null

                insertedId
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showEvidenceAnalysisError(this@NewQuoteRequestActivity, e)
                }
                return@launch
            }

            try {
                // Reloads the inserted row by id so the list gets the stored version, which
                // carries its new id.
                val photoLoadUpdated =
                    SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                        .schedulerJobPhotosDao()
                        .getSchedulerJobPhotoById(id)

                _viewmodel.photoList.add(photoLoadUpdated)
                _viewmodel.adapter.photoModels = _viewmodel.photoList

                withContext(Dispatchers.Main) {
                    refreshEvidenceAdapter()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showEvidenceAnalysisError(this@NewQuoteRequestActivity, e)
                }
                return@launch
            }

            try {
                withContext(Dispatchers.Main) {
                    // Runs on the main thread with the new row id; a failure is reported with the
                    // same error display as the earlier stages.
                    initConfirmationForEvidence(id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showEvidenceAnalysisError(this@NewQuoteRequestActivity, e)
                }
            }
        }
    }

    override fun showSnackbar(message: String) {
        _viewmodel.errorSnack(message, Snackbar.LENGTH_LONG) { }
    }

    /**
     * Deletes the stored row, then the file if it exists and is not a directory, and marks the
     * revision state as having no photo. Setting _removePhoto lets the next comment result turn
     * the analysis check on. Errors are only logged.
     */
    override fun removePhoto(model: SchedulerJobPhotoModel) {
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            try {
                SchedulerJobPhotosDatabase.getInstance(this@NewQuoteRequestActivity)
                        .schedulerJobPhotosDao()
                        .delete(model)

                    val file = File(model.photoUri!!)

                    if (file.exists() && !file.isDirectory) {
                        file.delete()
                    }

                VehicleRevisionsDatabase.getInstance(this@NewQuoteRequestActivity).vehicleRevisionDao()
                    .updateVehicleRevisionPartAttributePhotoState(_currentStatusId ?: 0, false)

                _removePhoto = true
            } catch (e: Exception) {
                Log.e("TabSelectCauseActivity", "Error removing photo: ${e.message}")
            }
        }
    }
}
