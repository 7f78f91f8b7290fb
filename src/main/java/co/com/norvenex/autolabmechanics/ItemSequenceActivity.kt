/*
 * Drives the screen for one vehicle's sequence of scheduled job chunks. It reads the chunk list
 * from the launching intent, groups the chunks by job id for the view model's adapter, and routes
 * each row's start, resume, pause, next-step and finish actions through dialogs, server calls and
 * follow-up activities. Most server work runs in viewModelScope on Main and hops to IO for the
 * account token and the request, with a ProcessDialogFragment shown first and found again by its
 * class-name tag to be dismissed. The field schedulerJobChunk holds the chunk the user last acted
 * on, and most handlers read it, so onStartJobClick or onQuoteButtonClicked must set it before
 * they run. Camera, photo comment, photo review and sync screens report back through
 * onActivityResult, where the request code and the _showMediaDialogFragment flag pick the next
 * step.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.ItemSequenceActivityLayoutBinding
import co.com.norvenex.autolabmechanics.databinding.ItemSequenceActivityLayoutHandlers
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.FinishJobDialogFragment
import co.com.norvenex.autolabmechanics.fragment.FinishNextJobChunkDialogFragment
import co.com.norvenex.autolabmechanics.fragment.JobDetailItemFragment
import co.com.norvenex.autolabmechanics.fragment.LastJobFinishModalFragment
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import co.com.norvenex.autolabmechanics.fragment.MediaCameraOptionsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PartsPendingDeliveryDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PauseJobDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.fragment.RestartRevisionFragment
import co.com.norvenex.autolabmechanics.fragment.ShowPendingSymptomsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.StartJobDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.misc.TemplateRevisionWebHelper
import co.com.norvenex.autolabmechanics.utils.ApiResponseHandler
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.viewmodel.ItemSequenceViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import co.com.norvenex.autolabmechanics.web.model.GroupedSchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDelivery
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import co.com.norvenex.autolabmechanics.web.model.ValidateVehicleStatusWrapper
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.RevisionTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as its own handler for the layout, the view model and each dialog it opens, so dialog
 * answers come back as method calls on this activity and act on its current chunk.
 */
class ItemSequenceActivity : AppCompatActivity(),
    ItemSequenceActivityLayoutHandlers,
    ItemSequenceViewModel.Callback,
    StartJobDialogFragment.Callback,
    FinishJobDialogFragment.Callback,
    RestartRevisionFragment.Callback,
    FinishNextJobChunkDialogFragment.Callback,
    ListContactNumberSupportDialogFragment.Callback,
    PartsPendingDeliveryDialogFragment.Callback,
    JobDetailItemFragment.Callback,
    PauseJobDialogFragment.Callback{
    //region MEMBERS
    private lateinit var _databinding: ItemSequenceActivityLayoutBinding
    /**
     * Shared with other code in the module; its adapterItemSequence supplies the per-job status
     * pair whose second part carries the started, revision, photo and symptom flags read
     * throughout, and groupedSchedulerJobChunkList holds the grouped rows.
     */
    internal lateinit var _viewModel: ItemSequenceViewModel
    /**
     * Chunks from the intent; reloadChunksImmediately swaps out one job's entries in place, so
     * this list must stay mutable.
     */
    private lateinit var schedulerJobChunks: MutableList<SchedulerJobChunk>
    /**
     * Raw estimate from the intent, formatted once into timeEstimated by a string resource.
     */
    private var timeEstimatedLong: Long = 0L
    /**
     * Intent flag deciding at creation whether the quote button starts visible.
     */
    private var started = false
    /**
     * The chunk the user last acted on; handlers that read it with !! assume it was set first, and
     * they throw if it is still null.
     */
    internal var schedulerJobChunk: SchedulerJobChunk? = null
    /**
     * Observable values bound into the layout by initDatabinding; setting them updates the views.
     */
    private val letter = ObservableString()
    private val vehicleDescription = ObservableString()
    private val timeEstimated = ObservableString()
    private val hasVehicleHistory = ObservableBoolean(false)

    /**
     * Symptoms of the current chunk with no matching job request symptom, rebuilt by
     * verifyStructuredSympyoms and handed to the pending-symptom screen or dialog.
     */
    private var _structuredSymptomsWithoutJob = mutableListOf<StructuredSymptom>()

    private var _apiResponseHandler: ApiResponseHandler? = null
    /**
     * Media type passed to PhotoCommentActivity; onStartCamara sets it to REQUEST_TAKE_PHOTO and a
     * media capture result can replace it.
     */
    private var _currentMediaType: Int? = null
    /**
     * Path of the last photo, filled from capture results and by createImageFile.
     */
    private var _currentPhotoPath : String? = null
    /**
     * Path reported by a capture from the media options dialog, handed to the comment screen.
     */
    private var _currentMediaPath : String? = null
    /**
     * True while a capture started from MediaCameraOptionsDialogFragment is in progress; while
     * set, onActivityResult ignores the request code and reads the result's extras instead.
     */
    private var _showMediaDialogFragment = false
    /**
     * Set by onWithoutParts so the repeated onStartJob skips the pending-parts request;
     * onPartsSelect clears it.
     */
    private var _nexWithoutCheckParts = false
    /**
     * Support contacts; with one entry the chat opens directly, with several a picker is shown,
     * with none the help action does nothing.
     */
    internal val _contactNumber = arrayListOf<ContactNumbers>()
    /**
     * Read by onPrepareOptionsMenu to show or hide the help item.
     */
    internal var showOptionMenu = true

    companion object {
        /**
         * Intent key for the chunk list; it holds the same string as PARTS_PENDING_DELIVERY, and
         * each is read from its own bundle.
         */
        const val ARG_DATA = "data"
        const val ARG_STARTED = "started"
        const val ARG_TIME_ESTIMATED = "time_estimated"
        const val SHOW_BUTTON_NEXT_WITHOUT_PARTS = "without_check_parts"
        const val ARG_DATA_SCHEDULER_JOB_IDS = "data_scheduler_job_ids"
        const val PARTS_PENDING_DELIVERY = "data"
        /**
         * Request codes for startActivityForResult; REQUEST_TAKE_PHOTO, REQUEST_PHOTO_COMMENT and
         * REQUEST_TAKE_VIDEO also serve as media-type values carried inside capture results.
         */
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_PHOTO_COMMENT = 201
        const val REQUEST_TAKE_VIDEO = 300
        /**
         * VERIFY_PHOTOS and SYNC_PHOTOS lead to the next finishing step when the launched screen
         * returns OK; VALIDATE_FILES has no branch of its own and is passed to the superclass.
         */
        const val VERIFY_PHOTOS = 202
        const val SYNC_PHOTOS = 203
        const val VALIDATE_FILES = 204

    }
    //endregion

    //region OVERRIDDEN FUNCTIONS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are required: a missing bundle or chunk list throws here, and the list must hold
        // at least one chunk because its first entry supplies the letter and vehicle description
        // below.
        intent.extras!!.let {
            schedulerJobChunks = it.getParcelableArrayList(ARG_DATA)!!
            timeEstimatedLong = it.getLong(ARG_TIME_ESTIMATED)
            started = it.getBoolean(ARG_STARTED)
        }
        // The binding must exist before the view model binds to it and before any observable is
        // attached.
        _databinding = databindingSetContentView(R.layout.activity_item_sequence)
        _viewModel = ViewModelProvider(this).get(ItemSequenceViewModel::class.java)

        _apiResponseHandler = ApiResponseHandler(this, supportFragmentManager)

        _viewModel.bind(_databinding, this)
        // Lets the view model call back into this activity through ItemSequenceViewModel.Callback.
        _viewModel.callback = this

        // The databases are handed to the view model before any row action can reach it.
        _viewModel.vehicleRevisionsDatabase = VehicleRevisionsDatabase.getInstance(this)
        _viewModel.quoteRequestDatabase = QuoteRequestDatabase.getInstance(this)

        // Group chunks by job id and calculate times
        _viewModel.groupedSchedulerJobChunkList = groupChunksByJobId(schedulerJobChunks)

        // The Elvis fallbacks keep a null letter or description out of the observables, which show
        // an empty text instead.
        letter.set(schedulerJobChunks[0].letter ?: "")
        vehicleDescription.set(schedulerJobChunks[0].vehicleDescription ?: "")
        // The string resource formats the raw long estimate for display.
        timeEstimated.set(getString(R.string.item_time_estimated, timeEstimatedLong))
        hasVehicleHistory.set(false)

        // initAdapter runs after the grouped list is assigned, so the adapter is bound with the
        // groups already in place.
        initAdapter()
        initDatabinding()

        // Show quote button only if the job was already started
        _databinding.quoteButtonItemSequence.visibility =
            if (started) View.VISIBLE else View.GONE
        // Contact loading starts at creation so the help menu item can use the numbers once they
        // arrive.
        getContactNumbersByApp(this)

        // Check if vehicle history exists
        checkVehicleHistory()
    }

    /**
     * Attaches the observables and this activity as handler to the binding, so layout expressions
     * and click bindings resolve against this screen.
     */
    private fun initDatabinding() {
        _databinding.descriptionVehicle = vehicleDescription
        _databinding.letter = letter
        _databinding.timeEstimate = timeEstimated
        _databinding.hasVehicleHistory = hasVehicleHistory
        _databinding.handler = this
    }

    /**
     * Gives the adapter this activity as its context, so row callbacks reach the handlers here.
     */
    private fun initAdapter() {
        _databinding.adapter = _viewModel.adapterItemSequence
        _viewModel.adapterItemSequence.contextMain = this
    }

    /**
     * Sets hasVehicleHistory true only when a token is available, the history request succeeds and
     * its data list is non-empty; every other outcome, including an exception, leaves it false.
     * The vehicle id comes from the first chunk, and with none the flag stays false without a
     * request.
     */
    private fun checkVehicleHistory() {
        // Get vehicle ID from first scheduler job chunk
        val vehicleId = schedulerJobChunks.firstOrNull()?.schedulerVehicleId
        if (vehicleId == null) {
            hasVehicleHistory.set(false)
            return
        }

        // Runs on Main so the observable is set on the UI thread, hopping to IO for the account
        // lookup and for the request.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val accountToken = withContext(Dispatchers.IO) {
                    AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity)
                }
                val token = accountToken?.getString(AccountManager.KEY_AUTHTOKEN)

                if (token == null) {
                    hasVehicleHistory.set(false)
                    return@launch
                }

                val response = withContext(Dispatchers.IO) {
                    checkVehicleHistoryResponse(token, vehicleId)
                }

                if (response.isSuccessful) {
                    val historyData = response.body()?.data
                    hasVehicleHistory.set(historyData?.isNotEmpty() == true)
                } else {
                    hasVehicleHistory.set(false)
                }
            } catch (e: Exception) {
                Log.e("ItemSequenceActivity", "Error checking vehicle history: ${e.message}")
                hasVehicleHistory.set(false)
            }
        }
    }

    /**
     * Chunks without a job id are skipped. Each group takes its vehicle description, letter and
     * job from the first chunk seen for that id, calculateTimes then runs once per group, and the
     * groups are returned sorted by job id. Example: chunks with job ids 7, 3, 7 give group 3
     * holding the second chunk and group 7 holding the first and third, in that order. A null list
     * gives an empty result.
     */
    private fun groupChunksByJobId(chunks: List<SchedulerJobChunk>?): MutableList<GroupedSchedulerJobChunk> {
        val grouped = linkedMapOf<Long, GroupedSchedulerJobChunk>()
        chunks?.forEach { chunk ->
            val jobId = chunk.schedulerJobId ?: return@forEach
            val group = grouped.getOrPut(jobId) {
                GroupedSchedulerJobChunk().apply {
                    schedulerJobId = jobId
                    vehicleDescription = chunk.vehicleDescription
                    letter = chunk.letter
                    job = chunk.job
                }
            }
            group.chunks.add(chunk)
        }
        // Times are computed after every chunk is added, so each group works on its full chunk
        // list.
        grouped.values.forEach { it.calculateTimes() }
        return grouped.values.sortedBy { it.schedulerJobId }.toMutableList()
    }

    /**
     * Copies started and done from the given chunk onto the entry with the same id in its job's
     * group, then recalculates that group's times. A null chunk, job id, group list or group makes
     * it a no-op; when no entry matches the id, the times are still recalculated from the group's
     * current flags.
     */
    private fun updateGroupedChunkState(schedulerJobChunk: SchedulerJobChunk?) {
        if (schedulerJobChunk == null) return
        val jobId = schedulerJobChunk.schedulerJobId ?: return
        val groups = _viewModel.groupedSchedulerJobChunkList ?: return
        val group = groups.find { it.schedulerJobId == jobId } ?: return
        val target = group.chunks.find { it.id == schedulerJobChunk.id }
        if (target != null) {
            target.started = schedulerJobChunk.started
            target.done = schedulerJobChunk.done
        }
        group.calculateTimes()
    }

    /**
     * Only recalculates a group's times from flags already set on its chunks, as onResumeJobClick
     * does after rewriting them; a null id or a missing group does nothing.
     */
    internal fun updateAllGroupedChunksState(schedulerJobId: Long?) {
        if (schedulerJobId == null) return
        val groups = _viewModel.groupedSchedulerJobChunkList ?: return
        val group = groups.find { it.schedulerJobId == schedulerJobId } ?: return
        group.calculateTimes()
    }

    /**
     * Stores the current chunk with Reload true as the result, so the result carries the Reload
     * flag even before the screen closes.
     */
    internal fun markForReload() {
        setResult(RESULT_OK, Intent().putExtra("result", schedulerJobChunk)
            .putExtra("Reload", true))
    }

    /**
     * Fetches chunks from the server and replaces only this job's entries in schedulerJobChunks,
     * leaving other jobs as they were, then rebuilds the groups and refreshes the adapter. The new
     * entries are appended at the end, but regrouping sorts by job id, so row order does not
     * change; inside the group, chunks follow the server's order. A failed response or an
     * exception leaves the list untouched, and exceptions are only logged.
     */
    internal suspend fun reloadChunksImmediately(token: String, schedulerJobId: Long) {
        try {
            val response = withContext(Dispatchers.IO) {
                reloadChunksResponse(token)
            }
            val chunkResponse = response.body()
            if (response.isSuccessful && chunkResponse != null) {
                val allItems = chunkResponse.items ?: emptyList()
                // Filter to only this job's chunks
                val jobChunks = allItems.filter { it.schedulerJobId == schedulerJobId }
                schedulerJobChunks.removeAll { it.schedulerJobId == schedulerJobId }
                schedulerJobChunks.addAll(jobChunks)
                _viewModel.groupedSchedulerJobChunkList = groupChunksByJobId(schedulerJobChunks)
                // Posts the adapter refresh to the UI thread.
                runOnUiThread {
                    _viewModel.adapterItemSequence.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            Log.e("ItemSequenceActivity", "Error reloading chunks immediately: ${e.message}")
        }
    }

    /**
     * Finds the progress dialog by the class-name tag every show call in this activity uses;
     * returns null when none is attached, which is why callers dismiss it with a safe call.
     */
    fun getProcessDialogFragment(): ProcessDialogFragment? {
        return supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?
    }
    //endregion

    //region USER INTERFACE INTERACTION


    //region BINDING ADAPTER METHODS
    override fun showAlertParts(title: String, message: String) {
        AlertDialogFragment.show(title, message, supportFragmentManager)
    }

    override fun showAlertSymptoms(title: String, message: String) {
        AlertDialogFragment.show(title, message, supportFragmentManager)
    }

    /**
     * Records the tapped chunk as current and picks an action from its job's state: a paused group
     * resumes, an already started job moves on to the next step, otherwise the start dialog opens.
     * Nothing happens when the adapter has no status for the job id, which falls back to 0 when
     * the chunk has none.
     */
    override fun onStartJobClick(schedulerJobChunkItem: SchedulerJobChunk) {
        this.schedulerJobChunk = schedulerJobChunkItem
        val jobId = schedulerJobChunk!!.schedulerJobId ?: 0L
        val currentChunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(jobId) ?: return

        // Check if job is paused and should be resumed instead
        val groupedList = _viewModel.groupedSchedulerJobChunkList
        val foundGroup = groupedList?.find { it.schedulerJobId == schedulerJobChunk?.schedulerJobId }
        // A missing group counts as not paused.
        val isPaused = foundGroup?.isPaused() ?: false

        if (isPaused) {
            onResumeJobClick(schedulerJobChunkItem)
        } else {
            if (currentChunkState.second.started) {
                onNextButtonClicked()
            } else {
                onStartJobButtonClick()
            }
        }
    }

    /**
     * Resumes a paused job on the server, resets its chunks and revision flags locally, reloads
     * the job's chunks from the server and refreshes its row. The progress dialog shown first is
     * dismissed after the try and catch, so it closes on every path. A missing token throws at the
     * !! and ends in the unexpected-error alert.
     */
    private fun onResumeJobClick(schedulerJobChunkItem: SchedulerJobChunk) {
        val processDialog = ProcessDialogFragment()
        processDialog.show(supportFragmentManager, ProcessDialogFragment::class.java.name)

        _viewModel.viewModelScope.launch(Main) {
            try {
                val accountToken = withContext(IO) {
                    AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity)
                }
                val token = accountToken?.getString(AccountManager.KEY_AUTHTOKEN)!!

                // Find the done chunk in the group to use for resuming
                val groupedChunk = _viewModel.groupedSchedulerJobChunkList?.find { it.schedulerJobId == schedulerJobChunkItem.schedulerJobId }
                // Resuming targets the chunk marked both started and done; with none it uses the
                // tapped chunk's id, and 0 when that is null as well.
                val doneChunk = groupedChunk?.chunks?.find { it.started == true && it.done == true }
                val chunkIdToResume = doneChunk?.id ?: schedulerJobChunkItem.id ?: 0L

                val response = withContext(IO) {
                    resumeJobResponse(token, chunkIdToResume)
                }

                val resumeResults = response.body()
                if (response.isSuccessful && resumeResults?.success == true) {
                    AlertDialogFragment.show(
                        "Éxito",
                        "El trabajo ${schedulerJobChunkItem.job} ha sido reanudado exitosamente",
                        supportFragmentManager
                    )

                    // Update all chunks in the group: first becomes active, rest become pending
                    _viewModel.groupedSchedulerJobChunkList?.find { it.schedulerJobId == schedulerJobChunkItem.schedulerJobId }?.chunks?.forEachIndexed { index, chunk ->
                        chunk.started = (index == 0) // First chunk is active
                        // Together with the line above, a group of three chunks ends as started,
                        // not started, not started, with done false on all of them.
                        chunk.done = false
                    }

                    // Reset revision status
                    val chunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunkItem.schedulerJobId ?: 0L)
                    // Clearing these flags makes the revision count as not loaded and not finished
                    // again; onFinishJob checks isSopLoaded whenever the chunk's SOP was started.
                    chunkState?.second?.isSopLoaded = false
                    chunkState?.second?.revisionFinished = false

                    // Update grouped chunk state
                    updateAllGroupedChunksState(schedulerJobChunkItem.schedulerJobId)

                    // The result is set before the reload, so the caller is told to reload even
                    // when the server fetch fails.
                    markForReload()

                    // Reload chunks immediately from server
                    reloadChunksImmediately(token, schedulerJobChunkItem.schedulerJobId ?: 0L)

                    runOnUiThread {
                        // The position is looked up after the reload; when the job no longer has a
                        // group, the whole list is refreshed instead.
                        val position = _viewModel.groupedSchedulerJobChunkList?.indexOfFirst { it.schedulerJobId == schedulerJobChunkItem.schedulerJobId } ?: -1
                        if (position >= 0) {
                            _viewModel.adapterItemSequence.notifyItemChanged(position)
                        } else {
                            _viewModel.adapterItemSequence.notifyDataSetChanged()
                        }
                    }
                } else {
                    val wsError = WebService.processErrors(response)
                    if (wsError != null && !wsError.errors.isNullOrEmpty()) {
                        wsError.errors?.forEach { error ->
                            when (error.code) {
                                // Code 106 means the job is already active; any other code shows
                                // the generic resume error with that code, once for each error in
                                // the list.
                                106 -> {
                                    AlertDialogFragment.show(
                                        "Trabajo ya activo",
                                        "El trabajo ya se encuentra activo.",
                                        supportFragmentManager
                                    )
                                }
                                else -> {
                                    AlertDialogFragment.show(
                                        "Error al reanudar trabajo",
                                        "Ocurrió un error al reanudar el trabajo, intenta de nuevo (code: ${error.code})",
                                        supportFragmentManager
                                    )
                                }
                            }
                        }
                    } else {
                        AlertDialogFragment.show(
                            "Error al reanudar trabajo",
                            "Ocurrió un error al reanudar el trabajo, intenta de nuevo",
                            supportFragmentManager
                        )
                    }
                }
            } catch (ex: Exception) {
                AlertDialogFragment.show(
                    "Error inesperado al reanudar trabajo",
                    "Ocurrió un error al reanudar el trabajo, intenta de nuevo (${ex.message})",
                    supportFragmentManager
                )
            }
            val dialog = getProcessDialogFragment()
            dialog?.dismiss()
        }
    }

    /**
     * Lets a postponed enter transition run once the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        startPostponedEnterTransition()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two routes: while the flag is set, the request code is ignored and the result's extras
        // decide the step; otherwise the request code does. In the media route a result carrying
        // action_media_type is a fresh capture and opens PhotoCommentActivity; a result without it
        // keeps the default REQUEST_PHOTO_COMMENT and is saved as a pending photo, which ends the
        // media flow. A non-OK result clears the flag, path and type.
        if (_showMediaDialogFragment) {//We captured media whit MediaCameraOptionDialogFragment
            if (resultCode == Activity.RESULT_OK) {
                // The job id defaults to the current chunk's; a non-zero param_generic in the
                // result replaces it.
                var jobId = this.schedulerJobChunk?.schedulerJobId
                var mediaType = REQUEST_PHOTO_COMMENT
                data?.extras?.let { bundle ->
                    for (key in bundle.keySet()) {
                        if (key == "path") {//Retrieve the path where the image was saved
                            _currentMediaPath = bundle.get(key).toString()
                        }
                        if (key == "action_media_type") {//Type of working we captured
                            this._currentMediaType = bundle.get(key) as Int
                            mediaType = bundle.get(key) as Int
                        }
                        if (key == "param_generic") {
                            // A value of 0L means no job was passed along, so the default is kept.
                            if (bundle.get(key) != 0.toLong()) {
                                jobId = bundle.get(key) as Long
                            }
                        }
                    }
                } ?: run {
                    println("Bundle is null")
                }
                when (mediaType) {
                    // Example: a capture returning action_media_type 200 and a path opens the
                    // comment screen for that path; the comment screen's own result has no media
                    // type, so it lands in the branch below.
                    REQUEST_TAKE_PHOTO,REQUEST_TAKE_VIDEO -> {
                        // Handed on as well, so the chooser that started the capture closes.
                        super.onActivityResult(requestCode, resultCode, data)
                        // The comment screen is given _currentMediaPath; the !! calls require the
                        // result to have carried a path and some job id.
                        _currentPhotoPath = data?.getStringExtra("path")
                        PhotoCommentActivity.startForResult(
                            this,
                            REQUEST_PHOTO_COMMENT,
                            _currentMediaPath!!,
                            jobId!!, "", _currentMediaType
                        )
                    }
                    REQUEST_PHOTO_COMMENT -> {
                        if (data != null) {
                            // The photo is saved with the job id resolved above, the current time
                            // and the returned comment; when data is null nothing is saved and the
                            // flag stays set.
                            val photo = SchedulerJobPhotoModel(
                                null,
                                data.getStringExtra("EXTRA_PHOTO_PATH")!!,
                                jobId!!,
                                null,
                                Date(),
                                false,
                                data.getStringExtra("COMMENT"),
                                null,
                                null,
                                false,
                                null,
                                false,
                                null,
                                null,
                                0
                            )
                            // Saving runs on IO inside viewModelScope, which outlives a
                            // configuration change of this activity.
                            _viewModel.viewModelScope.launch(Main) {
                                withContext(IO) { savePendingPhoto(this@ItemSequenceActivity, photo) }
                            }
                            _showMediaDialogFragment = false
                        }
                    }
                }
            } else {
                _showMediaDialogFragment = false
                _currentMediaPath = null
                _currentMediaType = null
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            // Request-code route: the camera opened by onStartCamara, its comment screen, photo
            // review and the sync screen, each acted on only when the result is OK.
            when (requestCode) {
                REQUEST_TAKE_PHOTO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // Same job id rule as the media route: the current chunk's id unless a
                        // non-zero param_generic replaces it.
                        var jobId = this.schedulerJobChunk?.schedulerJobId
                        data?.extras?.let { bundle ->
                            for (key in bundle.keySet()) {
                                if (key == "param_generic") {
                                    if (bundle.get(key) != 0.toLong()) {
                                        jobId = bundle.get(key) as Long
                                    }
                                }
                            }
                        } ?: run {
                            println("Bundle is null")
                        }
                        _currentPhotoPath = data?.getStringExtra("path")
                        PhotoCommentActivity.startForResult(
                            this,
                            REQUEST_PHOTO_COMMENT,
                            _currentPhotoPath!!,
                            jobId!!, "", _currentMediaType
                        )
                    }
                }
                REQUEST_PHOTO_COMMENT -> {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            // This route takes the job id from the comment screen's
                            // SCHEDULER_JOB_ID extra, 0 when it is absent.
                            val photo = SchedulerJobPhotoModel(
                                null,
                                data.getStringExtra("EXTRA_PHOTO_PATH")!!,
                                data.getLongExtra("SCHEDULER_JOB_ID", 0),
                                null,
                                Date(),
                                false,
                                data.getStringExtra("COMMENT"),
                                null,
                                null,
                                false,
                                null,
                                false,
                                null,
                                null,
                                0
                            )
                            _viewModel.viewModelScope.launch(Main) {
                                withContext(IO) { savePendingPhoto(this@ItemSequenceActivity, photo) }
                            }
                        }
                    }
                }
                // An approved photo review continues to the pending-parts check before finishing.
                VERIFY_PHOTOS -> {
                    if (resultCode == Activity.RESULT_OK) {
                        continueWithProcessDialogFragment()
                    }
                }
                // A completed sync finishes the job on the server.
                SYNC_PHOTOS -> {
                    if (resultCode == Activity.RESULT_OK) {
                        finishJob()
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun onStartJobButtonClick() {
        // Opens the start confirmation dialog, tagged with its class name.
        val startJobDialogFragment = StartJobDialogFragment()
        startJobDialogFragment.show(supportFragmentManager, StartJobDialogFragment::class.java.name)
    }

    fun onFinishJobButtonClick() {
        // Opens the finish confirmation dialog, tagged with its class name.
        val finishJobDialogFragment = FinishJobDialogFragment()
        finishJobDialogFragment.show(supportFragmentManager, FinishJobDialogFragment::class.java.name)
    }

    /**
     * True only when exactly one chunk in the screen's list is not done (done false or null) and
     * it belongs to the current job. Example: done flags true, null, false give two pending chunks
     * and false; flags true, true, null with the null one on the current job give true.
     */
    private fun isLastPendingJob(): Boolean {

        val pendingJobs = schedulerJobChunks.filter { it.done != true }

        if (pendingJobs.size == 1) {
            val pendingJob = pendingJobs.first()
            return pendingJob.schedulerJobId == this.schedulerJobChunk?.schedulerJobId
        } else {
            return false
        }
    }

    /**
     * Unless the skip flag is set, first requests parts pending delivery; any parts open
     * PartsPendingDeliveryDialogFragment with the skip button shown and stop here, and the dialog
     * answers through onWithoutParts or onPartsSelect. With no parts, or with the check skipped,
     * it starts the chunk on the server, marks it started, refreshes the list and, when the
     * response has revisions, opens SopRevisionActivity on the built template.
     */
    override fun onStartJob() {
        val processDialogFragment = ProcessDialogFragment()
        processDialogFragment.show(supportFragmentManager, ProcessDialogFragment::class.java.name)
        _viewModel.viewModelScope.launch(Main) {
            try {
                val accountToken = withContext(IO) { AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity) }
                //Verify if there are parts pending for this job
                var startJob = false
                if (!_nexWithoutCheckParts) {
                    val responseParts = withContext(IO) { startJobPartsPendingDelivery(accountToken, this@ItemSequenceActivity) }
                    // A failed parts request shows an error and leaves startJob false, so the job
                    // is not started.
                    if (responseParts.isSuccessful) {
                        getProcessDialogFragment()?.dismiss()
                        val partsList = responseParts.body()?.parts
                        if (!partsList.isNullOrEmpty()) {
                            val partsPendingDeliveryDialogFragment = PartsPendingDeliveryDialogFragment()
                            partsPendingDeliveryDialogFragment.arguments = Bundle().apply {
                                putBoolean(SHOW_BUTTON_NEXT_WITHOUT_PARTS, true)
                                putParcelableArrayList(PARTS_PENDING_DELIVERY, partsList as ArrayList<PartsPendingDelivery>)
                            }
                            partsPendingDeliveryDialogFragment.callback = this@ItemSequenceActivity
                            partsPendingDeliveryDialogFragment.show(
                                supportFragmentManager,
                                PartsPendingDeliveryDialogFragment::class.java.name
                            )
                        } else {
                            startJob = true
                        }
                    } else {
                        getProcessDialogFragment()?.dismiss()
                        AlertDialogFragment.show("Error al iniciar trabajo", "Ocurrió un error al iniciar el trabajo, intenta de nuevo", supportFragmentManager)
                    }
                } else {
                    startJob = true
                }

                if (startJob) {
                    val token = accountToken?.getString(AccountManager.KEY_AUTHTOKEN)!!
                    val jobIdsStart = listOf(this@ItemSequenceActivity.schedulerJobChunk?.schedulerJobId)

                    // Get selected mechanic_id if we're on another mechanic's vehicle
                    val isOwnVehicle = intent.getBooleanExtra("IS_OWN_VEHICLE", true)
                    val selectedMechanicId = if (!isOwnVehicle) {
                        val prefs = this@ItemSequenceActivity.getSharedPreferences("mechanic_selection", Context.MODE_PRIVATE)
                        val mechanicId = prefs.getLong("selected_mechanic_id", -1L)
                        if (mechanicId != -1L) {
                            mechanicId
                        } else null
                    } else {
                        null
                    }

                    val response = withContext(IO) { startJobChunkResponse(token, this@ItemSequenceActivity, selectedMechanicId) }
                    if (response.isSuccessful) {
                        var revisionTemplate: RevisionTemplate? = null
                        val listRevisionWrapper = response.body()
                        val revisions = listRevisionWrapper?.revisionsData
                        // With no revisions only the quote button is shown; otherwise a template
                        // is built and the SOP screen opens below.
                        if (revisions == null) {
                            _databinding.quoteButtonItemSequence.visibility = View.VISIBLE
                        } else {
                            revisionTemplate = TemplateRevisionWebHelper.createdTemplateRevision(listRevisionWrapper, this@ItemSequenceActivity)
                        }
                        getProcessDialogFragment()?.dismiss()
                        // The started flag is set on the current chunk before the group copies it,
                        // so the group's times include the start.
                        this@ItemSequenceActivity.schedulerJobChunk?.started = true // notify started for this event
                        updateGroupedChunkState(this@ItemSequenceActivity.schedulerJobChunk)
                        _viewModel.adapterItemSequence.notifyDataSetChanged() // notify also started for other items
                        val result = Intent().putExtra("result", this@ItemSequenceActivity.schedulerJobChunk)
                        // When the screen later closes, finish() replaces this result with one
                        // that also carries Reload.
                        setResult(RESULT_OK, result)
                        if (revisionTemplate != null) {
                            _databinding.quoteButtonItemSequence.visibility = View.VISIBLE
                            val account = AccountHelper.getCurrentAccount(this@ItemSequenceActivity)
                            AccountManager.get(this@ItemSequenceActivity)?.getUserData(account, "username")
                            // The template must have an id; a null one throws into the catch,
                            // which dismisses the dialog and alerts.
                            val id = revisionTemplate.id!!

                            val intent = Intent(this@ItemSequenceActivity, SopRevisionActivity::class.java).apply {
                                putExtra("revision_template_id", id)
                                putExtra("scheduler_job_chunk", this@ItemSequenceActivity.schedulerJobChunk)
                            }
                            startActivity(intent)
                        }
                    } else {
                        val wsError = WebService.processErrors(response)
                        // A rejected start puts the chunk back to not started.
                        this@ItemSequenceActivity.schedulerJobChunk?.started = false
                        if (wsError != null && !wsError.errors.isNullOrEmpty()) {
                            wsError.errors?.forEach { error ->
                                when (error.code) {
                                    //Error code 101 pending jobs
                                    101 -> {
                                        // For code 101 the error's extra is cast to String and
                                        // named as the job still in progress.
                                        AlertDialogFragment.show("Error al iniciar trabajo", "Sólo puedes iniciar un trabajo al tiempo, termina el trabajo ${error.extra as String} para poder iniciar este", supportFragmentManager)
                                    }
                                    // Code 102 refuses a start for a vehicle that has not arrived;
                                    // 103 reports the job as already started, naming the current
                                    // chunk's job.
                                    102 -> {
                                        AlertDialogFragment.show("Error al iniciar trabajo", "No puede iniciar trabajos para un vehículo que aún no llega", supportFragmentManager)
                                    }
                                    103 -> {
                                        AlertDialogFragment.show("Error al iniciar trabajo", "El trabajo ${this@ItemSequenceActivity.schedulerJobChunk?.job as String} ya fue iniciado.", supportFragmentManager)
                                    }
                                    else -> {
                                        AlertDialogFragment.show("Error al iniciar trabajo", "Ocurrió un error al iniciar el trabajo, intenta de nuevo (code: ${error.code ?: 0})", supportFragmentManager)
                                    }
                                }
                            }
                        } else {
                            AlertDialogFragment.show("Error al iniciar el trabajo", "Ocurrió un error al iniciar el trabajo, intenta de nuevo", supportFragmentManager)
                        }
                        // The progress dialog closes after the alerts are queued.
                        getProcessDialogFragment()?.dismiss()
                    }
                }
            } catch (ex: Exception) {
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show("Error inesperado al iniciar trabajo", "Ocurrió un error al iniciar el trabajo, intenta de nuevo (${ex.message})", supportFragmentManager)
            }
        }
    }

    /**
     * Returns the status body only when the request completes within 5000 ms and succeeds; a
     * timeout or an error status gives null, which onFinishJob treats as no reason to show the
     * modal.
     */
    internal suspend fun validateVehicleStatus(schedulerVehicleId: Long): ValidateVehicleStatusWrapper? {
        val token = withContext(IO) {
            AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity)
        }
        val validateVehicleStatusResponse = withTimeoutOrNull(5000) {
            validateVehicleStatusResponse(token, schedulerVehicleId)
        }
        return if (validateVehicleStatusResponse?.isSuccessful == true)  {
            validateVehicleStatusResponse.body()
        } else {
            null
        }
    }

    /**
     * Guards come first: a chunk whose SOP was started but not loaded must restart its revision,
     * and a job whose photo list is empty (not null) cannot finish. Otherwise unsynced photos
     * decide the path: any go through SyncProcessActivity, whose OK result calls finishJob, and
     * none go straight to finishJob. For the last pending job, when vehicleStatusPending is false,
     * a modal first asks whether the car is ready, and only the ready answer continues.
     */
    override fun onFinishJob() {
        val schedulerVehicleId = this.schedulerJobChunk!!.schedulerVehicleId ?: 0L
        val jobId = this.schedulerJobChunk!!.schedulerJobId ?: 0L
        val chunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(jobId) ?: return
        if (this.schedulerJobChunk?.sopStarted == true && chunkState.second.isSopLoaded != true) {
            RestartRevisionFragment().show(supportFragmentManager, RestartRevisionFragment::class.java.name)
        } else if (chunkState.second.photos?.isEmpty() == true) {
            AlertDialogFragment.show("El trabajo no tiene fotos", "Para finalizar un trabajo, debes haber tomado al menos una foto", supportFragmentManager)
        } else {
            _viewModel.viewModelScope.launch(Main) {
                // The vehicle status is only requested for the last pending job.
                val validateVehicleStatus = if (isLastPendingJob()) {
                    withContext(IO) { validateVehicleStatus(schedulerVehicleId) }
                } else {
                    null
                }
                val photosId = withContext(IO) { loadNotSyncedPhotos(jobId) }
                // A null status, from a timeout or an error, skips the modal and finishes as
                // usual.
                if (isLastPendingJob() && validateVehicleStatus != null && validateVehicleStatus.vehicleStatusPending == false) {
                    val lastJobFinishModalFragment = LastJobFinishModalFragment()
                    lastJobFinishModalFragment.callback = object : LastJobFinishModalFragment.Callback {
                        override fun onCarReadyForPickup() {
                            if (photosId.isNotEmpty()) {
                                startSyncProcessActivity(jobId)
                            } else {
                                finishJob()
                            }
                            lastJobFinishModalFragment.dismiss()
                        }

                        override fun onCarNotReady() {
                            lastJobFinishModalFragment.dismiss()
                        }
                    }
                    lastJobFinishModalFragment.show(supportFragmentManager, LastJobFinishModalFragment::class.java.name)
                } else {
                    if (photosId.isNotEmpty()) {
                        startSyncProcessActivity(jobId)
                    } else {
                        finishJob()
                    }
                }
            }
        }
    }

    /**
     * The result comes back as SYNC_PHOTOS in onActivityResult, and an OK there calls finishJob.
     */
    internal fun startSyncProcessActivity(jobId: Long) {
        val intent = Intent(this, SyncProcessActivity::class.java).apply {
            putExtra("ARG_SCHEDULER_JOB_ID", jobId)
        }
        startActivityForResult(
            intent,
            SYNC_PHOTOS
        )
    }

    /**
     * Asks the server to finish the current job. On success the chunk is marked done; if the
     * server allows finishing the next chunk and the symptoms are complete, a non-cancelable
     * dialog offers that, otherwise local files are deleted and the screen closes. Errors map
     * codes to messages: 102 unfinished revision, 103 missing parts named from the error's extra,
     * 104 already finished, anything else a generic message with the code.
     */
    internal fun finishJob() {
        _viewModel.viewModelScope.launch(Main) {
            try {
                val jobId = schedulerJobChunk?.schedulerJobId ?: 0L
                // Without a status for the job the coroutine stops before any request.
                val chunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(jobId) ?: return@launch
                val accountToken = withContext(IO) { AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity) }
                val token = accountToken?.getString(AccountManager.KEY_AUTHTOKEN)!!
                val response = withContext(IO) { finishJobResponse(token) }
                if (response.isSuccessful) {
                    this@ItemSequenceActivity.schedulerJobChunk?.done = true
                    updateGroupedChunkState(this@ItemSequenceActivity.schedulerJobChunk)
                    val finishChunkResponse = response.body()
                    // isSymptomCompleted is set by verifyStructuredSympyoms; null counts as not
                    // complete.
                    if (finishChunkResponse?.couldFinishNext == true && chunkState.second.isSymptomCompleted == true) {
                        FinishNextJobChunkDialogFragment().let {
                            it.callback = this@ItemSequenceActivity
                            it.chunk = finishChunkResponse.chunk
                            // Not cancelable, so the dialog closes only through
                            // onFinishNextJobChunk or onKeepNextJobChunk.
                            it.isCancelable = false
                            it.show(supportFragmentManager, FinishNextJobChunkDialogFragment::class.java.name)
                        }
                    } else {
                        if (this@ItemSequenceActivity.schedulerJobChunk?.done == true) {
                            _viewModel.viewModelScope.launch { finishJobDeleteFiles() }
                        }
                        val result = Intent().putExtra("result", this@ItemSequenceActivity.schedulerJobChunk)
                        setResult(RESULT_OK, result)
                        this@ItemSequenceActivity.finish()
                    }
                } else {
                    val wsError = WebService.processErrors(response)
                    if (wsError != null && !wsError.errors.isNullOrEmpty()) {
                        wsError.errors?.forEach { error ->
                            when (error.code) {
                                102 -> {
                                    // revision not finished
                                    if (chunkState.second.revisionStarted) {
                                        // A started revision only needs finishing; an unstarted
                                        // one is offered a restart instead.
                                        AlertDialogFragment.show("Revisión sin finalizar", "No se ha finalizado la revisión para este trabajo, por favor termine mediante la opcion \"CONTINUAR REVISIÓN\"", supportFragmentManager)
                                    } else {
                                        RestartRevisionFragment().show(supportFragmentManager, RestartRevisionFragment::class.java.name)
                                    }
                                }
                                // missing parts
                                103 -> {
                                    // Code 103 carries the missing part names as a list in extra;
                                    // two names show joined as "A, B".
                                    @Suppress("UNCHECKED_CAST")
                                    val missingParts = error.extra as List<String>
                                    AlertDialogFragment.show("Partes pendientes de recibir", "Las partes ${missingParts.joinToString(", ")} aún no han sido recibidas. Si ya cuenta con estas partes contacte con un administrador", supportFragmentManager)
                                }
                                104 -> {
                                    AlertDialogFragment.show("Trabajo ya finalizado", "El trabajo ${this@ItemSequenceActivity.schedulerJobChunk?.job as String} ya fue finalizado.", supportFragmentManager)
                                }
                                else -> {
                                    AlertDialogFragment.show("Revisión sin finalizar", "Ocurrió un error al finalizar el trabajo, intenta de nuevo (Code:${error.code})", supportFragmentManager)
                                }
                            }
                        }
                    } else {
                        AlertDialogFragment.show("Error al finalizar", "Ocurrió un error al finalizar el trabajo, intenta de nuevo", supportFragmentManager)
                    }
                }
                // Dismissed after both the success and the error branches.
                getProcessDialogFragment()?.dismiss()
            } catch (ex: Exception) {
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show("Error inesperado al finalizar el trabajo", "Ocurrió un error al finalizar el trabajo, intenta de nuevo (${ex.message})", supportFragmentManager)
            }
        }
    }

    /**
     * Opens the custom camera with the given chunk's job id as param_generic and stores
     * REQUEST_TAKE_PHOTO as the media type later passed to the comment screen. With the media flag
     * unset, the result follows the request-code route.
     */
    fun onStartCamara(schedulerJobChunkItem: SchedulerJobChunk?) {
        val intent = Intent(this, CustomCameraActivity::class.java)
        this._currentMediaType = REQUEST_TAKE_PHOTO
        intent.putExtra("photo_title","Foto de las partes instaladas o reparadas")
        intent.putExtra("param_generic",schedulerJobChunkItem?.schedulerJobId)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    fun onMediaCameraOptionsDialogFragment() {
        // The flag is set before the dialog shows, so the capture's result takes the media route
        // in onActivityResult.
        _showMediaDialogFragment = true
        MediaCameraOptionsDialogFragment().show(
            supportFragmentManager,
            MediaCameraOptionsDialogFragment::class.java.name
        )
    }

    /**
     * Walks the finishing steps in order and runs the first one not yet met: start the job,
     * continue an unfinished revision, cover pending symptoms, take a first photo, review the
     * photos, then check pending parts before the finish dialog. Example: a started job with its
     * revision finished, symptoms covered, two photos and arePhotosVerified null goes to photo
     * review.
     */
    internal fun onNextButtonClicked() {
        val chunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(this.schedulerJobChunk!!.schedulerJobId
            ?: 0L) ?: return
        if (!chunkState.second.started) {
            onStartJobButtonClick()
        } else if (chunkState.second.started && chunkState.second.revisionStarted && !chunkState.second.revisionFinished) {
            onContinueRevisionButtonClick()
        } else {
            // Recomputes isSymptomCompleted and the pending list before both are read below.
            verifyStructuredSympyoms()
            if (chunkState.second.isSymptomCompleted != true && _structuredSymptomsWithoutJob.size > 0) {
                val intent = Intent(this, PendingSymptomViewPagerActivity::class.java).apply {
                    putExtra("scheduler_job_chunk", this@ItemSequenceActivity.schedulerJobChunk)
                    putParcelableArrayListExtra("pending_symptoms_list", _structuredSymptomsWithoutJob as ArrayList<StructuredSymptom>)
                }
                startActivity(intent)
                // The progress dialog closes as the pending-symptom screen opens.
                getProcessDialogFragment()?.dismiss()
            } else {
                if ((chunkState.second.photos?.size ?: 0) == 0) {
                    onMediaCameraOptionsDialogFragment()
                } else {
                    if (chunkState.second.arePhotosVerified != true) {
                        verifyPhotos(this.schedulerJobChunk)
                    } else {
                        continueWithProcessDialogFragment()
                    }
                }
            }
        }
    }

    /**
     * Requests the parts still pending delivery for the job; any parts open the parts dialog with
     * the skip button hidden, so finishing waits on them, while an empty or null list opens the
     * finish dialog.
     */
    private fun continueWithProcessDialogFragment() {
        _viewModel.viewModelScope.launch(Main) {
            try {
                val accountToken = withContext(IO) { AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity) }
                val response = withContext(IO) { continueWithProcessDialogFragmentResponsePartsPendingDelivery(accountToken) }
                var finishJobCaseNullOrEmpty = false
                if (response.isSuccessful) {
                    val responseList = response.body()?.parts
                    if ((responseList?.size ?: 0) > 0) {
                        val dialogFragment = PartsPendingDeliveryDialogFragment()
                        dialogFragment.arguments = Bundle().apply {
                            putBoolean(SHOW_BUTTON_NEXT_WITHOUT_PARTS, false)
                            putParcelableArrayList(PARTS_PENDING_DELIVERY, responseList as ArrayList<PartsPendingDelivery>)
                        }
                        dialogFragment.callback = this@ItemSequenceActivity
                        dialogFragment.show(supportFragmentManager, PartsPendingDeliveryDialogFragment::class.java.name)
                    } else {
                        finishJobCaseNullOrEmpty = true
                    }
                }
                if (finishJobCaseNullOrEmpty)
                    onFinishJobButtonClick()
            } catch (ex: Exception) {
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show("Error inesperado al finalizar el trabajo", "Ocurrió un error al finalizar el trabajo, intenta de nuevo (${ex.message})", supportFragmentManager)
            }
        }
    }

    private fun verifyPhotos(schedulerJobChunkItem: SchedulerJobChunk?) {
        // Its OK result, under VERIFY_PHOTOS, continues with the pending-parts check.
        val intent = Intent(this, PhotoReviewActivity::class.java).apply {
            putExtra("scheduler_job_id", schedulerJobChunkItem?.schedulerJobId)
        }
        startActivityForResult(intent, VERIFY_PHOTOS)
    }

    override fun validateFiles(schedulerJobChunkItem: SchedulerJobChunk?) {
        // Same review screen with the diagnosis flag added, under VALIDATE_FILES, which
        // onActivityResult passes to the superclass.
        val intent = Intent(this, PhotoReviewActivity::class.java).apply {
            putExtra("scheduler_job_id", schedulerJobChunkItem?.schedulerJobId)
            putExtra("is_diagnosis", schedulerJobChunkItem?.isDiagnosis)
        }
        startActivityForResult(intent, VALIDATE_FILES)
    }

    private fun onContinueRevisionButtonClick() {
        // The intent is created here and handed to continueRevisionButtonClick, which runs on
        // Main.
        val intent = Intent(this, SopRevisionActivity::class.java)
        _viewModel.viewModelScope.launch(Main) { continueRevisionButtonClick(intent) }
    }
    //endregion

    //region RESTART REVISION FRAGMENT CALLBACK
    override fun onRestartRevision() {
        // Deletes the locally saved revision for the job when it has an id, requests a fresh
        // revision, builds its template and opens SopRevisionActivity. A failed request shows an
        // alert and stops; a null body only sets the result, and nothing opens.
        val processDialog = ProcessDialogFragment()
        processDialog.show(supportFragmentManager, ProcessDialogFragment::class.java.name)

        _viewModel.viewModelScope.launch(Main) {
            try {
                val vehicleRevision = withContext(IO) {
                    // The revision saved locally for the job, if any, is deleted before a fresh one
                    // is requested.
                    restartVehicleRevision()
                }
                if (vehicleRevision?.id != null) {
                    withContext(IO) { restartRevisionDelete(vehicleRevision) }
                }
                val accountToken = withContext(IO) {
                    AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity)
                }
                // With no token available the !! throws into the catch, which dismisses the dialog
                // and alerts.
                val token = accountToken?.getString(AccountManager.KEY_AUTHTOKEN)!!
                val revisionResponse = withContext(IO) {
                    restartResponse(token, this@ItemSequenceActivity)
                }
                if (!revisionResponse.isSuccessful) {
                    getProcessDialogFragment()?.dismiss()
                    AlertDialogFragment.show("Error inesperado al recuperar revisión", "Ocurrió un error al recuperar la revisión, intenta de nuevo", supportFragmentManager)
                    return@launch
                }
                val listRevisionWrapper = revisionResponse.body()
                var revisionTemplate: RevisionTemplate? = null
                if (listRevisionWrapper != null) {
                    revisionTemplate = TemplateRevisionWebHelper.createdTemplateRevision(listRevisionWrapper, this@ItemSequenceActivity)
                }
                getProcessDialogFragment()?.dismiss()
                val result = Intent().putExtra("result", this@ItemSequenceActivity.schedulerJobChunk)
                setResult(RESULT_OK, result)
                if (revisionTemplate != null) {
                    val intent = Intent(this@ItemSequenceActivity, SopRevisionActivity::class.java).apply {
                        putExtra("revision_template_id", revisionTemplate.id!!)
                        putExtra("scheduler_job_chunk", this@ItemSequenceActivity.schedulerJobChunk)
                    }
                    startActivity(intent)
                }
            } catch (ex: Exception) {
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show("Error inesperado al recuperar el trabajo", "Ocurrió un error al recuperar el trabajo, intenta de nuevo (${ex.message})", supportFragmentManager)
            }
        }
    }
    //endregion

    override fun finish() {
        // Every close goes through here and replaces any earlier result with the current chunk
        // plus Reload true, so paths that set a result and then call finish still report Reload.
        val result = Intent().putExtra("result", this@ItemSequenceActivity.schedulerJobChunk)
                .putExtra("Reload", true)
        setResult(RESULT_OK, result)
        super.finish()
    }

    //region FINISH NEXT JOB CHUNK DIALOG FRAGMENT CALLBACK
    override fun onFinishNextJobChunk(schedulerChunkId: Long) {
        // Asks the server to finish the next chunk by invoking an OnFinishNextJobChunkResponse
        // object, then closes the screen whatever the response; only an exception keeps it open,
        // with an alert.
        val processDialog = ProcessDialogFragment()
        processDialog.show(supportFragmentManager, ProcessDialogFragment::class.java.name)
        _viewModel.viewModelScope.launch(Main) {
            try {

            val accountToken = withContext(IO) { AccountHelper.getCurrentAccountToken(this@ItemSequenceActivity) }
            val token = accountToken?.getString(AccountManager.KEY_AUTHTOKEN)!!
            val response = withContext(IO) { OnFinishNextJobChunkResponse(token, schedulerChunkId, this@ItemSequenceActivity)() }

            // An error response only shows an alert; the result is set and the activity finishes
            // either way.
            if (!response.isSuccessful) {
                AlertDialogFragment.show("Error inesperado al terminar proximo chunk", "Ocurrió un error al finalizar el proximo espacio del trabajo", supportFragmentManager)
            }

            val result = Intent().putExtra("result", this@ItemSequenceActivity.schedulerJobChunk)
                    .putExtra("Reload", true)
            setResult(RESULT_OK, result)

            getProcessDialogFragment()?.dismiss()
            finish()
            } catch (ex: Exception) {
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show("Error inesperado al terminar proximo chunk", "Ocurrió un error al finalizar el proximo espacio del trabajo (${ex.message})", supportFragmentManager)
            }
        }
    }

    override fun onKeepNextJobChunk() {
        // Declining the next chunk closes the screen with the current chunk as the result.
        val result = Intent().putExtra("result", this@ItemSequenceActivity.schedulerJobChunk)
        setResult(RESULT_OK, result)
        finish()
    }
    //endregion

    override fun onRevisionIconClicked() {
        // Only a started job with an unfinished revision reopens the revision; any other state
        // ignores the tap.
        val chunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(this.schedulerJobChunk!!.schedulerJobId
            ?: 0L) ?: return
        if (chunkState.second.started && !chunkState.second.revisionFinished) {
            onContinueRevisionButtonClick()
        }
    }

    override fun onPhotosIconClicked() {
        // A new empty chunk is passed instead of the current one.
        onStartCamara(SchedulerJobChunk())
    }

    override fun onSymptomsIconClicked() {
        // Recomputes pending symptoms first; the dialog appears only when some remain.
        verifyStructuredSympyoms()
        val chunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(this.schedulerJobChunk!!.schedulerJobId ?: 0L) ?: return
        if (chunkState.second.isSymptomCompleted != true && _structuredSymptomsWithoutJob.size > 0) {
            ShowPendingSymptomsDialogFragment.show(supportFragmentManager, _structuredSymptomsWithoutJob, schedulerJobChunk!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu according to the defined layout
        menuInflater.inflate(R.menu.whatsapp_activity_toolbar, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item opens the support chat; the superclass call still runs for every item.
        if (item.itemId == R.id.help_whatsapps) {
            onOpenChatWhatsappClick()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getContactNumbersByApp(context: Context){
        // Loading runs on IO in viewModelScope; invalidateOptionsMenu then asks for the menu to be
        // prepared again, so onPrepareOptionsMenu re-reads showOptionMenu.
        _viewModel.viewModelScope.launch(IO){
            loadContactNumbers(context)
        }
        invalidateOptionsMenu()
    }

    //region ListContactNumberSupportDialogFragment.Callback
    override fun onOpenChatWhatsappClick() {
        // A single contact with a null phone does nothing.
        if (_contactNumber.size==1){
            _contactNumber.first().phoneContact?.let {
                openViewWhatsapp(it)
            }
        }else if (_contactNumber.size>1){
            val newFragment = ListContactNumberSupportDialogFragment()
            val bundle = Bundle()
            // The contacts are passed under ARG_DATA, and this activity is set as the picker's
            // callback, answered by onContactSelect.
            bundle.putParcelableArrayList(ARG_DATA, _contactNumber)
            newFragment.arguments = bundle
            newFragment.callback = this
            newFragment.show(supportFragmentManager, "Lista de contactos")
        }
    }
    //endregion

    private fun openViewWhatsapp(phone: String){
        // Tries the chat app by its package first; if that throws, the store app page, and if no
        // store app handles that, the store web page.
        try { val intent = Intent(Intent.ACTION_VIEW,Uri.parse("https://api.whatsapp.com/send?phone=$phone"))
            intent.setPackage("com.whatsapp")
            startActivity(intent) }
        catch (e : Exception) {
            e.printStackTrace() // Whatsapp app not installed, Take user to Play store to download the app
            try { startActivity( Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.whatsapp"))) }
            catch (ex : ActivityNotFoundException) {
                startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"))) }
        }
    }

    /**
     * A symptom counts as covered when any job request symptom has a quoteSymptomServerId equal to
     * its quoteSymptomId; uncovered ones go to _structuredSymptomsWithoutJob, and
     * isSymptomCompleted is true only when none remain. Example: symptoms with ids 5 and 9, and
     * job requests covering only 5, leave 9 pending and set the flag false. Nothing changes when
     * the adapter has no status for the job.
     */
    fun verifyStructuredSympyoms() {
        val chunkState = _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunk!!.schedulerJobId
            ?: 0L) ?: return
        // With no symptoms the chunk counts as complete and the pending list is not rebuilt; the
        // callers read that list only when the flag is not true.
        if (!this.schedulerJobChunk?.symptoms.isNullOrEmpty()) {
            _structuredSymptomsWithoutJob = mutableListOf()
            this.schedulerJobChunk?.symptoms?.forEach Symptoms@ { symptom ->
                var count = 0
                chunkState.second.jobRequests?.forEach { jobRequest ->
                    jobRequest?.jobRequestSymptoms?.forEach { structuredSymptom ->
                        if (structuredSymptom?.quoteSymptomServerId == symptom.quoteSymptomId) {
                            count++
                        }
                    }
                }
                // A symptom with no matching job request symptom stays pending.
                if (count == 0) {
                    _structuredSymptomsWithoutJob.add(symptom)
                }
            }
            chunkState.second.isSymptomCompleted = _structuredSymptomsWithoutJob.size <= 0
        } else {
            chunkState.second.isSymptomCompleted = true // No symptoms required for this
        }
    }

    override fun onContactSelect(phoneContact: String?) {
        phoneContact?.let { openViewWhatsapp(it) }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The help item follows showOptionMenu each time the menu is prepared.
        menu.findItem(R.id.help_whatsapps).isVisible = showOptionMenu
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Creates an empty temp file in the app's external pictures folder, named with a JPEG_ prefix
     * and a yyyyMMdd_HHmmss timestamp plus random digits added by createTempFile and the JPEG
     * extension, and stores its absolute path in _currentPhotoPath.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, FileFormat.getFileExtension("image/jpeg"), storageDir).apply {
            // Save a file: path for use with ACTION_VIEW intents
            _currentPhotoPath = absolutePath
        }
    }

    override fun onPartsSelect(parts: List<Long>, startJobOrFinish: Boolean) {
        // Clears the skip flag and hands the chosen part ids and the start-or-finish choice to an
        // OnPartsSelect object, invoked on Main.
        _nexWithoutCheckParts = false
        _viewModel.viewModelScope.launch(Main) { OnPartsSelect(parts, startJobOrFinish, this@ItemSequenceActivity)() }
    }

    override fun onWithoutParts() {
        // Setting the flag first makes the repeated onStartJob skip the pending-parts request.
        _nexWithoutCheckParts = true
        onStartJob()
    }


    //region BINDING IMPLEMENTATIONS

    override fun onQuoteButtonClicked(button: Button) {
        // Find the first chunk that is started but not done
        this.schedulerJobChunk = schedulerJobChunks.find { it.started == true && it.done == false }
        // The current chunk becomes the first one started with done exactly false; a null done
        // does not match, and with no match the field is left null and nothing opens.
        if (this.schedulerJobChunk == null) return

        // Use the IS_OWN_VEHICLE value passed in the intent
        val isOwnVehicle = intent.getBooleanExtra("IS_OWN_VEHICLE", true)
        // The quote screen gets the launching intent's IS_OWN_VEHICLE, default true; from here on
        // the local intent shadows the activity's.
        val intent = Intent(this, QuoteRequestActivity::class.java).apply {
            putExtra("scheduler_job_id", this@ItemSequenceActivity.schedulerJobChunk?.schedulerJobId)
            putExtra("scheduler_job_chunk", this@ItemSequenceActivity.schedulerJobChunk)
            putExtra("is_own_vehicle", isOwnVehicle)
        }
        startActivity(intent)
    }

    override fun onVehicleHistoryButtonClicked(button: Button) {
        // Get vehicle ID from first chunk
        val vehicleId = schedulerJobChunks.firstOrNull()?.schedulerVehicleId ?: return

        // Opens only when the first chunk has a vehicle id.
        val intent = Intent(this, VehicleHistoryActivity::class.java).apply {
            putExtra("scheduler_vehicle_id", vehicleId)
        }
        startActivity(intent)
    }

    /**
     * Only shows the confirmation with this activity as callback; the pause itself happens in
     * onPauseConfirmed.
     */
    override fun onPauseJobClick(schedulerJobChunkItem: SchedulerJobChunk) {
        // Show pause confirmation dialog
        PauseJobDialogFragment.show(
            supportFragmentManager,
            schedulerJobChunkItem,
            this
        )
    }

    //region PauseJobDialogFragment.Callback
    override fun onPauseConfirmed(schedulerJobChunk: SchedulerJobChunk?) {
        if (schedulerJobChunk == null) return

        // The progress dialog is shown here, and pauseChunk runs on Main with this activity.
        val processDialog = ProcessDialogFragment()
        processDialog.show(supportFragmentManager, ProcessDialogFragment::class.java.name)

        _viewModel.viewModelScope.launch(Main) {
            pauseChunk(schedulerJobChunk, this@ItemSequenceActivity)
        }
    }
    //endregion

    //endregion
}
