/*
 * Drives the job screens through Robolectric and checks each outcome on screen and on the server
 * through WebService, which answers from StandIn. host runs before each test: it starts StandIn,
 * resets its server, empties the local quote tables, starts WorkManager and signs in. That leaves
 * the token that chunks, server and pendingParts send. Screens are built with the extras the app's
 * own callers put, and dialogs are found by type through shown and awaitShown. Each step waits
 * with until on a condition before the next one acts. The local photo table outlives a test, so
 * tests clear it or seed it with photo as they need.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.StandIn.texts
import co.com.norvenex.autolabmechanics.StandIn.until
import android.Manifest
import android.widget.TextView
import co.com.norvenex.autolabmechanics.fragment.MediaCameraOptionsDialogFragment
import org.junit.Assert.assertNull
import android.accounts.AccountManager
import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.fragment.FinishJobDialogFragment
import co.com.norvenex.autolabmechanics.fragment.FinishNextJobChunkDialogFragment
import co.com.norvenex.autolabmechanics.fragment.LastJobFinishModalFragment
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import co.com.norvenex.autolabmechanics.utils.ApiError
import co.com.norvenex.autolabmechanics.utils.ApiResponseHandler
import co.com.norvenex.autolabmechanics.utils.ApiResult
import co.com.norvenex.autolabmechanics.utils.ErrorType
import co.com.norvenex.autolabmechanics.web.model.ResumeChunkRequest
import co.com.norvenex.autolabmechanics.web.model.SendPartsDeliverPartWrapper
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PartsPendingDeliveryDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PauseJobDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ShowPendingSymptomsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.StartJobDialogFragment
import co.com.norvenex.autolabmechanics.web.AWSWebService
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SignFileRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * A vehicle's job sequence, a job in tabs, parts received and support by WhatsApp, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FlowTest {

    /**
     * A getter rather than a stored value, so each read returns the application Robolectric made
     * for the test in progress.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by host before each test; the two tests that switch user replace it after removing the
     * stored account, so later server lookups in those tests use the new user's chunks.
     */
    private lateinit var token: String

    @Before
    fun host() {
        StandIn.start()
        // The server is started before it is reset and before signIn; reset gives each test the
        // same starting chunks and parts, so a chunk started by one test is not started in the
        // next.
        StandIn.server.reset()
        // The local quotes outlive a test in this JVM; each test starts without them, as the server does.
        runBlocking(Dispatchers.IO) { QuoteRequestDatabase.getInstance(app).clearAllTables() }
        // The host's part: WorkManager started with a background executor.
        StandIn.startWorkManager(Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // Signed in only after the databases and WorkManager are ready, so the screens built later
        // find the account already stored.
        token = StandIn.signIn("jperez", "taller123")
    }


    /**
     * Reads the list fresh from the server on every call; the !! make a missing body or item list
     * fail the test at once instead of yielding an empty list.
     */
    private fun chunks() = WebService.getInstance().getChunks(token).execute().body()!!.items!!
    /**
     * The until conditions call this repeatedly, so each poll sees the server's current started
     * and done flags; first throws if the id is not in the list.
     */
    private fun server(id: Long) = chunks().first { it.id == id }
    /**
     * The parts the server still holds as not received for a job; empty once every part is
     * confirmed.
     */
    private fun pendingParts(jobId: Long) = WebService.getInstance().getPartsPendingDelivery(token, jobId).execute().body()!!.parts!!

    /** Started with the extras MainActivity.callItemSequenceActivity puts. */
    private fun itemSequence(vehicleId: Long) = itemSequenceScreen(vehicleId).get()

    /**
     * Returns the controller rather than the activity so a test can recreate the screen. The
     * "data" extra holds only the given vehicle's chunks, and setup takes the activity through
     * create, start and resume before it returns.
     */
    private fun itemSequenceScreen(vehicleId: Long) = Robolectric.buildActivity(ItemSequenceActivity::class.java,
        Intent(app, ItemSequenceActivity::class.java).putExtra("data", ArrayList(chunks().filter { it.schedulerVehicleId == vehicleId }))
            .putExtra("time_estimated", 105L).putExtra("started", false).putExtra("IS_OWN_VEHICLE", true)).setup()

    /**
     * Takes the last fragment of type T that is still added, so a dialog shown again, or restored
     * after a recreate, is the one returned; null while none is added.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    /**
     * Waits under the type's simple name as its label, then looks the fragment up again to return
     * it.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.awaitShown(): T {
        until(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    /**
     * One message per AlertDialogFragment still held by the fragment manager, in the manager's
     * order, with "" for one that has no message; apiErrorsMapToTheirMessages compares the whole
     * list, so count and order matter.
     */
    private fun AppCompatActivity.alerts() = supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>()
        .map { it.requireArguments().getString(AlertDialogFragment.ARG_MESSAGE) ?: "" }

    /**
     * Clicks the positive button whichever AlertDialog class the fragment built, the framework one
     * or the AppCompat one; any other dialog type, or a null dialog, fails the cast in the else
     * branch.
     */
    private fun DialogFragment.confirm() = when (val d = dialog) {
        is AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else -> (d as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Ticks every pending part in the open parts dialog and confirms them as received. */
    private fun AppCompatActivity.receiveParts() {
        // Waits for the dialog's view and not only the fragment, because the list and the confirm
        // button are looked up inside that view.
        until("the parts dialog") { shown<PartsPendingDeliveryDialogFragment>()?.view != null }
        val view = shown<PartsPendingDeliveryDialogFragment>()!!.requireView()
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A RecyclerView creates its rows only when measured and laid out; the fixed 1080 by
            // 1920 size lays them out, and childCount then counts the rows that fit.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            (0 until childCount).forEach { getChildAt(it).findViewById<CheckBox>(R.id.selected_part_checkbox).isChecked = true }
        }
        // With every laid-out row ticked, confirming clears the job's pending parts, as the next
        // test checks with pendingParts(100).isEmpty().
        view.findViewById<View>(R.id.parts_confirm_button).performClick()
    }

    @Test
    fun itemSequenceStartPauseResumeFinish() {
        // Vehicle 10's sequence, in which job 100 holds chunk 1001.
        val activity = itemSequence(10)
        // Read straight after setup with no wait, so the grouped list is expected to be filled
        // during setup.
        val group = activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 100L }
        val first: SchedulerJobChunk = group.chunks.first { it.id == 1001L }

        // Start: confirm, receive the pending parts, and the server starts the chunk; the SOP opens.
        activity.onStartJobClick(first)
        // Confirming the start opens the pending parts dialog before anything reaches the server.
        activity.awaitShown<StartJobDialogFragment>().confirm()
        activity.receiveParts()
        // The chunk is started only after the parts are confirmed, so the started flag and the
        // empty pending list are checked together.
        until("the chunk started on the server") { server(1001).started == true }
        assertTrue(pendingParts(100).isEmpty())
        // peekNextStartedActivity only looks, so the wait does not consume the intent that
        // nextStartedActivity takes on the following line.
        until("the SOP screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val sop = shadowOf(activity).nextStartedActivity
        assertEquals(SopRevisionActivity::class.java.name, sop.component!!.className)
        // The SOP screen receives the very chunk that was started, as its scheduler_job_chunk
        // extra.
        assertEquals(1001L, sop.getParcelableExtra<SchedulerJobChunk>("scheduler_job_chunk")!!.id)

        // Pause, then resume: the server follows.
        activity.onPauseJobClick(first)
        activity.awaitShown<PauseJobDialogFragment>().confirm()
        // On the server a pause shows as done set to true; the resume below sets it back to false
        // with started true.
        until("the chunk paused on the server") { server(1001).done == true }
        // A function and not a value, because the screen replaces its grouped list when it reloads
        // and each call must read the current one.
        fun job100() = activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 100L }
        until("the sequence reloaded as paused") { job100().isPaused() }
        val paused = job100()
        // On a paused job, onStartJobClick resumes at once; no start dialog is confirmed.
        activity.onStartJobClick(paused.chunks.first())
        until("the chunk resumed on the server") { server(1001).done == false && server(1001).started == true }
    }

    @Test
    fun aPauseConfirmedAfterTheScreenTurnsReachesTheServer() {
        // Chunk 1001 is started on the server before the screen loads, so its row shows the pause
        // button.
        WebService.getInstance().startChunk(token, 1001, StartChunkRequest(false)).execute()
        val screen = itemSequenceScreen(10)
        screen.get().rowButton("Cambio de pastillas de freno", R.id.pause_button_job_sequence).performClick()
        screen.get().awaitShown<PauseJobDialogFragment>()
        // recreate destroys the activity and builds a new one from the same controller, so the
        // dialog is looked up again on screen.get(), the new activity.
        screen.recreate()
        // The dialog restored after the recreate still sends the pause when confirmed.
        screen.get().awaitShown<PauseJobDialogFragment>().confirm()
        until("the chunk paused on the server") { server(1001).done == true }
    }

    /** The sequence row of a job, as the screen lays it out. */
    private fun ItemSequenceActivity.row(job: String) =
        StandIn.rows(findViewById(R.id.recycler_view_sequence)).first { texts(it).contains(job) }

    /**
     * Typed as TextView so tests can read the button's text as well as click it.
     */
    private fun ItemSequenceActivity.rowButton(job: String, id: Int) = row(job).findViewById<TextView>(id)

    @Test
    fun thePictureFromTheChooserReachesTheCommentAndTheChooserCloses() {
        // Job 101's job, whose chunk on vehicle 10 is 1003.
        val oil = "Cambio de aceite y filtro"
        // The job has no picture on the device (other tests of this class keep theirs in the same database).
        val dao = SchedulerJobPhotosDatabase.getInstance(app).schedulerJobPhotosDao()
        // Removes only job 101's unsynced pictures, so "Finalizar" finds none and opens the
        // chooser instead of finishing.
        runBlocking(Dispatchers.IO) { dao.getUnsyncedSchedulerJobPhotosBySchedulerJobId(101).forEach { dao.delete(it) } }
        val activity = itemSequence(10)
        activity.rowButton(oil, R.id.ini_button_job_sequence).performClick()
        activity.awaitShown<StartJobDialogFragment>().confirm()
        activity.receiveParts()
        // The chunk is started on the server before its row button turns into "Finalizar".
        until("the chunk started on the server") { server(1003).started == true }

        // "Finalizar" on a job with no picture opens the photo/video chooser, which starts the camera.
        until("the row offers to finish") { activity.rowButton(oil, R.id.ini_button_job_sequence).text == "Finalizar" }
        // The same button that started the job now finishes it.
        activity.rowButton(oil, R.id.ini_button_job_sequence).performClick()
        activity.awaitShown<MediaCameraOptionsDialogFragment>().dialog!!.findViewById<View>(R.id.photo_button).performClick()
        // Consumes the camera intent, so the later wait for the comment screen sees only what
        // comes after it.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CustomCameraActivity::class.java.name, camera.intent.component!!.className)
        // The camera hands back what CustomCameraActivity puts in its result.
        val picture = java.io.File(app.filesDir, "aceite.jpg").apply { writeBytes(byteArrayOf(1)) }
        // Hands back the result CustomCameraActivity gives. The one-byte file makes the path real,
        // and photo_title is echoed from the camera's own request intent.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("param_generic", 0L)
            .putExtra("path", picture.path).putExtra("action_media_type", MediaCameraOptionsDialogFragment.REQUEST_TAKE_PHOTO)
            .putExtra("photo_title", camera.intent.getStringExtra("photo_title")))
        // The comment screen is started in answer to the camera result; by then the chooser dialog
        // must be gone.
        until("the comment screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertNull(activity.shown<MediaCameraOptionsDialogFragment>())
        val comment = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoCommentActivity::class.java.name, comment.intent.component!!.className)
        assertEquals(picture.path, comment.intent.getStringExtra("EXTRA_PHOTO_PATH"))
        // The comment screen's answer carries the path, job 101 and the comment; the screen then
        // keeps the picture locally.
        shadowOf(activity).receiveResult(comment.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PHOTO_PATH", picture.path)
            .putExtra("SCHEDULER_JOB_ID", 101L).putExtra("COMMENT", "Filtro nuevo"))
        until("the picture kept for the job's review") {
            // The list must match exactly: one unsynced picture for job 101, with this path and
            // comment, so a leftover picture from elsewhere fails it.
            runBlocking(Dispatchers.IO) { dao.getUnsyncedSchedulerJobPhotosBySchedulerJobId(101) }.map { it.photoUri to it.comment } == listOf(picture.path to "Filtro nuevo")
        }
    }

    @Test
    fun aPausedOnlyChunkResumesFromTheListAndTheSequence() {
        // María's only chunk on vehicle 11, a job with no SOP revision.
        AccountManager.get(app).run { removeAccountExplicitly(getAccountsByType("co.com.norvenex.mechanics").first()) }
        // The second user, whose only chunk is 1008 on vehicle 11.
        token = StandIn.signIn("mgomez", "jefa456")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val job = "Revisión sistema eléctrico"
        // The launcher is built only after the new sign-in and the permissions, so the list it
        // loads belongs to the second user.
        val main = StandIn.launcher().get()
        // Clicks the list row whose texts include MNO456 and returns the intent the launcher
        // started for a result; taking it with nextStartedActivityForResult lets a second call see
        // only the later intent.
        fun openFromTheList(): Intent {
            StandIn.rows(main.findViewById(R.id.recycler_view)).first { texts(it).any { t -> t.contains("MNO456") } }.performClick()
            until("the job sequence opens") { shadowOf(main).peekNextStartedActivityForResult() != null }
            return shadowOf(main).nextStartedActivityForResult.intent
        }

        // Chunk 1008 must be listed and not started, so its row exists and any later started state
        // comes from this test.
        until("the list loaded from the server") { main._viewModel.adapter.data?.any { it.id == 1008L && it.started == false } == true }
        val opened = openFromTheList()
        // Built from the launcher's own intent instead of itemSequence, so the sequence gets
        // whatever extras the list puts.
        val first = Robolectric.buildActivity(ItemSequenceActivity::class.java, opened).setup().get()
        first.rowButton(job, R.id.ini_button_job_sequence).performClick()
        first.awaitShown<StartJobDialogFragment>().confirm()
        until("the chunk started on the server") { server(1008).started == true }
        until("the row offers to finish") { first.rowButton(job, R.id.ini_button_job_sequence).text == "Finalizar" }
        // Started with no SOP revision: the quote button shows at once.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.quote_button_item_sequence).visibility)
        // It opens the quote screen for the started chunk, where the quote tests begin.
        first.findViewById<View>(R.id.quote_button_item_sequence).performClick()
        // The quote screen is started for a result with the started chunk; the pair checks class
        // and chunk id in one assertion.
        shadowOf(first).nextStartedActivityForResult.intent.let { quote ->
            assertEquals(QuoteRequestActivity::class.java.name to 1008L,
                quote.component!!.className to quote.getParcelableExtra<SchedulerJobChunk>("scheduler_job_chunk")!!.id)
        }

        first.rowButton(job, R.id.pause_button_job_sequence).performClick()
        first.awaitShown<PauseJobDialogFragment>().confirm()
        // The pause reaches the server before the row is checked for "Resumir".
        until("the chunk paused on the server") { server(1008).done == true }
        until("the row offers to resume") { first.rowButton(job, R.id.ini_button_job_sequence).let { it.isShown && it.text == "Resumir" } }

        // Back in the list, which reloads: a tap opens the paused job again, and it resumes.
        val shown = main._viewModel.adapter.data
        // Returns the sequence screen's own result code and intent to the launcher, which reloads
        // its list; the data reference was kept just before, so the next wait can see it replaced.
        shadowOf(main).receiveResult(opened, shadowOf(first).resultCode, shadowOf(first).resultIntent)
        // Compared by identity, so the reload counts once data is a new object even if its
        // contents are equal.
        until("the list reloaded") { main._viewModel.adapter.data !== shown }
        // A new sequence screen opened from the reloaded list must show the job as paused too.
        val again = Robolectric.buildActivity(ItemSequenceActivity::class.java, openFromTheList()).setup().get()
        until("the row offers to resume") { again.rowButton(job, R.id.ini_button_job_sequence).let { it.isShown && it.text == "Resumir" } }
        // "Resumir" resumes with no start dialog.
        again.rowButton(job, R.id.ini_button_job_sequence).performClick()
        until("the chunk resumed on the server") { server(1008).started == true && server(1008).done == false }
        until("the row offers to finish") { again.rowButton(job, R.id.ini_button_job_sequence).text == "Finalizar" }
    }

    @Test
    fun finishedChunkFinishesTheNextChunkToo() {
        val activity = itemSequence(10)
        // Chunk 1001 of job 100 on vehicle 10.
        activity.onStartJobClick(activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 100L }.chunks.first { it.id == 1001L })
        activity.awaitShown<StartJobDialogFragment>().confirm()
        activity.receiveParts()
        until("the chunk started on the server") { server(1001).started == true }
        // nextStartedActivity consumes an intent on every read, so the wait drops any screens
        // started before the SOP one.
        until("the SOP screen") { shadowOf(activity).nextStartedActivity?.component?.className == SopRevisionActivity::class.java.name }
        // The SOP is finished as SopRevisionActivity saves it: signed upload, then the PUT with its key.
        val revisionId = WebService.getInstance().getPendingRevision(token, 1001).execute().body()!!.revisionsData!!.single().vehicleRevisionId!!
        // Asks the server to sign an upload for the revision's JSON file; the returned values are
        // the form fields of the upload.
        val signed = WebService.getInstance().signFileForUpload(token, SignFileRequest().apply { fileName = "vehicle_revision_$revisionId.json"; fileType = "application/json" })
            .execute().body()!!.values!!
        // A signed field as a text/plain part, or null when the server did not return that field;
        // only x-amz-security-token is passed below without !!.
        fun part(name: String) = signed[name]?.toRequestBody("text/plain".toMediaType())
        // Uploads the revision JSON with the signed fields; the key from the same signing is what
        // saveVehicleRevision receives next.
        AWSWebService.getInstance().uploadFile("autolabstatic", part("signature")!!, part("key")!!, part("policy")!!, part("AWSAccessKeyId")!!,
            part("x-amz-security-token"), """{"vehicle_revision":{"vehicle_revision":$revisionId}}""".toRequestBody("application/json".toMediaType())).execute()
        assertTrue(WebService.getInstance().saveVehicleRevision(token, revisionId, signed["key"]!!).execute().isSuccessful)
        // The revision's quote left a job request that covers both symptoms of the job.
        runBlocking(Dispatchers.IO) {
            val quotes = QuoteRequestDatabase.getInstance(app).quoteRequestDao
            // insertAllQuoteRequest returns the new ids, and single takes the one quote's id for
            // the job request.
            val quoteId = quotes.insertAllQuoteRequest(QuoteRequestModel(null, true, 100, false, 10)).single()
            // schedulerJobServerId ties the request to job 100, the job the screen reports on
            // below.
            val jobRequestId = quotes.insertJobRequest(JobRequestModel(null, quoteId, "Rectificación de discos", 45, 5, null, null, null, null, schedulerJobServerId = 100))
            // Symptoms 501 and 502, both linked to the new job request.
            listOf(501L, 502L).forEach { quotes.insertAllJobRequestsSymptoms(JobRequestSymptomsModel(null, jobRequestId, it, null, 0L)) }
        }
        // A photo of job 100 saved locally, so finishing has evidence to sync.
        photo(100)
        // The finish is attempted only once the screen reports job 100 with both photos and job
        // requests.
        until("the job's photos and requests") { activity._viewModel.adapterItemSequence.getSchedulerJobChunkStatus(100)?.second?.let { it.photos?.isNotEmpty() == true && it.jobRequests?.isNotEmpty() == true } == true }
        activity.onSymptomsIconClicked()

        activity.onFinishJob()
        // Finishing with local evidence opens the sync screen first; the chunk is finished only
        // after its result.
        until("the sync screen") { shadowOf(activity).peekNextStartedActivity()?.component?.className == SyncProcessActivity::class.java.name }
        // A RESULT_OK with no data stands for a completed sync.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, null)
        val next = activity.awaitShown<FinishNextJobChunkDialogFragment>()
        // After the sync the screen offers the job's next chunk, 1002; on the server 1001 is done
        // and 1002 is not yet.
        assertEquals(1002L, next.chunk!!.id)
        assertEquals(true to false, server(1001).done to server(1002).done)
        (next.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button of this dialog finishes chunk 1002 on the server too.
        until("the next chunk finished on the server") { server(1002).done == true }
        // The screen closes once both chunks are done.
        until("the screen closed") { activity.isFinishing }
    }

    /** Started with the extras MainActivity.onItemClicked puts. */
    private fun jobDetails(chunkId: Long) = Robolectric.buildActivity(JobDetailsActivity::class.java,
        Intent(app, JobDetailsActivity::class.java).putExtra("data", chunks().first { it.id == chunkId })
            .putExtra("IS_OWN_VEHICLE", true)).setup().get()

    /** A photo of the job as the camera and review leave it in the local database: validated, not uploaded. */
    private fun photo(jobId: Long) = runBlocking(Dispatchers.IO) {
        // The photo path is only stored; no file is written for it.
        SchedulerJobPhotosDatabase.getInstance(app).schedulerJobPhotosDao()
            .insertAll(SchedulerJobPhotoModel(photoUri = "/tmp/job$jobId.jpg", schedulerJobId = jobId, validated = true))
    }

    @Test
    fun jobDetailsStartAndFinish() {
        // The last chunk of a job with symptoms shows them as a step; its icon lists the pending ones.
        val withSymptoms = jobDetails(1002)
        // The step is found by its "symptoms" tag inside the pager.
        until("the symptoms step") { withSymptoms.findViewById<View>(R.id.content_view_pager).findViewWithTag<View>("symptoms") != null }
        withSymptoms.findViewById<View>(R.id.content_view_pager).findViewWithTag<View>("symptoms").performClick()
        // Clicking the step opens the dialog of pending symptoms.
        val pending = withSymptoms.awaitShown<ShowPendingSymptomsDialogFragment>()
        // Only lines starting with ► are compared, so other texts in the dialog are ignored; the
        // order is the dialog's own.
        assertEquals(listOf("► Frenos - Frenos - Ruido al frenar", "► Nota de voz del cliente"), StandIn.texts(pending.requireView()).filter { it.startsWith("►") })
        // Job 101 gets a photo before chunk 1003's screen opens, so its finish goes through the
        // sync screen.
        photo(101)
        val activity = jobDetails(1003)
        // The pager holds three pages once the plan and history tabs load.
        until("the plan and history tabs") { activity.findViewById<ViewPager2>(R.id.content_view_pager).adapter?.itemCount == 3 }

        // On an unstarted chunk the next button starts it, through the same start and parts
        // dialogs as the sequence screen.
        activity.onNextButtonClicked()
        activity.awaitShown<StartJobDialogFragment>().confirm()
        activity.receiveParts()
        until("the chunk started on the server") { server(1003).started == true }

        activity.onFinishJobButtonClick()
        activity.awaitShown<FinishJobDialogFragment>().confirm()
        until("the sync screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val sync = shadowOf(activity).nextStartedActivity
        assertEquals(SyncProcessActivity::class.java.name, sync.component!!.className)
        // getLongExtra defaults to 0, so a missing job id fails the assertion.
        assertEquals(101L, sync.getLongExtra("ARG_SCHEDULER_JOB_ID", 0))
        shadowOf(activity).receiveResult(sync, Activity.RESULT_OK, null)
        // The finish reaches the server only after the sync result comes back.
        until("the chunk finished on the server") { server(1003).done == true }
        until("the screen closed") { activity.isFinishing }
    }

    @Test
    fun finishingWithoutASessionShowsTheError() {
        // Chunk 1003 is started before the screen loads, so its continue button reads "Finalizar".
        WebService.getInstance().startChunk(token, 1003, StartChunkRequest(false)).execute()
        // Only this test's photo: an earlier test's capture for the job would still await its review.
        runBlocking(Dispatchers.IO) { SchedulerJobPhotosDatabase.getInstance(app).clearAllTables() }
        // The job's single photo, after the table has been emptied.
        photo(101)
        val activity = jobDetails(1003)
        val finish = activity.findViewById<TextView>(R.id.continue_button)
        until("the job ready to finish") { finish.text == "Finalizar" }
        // The account is removed only after the screen is ready to finish, so the finish click
        // runs without the stored account.
        AccountManager.get(app).run { removeAccountExplicitly(getAccountsByType("co.com.norvenex.mechanics").first()) }
        finish.performClick()
        // Matched by its start, so whatever the message adds after it does not matter.
        until("the error") { activity.alerts().any { it.startsWith("Ocurrió un error al finalizar el trabajo") } }
        // After the error the screen stays open.
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun receivedPartsReachTheServer() {
        val activity = itemSequence(10)
        // The first chunk of job 100, which has parts pending.
        activity.onStartJobClick(activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 100L }.chunks.first())
        activity.awaitShown<StartJobDialogFragment>().confirm()
        until("the parts dialog") { activity.shown<PartsPendingDeliveryDialogFragment>()?.view != null }
        // Kept so the wait below can tell a new dialog from this one.
        val dialog = activity.shown<PartsPendingDeliveryDialogFragment>()!!
        val view = dialog.requireView()
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            // Ticks only the second laid-out row, so only that part is confirmed.
            getChildAt(1).findViewById<CheckBox>(R.id.selected_part_checkbox).isChecked = true
        }
        view.findViewById<View>(R.id.parts_confirm_button).performClick()
        // Only the ticked part is received; the start checks again and asks for the other one.
        until("the server to hold one part pending") { pendingParts(100).map { it.id } == listOf(201L) }
        // A different instance shows the dialog was opened again and is not the old one still up.
        until("the parts dialog again") { activity.shown<PartsPendingDeliveryDialogFragment>()?.let { it.view != null && it !== dialog } == true }
        // With a part still pending, the chunk has not started.
        assertEquals(false, server(1001).started)
    }

    @Test
    fun whatsAppSupport() {
        // The contact list the account cache is filled from below.
        val numbers = WebService.getInstance().getContactNumbers(token, 3).execute().body()!!.data!!
        val accountManager = AccountManager.get(app)
        // The one account host signed in.
        val account = accountManager.getAccountsByType("co.com.norvenex.mechanics").first()
        // Cached in the account as MainActivity keeps them: "name-phone," entries.
        accountManager.setUserData(account, "contact_number", numbers.take(1).joinToString("") { "${it.contactName}-${it.phoneContact}," })
        val one = itemSequence(10)
        // _contactNumber is read from the cached string; one name-phone pair gives one entry.
        until("the contact numbers") { one._contactNumber.size == 1 }
        // With one number, the WhatsApp menu item opens the chat directly.
        shadowOf(one).clickMenuItem(R.id.help_whatsapps)
        val chat = shadowOf(one).nextStartedActivity
        // The intent is pinned to the WhatsApp package.
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=${numbers[0].phoneContact}", chat.dataString)
        // A number written with dashes reaches WhatsApp whole.
        accountManager.setUserData(account, "contact_number", "${numbers[0].contactName}-300-111-2233,")
        // A new screen reads the cache again after it changes.
        val dashed = itemSequence(10)
        until("the contact numbers") { dashed._contactNumber.size == 1 }
        shadowOf(dashed).clickMenuItem(R.id.help_whatsapps)
        // The URL keeps every dash of the number, so the entry is not cut at the dashes inside the
        // phone.
        assertEquals("https://api.whatsapp.com/send?phone=300-111-2233", shadowOf(dashed).nextStartedActivity.dataString)

        // Every number from the server; the wait below expects two.
        accountManager.setUserData(account, "contact_number", numbers.joinToString("") { "${it.contactName}-${it.phoneContact}," })
        val several = itemSequence(10)
        // Two entries in the cache give two contacts.
        until("the contact numbers") { several._contactNumber.size == 2 }
        // With more than one number, the menu item opens the contact list instead of a chat.
        shadowOf(several).clickMenuItem(R.id.help_whatsapps)
        until("the contact list") { several.shown<ListContactNumberSupportDialogFragment>()?.view != null }
        // Laid out so the rows exist, then the second row is clicked.
        several.shown<ListContactNumberSupportDialogFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            getChildAt(1).performClick()
        }
        // The chat opens with the number of the row that was clicked.
        assertEquals("https://api.whatsapp.com/send?phone=${numbers[1].phoneContact}", shadowOf(several).nextStartedActivity.dataString)
    }

    @Test
    fun onlyOneStartedJobAtATime() {
        // Chunk 1001 is started on the server before the screen loads.
        WebService.getInstance().startChunk(token, 1001, StartChunkRequest(false)).execute()
        val activity = itemSequence(10)
        // The first chunk of job 101, a different job from the one already started.
        activity.onStartJobClick(activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 101L }.chunks.first())
        activity.awaitShown<StartJobDialogFragment>().confirm()
        until("the parts dialog") { activity.shown<PartsPendingDeliveryDialogFragment>()?.view != null }
        // Confirmed without parts, so the refusal comes from the started job and not from pending
        // parts.
        activity.shown<PartsPendingDeliveryDialogFragment>()!!.requireView().findViewById<View>(R.id.confirm_without_parts_button).performClick()
        until("the refusal") { activity.alerts().isNotEmpty() }
        // The refusal names the job already started.
        assertEquals("Sólo puedes iniciar un trabajo al tiempo, termina el trabajo Cambio de pastillas de freno para poder iniciar este",
            activity.alerts().single())
        // The second job's chunk, 1003, never starts.
        assertEquals(false, server(1003).started)
    }

    @Test
    fun unsyncedEvidenceFinishesThroughTheSyncScreen() {
        // Chunk 1003 is started on the server before the screen loads.
        WebService.getInstance().startChunk(token, 1003, StartChunkRequest(false)).execute()
        // Part 204 of job 101 is marked received on the server before the screen loads.
        WebService.getInstance().updatePartStatus(token, 101, SendPartsDeliverPartWrapper().apply { parts = listOf(204L) }).execute()
        photo(101)
        // Built only after the server state and the photo are in place, so it loads them.
        val activity = itemSequence(10)
        // onFinishJob below acts on this field, set here instead of through a start click.
        activity.schedulerJobChunk = activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 101L }.chunks.first()
        // Finishing waits until the screen reports job 101's photo.
        until("the job's photos") { activity._viewModel.adapterItemSequence.getSchedulerJobChunkStatus(101)?.second?.photos?.isNotEmpty() == true }
        activity.onFinishJob()
        until("the sync screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val sync = shadowOf(activity).nextStartedActivity
        assertEquals(SyncProcessActivity::class.java.name, sync.component!!.className)
        assertEquals(101L, sync.getLongExtra("ARG_SCHEDULER_JOB_ID", 0))
        // Not done before the sync returns: the finish waits for the sync screen's result.
        assertEquals(false, server(1003).done)
        shadowOf(activity).receiveResult(sync, Activity.RESULT_OK, null)
        // The OK result of the sync finishes chunk 1003.
        until("the chunk finished on the server") { server(1003).done == true }
    }

    @Test
    fun apiErrorsMapToTheirMessages() {
        val activity = itemSequence(10)
        // Built on the activity's own fragment manager, so its error dialogs appear on this screen
        // and alerts() reads them.
        val handler = ApiResponseHandler(activity, activity.supportFragmentManager)
        val results = mutableListOf<ApiResult<*>>()
        // Called from the main thread as a screen calls it; its error dialogs come back to Main.
        activity.lifecycleScope.launch {
            // An unknown token: the first result is expected to be AUTHENTICATION_ERROR with 401.
            results += handler.handleApiCall({ WebService.getInstance().getChunks("caducado").execute() })
            // Resuming chunk 1001, which this test never started, is expected to give CLIENT_ERROR
            // with 400.
            results += handler.handleApiCall({ WebService.getInstance().resumeChunk(token, 1001, ResumeChunkRequest()).execute() })
        }
        // The results are added inside the coroutine, so the test waits until both calls are in.
        until("both answers") { results.size == 2 }
        // The whole ApiError is compared: type, message and code.
        assertEquals(ApiError(ErrorType.AUTHENTICATION_ERROR, "Sesión expirada. Inicie sesión nuevamente", 401), (results[0] as ApiResult.Error).error)
        assertEquals(ErrorType.CLIENT_ERROR to 400, (results[1] as ApiResult.Error).error.let { it.type to it.httpCode })
        // One dialog per error, in call order.
        until("the error dialogs") { activity.alerts() == listOf("Sesión expirada. Inicie sesión nuevamente", "Error en la solicitud") }
    }

    @Test
    fun lastPendingJobAsksIfTheCarIsReady() {
        // María's only chunk on vehicle 11, which has nothing else pending.
        AccountManager.get(app).run { removeAccountExplicitly(getAccountsByType("co.com.norvenex.mechanics").first()) }
        // The second user, whose chunk 1008 is the only one on vehicle 11.
        token = StandIn.signIn("mgomez", "jefa456")
        // Job 104, chunk 1008's job, gets a photo, so the finish goes through the sync screen.
        photo(104)
        val activity = itemSequence(11)
        // Vehicle 11 holds one job with one chunk; single fails if the list has more.
        val chunk = activity._viewModel.groupedSchedulerJobChunkList!!.single().chunks.single()
        activity.onStartJobClick(chunk)
        activity.awaitShown<StartJobDialogFragment>().confirm()
        // No parts dialog is handled; the confirm alone starts the chunk.
        until("the chunk started on the server") { server(1008).started == true }
        until("the job's photos") { activity._viewModel.adapterItemSequence.getSchedulerJobChunkStatus(104)?.second?.photos?.isNotEmpty() == true }

        // With nothing else pending on the vehicle, finishing asks first whether the car is ready.
        activity.onFinishJob()
        // Choosing that the car is ready leads on to the sync screen.
        activity.awaitShown<LastJobFinishModalFragment>().requireView().findViewById<View>(R.id.btnCarReady).performClick()
        until("the sync screen") { shadowOf(activity).peekNextStartedActivity() != null }
        // The OK result of the sync finishes the chunk on the server.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, null)
        until("the chunk finished on the server") { server(1008).done == true }
        // The screen closes after the last chunk is done.
        until("the screen closed") { activity.isFinishing }
    }
}
