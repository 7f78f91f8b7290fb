/*
 * Shows and edits the local quote request for a scheduler job. The job id, job chunk and
 * own-vehicle flag arrive as intent extras. onCreate picks one of two repository LiveData queries
 * from the admin flag and vehicle ownership. _quoteRequestObserver sends every emission to the
 * JobRequestRecyclerAdapter, keeps one editable request in _quoteRequestWithParts, and inserts a
 * blank request when none qualifies. save posts that request with an account auth token. A
 * floating button opens an animated menu built from QuoteRequestTypes whose buttons start
 * TabQuoteRequestActivity for a result, and photo evidence returns through onActivityResult and is
 * stored in SchedulerJobPhotosDatabase.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.adapter.JobRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.JobRequestSyncRepository
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts
import co.com.norvenex.autolabmechanics.databinding.ItemJobRequestHandler
import co.com.norvenex.autolabmechanics.databinding.QuoteRequestActivityHandler
import co.com.norvenex.autolabmechanics.databinding.QuoteRequestActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.AddJobRequestPartDialogFragment
import co.com.norvenex.autolabmechanics.fragment.DeleteJobRequestDialogFragment
import co.com.norvenex.autolabmechanics.fragment.DeleteJobRequestPartDialogFragment
import co.com.norvenex.autolabmechanics.fragment.JobRequestCommentDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import co.com.norvenex.autolabmechanics.fragment.MediaCameraOptionsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.NoSavedQuoteDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.utils.QuoteRequestTypes
import co.com.norvenex.autolabmechanics.viewmodel.QuoteRequestLayoutViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import co.com.norvenex.autolabmechanics.web.model.JobRequestWithMechanic
import co.com.norvenex.autolabmechanics.web.model.QuoteRequest
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as handler for the data-bound layout and the job rows, and as callback for the
 * support-contact and unsaved-quote dialogs, which reach it through those interfaces.
 */
class QuoteRequestActivity: AppCompatActivity(), QuoteRequestActivityHandler, ItemJobRequestHandler, ListContactNumberSupportDialogFragment.Callback, NoSavedQuoteDialogFragment.Callback {

    /**
     * Holds the adapter, the loading flag and the coroutine scope; all background work in this
     * class is launched in its viewModelScope rather than in a scope tied to the activity.
     */
    internal lateinit var _viewModel: QuoteRequestLayoutViewModel
    private lateinit var _databinding: QuoteRequestActivityLayoutDatabinding

    /**
     * Editable request chosen by the observer; null until an emission holds a request that is
     * neither from a revision nor already in the server. save, onBackPressed and
     * get_quoteRequestModel read it.
     */
    var _quoteRequestWithParts: QuoteRequestWithJobRequestWithParts? = null
    var _jobRequestSyncLiveData: LiveData<Pair<List<JobRequestWithMechanic>?, JobRequestSyncRepository.ResourceState>>? = null
    /**
     * Query currently observed, kept so it can be detached before a new query replaces it;
     * otherwise both the old and the new query would drive the same observer.
     */
    private var _currentQuoteRequestLiveData: LiveData<List<QuoteRequestWithJobRequestWithParts>>? = null
    /**
     * Guard flag that stays true from the moment an insert of a blank request is launched until an
     * editable request appears in an emission.
     */
    private var _isCreatingInitialQuoteRequest = false


    private lateinit var overlay: View
    private lateinit var menuContainer: LinearLayout
    private lateinit var fabMain: FloatingActionButton
    /**
     * Mirrors whether the speed-dial menu is open; toggleMenu flips it and closeMenuImmediate
     * forces it to false.
     */
    private var isMenuOpen = false
    /**
     * Built once by createMenuQuoteRequestTypeMenu in the order of
     * QuoteRequestTypes.QUOTE_REQUEST_TYPES_LIST, so a button's position is the type index sent to
     * the tab activity.
     */
    private lateinit var quoteRequestTypesMenuButtonList: List<Button>



    /**
     * Runs on the main thread for each emission of the current query. The adapter receives the
     * whole list, revision and already-synced requests included, so those rows are shown even
     * though they are never picked for editing.
     */
    private val _quoteRequestObserver = Observer<List<QuoteRequestWithJobRequestWithParts>> { quoteRequestList ->
        var needInitialQuoteRequest = true
        // Cleared first, so a request that has stopped being editable, for example after
        // markQuoteRequestAsInServer, is no longer used by save or by the back check.
        _quoteRequestWithParts = null

        if (quoteRequestList.isNotEmpty()) {

            quoteRequestList.forEach { quoteRequestWithParts ->

                quoteRequestWithParts.jobRequestAndSymptoms?.forEach { _ -> }

                // Skip rule: a request flagged isFromRevision or isInServer is shown but never
                // selected. Example: [A in server, B plain] selects B; [A in server] leaves the
                // field null and triggers the creation below.
                if (quoteRequestWithParts.quoteRequest?.isFromRevision == true
                    || quoteRequestWithParts.quoteRequest?.isInServer == true)
                    return@forEach

                // There is no break after a match, so when several requests qualify, the last one
                // in list order wins.
                _quoteRequestWithParts = quoteRequestWithParts
                needInitialQuoteRequest = false
                _isCreatingInitialQuoteRequest = false

            }

            val ctxLocal: Context = this@QuoteRequestActivity
            val accountManagerLocal = AccountManager.get(ctxLocal)
            val currentAccountLocal = AccountHelper.getCurrentAccount(ctxLocal)
            // Admin test: the account user-data key is_admin must parse as true. A missing key,
            // any other text or no current account counts as non-admin.
            val isAdminLocal = currentAccountLocal != null &&
                    accountManagerLocal.getUserData(currentAccountLocal, "is_admin")?.toBoolean() == true

            if (isAdminLocal) {
                // Only admins run the mechanic-name backfill. Its database writes happen in the
                // background and can lead to further emissions of this observer.
                fixMissingMechanicNames(quoteRequestList)
            }

            // The adapter is set in onCreate before any query is observed, so it is present here.
            // Loading is lowered after the first emission, whatever it holds.
            _viewModel.adapter?.data = quoteRequestList
            _viewModel.oneTimeIsLoading = false
        } else {
            // An empty result clears the rows and ends loading; needInitialQuoteRequest is still
            // true, so the block below creates the first request.
            _viewModel.adapter?.data = emptyList<QuoteRequestWithJobRequestWithParts>()
            _viewModel.oneTimeIsLoading = false
        }

        if (needInitialQuoteRequest && !_isCreatingInitialQuoteRequest) {
            // The flag is set before the coroutine starts. Further emissions that arrive before
            // the insert lands then do not start a second creation. It is cleared once an editable
            // request is found, so a new creation only starts after that request leaves editing.
            _isCreatingInitialQuoteRequest = true
            // The new request takes the job id extra (0 when missing) and the vehicle id from the
            // job chunk, which is null when the chunk extra is absent. Because isFromRevision is
            // false, the stored row passes the skip rule above.
            val schedulerJobServerId = get_schedulerJobServerId()
            val schedulerJobChunk = get_schedulerJobChunk()
            val schedulerVehicleId = schedulerJobChunk?.schedulerVehicleId
            val vehicleServerId = schedulerVehicleId

            val quoteRequestModel = QuoteRequestModel(
                id = null,
                schedulerJobServerId = schedulerJobServerId,
                isFromRevision = false,
                schedulerVehicleServerId = vehicleServerId
            )

            // Runs the insert on the IO dispatcher. When the stored row reaches the observed
            // query, the next emission selects it and clears the guard flag.
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                insertQuoteRequest(quoteRequestModel)
            }
        }

    }

    /**
     * Precondition: _quoteRequestWithParts and its quoteRequest are both non-null, or the !!
     * throws. save uses it after a server reply to find the local id to mark.
     */
    private fun get_quoteRequestModel(): QuoteRequestModel {
        return _quoteRequestWithParts!!.quoteRequest!!
    }

    /**
     * Property views of the two intent extras, exposed to JVM callers under the given getter
     * names; every read goes back to the intent.
     */
    @get:JvmName("schedulerJobServerId") internal val _schedulerJobServerId: Long get() = get_schedulerJobServerId()
    @get:JvmName("schedulerJobChunk") internal val _schedulerJobChunk: SchedulerJobChunk? get() = get_schedulerJobChunk()

    /**
     * Returns 0 when the extra is missing; that 0 then flows into the queries and into new request
     * models.
     */
    fun get_schedulerJobServerId(): Long {
        return this.intent.getLongExtra(EXTRA_SCHEDULER_JOB_ID, 0L)
    }

    /**
     * Null when the extra is missing; callers then fall back to vehicle id 0, or validateFiles
     * just closes the screen.
     */
    fun get_schedulerJobChunk(): SchedulerJobChunk? {
        return this.intent.getParcelableExtra(EXTRA_SCHEDULER_JOB_CHUNK)
    }

    /**
     * Order matters. The adapter and its handler must exist before any observe call because the
     * observer writes into the adapter. The overlay, container and FAB must be found before
     * createMenuQuoteRequestTypeMenu adds buttons to menuContainer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _databinding = databindingSetContentView(this, R.layout.activity_quote_request)
        _viewModel = getViewModel(this, QuoteRequestLayoutViewModel::class.java)

        _viewModel.bind(_databinding, this)

        _viewModel.handler = this
        _viewModel.adapter = JobRequestRecyclerAdapter()
        _viewModel.adapter?.handler = this

        // Raised here and lowered by the first observer emission.
        _viewModel.oneTimeIsLoading = true

        overlay = findViewById(R.id.overlay)
        menuContainer = findViewById(R.id.menuContainer)
        fabMain = findViewById(R.id.fabMain)

        createMenuQuoteRequestTypeMenu()
        // FAB click
        fabMain.setOnClickListener {
            toggleMenu()
        }

        // Click fuera cierra menú
        overlay.setOnClickListener {
            toggleMenu()
        }

        val ctx: Context = this@QuoteRequestActivity
        val accountManager = AccountManager.get(ctx)
        val account = AccountHelper.getCurrentAccount(ctx)
        val isAdmin = account != null && accountManager.getUserData(account, "is_admin")?.toBoolean() == true
        // Defaults to true, so an intent without this extra takes the non-admin query even for an
        // admin.
        val isOwnVehicle = intent.getBooleanExtra(EXTRA_IS_OWN_VEHICLE, true)

        // Detaches any earlier query and clears stale rows before the new query is attached.
        _currentQuoteRequestLiveData?.removeObserver(_quoteRequestObserver)
        _viewModel.adapter?.clearData()

        // Query choice: an admin viewing a vehicle that is not their own uses the including-synced
        // query and also starts a background job-request sync. Every other case uses the lookup by
        // job id or vehicle id. Example: an admin with is_own_vehicle=false takes the first
        // branch; an admin whose intent lacks the extra takes the second.
        if (isAdmin && !isOwnVehicle) {
            val vehicleServerId = get_schedulerJobChunk()?.schedulerVehicleId ?: 0L
            _currentQuoteRequestLiveData = QuoteRequestRepository.getQuoteRequestIncludingSynced(
                ctx,
                get_schedulerJobServerId(),
                vehicleServerId
            )
            _currentQuoteRequestLiveData?.observe(this, _quoteRequestObserver)
            syncJobRequestsIfAdmin()
        } else {
            val vehicleServerId = get_schedulerJobChunk()?.schedulerVehicleId ?: 0L
            _currentQuoteRequestLiveData = QuoteRequestRepository.getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(
                ctx,
                get_schedulerJobServerId(),
                vehicleServerId
            )
            _currentQuoteRequestLiveData?.observe(this, _quoteRequestObserver)
        }

        // Loads the support contact numbers used by the help action.
        getContactNumbersByApp(ctx)
    }


    /**
     * Inflates the save and help items; the help item's visibility is set later in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.quote_request_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only home returns true directly. Save and help run their action and then return whatever
     * super gives.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                validateFiles(get_schedulerJobChunk())
            }

            R.id.help_whatsapps -> {
                onOpenChatWhatsappClick()
            }

            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Back closes an open menu first. Otherwise, if the editable request has at least one job
     * request, a confirmation dialog is shown and the screen is left only through its onLeaveView
     * callback. With no editable request or no jobs, the screen closes at once.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        // Si el menú está abierto, ciérralo
        if (isMenuOpen) {
            toggleMenu()
            return
        }
        val hasJobRequests = _quoteRequestWithParts != null &&
                !_quoteRequestWithParts!!.jobRequestAndSymptoms.isNullOrEmpty()

        if (hasJobRequests) {

            val dialog = NoSavedQuoteDialogFragment()
            dialog.show(supportFragmentManager, NoSavedQuoteDialogFragment::class.java.name)
            return
        }
        super.onBackPressed()
    }

    /**
     * The row handler's add action toggles the same speed-dial menu as the floating button.
     */
    override fun onAddJobRequestClick() {
       toggleMenu()
    }
    /**
     * Extra keys shared with the callers that start this activity; the two request codes tell the
     * results apart in onActivityResult.
     */
    companion object {
        const val EXTRA_SCHEDULER_JOB_ID = "scheduler_job_id"
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val EXTRA_IS_OWN_VEHICLE = "is_own_vehicle"
        private const val REQUEST_CODE_ADD_QUOTE = 1003
        private const val REQUEST_CODE_PHOTO_COMMENT: Int = 1002
        const val VALIDATE_FILES = 201
    }

    /**
     * Resets the menu without animation, then starts the tab screen with the job chunk, a fixed
     * activity_code of 1 and the chosen type index. A RESULT_OK reply leads to refreshQuoteData.
     */
    private fun openQuoteTabFromMenu(selectedOptionIndex: Int) {
        closeMenuImmediate()
        val intent = Intent(this, TabQuoteRequestActivity::class.java)
        intent.putExtra(EXTRA_SCHEDULER_JOB_CHUNK, get_schedulerJobChunk())
        intent.putExtra("activity_code", 1)
        intent.putExtra("quote_type_index", selectedOptionIndex)
        startActivityForResult(intent, REQUEST_CODE_ADD_QUOTE)
    }

    /**
     * Every animated open or close goes through here, so isMenuOpen stays in step with the
     * requested state.
     */
    private fun toggleMenu() {
        if (isMenuOpen) hideMenu() else showMenu()
        isMenuOpen = !isMenuOpen
    }

    /**
     * Staggered reveal: each button starts transparent and 48 px lower, then slides up with a 60
     * ms delay per index. With three buttons the delays are 0, 60 and 120 ms, and the overshoot
     * interpolator lets them pass their rest position briefly.
     */
    private fun showMenu() {

        menuContainer.visibility = View.VISIBLE

        overlay.alpha = 0f
        overlay.visibility = View.VISIBLE

        overlay.animate()
            .alpha(1f)
            .setDuration(150)
            .start()

        quoteRequestTypesMenuButtonList.forEachIndexed { index, button ->

            button.alpha = 0f
            button.translationY = 48f

            button.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(220)
                .setStartDelay((index * 60).toLong())
                .setInterpolator(OvershootInterpolator())
                .start()
        }
    }

    /**
     * Reverse stagger: the delay is (lastIndex - index) * 40 ms, so with three buttons the last
     * leaves at 0 ms and the first at 80 ms. The overlay goes GONE at the end of its fade, and the
     * container goes GONE from the end action of the last-index button.
     */
    private fun hideMenu() {

        overlay.animate()
            .alpha(0f)
            .setDuration(150)
            .withEndAction {
                overlay.visibility = View.GONE
            }
            .start()

        quoteRequestTypesMenuButtonList.forEachIndexed { index, button ->

            val isLast = index == quoteRequestTypesMenuButtonList.lastIndex

            button.animate()
                .alpha(0f)
                .translationY(48f)
                .setDuration(150)
                .setStartDelay(((quoteRequestTypesMenuButtonList.lastIndex - index) * 40).toLong())
                .withEndAction {
                    if (isLast) {
                        menuContainer.visibility = View.GONE
                    }
                }
                .start()
        }
    }

    /**
     * Resets the menu without animation: overlay and container are GONE, the overlay alpha and
     * every button are back at full opacity with no offset, and the flag reads closed. The next
     * showMenu then starts from known values.
     */
    private fun closeMenuImmediate() {
        isMenuOpen = false
        overlay.visibility = View.GONE
        overlay.alpha = 1f
        menuContainer.visibility = View.GONE
        quoteRequestTypesMenuButtonList.forEach {
            it.alpha = 1f
            it.translationY = 0f
        }
    }

    override fun getEvidenceCountForJob(jobRequestId: Long): Int {
        return 0
    }

    /**
     * Each row action only opens a dialog fragment with the id it received; nothing is changed in
     * this class.
     */
    override fun onAddPartClicked(jobRequestId: Long) {
        AddJobRequestPartDialogFragment.show(supportFragmentManager, jobRequestId);
    }

    override fun onRemoveJobClicked(jobRequestId: Long) {
        // Passes false and the scheduler job id along with the job id.
        DeleteJobRequestDialogFragment.show(supportFragmentManager, jobRequestId, false, get_schedulerJobServerId())
    }

    override fun onRemoveJobPartClicked(partRequestId: Long) {
        DeleteJobRequestPartDialogFragment.show(supportFragmentManager, partRequestId)
    }

    override fun onAddCommentToJobRequest(jobRequestId: Long, comment: String) {
        JobRequestCommentDialogFragment.show(supportFragmentManager, jobRequestId, comment)
    }

    /**
     * With no scheduler job id (missing chunk or id 0), the screen just closes. Otherwise it
     * counts the job's unsynced photos, checks whether the upload work for the job is pending, and
     * hands both results to validateFilesAction on the main thread.
     */
    private fun validateFiles(schedulerJobChunkItem: SchedulerJobChunk?) {
        val schedulerJobId = schedulerJobChunkItem?.schedulerJobId ?: 0L

        if (schedulerJobId == 0L) {
            finish()
        } else {
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                val countPhotos = SchedulerJobPhotosDatabase.getInstance(this@QuoteRequestActivity)
                                            .schedulerJobPhotosDao()
                                            .countNotSyncedPhotosByJob(schedulerJobId)

                // get() blocks on the WorkManager future, which is why this runs on IO. Example:
                // job 42 looks up unique work PHOTO_REVIEW_UPLOADING_PHOTOS_42, and any RUNNING or
                // ENQUEUED entry makes uploading true.
                val uploading = WorkManager.getInstance(this@QuoteRequestActivity)
                                .getWorkInfosForUniqueWork("PHOTO_REVIEW_UPLOADING_PHOTOS_$schedulerJobId").get()
                                .any {
                                    it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED
                                }

                withContext(Dispatchers.Main) {
                    validateFilesAction(this@QuoteRequestActivity, uploading, countPhotos, schedulerJobId)
                }
            }
        }
    }

    /**
     * Requires at least one adapter row. It shows a progress dialog, maps the editable request to
     * the web model, and posts it with a blocking auth token lookup on IO. On success the local
     * request is marked as in the server, which the observer's skip rule then excludes from
     * editing.
     */
    fun save() {
        if ((_viewModel.adapter?.itemCount ?: 0) > 0) {
            val processDialog = ProcessDialogFragment()
            processDialog.show(supportFragmentManager, processDialog::class.java.name)

            val ctx = _viewModel.view.context

            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                val quoteRequest = QuoteRequest()
                // Maps the local request, with its job requests and parts, into the web model
                // using the bound view's context.
                quoteRequest.fromLocalQuoteRequest(_quoteRequestWithParts!!, ctx)
                try {
                    val accountManager = AccountManager.get(this@QuoteRequestActivity)
                    val account = getCurrentAccount(this@QuoteRequestActivity)
                    // With notifyAuthFailure=true, the account manager may post a notification
                    // when the token needs user action; an exception here lands in the catch
                    // below.
                    val token = accountManager.blockingGetAuthToken(account, "co.com.norvenex.mechanics", true)
                    val call = WebService.getInstance().postQuoteRequest(token, quoteRequest)
                    val response = call.execute()

                    if (response.isSuccessful) {
                        QuoteRequestDatabase.getInstance(ctx)
                                            .quoteRequestDao
                                            .markQuoteRequestAsInServer(get_quoteRequestModel().id!!)

                        withContext(Dispatchers.Main) {
                            showSaveSuccess(ctx)
                        }

                    }
                    else {
                        // If the error body holds code 102, each such error shows a dialog and the
                        // request is still marked as in the server. Any other failed response only
                        // offers a retry snack. In both cases the progress dialog is dismissed
                        // afterwards.
                        val wrapper = WebService.processErrors(response)

                        if (wrapper?.errors?.any { it.code == 102 } == true) {
                            for (error in wrapper.errors.orEmpty()) {
                                // 102: the quote request already exists on the server
                                if (error.code == 102) {
                                    withContext(Dispatchers.Main) {
                                        showRepeatedJobsDialog(error)
                                    }

                                    QuoteRequestDatabase.getInstance(ctx)
                                                        .quoteRequestDao
                                                        .markQuoteRequestAsInServer(get_quoteRequestModel().id!!)
                                }
                            }
                        }
                        else {
                            withContext(Dispatchers.Main) {
                                showSaveErrorRetrySnack()
                            }
                        }

                        withContext(Dispatchers.Main) {
                            dismissProcessDialog()
                        }
                    }
                } catch (ex: Exception) {
                    withContext(Dispatchers.Main) {
                        showSaveNetworkErrorSnack()
                    }
                }
            }
        }
        else {
            // No rows: any open progress dialog is dismissed and the user is told at least one job
            // is needed.
            val processDialogFragment = supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?
            processDialogFragment?.dismiss()

            _viewModel.errorSnack("Debes agregar al menos un trabajo", Snackbar.LENGTH_LONG) { }
        }
    }

    /**
     * Gives the dialog the job id, so the chosen media comes back to onMediaReadyFromDialog tagged
     * with that job.
     */
    override fun onAddEvidenceClicked(jobRequestId: Long) {
        val mediaCameraOptionsDialogFragment = MediaCameraOptionsDialogFragment.newInstance(
            "Evidencia para el trabajo", jobRequestId, get_schedulerJobServerId()
        )

        mediaCameraOptionsDialogFragment.show(supportFragmentManager, MediaCameraOptionsDialogFragment::class.java.name)
    }

    /**
     * Job id remembered between onMediaReadyFromDialog and the photo-comment result. A later
     * capture overwrites it, so only one capture is tracked at a time.
     */
    private var currentJobRequestIdForPhotoComment: Long = 0
    /**
     * Evidence stored during this activity's lifetime, grouped by job id in insertion order.
     */
    private val jobEvidencesMap: MutableMap<Long, MutableList<SchedulerJobPhotoModel>> = LinkedHashMap()

    /**
     * A non-null path records the job id and opens PhotoCommentActivity with an empty comment; a
     * null path only shows a toast.
     */
    fun onMediaReadyFromDialog(mediaPath: String?, jobRequestIdFromDialog: Long, mediaTypeFromDialog: Int) {
        if (mediaPath != null) {
            currentJobRequestIdForPhotoComment = jobRequestIdFromDialog

            PhotoCommentActivity.startForResult(this, REQUEST_CODE_PHOTO_COMMENT, mediaPath, get_schedulerJobServerId(), "", null)
        }
        else {
            Toast.makeText(this, "Captura de media cancelada para trabajo ID: $jobRequestIdFromDialog", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A RESULT_OK reply from the quote tab reloads the data. A photo-comment reply with data
     * builds a photo record for the remembered job and inserts it on IO.
     */
    @Deprecated("onActivityResult está obsoleto")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_QUOTE) {
            refreshQuoteData()
        }

        if (requestCode == REQUEST_CODE_PHOTO_COMMENT) {
            if (resultCode == RESULT_OK && data != null) {
                // The returned intent must carry EXTRA_PHOTO_PATH, or the !! throws; the comment
                // may be null.
                val photoPath = data.getStringExtra("EXTRA_PHOTO_PATH")!!
                val comment = data.getStringExtra("COMMENT")

                val jobRequestId = currentJobRequestIdForPhotoComment

                _viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val partStatus = QuoteRequestDatabase.getInstance(this@QuoteRequestActivity)
                        .quoteRequestDao
                        .getJobRequestPartStatusByJobRequestId(jobRequestId)
                        .firstOrNull()

                    // State lookup prefers the database part status, taking stateId when non-zero
                    // and stateServerId otherwise. Without a row, it uses the first part status of
                    // the matching job in memory, where a zero stateServerId becomes null.
                    // Example: stateId 0 with stateServerId 15 gives 15; stateId 7 gives 7.
                    val stateServerId: Long? = if (partStatus != null) {
                        if (partStatus.stateId != 0L) partStatus.stateId else partStatus.stateServerId
                    } else {
                        if (_quoteRequestWithParts != null) {
                            val jobRequestAndSymptoms = _quoteRequestWithParts!!.jobRequestAndSymptoms
                            if (jobRequestAndSymptoms != null) {
                                val jobRequestWithSymptoms = jobRequestAndSymptoms.firstOrNull { it ->
                                    it.jobRequest?.id == jobRequestId
                                }
                                val jobRequestPartStatusWithComments = jobRequestWithSymptoms?.jobRequestPartStatusWithComments?.firstOrNull()
                                val jobRequestPartStatus = jobRequestPartStatusWithComments?.jobRequestPartStatus
                                if (jobRequestPartStatus != null) {
                                    if (jobRequestPartStatus.stateId != 0L) jobRequestPartStatus.stateId else if (jobRequestPartStatus.stateServerId == 0L) null else jobRequestPartStatus.stateServerId
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    // Apart from the photo path, the job id, the current time, the comment and the
                    // resolved state, every argument is null, false or 0.
                    val evidence = SchedulerJobPhotoModel(
                        null,
                        photoPath,
                        get_schedulerJobServerId(),
                        null,
                        Date(),
                        false,
                        comment,
                        null,
                        null,
                        false,
                        stateServerId,
                        false,
                        null,
                        null,
                        0
                    )

                    // A failed insert logs, reports the error for the job and returns before the
                    // map update and refresh, so the map only gets records whose insert succeeded.
                    try {
                        SchedulerJobPhotosDatabase.getInstance(this@QuoteRequestActivity.applicationContext)
                            .schedulerJobPhotosDao()
                            .insertAll(evidence)
                    }
                    catch (e: Exception) {
                        Log.e("QuoteRequestActivity", "Error inserting evidence into SchedulerJobPhotosDatabase", e)
                        withContext(Dispatchers.Main) {
                            showEvidenceSaveError(jobRequestId)
                        }
                        return@launch
                    }

                    jobEvidencesMap.getOrPut(jobRequestId) {
                        ArrayList()
                    }.add(evidence)

                    withContext(Dispatchers.Main) {
                        refreshAfterEvidenceSaved(jobRequestId)
                    }
                }
                // Runs at once on the main thread while the insert is still going on in the
                // background.
                refreshQuoteData()
            }
            else {
                Toast.makeText(this, "Comentario de foto cancelado o sin datos para trabajo ID: $currentJobRequestIdForPhotoComment", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Switches to IO for countActualEvidence, so callers must be inside a coroutine.
     */
    internal suspend fun fetchActualEvidenceCount(jobRequestId: Long): Int {
        return withContext(Dispatchers.IO) {
            countActualEvidence(jobRequestId)
        }
    }

    /**
     * Resolves the given state ids and keeps the ids of the states found, then loads photos linked
     * to them. It gathers their validation comments trimmed, non-blank and deduplicated, formats
     * each with ValidationBulletFormatter and joins them with newlines. It returns null when no
     * state matches, no comment remains or any step throws. Example: comments " ok ", "ok" and ""
     * yield one line built from "ok".
     */
    internal suspend fun getValidationComment(stateIds: List<Long>): String? {
        return withContext(Dispatchers.IO) {
            try {
                val states = VehicleRevisionsDatabase.getInstance(this@QuoteRequestActivity.applicationContext)
                                .vehicleRevisionDao()
                                .getStatesByIds(stateIds)
                                .mapNotNull { it.id }
                        if (states.isEmpty()) return@withContext null

                        val photos = SchedulerJobPhotosDatabase.getInstance(this@QuoteRequestActivity.applicationContext)
                                .schedulerJobPhotosDao()
                                .getSchedulerJobPhotoByPartStatusIdIn(states)

                        val comments = photos
                                .mapNotNull { it.validationComment?.trim() }
                                .filter { it.isNotEmpty() }
                                .distinct()

                        comments.takeIf { it.isNotEmpty() }?.joinToString("\n") { ValidationBulletFormatter(it) }
            }
            catch (ex: Exception) {
                null
            }
        }
    }

    // ListContactNumberSupportDialogFragment.Callback
    override fun onContactSelect(phoneContact: String?) {
        // A null contact is ignored.
        if (phoneContact != null)
            openViewWhatsapp(phoneContact)
    }

    // NoSavedQuoteDialogFragment.Callback

    override fun onLeaveView() {
        // Calls the base back handling directly, bypassing the unsaved-quote check in this class's
        // onBackPressed.
        super.onBackPressed()
    }

    // Comunicación con activity con el menú de whatsapps
    internal var _contactNumber = ArrayList<ContactNumbers>()
    /**
     * Controls the help item's visibility through onPrepareOptionsMenu; starts true.
     */
    internal var showOptionMenu = true
    /**
     * The load runs on IO, while invalidateOptionsMenu is called at once without waiting for it.
     */
    private fun getContactNumbersByApp(context: Context) {
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadContactNumbers(context)
        }

        invalidateOptionsMenu()
    }
    /**
     * One number opens a chat straight away; several open a picker with the list under key data
     * and this activity as callback; an empty list does nothing.
     */
    override fun onOpenChatWhatsappClick() {
        if (_contactNumber.size == 1) {
            _contactNumber.first().phoneContact?.let { openViewWhatsapp(it) }
        } else if (_contactNumber.size > 1) {
            val bundle = Bundle().apply { putParcelableArrayList("data", _contactNumber) }
            ListContactNumberSupportDialogFragment().apply {
                arguments = bundle
                callback = this@QuoteRequestActivity
                this@QuoteRequestActivity.fragmentManager
                show(supportFragmentManager, "Lista de contactos")
            }
        }
    }
    /**
     * Tries the chat app's send URL for the number; any failure, such as the app not being
     * installed, falls back to the store app link, and then to the web store page if no store app
     * handles that.
     */
    private fun openViewWhatsapp(phone: String) {
        try {
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phone")
            Intent(Intent.ACTION_VIEW, uri).apply {
                `package` = "com.whatsapp"
                startActivity(this)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
            } catch (e1: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")))
            }
        }
    }
    /**
     * Runs after invalidateOptionsMenu and hides the help item when showOptionMenu is false.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.help_whatsapps).isVisible = showOptionMenu
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Removes every observer this activity holds on the current query, then re-attaches using the
     * admin flag alone, without the ownership check that onCreate applies. With no current
     * account, the observers are removed and no new query is set.
     */
    private fun updateQuoteRequestObserver() {
        _currentQuoteRequestLiveData?.removeObservers(this)
        val ctx: Context = this@QuoteRequestActivity
        val accountManager = AccountManager.get(ctx)
        val account = AccountHelper.getCurrentAccount(ctx)

        account?.let {
            val isAdmin = accountManager.getUserData(it, "is_admin")?.toBoolean() ?: false

            if (isAdmin) {
                _currentQuoteRequestLiveData?.removeObserver(_quoteRequestObserver)
                _viewModel.adapter?.clearData()

                val vehicleServerId = get_schedulerJobChunk()?.schedulerVehicleId ?: 0L
                _currentQuoteRequestLiveData = QuoteRequestRepository.getQuoteRequestIncludingSynced(
                    ctx,
                    get_schedulerJobServerId(),
                    vehicleServerId
                )
                _currentQuoteRequestLiveData?.observe(this, _quoteRequestObserver)
            }
            else {
                _currentQuoteRequestLiveData?.removeObserver(_quoteRequestObserver)
                _viewModel.adapter?.clearData()

                val vehicleServerId = get_schedulerJobChunk()?.schedulerVehicleId ?: 0L
                _currentQuoteRequestLiveData = QuoteRequestRepository.getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(
                    ctx,
                    get_schedulerJobServerId(),
                    vehicleServerId
                )
                _currentQuoteRequestLiveData?.observe(this, _quoteRequestObserver)
            }
        }
    }

    /**
     * Admin only; the work is done by the three-argument syncJobRequestsIfAdmin with the account
     * manager and the account, on IO.
     */
    private fun syncJobRequestsIfAdmin() {
        val ctx: Context = this@QuoteRequestActivity
        val accountManager = AccountManager.get(ctx)
        val account = AccountHelper.getCurrentAccount(ctx)

        account?.let {
            val isAdmin = accountManager.getUserData(it, "is_admin")?.toBoolean() ?: false
            if (isAdmin) {
                _viewModel.viewModelScope.launch(Dispatchers.IO) {
                    syncJobRequestsIfAdmin(accountManager, it, this@QuoteRequestActivity)
                }
            }
        }
    }
    /**
     * Admins resync through the selected-mechanic path and everyone else rebuilds the query
     * observer; with no current account nothing happens.
     */
    private fun refreshQuoteData() {
        val ctx: Context = this@QuoteRequestActivity
        val accountManager = AccountManager.get(ctx)
        val account = AccountHelper.getCurrentAccount(ctx)

        account?.let {
            val isAdmin = accountManager.getUserData(it, "is_admin")?.toBoolean() ?: false
            if (isAdmin) {
                syncJobRequestsForSelectedMechanic()
            }
            else {
                updateQuoteRequestObserver()
            }
        }
    }
    /**
     * The token lookup blocks, so it runs on IO, while the sync itself is started on the main
     * thread. Any exception resets the loading state through selectedMechanicLoadingReset.
     */
    private fun syncJobRequestsForSelectedMechanic() {
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val accountManager = AccountManager.get(this@QuoteRequestActivity)
                val account = AccountHelper.getCurrentAccount(this@QuoteRequestActivity) ?: return@launch
                val token = accountManager.blockingGetAuthToken(account, "co.com.norvenex.mechanics", true)

                withContext(Dispatchers.Main) {
                    selectedMechanicSync(this@QuoteRequestActivity, token, account)
                }
            }
            catch (e: Exception) {
                Log.e("QuoteRequestActivity", "Error syncing job requests", e)
                withContext(Dispatchers.Main) {
                    selectedMechanicLoadingReset(this@QuoteRequestActivity)
                }
            }
        }
    }

    /**
     * Builds a map from serverId to a non-empty mechanic name, then on IO fills the empty names of
     * job requests that share that serverId and writes each one. Example: two jobs with serverId
     * 5, one named and one blank, make the blank one take the name. If names differ, the one met
     * later in list order is used.
     */
    private fun fixMissingMechanicNames(quoteRequestList: List<QuoteRequestWithJobRequestWithParts>) {
        val mechanicNameMap = mutableMapOf<Long, String>()
        quoteRequestList.forEach { quoteRequest ->
            quoteRequest.jobRequestAndSymptoms?.forEach { job ->
                val serverId = job.jobRequest?.serverId
                val mechanicName = job.jobRequest?.mechanicName
                if (serverId != null && mechanicName != null && mechanicName.isNotEmpty()) {
                    mechanicNameMap[serverId] = mechanicName
                }
            }
        }

        var updatedCount = 0

        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val db = QuoteRequestDatabase.getInstance(this@QuoteRequestActivity)
                val dao = db.quoteRequestDao
                quoteRequestList.forEach { quoteRequest ->
                    quoteRequest.jobRequestAndSymptoms?.forEach { job ->
                        val jobRequest = job.jobRequest
                        if (jobRequest != null && (jobRequest.mechanicName.isNullOrEmpty())) {
                            val serverId = jobRequest.serverId
                            if (serverId != null && mechanicNameMap.containsKey(serverId)) {
                                // The entity is changed in place, and it is the same object the
                                // adapter received in its list.
                                jobRequest.mechanicName = mechanicNameMap[serverId]!!
                                dao.updateJobRequest(jobRequest)
                                updatedCount++
                            }
                        }
                    }
                }
            }
            catch (e: Exception) {
                android.util.Log.e("#555#", "QuoteRequestActivity: Error fixing missing mechanic names", e)
            }
        }
    }

    /**
     * Builds one pill button per quote type, in list order. Each has white text, an optional end
     * icon with 8 dp padding, and a 12 dp bottom margin except the last one. dp are converted with
     * the display density, so 12 dp at density 2.0 gives 24 px. Each click passes its index to
     * openQuoteTabFromMenu.
     */
    private fun createMenuQuoteRequestTypeMenu() {
        val buttons = mutableListOf<Button>()

        QuoteRequestTypes.QUOTE_REQUEST_TYPES_LIST.forEachIndexed { index, quoteRequestType ->
            val button = Button(this).apply {
                // Generated ids keep the added buttons from colliding with ids from the layout.
                id = android.view.View.generateViewId()
                text = quoteRequestType.title
                setTextColor(
                    ContextCompat.getColor(context, android.R.color.white)
                )
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_speed_dial_pill
                )

                quoteRequestType.icon?.let {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
                    compoundDrawablePadding = (8 * context.resources.displayMetrics.density).toInt()
                }

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = if (index == QuoteRequestTypes.QUOTE_REQUEST_TYPES_LIST.lastIndex)
                        0
                    else
                        (12 * context.resources.displayMetrics.density).toInt()
                }

                layoutParams = params

                setOnClickListener {
                    openQuoteTabFromMenu(index)
                }
            }

            menuContainer.addView(button)
            buttons.add(button)
        }

        quoteRequestTypesMenuButtonList = buttons.toList()
    }
}
