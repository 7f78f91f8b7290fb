/*
 * Records a mechanic's diagnosis for one part status on a scheduled job, with its photo or video
 * evidence. Intent extras supply the part, status, causes, job chunk and an optional photo, which
 * fill an adapter held by the view model; a capture may start automatically. Captured media passes
 * through the camera, a comment screen and, for images, a drawing screen before it is stored in
 * the photo database. Photo analysis runs as unique WorkManager work whose result is observed
 * here. Several flags shared across these callbacks decide whether a returned photo counts as a
 * retake, and saveAllTab writes the quote request tree and pending photos before closing.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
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
import co.com.norvenex.autolabmechanics.databinding.ActivityTabSelectCauseDatabinding
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.MechanicCommentsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.RejectedPhotosDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.sync.SyncFilesWorkerCommon
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.view.applyNavigationBarPadding
import co.com.norvenex.autolabmechanics.view.applyStatusBarMargin
import co.com.norvenex.autolabmechanics.view.applyStatusBarPadding
import co.com.norvenex.autolabmechanics.viewmodel.TabSelectCauseActivityLayoutViewModel
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as callback for the recycler adapter, the comments dialog, the rejected-photos dialog and
 * the alert dialog; onCreate registers it with the adapter and the comments fragment before any of
 * them can call back.
 */
class TabSelectCauseActivity : AppCompatActivity(),
    NewQuoteRequestRecyclerAdapter.Callback,
    MechanicCommentsDialogFragment.Callback,
    RejectedPhotosDialogFragment.Callback,
    AlertDialogFragment.Callback  {

    var _jobTypes: List<JobType>? = null
    /**
     * Holds the unsaved record built from a comment result while the drawing screen is open; the
     * drawing result copies its fields, deletes its file and row, then clears it.
     */
    var oldSchedulerJobPhoto: SchedulerJobPhotoModel? = null
    /**
     * The record built from the latest returned capture; it is rebuilt on each comment result and
     * again on each drawing result.
     */
    var schedulerJobPhoto: SchedulerJobPhotoModel? = null
    /**
     * These getters read the intent on every access rather than caching, so they always reflect
     * the activity's current intent.
     */
    private val partName get() = intent?.getStringExtra(EXTRA_PART_NAME)
    private val statusName get() = intent?.getStringExtra(EXTRA_STATUS_NAME)
    private val activityCode get() = intent.getIntExtra(EXTRA_ACTIVITY_CODE, 0)
    private val schedulerJobChunk get() = intent?.getParcelableExtra<SchedulerJobChunk>(EXTRA_SCHEDULER_JOB_CHUNK)
    /**
     * Lets other classes in the module read the job chunk from the intent.
     */
    internal val _schedulerJobChunk get() = schedulerJobChunk
    private val selectedService get() = intent?.getParcelableExtra<JobType>(EXTRA_ACTIVITY_JOB_TYPE)
    /**
     * These four read from the adapter on each access, so saveAllTab sees services, urgency,
     * symptoms and causes as they stand when it runs.
     */
    private val obligatoryServices get() = _viewmodel.adapter.obligatoryServices
    private val urgencyLevel get() = _viewmodel.adapter.urgencyLevel
    private val selectedSymptoms get() = _viewmodel.adapter.selectedSymptomsMap
    private val selectedCauses get() = _viewmodel.adapter.selectedCausesMap
    /**
     * Stays null unless the causes extra holds at least one entry; updateView passes it to the
     * adapter as is.
     */
    private var causes: List<MechanicComment>? = null
    /**
     * Source of the master part id, the status id written into status rows, the capture titles and
     * the mandatory-media check.
     */
    private var selectedState: AttributeStatus? = null
    /**
     * Handed to the adapter in updateView, so it and the adapter's symptom map are the same object
     * until the adapter replaces it.
     */
    private var selectedSymptomsMap: HashMap<Long, Boolean> = hashMapOf()
    lateinit var _databinding: ActivityTabSelectCauseDatabinding
    lateinit var _viewmodel: TabSelectCauseActivityLayoutViewModel
    lateinit var progressBar: ProgressBar
    private var _currentPhotoPath: String? = null
    /**
     * Set from the camera result path and cleared when a capture is cancelled.
     */
    private var _currentMediaPath: String? = null
    private var _currentMediaName: String? = null
    /**
     * Zero when the extra is missing, which matches neither request code, so no capture starts
     * automatically.
     */
    private var _cameraActionType: Int? = null
    private var _photoTittle: String? = null
    /**
     * Status id recorded at creation; saveAllTab stamps it on each photo it inserts as
     * masterStatusId.
     */
    private var _selectedStatus: Long? = null
    /**
     * Kept in the saved instance state so a recreated activity does not open the camera a second
     * time.
     */
    private var _cameraLaunchedOnce = false

    /**
     * Obtained on first use, so the WorkManager instance is only created when analysis work is
     * enqueued or observed.
     */
    private val _workManager: WorkManager by lazy { WorkManagerProvider() }

    /**
     * Taken from the selected status's part id and passed to the camera screen when set.
     */
    var _masterPartId: Long? = null
    /**
     * Comes from the status id extra, 0 when missing; 0 makes saveAllTab store only the added
     * service instead of the selected services.
     */
    var _statusId: Long? = null
    lateinit var _partAutocompleteAdapter: MasterPartAutocompleteAdapter
    lateinit var _jobAutocompleteAdapter: JobAutocompleteAdapter
    /**
     * One fragment instance is created with the activity and shown again on each later comments
     * request.
     */
    val fragment = MechanicCommentsDialogFragment()

    // Control de media
    private var _addFile: Boolean = false
    /**
     * Set by removePhoto and by startCameraActionType; together with _iaAnalyzerStatus it marks
     * the next comment result as a retake.
     */
    private var _removePhoto: Boolean = false
    private var _photoReplace: Boolean = false
    /**
     * Computed on each comment result and written to saved photos as statusCheckIa, 1 or 0.
     */
    private var _statusCheckIa: Boolean = false
    /**
     * Empty before any analysis result, "nok" after a failure, otherwise the STATUS string the
     * worker returned.
     */
    var _iaAnalyzerStatus: String = ""

    // Comentarios y datos
    var _mechanicComment : List<MechanicComment> = listOf()
    private var quoteItems : MutableList<QuoteItem> = mutableListOf()
    /**
     * Photos held in memory for this screen; saveAllTab inserts those whose id is still null.
     */
    private var schedulerJobPhotoList: MutableList<SchedulerJobPhotoModel> = mutableListOf()

    //region Companion object
    companion object {
        // The photo and video codes double as camera action types, so one value chooses both the
        // capture kind and the result branch; the other two codes belong to the comment and
        // drawing screens.
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_PHOTO_COMMENT = 201
        const val REQUEST_DRAW_IMAGE = 202
        const val REQUEST_TAKE_VIDEO = 300

        const val EXTRA_MASTER_PART_ID = "master_part_id"
        const val EXTRA_STATUS_ATTRIBUTE_ID = "status_attribute_id"
        const val EXTRA_PART_NAME = "part_name"
        const val EXTRA_STATUS_NAME = "status_name"
        const val EXTRA_ACTIVITY_CODE = "activity_code"
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val EXTRA_ACTIVITY_CAUSE = "activity_cause"
        const val EXTRA_STATUS_ATTRIBUTE = "status_attribute"
        const val EXTRA_ACTIVITY_JOB_TYPE = "activity_job_type"
        const val EXTRA_CAMERA_ACTION_TYPE = "camera_action_type"
        const val EXTRA_PHOTO_MODEL = "co.com.norvenex.autolabmechanics.EXTRA_PHOTO_MODEL"
        // Unique work name shared by initConfirmationWork and observeWorkStatus, so both refer to
        // the same analysis job.
        const val WORK_NAME = "PHOTO_ANALYZER_UPLOADING_PHOTOS"
        private const val KEY_CAMERA_LAUNCHED = "camera_launched_once"
    }
    //endregion
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model binds to it and before the inset helpers
        // run on its views.
        _databinding = databindingSetContentView(R.layout.activity_tab_select_cause)
        // Draws edge to edge, which is why the list and progress bar get status and navigation bar
        // insets right after.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        _viewmodel = getViewModel(TabSelectCauseActivityLayoutViewModel::class.java)

        _viewmodel.bind(_databinding, this)
        progressBar = findViewById(R.id.progressBarSmall)
        _databinding.recyclerView.applyStatusBarPadding()
        _databinding.recyclerView.applyNavigationBarPadding()
        progressBar.applyStatusBarMargin()
        // A present but empty array leaves causes null rather than an empty list.
        intent?.getParcelableArrayExtra(EXTRA_ACTIVITY_CAUSE)?.let {
            if (it.isNotEmpty()) {
                causes = intent?.getParcelableArrayExtra(EXTRA_ACTIVITY_CAUSE)?.toList() as List<MechanicComment>
            }
        }
        selectedState = intent?.getParcelableExtra<AttributeStatus>(EXTRA_STATUS_ATTRIBUTE)
        _masterPartId = selectedState?.partId
        // Defaults to 0L, which saveAllTab treats as no status selected.
        _statusId = intent.getLongExtra(EXTRA_STATUS_ATTRIBUTE_ID, 0L)
        // Fills the adapter and starts job loading before the photo extra and autocomplete
        // adapters are set up.
        updateView()
        // Chooses whether creation starts a photo capture, a video capture, or neither.
        _cameraActionType = intent.getIntExtra(EXTRA_CAMERA_ACTION_TYPE, 0)
        // A photo passed in by the caller is appended to the view model's list and shown by the
        // adapter.
        intent.getParcelableExtra<SchedulerJobPhotoModel?>(EXTRA_PHOTO_MODEL)?.let { photoModel ->
            if (_viewmodel.photoList == null) {
                _viewmodel.photoList = ArrayList()
            }
            _viewmodel.photoList.add(photoModel)
            _viewmodel.adapter.photoModels = _viewmodel.photoList
        }

        // Requires the job chunk extra with a non-null scheduler job id; creation throws without
        // it.
        _jobAutocompleteAdapter = JobAutocompleteAdapter(baseContext, schedulerJobChunk?.schedulerJobId!!)
        _partAutocompleteAdapter = MasterPartAutocompleteAdapter(baseContext)
        _viewmodel.adapter.callback = this
        fragment.callback = this
        // Marks the adapter as used from this screen rather than the SOP flow.
        _viewmodel.adapter.isFromSOP = false

        // Restaurar estado de cámara
        _cameraLaunchedOnce = savedInstanceState?.getBoolean(KEY_CAMERA_LAUNCHED, false) ?: false

        // Permitir lanzar si el estado cambió, si no hay una ruta actual, o si la captura se solicita por primera vez.
        if (_currentMediaPath != null && selectedState?.id == _selectedStatus) {
            return
        }
        // Records the current status id for saveAllTab and clears any media name left from
        // earlier.
        _selectedStatus = selectedState?.id
        _currentMediaName = null

        // The flag is set before launching so that onSaveInstanceState stores it even if the
        // activity is recreated while the camera is open.
        if (!_cameraLaunchedOnce) {
            when (_cameraActionType) {
                REQUEST_TAKE_PHOTO -> {
                    _cameraLaunchedOnce = true
                    startPhotoCapture()
                }
                REQUEST_TAKE_VIDEO -> {
                    _cameraLaunchedOnce = true
                    startVideoCapture()
                }
            }
        }
    }

    // Persistir estado para evitar reinicios múltiples
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to skip the automatic capture on recreation.
        outState.putBoolean(KEY_CAMERA_LAUNCHED, _cameraLaunchedOnce)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Permitir el comportamiento normal para que la actividad se cierre.
        checkSchedulerJobPhotNoSyncAndDelete()
        // The cleanup runs in a coroutine that is not awaited, so the default back handling closes
        // the activity while deletion proceeds.
        super.onBackPressed()
    }

    /**
     * Deletes every unsynced photo stored for the selected service's job type, removing both the
     * file and the row; errors are only logged.
     */
    fun checkSchedulerJobPhotNoSyncAndDelete() {
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao()
                // Without a selected service the lookup uses id 0, matching drawn photos saved
                // with jobTypeId 0.
                val photos = dao.getSchedulerJobPhotoByJobTypeServerIdNoSync(selectedService?.id ?: 0L)
                photos.forEach { photo ->
                    try {
                        // Only an existing file is deleted; a missing file is skipped without
                        // error.
                        File(photo.photoUri).takeIf { it.exists() }?.delete()
                    } catch (e: Exception) {
                        Log.e("TabSelectCauseActivity", "Error deleting file: ${e.message}")
                    }
                    // The row delete sits outside the inner try, so a file error still removes the
                    // row, while a DAO error jumps to the outer catch and stops the loop.
                    SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao().delete(photo)
                }
            } catch (e: Exception) {
                Log.e("TabSelectCauseActivity", "Error fetching photos: ${e.message}")
            }
        }
    }

    /**
     * Fills the adapter from the intent: symptoms and causes only when a job chunk is present,
     * then the diagnosis text, the added service and the list items.
     */
    private fun updateView() {
        schedulerJobChunk?.let {
            _viewmodel.adapter.selectedSymptomsMap = selectedSymptomsMap
            _viewmodel.adapter.selectedCausesMap = hashMapOf()
            _viewmodel.adapter.symptoms = schedulerJobChunk!!.symptoms
            _viewmodel.adapter.causes = causes
        }
        // Joins whichever names are present, for example part "Brakes" and status "Worn" give
        // "Brakes - Worn", and a missing status gives just "Brakes".
        _viewmodel.adapter.diagnosis = listOfNotNull(partName, statusName).joinToString(" - ")
        if (selectedService != null) _viewmodel.adapter.addedService = selectedService!!
        // MEDIA is placed first, so position 0 is the media item that the retake branch refreshes
        // by index.
        quoteItems = mutableListOf<QuoteItem>().apply {
            add(QuoteItem.MEDIA)
            add(QuoteItem.DIAGNOSIS)
        }
        _viewmodel.adapter.items = quoteItems
        _viewmodel.adapter.contextMain = this
        loadJobs()
    }

    private fun loadJobs() {
        // The account manager is taken on the calling thread, then the overload that takes it runs
        // on the IO dispatcher.
        val accountManager = AccountManager.get(baseContext)
        _viewmodel.viewModelScope.launch(Dispatchers.IO) { loadJobs(accountManager) }
    }

    override fun launchPhotoCamera() {
        // The action type is stored before capturing so the camera extra and the later comment
        // step carry the same kind.
        _cameraActionType = REQUEST_TAKE_PHOTO
        startPhotoCapture()
    }

    override fun launchVideoCapture() {
        _cameraActionType = REQUEST_TAKE_VIDEO
        startVideoCapture()
    }

    override fun removePhoto(model: SchedulerJobPhotoModel) {
        // Deletes the row and then the file on IO; the retake flag is only set if both calls
        // return without throwing.
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            try {
                // Eliminar el registro en la base de datos
                SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao().delete(model)
                // Eliminar el archivo físico de la foto
                File(model.photoUri).delete()
                // Makes the next comment result count as a retake when the analyzer status is ""
                // or "nok".
                _removePhoto = true


            } catch (e: Exception) {

                Log.e("TabSelectCauseActivity", "Error removing photo: ${e.message}")
            }
        }
    }


    //region Métodos
    override fun provideFragmentManager(): FragmentManager = supportFragmentManager
    /**
     * No-op; this screen saves through saveAllTab.
     */
    override fun saveAll() {}

    override fun saveAllTab(){
        // The list is copied on the main thread, so photos added after this call are not part of
        // this save.
        val photosToSave = schedulerJobPhotoList.toList()
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            // Looks up the quote request by scheduler job id or vehicle id, using 0 for a missing
            // chunk.
            var quoteRequest = QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(this@TabSelectCauseActivity, schedulerJobChunk?.schedulerJobId ?: 0 , schedulerJobChunk?.schedulerVehicleId ?: 0)
            // A missing quote request is inserted and then read again so the job requests below
            // get its generated id.
            if (quoteRequest == null) {
                QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllQuoteRequest(
                    QuoteRequestModel(null, false, schedulerJobChunk?.schedulerJobId, schedulerVehicleServerId = schedulerJobChunk?.schedulerVehicleId)
                )
                quoteRequest =
                    QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(this@TabSelectCauseActivity, schedulerJobChunk?.schedulerJobId ?: 0, schedulerJobChunk?.schedulerVehicleId ?: 0)
            }
            var jobRequestIds = mutableListOf<Long>()
            var addedServiceIds: List<Long> = mutableListOf()

            // With no status id and an added service, one job request is stored for that service;
            // otherwise the selected obligatory services are stored with their status data.
            if (_statusId == 0L && _viewmodel.adapter.addedService != null) {
                val addedJobRequest = JobRequestModel(
                    null,
                    quoteRequest?.quoteRequest?.id!!,
                    _viewmodel.adapter?.addedService?.name ?: "",
                    _viewmodel.adapter?.addedService?.estimatedLaborTime?.toLong() ?: 0L,
                    _viewmodel.adapter?.addedService?.id ?: 0L,
                    null,
                    null,
                    0,
                    null,
                    schedulerJobServerId = schedulerJobChunk?.schedulerJobId ?: 0L
                )
                // The insert returns the generated ids of the rows it stored.
                addedServiceIds = QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllJobRequests(addedJobRequest)
            } else {
                // Children are only walked when their parent is selected, and the id list is
                // threaded through so each job type gets its status rows once.
                obligatoryServices?.forEach { item ->
                    if (item.selected) {
                        // 1) crea el JobRequest
                        jobRequestIds = saveJobRequest(item, quoteRequest, urgencyLevel, jobRequestIds, selectedState, selectedSymptoms, selectedCauses)
                        item.children?.forEach { child ->
                            if (child.selected) {
                                jobRequestIds = saveJobRequest(child, quoteRequest, urgencyLevel, jobRequestIds, selectedState, selectedSymptoms, selectedCauses)

                            }
                        }
                    }
                }
            }


            (jobRequestIds union addedServiceIds).toList()
            // Only photos without an id whose file exists and is not a directory are inserted,
            // each stamped with the status id recorded at creation.
            if (photosToSave.isNotEmpty()){
                photosToSave.forEach { photo ->
                    if (photo.id == null){
                        val photoFile = File(photo.photoUri)
                        if (photoFile.exists() && !photoFile.isDirectory){
                            photo.masterStatusId = _selectedStatus
                            SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao().insertAll(photo)
                        }
                    }
                }
            }
            // Runs on the main thread only after every insert above has finished.
            withContext(Dispatchers.Main) {
                finishWithSavedResult()
            }

        }

    }

    override fun addComments() {
        // blockingGetAuthToken blocks, so the token is fetched on the IO dispatcher; any
        // exception, including one from the token call, ends in the error snackbar.
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            val accountManager = AccountManager.get(this@TabSelectCauseActivity.baseContext)
            try {
                val authToken = accountManager.blockingGetAuthToken(
                    this@TabSelectCauseActivity.baseContext.getCurrentAccount(),
                    "co.com.norvenex.mechanics",
                    true
                )
                // With no cached comments, the token is passed to fetchMechanicComments on the
                // main thread; otherwise the dialog is shown again.
                if (_mechanicComment.size == 0) {
                    withContext(Dispatchers.Main) {
                        fetchMechanicComments(authToken)
                    }
                } else {
                    fragment.show(supportFragmentManager, MechanicCommentsDialogFragment::class.java.name)
                }
            } catch (e: Exception) {
                _viewmodel.errorSnack("Ocurrió un error inesperado consultando comentarios. Consulte con soporte", Snackbar.LENGTH_LONG, CommentsErrorSnackCallback)
            }
        }
    }

    override fun onCommentsSelected(selectedComments: List<MechanicComment>) {
        // The comments chosen in the dialog replace the adapter's comment list.
        _viewmodel.adapter.comments = selectedComments
    }

    override fun scrollToLastPosition() {
        // Scrolls to the adapter's last item.
        _viewmodel.databinding.recyclerView.scrollToPosition(_viewmodel.adapter.itemCount - 1)
    }

    fun validate(): Boolean {
        // Reports the adapter's processEnded flag.
        return _viewmodel.adapter.processEnded
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode){
            // Photo and video results share this branch; on success the camera's "path" extra must
            // be present, as it is dereferenced with !!.
            REQUEST_TAKE_PHOTO, REQUEST_TAKE_VIDEO -> {
                if (resultCode == RESULT_OK) {
                    _currentMediaPath = data?.getStringExtra("path")
                    // The file name is the last path segment, for example "/media/img_1.jpg" gives
                    // "img_1.jpg".
                    _currentMediaName = File(_currentMediaPath!!).name

                    // Usar el ID del trabajo del chunk
                    PhotoCommentActivity.startForResult(this, REQUEST_PHOTO_COMMENT, _currentMediaPath!!, schedulerJobChunk?.schedulerJobId ?: 0L, _currentMediaName, _cameraActionType)
                } else {
                    // Any non-OK camera result closes this screen with RESULT_CANCELED; the toast
                    // only appears when the status requires photo or video.
                    _currentMediaPath = null
                    if (selectedState?.isVideoMandatory == true || selectedState?.isPhotoMandatory == true) {
                        Toast.makeText(this, "La captura de media es obligatoria para continuar", Toast.LENGTH_LONG).show()
                    }
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                super.onActivityResult(requestCode, resultCode, data)
            }

            REQUEST_PHOTO_COMMENT -> {
                // Results that are not OK or carry no data leave state unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val photoResultPath = data.getStringExtra("EXTRA_PHOTO_PATH")!!
                    // A retake is when a photo was removed and the analyzer status is "" or "nok";
                    // for example after the failed-analysis alert is accepted the status is "" and
                    // _removePhoto is true, so this is true, while an "ok" status makes it false.
                    _statusCheckIa = _removePhoto && listOf("", "nok").contains(_iaAnalyzerStatus)
                    val schedulerJobId = data.getLongExtra("SCHEDULER_JOB_ID", 0L)
                    val timestamp = Date()
                    val comment = data.getStringExtra("COMMENT")
                    // The master status comes from the status id extra, not from the id recorded
                    // at creation.
                    val masterStatusId = _statusId
                    val masterPartName = partName
                    val jobTypeId = selectedService?.id
                    val statusCheck = if (_statusCheckIa) 1 else 0

                    // The record has no id until it is inserted, and statusCheckIa records whether
                    // it is a retake.
                    schedulerJobPhoto = SchedulerJobPhotoModel(
                        null,
                        photoResultPath,
                        schedulerJobId,
                        null,
                        timestamp,
                        false,
                        comment,
                        null,
                        null,
                        false,
                        masterStatusId,
                        false,
                        masterPartName,
                        null,
                        0,
                        jobTypeId = jobTypeId,
                        statusCheckIa = statusCheck
                    )

                    // Appends the selected status's trimmed comment when it is not blank; with a
                    // blank comment a title of "Brakes - Worn" stays "Brakes - Worn", and a null
                    // title becomes "".
                    val title = if (!this.selectedState?.comment.isNullOrBlank()) _photoTittle + " - ${this.selectedState?.comment?.trim()}" else _photoTittle ?: ""
                    // A retake is shown at once with worker status "ok" and its flags are reset,
                    // so the following capture is not a retake; the insert happens afterwards on
                    // IO.
                    if (_statusCheckIa) {

                        schedulerJobPhotoList.add(schedulerJobPhoto!!)
                        _viewmodel.photoList = schedulerJobPhotoList
                        _viewmodel.adapter.photoModels = _viewmodel.photoList
                        _viewmodel.adapter.statusWorker = "ok"
                        // Position 0 is the MEDIA item placed first in updateView.
                        _viewmodel.adapter.notifyItemChanged(0)
                        _removePhoto = false
                        _iaAnalyzerStatus = ""
                        _addFile = false

                        val retakePhoto = schedulerJobPhoto!!
                        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                            val insertId = SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao().insert(retakePhoto)
                            val insertedPhoto = SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao().getSchedulerJobPhotoById(insertId)
                            withContext(Dispatchers.Main) {
                                // Found by identity because the row read back is a new object; if
                                // the entry is gone the index is -1 and nothing is replaced.
                                val index = schedulerJobPhotoList.indexOfFirst { it === retakePhoto }
                                if (index >= 0) schedulerJobPhotoList[index] = insertedPhoto
                                _viewmodel.adapter.photoModels = _viewmodel.photoList
                                // Runs with the new row id and the title once the in-memory entry
                                // carries its stored id.
                                OnActivityResultTask(this@TabSelectCauseActivity, insertId, title).execute()
                            }
                        }

                    } else {

                        // Images, as judged by FileFormat.isImage on the extension, go to the
                        // drawing screen unsaved; other files are inserted directly.
                        if (FileFormat.isImage(File(photoResultPath).extension)) {
                            _removePhoto = false
                            _addFile = false
                            _iaAnalyzerStatus = ""
                            // Kept so the drawing result can copy its fields and then delete its
                            // file.
                            oldSchedulerJobPhoto = schedulerJobPhoto
                            // Lanzar DrawImageActivity para cualquier imagen, sea nueva captura o reemplazo
                            val intent = Intent(this, DrawImageActivity::class.java).apply {
                                // Passes the captured file's path, or "" when no record exists.
                                putExtra("path_photo", schedulerJobPhoto?.photoUri ?: "")
                            }
                            startActivityForResult(intent, REQUEST_DRAW_IMAGE)
                        } else {
                            _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                                // Inserted and then read back so the list gets the stored row with
                                // its generated id.
                                val photoId = SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao().insert(schedulerJobPhoto!!)
                                val insertedPhoto = SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity).schedulerJobPhotosDao().getSchedulerJobPhotoById(photoId)
                                _viewmodel.photoList.add(insertedPhoto)
                                _viewmodel.adapter.photoModels = _viewmodel.photoList

                                withContext(Dispatchers.Main) {
                                    // The notify task runs first, then the confirm task with the
                                    // new id, the stored row and the title.
                                    OnActivityResultNotifyTask(this@TabSelectCauseActivity).execute()
                                }
                                withContext(Dispatchers.Main) {
                                    OnActivityResultConfirmTask(this@TabSelectCauseActivity, photoId, insertedPhoto, title).execute()                            }
                            }
                        }
                    }
                }
                super.onActivityResult(requestCode, resultCode, data)
            }

            REQUEST_DRAW_IMAGE -> {
                // Only an OK drawing result stores anything; otherwise the unsaved record from the
                // comment step is left as it is.
                if (resultCode == RESULT_OK) {
                    // Tells the coroutine below to delete the pre-drawing file and row once the
                    // edited record is stored.
                    _photoReplace = true
                    // Becomes "" when the drawing screen returns no path.
                    val newPath = data?.getStringExtra("new_path_photo") ?: ""
                    val oldPhoto = oldSchedulerJobPhoto
                    // The edited image becomes a new record that copies comment, status and part
                    // fields from the pre-drawing photo. Its id is null and it keeps the selected
                    // service id, or 0 without one, as the cleanup on back looks it up.
                    schedulerJobPhoto = SchedulerJobPhotoModel(
                        null,
                        newPath,
                        oldPhoto?.schedulerJobId ?: 0L,
                        null,
                        Date(),
                        false,
                        oldPhoto?.comment,
                        oldPhoto?.partStatusId,
                        oldPhoto?.serverPartStatusId,
                        false,
                        oldPhoto?.masterStatusId,
                        false,
                        oldPhoto?.masterPartName,
                        oldPhoto?.conditionStateId,
                        0,
                        jobTypeId = selectedService?.id ?: 0L
                    )
                    // On IO: shows progress, inserts the edited record, removes the pre-drawing
                    // record, reads the new row back, adds it to the list, refreshes, then
                    // confirms; any exception goes to the error task.
                    _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                        try {
                            withContext(Dispatchers.Main) {
                                OnActivityResultProgressShowTask(this@TabSelectCauseActivity).execute()
                            }
                            // Copies the retake flag computed when the comment result arrived.
                            schedulerJobPhoto?.statusCheckIa = if (_statusCheckIa) 1 else 0
                            val photoId = SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity)
                                .schedulerJobPhotosDao()
                                .insert(schedulerJobPhoto!!)

                            if (_photoReplace) {
                                // The pre-drawing file is deleted, with a failure only printed,
                                // and then its row, leaving only the edited file.
                                if (oldSchedulerJobPhoto != null) {
                                    try {
                                        File(oldSchedulerJobPhoto?.photoUri ?: "").delete()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity)
                                        .schedulerJobPhotosDao()
                                        .delete(oldSchedulerJobPhoto!!)

                                    // Both are cleared so a later drawing result cannot delete the
                                    // same record again.
                                    oldSchedulerJobPhoto = null
                                    _photoReplace = false
                                }
                            }

                            // Read back so the list entry carries the generated id and stored
                            // defaults.
                            val newPhoto = SchedulerJobPhotosDatabase.getInstance(this@TabSelectCauseActivity)
                                .schedulerJobPhotosDao()
                                .getSchedulerJobPhotoById(photoId)

                            withContext(Dispatchers.Main) {
                                schedulerJobPhotoList.add(newPhoto)
                                _viewmodel.photoList = schedulerJobPhotoList
                                _viewmodel.adapter.photoModels = _viewmodel.photoList
                                OnActivityResultRefreshTask(this@TabSelectCauseActivity).execute()
                            }
                            // Built with the same rule as the comment-result title.
                            val title = if (!this@TabSelectCauseActivity.selectedState?.comment.isNullOrBlank()) _photoTittle + " - ${this@TabSelectCauseActivity.selectedState?.comment?.trim()}" else _photoTittle ?: ""
                            withContext(Dispatchers.Main) {
                                OnActivityResultOldConfirmTask(this@TabSelectCauseActivity, photoId, title).execute()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                OnActivityResultErrorTask(this@TabSelectCauseActivity, e).execute()
                            }
                        }
                    }
                    // Shown on the main thread right away, before the coroutine above finishes.
                    val snackbar = Snackbar.make(_databinding.root, "Cambios Guardados", Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }

                super.onActivityResult(requestCode, resultCode, data)

            }


            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    fun initConfirmationWork(schedulerJobInternalId : Long? , schedulerJobId : Long? , text: String?){
        // REPLACE cancels any pending analysis under the same name; the input carries the photo
        // row id, job id, text and the IA check flag.
        _workManager.enqueueUniqueWork( WORK_NAME, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<SyncFilesWorkerCommon>()
            .setInputData(workDataOf("SCHEDULER_JOB_PHOTO_ID" to schedulerJobInternalId , "SCHEDULER_JOB_ID" to schedulerJobId, "TEXT_IMAGE_ANALYZER" to text , "ia_check_enabled" to true))
            .setInitialDelay(1, TimeUnit.SECONDS)
            .keepResultsForAtLeast(2, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build())
    }

    fun observeWorkStatus() {
        // The observer is bound to this activity's lifecycle and only looks at the first work info
        // for the unique name.
        _workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME).observe(this){ workInfo ->
            if (workInfo.isNotEmpty()){
                when (workInfo[0]?.state) {
                    // While queued or running nothing changes, so the progress bar stays as it is.
                    WorkInfo.State.ENQUEUED , WorkInfo.State.RUNNING -> {
                        // Analizando...
                    }
                    // Reads MESSAGE, STATUS, SCORE and OUTPUT_PHOTO_INTERNAL_ID from the output,
                    // the id defaulting to 0.
                    WorkInfo.State.SUCCEEDED -> {
                        progressBar.visibility = View.GONE
                        val photoMessage = workInfo[0]?.outputData?.getString("MESSAGE")
                        val photoStatus = workInfo[0]?.outputData?.getString("STATUS")
                        val photoScore = workInfo[0]?.outputData?.getDouble("SCORE" , 0.0)
                        val photoInternalId = workInfo[0]?.outputData?.getLong("OUTPUT_PHOTO_INTERNAL_ID", 0L)
                        // A positive row id hands status and message to ObserveWorkStatusTask on
                        // IO; otherwise the result is shown here.
                        if (photoInternalId != null && photoInternalId > 0L) {
                            _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                                ObserveWorkStatusTask(this@TabSelectCauseActivity, photoInternalId, photoStatus, photoMessage).execute()
                            }
                        } else {
                            // Sin ID interno: solo notificar el resultado al usuario.
                            _iaAnalyzerStatus = photoStatus ?: "nok"
                            if (photoStatus == "ok") {
                                Snackbar.make(_databinding.root, "Imagen analizada correctamente", Snackbar.LENGTH_SHORT).show()
                            } else {
                                val errorMsg = photoMessage ?: "No se pudo analizar la evidencia, por favor reemplazar"
                                // Accepting this alert calls onAlertDialogAccepted, which starts a
                                // new capture flagged as a retake.
                                AlertDialogFragment.show(title = "Por favor tomar otra evidencia", errorMsg, supportFragmentManager)
                            }
                            _viewmodel.adapter.refreshMediaItem()
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        // Marks the analysis as failed so that, once a photo is removed, the next
                        // capture counts as a retake.
                        _iaAnalyzerStatus = "nok"
                        progressBar.visibility = View.GONE
                        _viewmodel.adapter.refreshMediaItem()

                    }
                    else -> {
                        // Other states, such as CANCELLED or BLOCKED, only hide the progress bar.
                        progressBar.visibility = View.GONE
                        workInfo[0]?.state.toString()
                    }
                }
            }
        }
    }

    override fun onRetakePhotoRequested(rejectedPhotos: List<SchedulerJobPhotoModel>) {
        // An empty list does nothing; otherwise deleteRejectedPhotos runs on IO.
        if (rejectedPhotos.isNotEmpty()){
            _viewmodel.viewModelScope.launch(Dispatchers.IO) {
                deleteRejectedPhotos(rejectedPhotos)
            }
        }
    }
    //endregion

    //region Métodos auxiliares
    private fun startPhotoCapture() {
        // Builds the title from the part name: with no status comment the status value is
        // appended, for example "Brakes" and "Worn" give "Brakes - Worn"; with a comment, the
        // comment replaces it.
        val intent = Intent(this, CustomCameraActivity::class.java)
        _photoTittle = partName
        if (selectedState != null) {
            if (selectedState?.comment.isNullOrEmpty()) {
                _photoTittle += " - ${selectedState?.value}"
            } else {
                _photoTittle = selectedState?.comment
            }
        }
        intent.putExtra("photo_title", _photoTittle)
        intent.putExtra("action_media_type", _cameraActionType)
        // The master part and status ids are only added when present.
        _masterPartId?.let { intent.putExtra(EXTRA_MASTER_PART_ID, it) }
        selectedState?.id?.let { intent.putExtra("status_id", it) }
        // Marks that a file is being added, then opens the camera with the photo request code.
        _addFile = true
        startActivityForResult(intent, REQUEST_TAKE_PHOTO )
    }

    private fun startVideoCapture() {
        val intent = Intent(this, CustomCameraActivity::class.java)
        // Same title rule as photo capture, but kept in a local variable, so _photoTittle keeps
        // its previous value.
        var photoTitle = partName
        if (selectedState != null) {
            photoTitle = if (selectedState?.comment.isNullOrEmpty()) photoTitle + " - ${selectedState?.value}" else selectedState?.comment
        }
        intent.putExtra("photo_title", photoTitle)
        intent.putExtra("action_media_type", _cameraActionType)
        _masterPartId?.let { intent.putExtra(EXTRA_MASTER_PART_ID, it) }
        selectedState?.id?.let { intent.putExtra("status_id", it) }
        _addFile = true
        // Uses the video request code, which shares the photo branch of onActivityResult.
        startActivityForResult(intent, REQUEST_TAKE_VIDEO)
    }

    /**
     * Reuses or inserts the job request for this job type and its selected part requests; status,
     * symptom and cause rows are added only if the job type id is not yet in addedStatus. The same
     * list is returned after the id is added.
     */
    private fun saveJobRequest(
        jobRequest: JobType,
        quoteRequestWithParts: QuoteRequestWithJobRequestWithParts?,
        urgencyLevel: Int?,
        addedStatus: MutableList<Long>,
        selectedState: AttributeStatus?,
        selectedSymptoms: HashMap<Long, Boolean>?,
        selectedCauses: HashMap<Long, Boolean>?
    ): MutableList<Long> {

        var jobRequestSaved: List<Long> = emptyList()
        val partRequestSaved = mutableListOf<Long>()
        if (jobRequest.selected){
            // Counts existing job requests for this job type in the quote request loaded before
            // the save, so rows inserted during this save are not seen.
            var jobRequestWithSymptoms = quoteRequestWithParts?.jobRequestAndSymptoms?.count() {it.jobRequest?.jobTypeServerId ==  jobRequest.id }?: 0
            var jobRequestWithParts: JobRequestWithPartsAndSymptoms? = null
            if (jobRequestWithSymptoms == 0 ) {
                // Requires non-null quote id, name, labor time and job type id; the !! operators
                // throw otherwise.
                val jobRequestTemp: JobRequestModel = JobRequestModel(
                    null,
                    quoteRequestWithParts?.quoteRequest?.id!!,
                    jobRequest.name!!,
                    jobRequest.estimatedLaborTime?.toLong()!!,
                    jobRequest.id!!,
                    null,
                    null,
                    urgencyLevel,
                    null
                )
                jobRequestSaved = QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllJobRequests(jobRequestTemp)
            }else{
                jobRequestSaved = mutableListOf()
                // Reuses the first existing job request for this job type.
                jobRequestWithParts =  quoteRequestWithParts?.jobRequestAndSymptoms?.filter { it.jobRequest?.jobTypeServerId ==  jobRequest.id }?.get(0)
                jobRequestSaved.add(jobRequestWithParts?.jobRequest?.id ?: 0L)
            }

            if (jobRequestSaved.isNotEmpty()) {
                jobRequest.parts?.let {
                    for (part in it) {
                        if (part.selected) {
                            // jobRequestWithParts is null for a newly inserted job request, so the
                            // count is 0 and every selected part is inserted.
                            var partRequestWithParts = jobRequestWithParts?.partRequestStatus?.count { it.partRequest?.serverMasterPartId ==  part.id }?: 0
                            if (partRequestWithParts == 0 ) {
                                // Each new part request is linked to the first job request id.
                                val partRequestTemp: PartRequestModel = PartRequestModel(
                                    null,
                                    part.name!!,
                                    part.count!!,
                                    part.id!!,
                                    jobRequestSaved[0],
                                    part.obligatoryType ?: 0
                                )

                                // Every selected part is collected, and each gets a part status
                                // row below.
                                partRequestSaved.addAll(QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllPartRequests(partRequestTemp))
                            }
                            else{
                                // Reuses the first existing part request for this master part, or
                                // 0 if none matches.
                                var partRequestId =  jobRequestWithParts?.partRequestStatus?.filter { (it.partRequest?.serverMasterPartId ?: 0L) == part.id }?.get(0)?.partRequest?.id ?: 0L
                                partRequestSaved.add(partRequestId)
                            }
                        }
                    }
                }
            }

            // Skips a job type that already has status rows in this save.
            if (!addedStatus.contains(jobRequest.id)) {
                // Links the job request to the selected status; the status id is required.
                val jobRequestPartStatusModel = JobRequestPartStatusModel(null, jobRequestSaved[0], 0L, selectedState?.id!!)
                val jobRequestPartStatus = QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllJobRequestsPartStatus(jobRequestPartStatusModel)
                partRequestSaved.forEach { partRequestId ->
                    val partRequestPartStatusModel = PartRequestPartStatusModel(null, partRequestId, 0L, selectedState?.id!!)
                    QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllPartRequestsPartStatus(partRequestPartStatusModel)
                }

                // Only entries set to true with a positive key are stored; for example {3: true,
                // 4: false, 0: true} stores only symptom 3.
                selectedSymptoms?.forEach { (key, value) ->
                    if (value && key > 0){
                        val jobRequestSymptomsModel = JobRequestSymptomsModel(null, jobRequestSaved[0], key, null, jobRequestPartStatusModel.stateId)
                        QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllJobRequestsSymptoms(jobRequestSymptomsModel)
                    }
                }


                selectedCauses?.forEach { (key, value) ->
                    if (value && key > 0){
                        // Each cause is tied to the id of the job request status row inserted
                        // above.
                        val jobRequestPartStatusCommentModel = JobRequestPartStatusCommentModel(null, jobRequestPartStatus[0], key)
                        QuoteRequestDatabase.getInstance(this@TabSelectCauseActivity).quoteRequestDao.insertAllCommentsPartStatus(jobRequestPartStatusCommentModel)
                    }
                }
                // Recorded so a later selected entry with the same job type id adds no duplicate
                // status rows.
                addedStatus.add(jobRequest.id!!)
            }
        }

        return addedStatus
    }

    override fun showSnackbar(message: String) {
        // Shows the message through the view model's long error snackbar.
        _viewmodel.errorSnack(message, Snackbar.LENGTH_LONG, TabSelectCauseActivityShowSnackbar)
    }

    override fun onAlertDialogAccepted() {
        // Accepting the failed-analysis alert starts a new capture of the current kind.
        startCameraActionType()
    }

    fun startCameraActionType() {
        // Sets the flags so the next comment result is treated as a retake; an action type of 0
        // sets the flags but starts no capture.
        _addFile = true
        _removePhoto = true
        _iaAnalyzerStatus = ""
        when (_cameraActionType) {
            REQUEST_TAKE_PHOTO -> startPhotoCapture()
            REQUEST_TAKE_VIDEO -> startVideoCapture()
        }
    }
    //endregion
}
