/*
 * Runs a two-page wizard in which a mechanic picks a part diagnosis, photographs it, chooses
 * services and then stores a quote request in local databases. onNextButtonClicked on page 0 reads
 * SelectDiagnosisFragment and either starts the camera or fills NewQuoteRequestFragment and moves
 * to page 1. The camera result leads to PhotoCommentActivity, and its result comes back to
 * onNextButtonClicked. On page 1, save runs on an IO coroutine and writes the quote request and
 * the photo, then calls saveJobRequest for each selected service. Photo path, selected status,
 * pending photo and the saving flag are state shared across these callbacks.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.adapter.AddQuoteRequestViewPagerAdapter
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
import co.com.norvenex.autolabmechanics.databinding.AddQuoteRequestStepViewPagerLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.NewQuoteRequestFragment
import co.com.norvenex.autolabmechanics.fragment.SelectDiagnosisFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.viewmodel.AddQuoteRequestStepViewPagerModel
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the view model's Callback, so the pager's back and next buttons arrive at
 * onBackButtonClicked and onNextButtonClicked below.
 */
class AddQuoteRequestActivity : AppCompatActivity(),
    AddQuoteRequestStepViewPagerModel.Callback {

    private lateinit var _databinding: AddQuoteRequestStepViewPagerLayoutDatabinding
    private lateinit var _viewModel: AddQuoteRequestStepViewPagerModel
    /**
     * Read from the intent on every access, so it is null whenever the extra is missing; callers
     * then fall back to id 0 or skip work.
     */
    private val schedulerJobChunk: SchedulerJobChunk?
        get() = intent.getParcelableExtra(EXTRA_SCHEDULER_JOB_CHUNK)
    /**
     * getIntExtra returns 0 when the extra is absent, so this Int? is never null in practice; save
     * only checks whether it equals 1.
     */
    private val _activityCode: Int?
        get() = intent.getIntExtra(EXTRA_ACTIVITY_CODE, 0)
    /**
     * Non-null once the camera returned a photo for the current diagnosis; cleared on a cancelled
     * capture or comment, or when a new capture is started.
     */
    private var _currentPhotoPath: String? = null
    private var _masterPartName: String? = null
    private var _titlePhoto: String? = null
    private var _masterPartId: Long? = null
    /**
     * Status id the pending photo was taken for; page 0 compares it with the fragment's current
     * state to decide whether the photo can be reused.
     */
    private var _selectedStatus: Long? = null
    /**
     * Built after the comment screen returns; save stores it after overwriting its masterStatusId.
     */
    private var schedulerJobPhoto: SchedulerJobPhotoModel? = null
    private val schedulerJobPhotoList = mutableListOf<SchedulerJobPhotoModel>()
    /**
     * Starts as an empty list so that getCauses fetches only once; after a fetch it can become
     * null if the response body carries no data.
     */
    private var _causes: List<MechanicComment>? = listOf()
    /**
     * Set before save starts and never reset, because the activity finishes after saving; it stops
     * a second GUARDAR tap from saving twice.
     */
    private var _saving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _databinding = databindingSetContentView(R.layout.add_quote_request_step_viewpager)

        _viewModel = ViewModelProvider(this).get(AddQuoteRequestStepViewPagerModel::class.java)
        _viewModel.bind(_databinding, this)

        // The adapter lives in the view model, so a recreated activity reuses it instead of
        // building a new one; without a chunk no adapter exists.
        if (_viewModel.adapter == null && schedulerJobChunk != null) {
            _viewModel.adapter = (
                AddQuoteRequestViewPagerAdapter(
                    supportFragmentManager,
                    schedulerJobChunk!!
                )
            )
        }

        _viewModel.callback = this
        // With no adapter the safe call yields null, and toString turns it into the text "null".
        _viewModel.stepTitle = _viewModel.adapter?.getPageTitle(0).toString()
        // Launched on every onCreate, but the request is only made while _causes is still empty.
        getCauses()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera screen returns the file path in the "path" extra; the !! below
                    // throws if an OK result lacks it.
                    _currentPhotoPath = data?.getStringExtra("path")
                    val path = _currentPhotoPath!!

                    // Opens the comment screen for that photo, with job id 0 when there is no
                    // chunk and an empty initial comment.
                    PhotoCommentActivity.startForResult(
                        this,
                        REQUEST_PHOTO_COMMENT,
                        path,
                        schedulerJobChunk?.schedulerJobId ?: 0,
                        "",
                        null
                    )
                } else {
                    _currentPhotoPath = null
                }
            }
            REQUEST_PHOTO_COMMENT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The photo title is the "EXTRA_PHOTO_PATH" extra; the !! throws if the
                    // comment screen omits it.
                    val title = data.getStringExtra("EXTRA_PHOTO_PATH")!!
                    val schedulerJobId = data.getLongExtra("SCHEDULER_JOB_ID", 0)
                    val date = Date()
                    val comment = data.getStringExtra("COMMENT")

                    // Part name and status are the values captured on page 0 before the camera
                    // started, so the photo is tied to that diagnosis.
                    schedulerJobPhoto = SchedulerJobPhotoModel(
                        null,
                        title,
                        schedulerJobId,
                        null,
                        date,
                        false,
                        comment,
                        null,
                        null,
                        false,
                        null,
                        false,
                        _masterPartName,
                        _selectedStatus,
                        0
                    )

                    // Re-enters the page-0 branch: the path is now set and the status still equals
                    // _selectedStatus, so the wizard advances. For example, with status 5 chosen,
                    // the first tap stores 5 and opens the camera; this call then finds 5 == 5 and
                    // moves to page 1.
                    onNextButtonClicked()
                } else {
                    // A cancelled comment drops the photo, so the next tap on page 0 asks for a
                    // new one.
                    _currentPhotoPath = null
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackButtonClicked() {
        val previousStep = _viewModel.viewPager.currentItem.minus(1)

        // On page 0 previousStep is -1 and the tap is ignored.
        if (previousStep >= 0) {
            // Leaving page 1 resets the step-2 marker to gray and restores the next label that
            // page 1 had replaced.
            if (_viewModel.viewPager.currentItem == 1) {
                _databinding.step2TextView.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.gray_outline_circle
                )
                _databinding.step2TextView.setTextColor(
                    resources.getColor(R.color.materialGray600)
                )

                _databinding.nextButton.text = "SIGUIENTE"
            }

            val title = _viewModel.viewPager.adapter?.getPageTitle(previousStep)

            _viewModel.stepTitle = title.toString()
            _viewModel.viewPager.currentItem = previousStep
            // The view model's step counter is kept separately from the pager index and is moved
            // in step with it.
            _viewModel.step = _viewModel.step.minus(1)
        }
    }

    override fun onNextButtonClicked() {
        val nextStep = _viewModel.viewPager.currentItem.plus(1)

        // With no adapter the count is 0, so nextStep 1 fails the check and the tap does nothing.
        if (nextStep <= _viewModel.viewPager.adapter?.count ?: 0) {
            when (_viewModel.viewPager.currentItem) {
                0 -> {
                    // Tags are the ones the pager adapter assigns to its page fragments
                    val selectDiagnosisFragment = supportFragmentManager
                        .findFragmentByTag("android:switcher:${R.id.viewPager}:0")!! as SelectDiagnosisFragment

                    var title = selectDiagnosisFragment.selectedPartName
                    // Photo title has the form "part - status", for example "Brake pad - Worn".
                    _titlePhoto = "${title} - ${selectDiagnosisFragment.selectedState?.value}"

                    _masterPartName = selectDiagnosisFragment.selectedPartName
                    _masterPartId = selectDiagnosisFragment.selectedMasterPartId

                    // validate returns an error message to show, or null when the selection is
                    // complete.
                    val errorMessage: String? =
                        selectDiagnosisFragment.validate()

                    if (errorMessage != null) {
                        _viewModel.errorSnack(errorMessage, Snackbar.LENGTH_SHORT) {}
                        return
                    }

                    // The photo is reused only while the chosen status is unchanged; picking
                    // another status after a capture forces a new photo.
                    if (_currentPhotoPath != null && selectDiagnosisFragment.selectedState?.id == _selectedStatus) {
                        val newQuoteRequestFragment =
                            supportFragmentManager
                                .findFragmentByTag("android:switcher:${R.id.viewPager}:1")!! as NewQuoteRequestFragment

                        // Hands the page-0 selection and the fetched causes to page 1 before it is
                        // shown.
                        newQuoteRequestFragment.partName = selectDiagnosisFragment.selectedPartName
                        newQuoteRequestFragment.attributeName =
                            selectDiagnosisFragment.selectedAttribute?.name
                        newQuoteRequestFragment.statusId =
                            selectDiagnosisFragment.selectedState?.id
                        newQuoteRequestFragment.statusName =
                            selectDiagnosisFragment.selectedState?.value
                        newQuoteRequestFragment.causes = _causes
                        // The pending photo is appended once, the first time page 0 is passed with
                        // it set, and the fragment gets the whole accumulated list.
                        schedulerJobPhoto?.let {
                            if (!schedulerJobPhotoList.contains(it)) schedulerJobPhotoList.add(it)
                            newQuoteRequestFragment.schedulerJobPhotoList = schedulerJobPhotoList
                        }
                        // Called after all fields are assigned, so page 1 renders the complete
                        // selection.
                        newQuoteRequestFragment.updateView()

                        _databinding.step2TextView.background =
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.orange_outline_circle
                            )
                        _databinding.step2TextView.setTextColor(
                            resources.getColor(R.color.secondaryColor)
                        )

                        // On page 1 the next button becomes the save action handled by case 1.
                        _databinding.nextButton.text = "GUARDAR"
                    } else {
                        // Records the status the photo will belong to; the return keeps the pager
                        // on page 0 until onActivityResult calls back in.
                        _selectedStatus = selectDiagnosisFragment.selectedState?.id

                        _currentPhotoPath = null
                        startPhotoCapture()

                        return
                    }
                }
                1 -> {
                    val newQuoteRequestFragment = supportFragmentManager
                        .findFragmentByTag("android:switcher:${R.id.viewPager}:1")!! as NewQuoteRequestFragment

                    // Either a save already in progress or a failed page-1 validation stops the
                    // tap here.
                    if (_saving || !newQuoteRequestFragment.validate()) {
                        return
                    }
                    _saving = true

                    // save only launches a coroutine, so the pager update below still runs right
                    // away.
                    save()
                }
            }

            val title = _viewModel.viewPager.adapter?.getPageTitle(nextStep)

            _viewModel.stepTitle = title.toString()
            _viewModel.viewPager.currentItem = nextStep
            _viewModel.step = _viewModel.step.plus(1)
        }
    }

    private fun save() {
        // Runs in viewModelScope on the IO dispatcher, so the lookups, inserts and the blocking
        // repository calls stay off the main thread.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            val selectDiagnosisFragment = supportFragmentManager
                .findFragmentByTag("android:switcher:${R.id.viewPager}:0")!! as SelectDiagnosisFragment

            val newQuoteRequestFragment = supportFragmentManager
                .findFragmentByTag("android:switcher:${R.id.viewPager}:1")!! as NewQuoteRequestFragment

            // Looks up an existing quote request by job id or vehicle id, using 0 for each when
            // there is no chunk.
            var quoteRequestWithParts =
                QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(
                    this@AddQuoteRequestActivity,
                    schedulerJobChunk?.schedulerJobId ?: 0,
                    schedulerJobChunk?.schedulerVehicleId ?: 0
                )

            // When none exists, one is inserted and then read back, so that saveJobRequest gets
            // the row with its generated id.
            if (quoteRequestWithParts == null) {
                QuoteRequestDatabase.getInstance(this@AddQuoteRequestActivity).quoteRequestDao
                    .insertAllQuoteRequest(
                        QuoteRequestModel(
                            null,
                            false,
                            schedulerJobChunk?.schedulerJobId,
                            schedulerVehicleServerId = schedulerJobChunk?.schedulerVehicleId
                        )
                    )

                quoteRequestWithParts =
                    QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(
                        this@AddQuoteRequestActivity,
                        schedulerJobChunk?.schedulerJobId ?: 0,
                        schedulerJobChunk?.schedulerVehicleId ?: 0
                    )
            }

            // Holds the job type ids that already received status, symptom and cause rows during
            // this save; each saveJobRequest call returns it extended.
            var jobRequestIds = mutableListOf<Long>();

            // The photo is written with the status selected at save time, not the one recorded
            // when it was captured.
            schedulerJobPhoto?.let {
                it.masterStatusId = selectDiagnosisFragment.selectedState?.id
                SchedulerJobPhotosDatabase.getInstance(this@AddQuoteRequestActivity)
                    .schedulerJobPhotosDao().insertAll(it)
            }

            // Child services are visited only under a selected parent, and each one goes through
            // the same path with the same urgency, status, symptoms and causes.
            newQuoteRequestFragment.obligatoryServices?.forEach {
                if (it.selected) {
                    jobRequestIds = saveJobRequest(
                        it,
                        quoteRequestWithParts,
                        newQuoteRequestFragment.urgencyLevel,
                        jobRequestIds,
                        selectDiagnosisFragment.selectedState,
                        newQuoteRequestFragment.selectedSymptoms,
                        newQuoteRequestFragment.selectedCauses
                    )

                    it.children?.forEach { service ->
                        if (service.selected) {
                            jobRequestIds = saveJobRequest(
                                service,
                                quoteRequestWithParts,
                                newQuoteRequestFragment.urgencyLevel,
                                jobRequestIds,
                                selectDiagnosisFragment.selectedState,
                                newQuoteRequestFragment.selectedSymptoms,
                                newQuoteRequestFragment.selectedCauses
                            )
                        }
                    }
                }
            }

            // Result and finish run on the main thread after every insert has completed.
            withContext(Dispatchers.Main) {
                setResult(Activity.RESULT_OK)
                finish()

                // After finishing, QuoteRequestActivity is opened for the job unless the caller
                // passed activity code 1 or there is no chunk.
                if (_activityCode != 1 && schedulerJobChunk != null) {
                    val quoteIntent = Intent(baseContext, QuoteRequestActivity::class.java)
                    quoteIntent.putExtra(
                        "scheduler_job_id",
                        schedulerJobChunk?.schedulerJobId
                    )
                    startActivity(quoteIntent)
                }
            }
        }
    }

    /**
     * Finds or inserts the job request for one service and its selected parts, then, only the
     * first time a job type id is seen, writes its status, part statuses, symptoms and causes. For
     * example, a selected parent A with a selected child B turns [] into [A] and then [A, B], and
     * a repeated A adds no status rows.
     */
    private fun saveJobRequest(
        jobRequest: JobType,
        quoteRequestWithParts: QuoteRequestWithJobRequestWithParts?,
        urgencyLevel: Int?,
        jobRequestAdded: MutableList<Long>,
        selectedStatus: AttributeStatus?,
        selectedSymptoms: HashMap<Long, Boolean>?,
        selectedCauses: HashMap<Long, Boolean>?
    ): MutableList<Long> {
        var addedPartRequest: List<Long> = listOf()

        // An unselected service writes nothing and returns the list unchanged.
        if (!jobRequest.selected) {
            return jobRequestAdded
        }

        var jobRequestWithParts: JobRequestWithPartsAndSymptoms? = null

        // A job request is inserted only when none under the quote request has this
        // jobTypeServerId; the insert returns its generated ids, and the first is used. Any of the
        // !! values being null throws and ends the save coroutine.
        val jobRequestId: List<Long> = if ((quoteRequestWithParts?.jobRequestAndSymptoms?.count { jobRequestWithPartsAndSymptoms -> jobRequestWithPartsAndSymptoms.jobRequest?.jobTypeServerId == jobRequest.id } ?: 0) == 0) {
                QuoteRequestDatabase.getInstance(this@AddQuoteRequestActivity).quoteRequestDao
                    .insertAllJobRequests(
                        JobRequestModel(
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
                    )
        } else {
            // Reuses the first existing job request for this job type, using id 0 when its id is
            // null.
            jobRequestWithParts = quoteRequestWithParts?.jobRequestAndSymptoms
                ?.filter { jobRequestWithPartsAndSymptoms -> jobRequestWithPartsAndSymptoms.jobRequest?.jobTypeServerId == jobRequest.id }!![0]

            listOf(jobRequestWithParts.jobRequest?.id ?: 0L)
        }

        // Parts are skipped when the service has no parts list.
        if (jobRequestId.isNotEmpty() && jobRequest.parts != null) {
            jobRequest.parts?.forEach { part ->
                if (part.selected) {
                    // When the job request was just inserted, jobRequestWithParts is null and the
                    // count is 0, so every selected part is inserted. Each selected part's id is
                    // appended to the variable.
                    addedPartRequest = addedPartRequest + if ((jobRequestWithParts?.partRequestStatus?.count { partRequestWithStatus -> partRequestWithStatus.partRequest?.serverMasterPartId == part.id } ?: 0) == 0) {
                            QuoteRequestDatabase.getInstance(this@AddQuoteRequestActivity)
                                .quoteRequestDao
                                .insertAllPartRequests(
                                    PartRequestModel(
                                        null,
                                        part.name!!,
                                        part.count!!,
                                        part.id!!,
                                        jobRequestId[0],
                                        part.obligatoryType ?: 0
                                    )
                                )
                    } else {
                        // For a part already stored, the first matching part request id is reused,
                        // or 0 if none resolves.
                        listOf(jobRequestWithParts?.partRequestStatus?.filter { partRequestWithStatus -> (partRequestWithStatus.partRequest?.serverMasterPartId ?: 0L) == part.id }?.get(0)?.partRequest?.id ?: 0L)
                    }
                }
            }
        }

        // Status, part-status, symptom and cause rows are written once per job type id within one
        // save.
        if (!jobRequestAdded.contains(jobRequest.id)) {
            // The generated status row id is used below as the parent of each cause row.
            val jobRequestStatusAdded = QuoteRequestDatabase.getInstance(this@AddQuoteRequestActivity)
                .quoteRequestDao.insertAllJobRequestsPartStatus(
                    JobRequestPartStatusModel(
                        null,
                        jobRequestId[0],
                        0L,
                        selectedStatus?.id!!
                    )
                )

            // Every part id collected in the loop above gets a part-status row, and none when no
            // part was selected.
            addedPartRequest.forEach { partRequestId ->
                QuoteRequestDatabase.getInstance(this@AddQuoteRequestActivity).quoteRequestDao
                    .insertAllPartRequestsPartStatus(
                        PartRequestPartStatusModel(
                            null,
                            partRequestId,
                            0L,
                            selectedStatus?.id!!
                        )
                    )
            }

            // Only symptoms marked true with a positive key get a row; here the status id may be
            // null, unlike the part-status rows above.
            selectedSymptoms?.filter { entry -> entry.value && entry.key > 0L }?.keys?.forEach { key ->
                QuoteRequestDatabase.getInstance(this@AddQuoteRequestActivity).quoteRequestDao
                    .insertAllJobRequestsSymptoms(
                        JobRequestSymptomsModel(
                            null,
                            jobRequestId[0],
                            key,
                            null,
                            selectedStatus?.id
                        )
                    )
            }

            // Causes attach to the job request's status row rather than to the job request, and
            // use the same true-and-positive filter as symptoms.
            selectedCauses?.filter { entry -> entry.value && entry.key > 0L }?.keys?.forEach { key ->
                QuoteRequestDatabase.getInstance(this@AddQuoteRequestActivity).quoteRequestDao
                    .insertAllCommentsPartStatus(
                        JobRequestPartStatusCommentModel(
                            null,
                            jobRequestStatusAdded[0],
                            key
                        )
                    )
            }

            // Recording the id here is what makes the check above skip a repeated job type.
            jobRequestAdded.add(jobRequest.id!!)
        }

        return jobRequestAdded
    }

    private fun startPhotoCapture() {
        // The camera screen gets the photo title and, only when known, the master part id and
        // status id.
        val intent = Intent(this, CustomCameraActivity::class.java)
        intent.putExtra("photo_title", _titlePhoto)
        _masterPartId?.let {
            intent.putExtra("master_part_id", it)
        }
        _selectedStatus?.let {
            intent.putExtra("status_id", it)
        }
        // The result returns to onActivityResult under REQUEST_TAKE_PHOTO.
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    private fun getCauses() {
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
            // blockingGetAuthToken blocks, so it must stay on the IO dispatcher; it uses the
            // current account and the account type shown.
            val token = AccountManager.get(this@AddQuoteRequestActivity).blockingGetAuthToken(
                this@AddQuoteRequestActivity.getCurrentAccount(),
                "co.com.norvenex.mechanics",
                true
            )

                // Skips the network call when causes are already loaded, for example in a later
                // onCreate on the same activity instance.
                if(_causes?.isEmpty() == true) {
                    // execute runs the request synchronously on this IO thread; the type argument
                    // is 1.
                    val response = WebService.getInstance().queryCommentsByType(token, 1).execute()

                    withContext(Dispatchers.Main) {
                        if(response.isSuccessful) {
                            // Assigned on the main thread, where onNextButtonClicked reads it when
                            // filling page 1.
                            _causes = response.body()?.data
                        } else{
                            _viewModel.errorSnack("Ocurrió un error inesperado consultando causas", Snackbar.LENGTH_LONG){}
                        }
                    }
                }
            } catch (e: Exception){
                // A failure either in getting the token or in the request shows this message, and
                // _causes keeps its previous value.
                _viewModel.errorSnack("Ocurrió un error al obtener posibles causas definidas", Snackbar.LENGTH_LONG){}
            }
        }
    }

    companion object {
        /**
         * These request codes tell the camera result apart from the comment result in
         * onActivityResult.
         */
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_PHOTO_COMMENT = 201

        /**
         * Extra keys read by schedulerJobChunk and _activityCode above.
         */
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val EXTRA_ACTIVITY_CODE = "activity_code"
    }
}
