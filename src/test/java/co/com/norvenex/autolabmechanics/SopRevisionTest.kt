/*
 * Robolectric tests drive SopRevisionActivity through the SOP revision of a started chunk.
 * startRevision builds the activity from a template made from the server's startChunk answer. The
 * helpers find step pages by their pager fragment tags, swipe part rows, tap pre-condition
 * options, and answer the activities the app starts for result (camera, drawing, quote, summary)
 * through the activity's shadow. Database, network and WorkManager work runs off the main thread,
 * so every check goes through until or waitFor, which idle the main looper and poll. setUp must
 * run first, since its token feeds startRevision and every WebService call.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import co.com.norvenex.autolabmechanics.StandIn.until
import co.com.norvenex.autolabmechanics.adapter.SopRevisionStepsViewPagerAdapter
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.fragment.MechanicCommentsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PreConditionCommentDialogFragment
import co.com.norvenex.autolabmechanics.fragment.SopStepRevisionFragment
import co.com.norvenex.autolabmechanics.fragment.UnselectedNegativeStatusDialogFragment
import co.com.norvenex.autolabmechanics.misc.TemplateRevisionWebHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.com.norvenex.autolabmechanics.StandIn.waitFor
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The SOP revision of a started chunk, with the quote for a damaged state and its summary and the
 * pre-condition and predefined comments; and the rules it rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1920dp")
class SopRevisionTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by signIn in setUp; reading it before setUp has run throws.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        // start forces StandIn's lazy server, which sets the autolab.server property on first use,
        // before reset and signIn touch it.
        StandIn.start()
        StandIn.server.reset()
        // startWorkManager clears WorkManagerImpl's static instances before initializing, so each
        // test gets a new instance running on one background thread; the first test reads its
        // unique work queue.
        StandIn.startWorkManager(Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // Picasso finds its context through its provider, which the host installs from the manifest.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // signIn also stores the device account with the token under "mechanics_token" and under
        // the account type, so the app's own token lookups succeed.
        token = StandIn.signIn("jperez", "taller123")
    }

    @Test
    fun fillStepsThenSaveUploadsAndPutsTheRevision() {
        // Chunk 1001 must be among the chunks the server lists for this token, or startRevision's
        // first throws.
        val activity = startRevision(1001)
        val dao = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        val photos = SchedulerJobPhotosDatabase.getInstance(app).schedulerJobPhotosDao()
        // Page 0 is the step list; next moves to the first step page.
        next(activity)
        // Step 1: the tyres are damaged (low pressure, photo required): the photo goes through the
        // drawing screen, then on to the quote, which gets the drawn photo.
        var page = page(activity, 1)
        // single throws unless the first step has exactly one part.
        val tyres = page.getFragmentStepWithParts()!!.single()
        val low = negatives(tyres).single().second
        swipe(page, "Llantas delanteras", right = false)
        confirmDialog(page)
        // waitStarted consumes the intent it returns, so successive calls take the started
        // activities in order: camera, then drawing, then quote.
        val camera = waitStarted(activity)
        assertEquals(CustomCameraActivity::class.java.name, camera.component!!.className)
        val photo = StandIn.picture("evidencia.jpg")
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("path", photo.path))
        val draw = waitStarted(activity)
        // Comparing pairs checks the drawing screen and the photo path handed to it in one
        // assertion.
        assertEquals(DrawImageActivity::class.java.name to photo.path, draw.component!!.className to draw.getStringExtra("path_photo"))
        val drawn = StandIn.picture("dibujo.jpg")
        shadowOf(activity).receiveResult(draw, Activity.RESULT_OK, Intent().putExtra("new_path_photo", drawn.path))
        var quote = waitStarted(activity)
        assertEquals(NewQuoteRequestActivity::class.java.name, quote.component!!.className)
        assertEquals(low.id, quote.getLongExtra("status_local_id", 0))
        // The photo record is saved before the quote starts, and only its id travels in the
        // intent; a missing extra reads as 0.
        val evidence = runBlocking(Dispatchers.IO) { photos.getSchedulerJobPhotoById(quote.getLongExtra("scheduler_job_photo_id", 0)) }
        assertEquals(drawn.path to low.id, evidence.photoUri to evidence.partStatusId)
        // The quote for the damaged state, with the drawn photo as its evidence: a cause,
        // the urgency, the service, the symptom and a predefined comment, then Finalizar.
        val tyresQuote = Robolectric.buildActivity(NewQuoteRequestActivity::class.java, quote).setup().get()
        val steps = tyresQuote.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.quoteSteps(steps, "Golpe o impacto", "Si", "Alineación y balanceo")
        StandIn.tap(StandIn.quoteStep(steps, QuoteItem.COMMENTS).findViewById(R.id.add_comment_button))
        val dialog = waitFor("the predefined comments") { tyresQuote.supportFragmentManager.findFragmentByTag(MechanicCommentsDialogFragment::class.java.name)?.view }
        // The predefined comments arrive after the dialog's view exists, so this waits until the
        // container has children.
        val comments = waitFor { dialog.findViewById<ViewGroup>(R.id.container).takeIf { it.childCount > 0 } }
        (0 until comments.childCount).map { comments.getChildAt(it) }.first { StandIn.texts(it).any { t -> "Cliente informado del hallazgo" in t } }
            .findViewById<View>(R.id.title_text_view).performClick()
        StandIn.tap(dialog.findViewById(R.id.ok_button))
        StandIn.tap(StandIn.quoteStep(steps, QuoteItem.COMMENTS).findViewById(R.id.finish_button))
        until { tyresQuote.isFinishing }
        // The quote screen's own result code is relayed, so the revision handles what Finalizar
        // really returned.
        shadowOf(activity).receiveResult(quote, shadowOf(tyresQuote).resultCode, null)
        // Polls the database until the damaged state, within the part's single attribute, is
        // stored as checked.
        until { runBlocking(Dispatchers.IO) { dao.getPartWithAttributesById(tyres.part!!.id!!) }!!.attributes!!.single().states!!.single { it.state!!.id == low.id }.state!!.isChecked == true }
        until { row(page, "Llantas delanteras").findViewById<View>(R.id.status_indicator).visibility == View.VISIBLE }
        // A pre-condition answered "No" asks for its comment, which is kept; then "Sí".
        tap(page, "Vehículo en elevador", "No")
        val why = waitFor("the pre-condition's comment dialog") { page.parentFragmentManager.findFragmentByTag("AgregarComentarioFragment") as PreConditionCommentDialogFragment? }
        waitFor { why.view }.findViewById<EditText>(R.id.condition_comment_edit_text).setText("Elevador ocupado al llegar")
        StandIn.tap(why.requireView().findViewById(R.id.add_button))
        // The typed comment must reach this step's pre-condition states in the database before the
        // answer is changed to "Sí".
        until { runBlocking(Dispatchers.IO) { dao.getStepWithPartsAndConditionsNumber(stepId(page)) }!!.preConditions!!
            .first { it.preConditionModel!!.description == "Vehículo en elevador" }.states!!.any { it.comment == "Elevador ocupado al llegar" } }
        tap(page, "Vehículo en elevador", "Sí")
        // The wheels' "Sí" asks for its photo, drawn before it counts.
        tap(page, "Ruedas delanteras desmontadas", "Sí")
        // Camera result first, then the drawing result, each answering the next started intent in
        // order.
        shadowOf(activity).receiveResult(waitStarted(activity), Activity.RESULT_OK, Intent().putExtra("path", StandIn.picture("ruedas.jpg").path))
        shadowOf(activity).receiveResult(waitStarted(activity), Activity.RESULT_OK, Intent().putExtra("new_path_photo", StandIn.picture("ruedas-dibujo.jpg").path))
        // validityStep returns null once the step is complete; next is pressed only after that.
        until { page.validityStep(page.getFragmentStepWithParts(), page.getFragmentStepWithConditions(), stepId(page)) == null }
        next(activity)
        // Step 2: the pads are good, and their attribute asks for a photo: drawn, then queued for
        // confirmation. The discs are damaged with no photo required: straight to the quote.
        page = page(activity, 2)
        // A right swipe marks the pads good; their attribute requires a photo, so the camera
        // starts.
        swipe(page, "Pastillas delanteras", right = true)
        shadowOf(activity).receiveResult(waitStarted(activity), Activity.RESULT_OK, Intent().putExtra("path", photo.path))
        // A new temp file has a unique path, so the photo record matched below can only be the
        // pads' photo.
        val padsDrawn = File.createTempFile("dibujo", ".jpg").apply { writeBytes(ByteArray(10)) }
        val padsDraw = waitStarted(activity)
        assertEquals(DrawImageActivity::class.java.name, padsDraw.component!!.className)
        shadowOf(activity).receiveResult(padsDraw, Activity.RESULT_OK, Intent().putExtra("new_path_photo", padsDrawn.path))
        // The confirmation work, queued under one name, now stands for the pads' photo.
        waitFor("the confirmation work") {
            // singleOrNull gives null while there is no work or more than one; the queued
            // WorkSpec's input holds the photo id, and the record is accepted only once its uri is
            // the pads' drawn path.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_EVIDENCE_POSITIVE").get().singleOrNull()?.let { queued -> runBlocking(Dispatchers.IO) {
                photos.getSchedulerJobPhotoById(WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!!.input.getLong("SCHEDULER_JOB_PHOTO_ID", 0))
            } }?.takeIf { it.photoUri == padsDrawn.path }
        }
        until { row(page, "Pastillas delanteras").findViewById<View>(R.id.status_indicator).visibility == View.VISIBLE }
        swipe(page, "Discos delanteros", right = false)
        confirmDialog(page)
        quote = waitStarted(activity)
        assertEquals(NewQuoteRequestActivity::class.java.name, quote.component!!.className)
        // RESULT_OK with no data; the discs' quote screen is never run, so it adds no job request.
        shadowOf(activity).receiveResult(quote, Activity.RESULT_OK, null)
        until { page.validityStep(page.getFragmentStepWithParts(), page.getFragmentStepWithConditions(), stepId(page)) == null }
        next(activity)
        // next on the last step starts QuoteResumeActivity.
        val resume = waitStarted(activity)
        assertEquals(QuoteResumeActivity::class.java.name, resume.component!!.className)
        // The quote summary shows the job with the urgency and cause chosen; its Continuar saves:
        // S3 upload, then the PUT that the server keeps, with the quote.
        val summary = Robolectric.buildActivity(QuoteResumeActivity::class.java, resume).setup().get()
        // Waits for the first summary row whose texts include the cause picked in the quote.
        val job = waitFor("the summary's job with its cause") { StandIn.rows(summary.findViewById(R.id.recycler_view)).firstOrNull()?.let { StandIn.texts(it) }?.takeIf { "Causa: Golpe o impacto" in it } }
        // The filter keeps only the service, urgency and cause texts in layout order, so other
        // texts in the row don't affect the check.
        assertEquals(listOf("Alineación y balanceo", "Urgencia: Si", "Causa: Golpe o impacto"), job.filter { it == "Alineación y balanceo" || it.startsWith("Urgencia") || it.startsWith("Causa") })
        StandIn.tap(summary.findViewById(R.id.continue_button))
        shadowOf(activity).receiveResult(resume, shadowOf(summary).resultCode, null)
        // The summary's result code ends the revision; finishing marks the save as done.
        until { activity.isFinishing }
        assertTrue(WebService.getInstance().getPendingRevision(token, 1001).execute().body()!!.revisionsData.isNullOrEmpty())
        // revisionId comes from startRevision; the stored S3 key must name a vehicle revision.
        val key = WebService.getInstance().getVehicleRevisionKeyS3(token, revisionId).execute().body()!!.responseKeyS3!!
        assertTrue(key, key.contains("vehicle_revision_"))
        // Only the tyres' quote was walked through, so the server holds exactly one job request
        // for scheduler vehicle 10.
        assertEquals(listOf("Alineación y balanceo" to 6), WebService.getInstance().getJobRequests(token, schedulerVehicleId = 10L).execute().body()!!.items!!
            .map { it.jobName to it.urgencyLevel })
    }

    @Test
    fun unmarkingANegativeStateDeletesTheJobRequestsItMade() {
        val activity = startRevision(1001)
        val dao = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        val quotes = QuoteRequestDatabase.getInstance(app).quoteRequestDao
        next(activity)
        val page = page(activity, 1)
        val tyres = page.getFragmentStepWithParts()!!.single()
        val negative = negatives(tyres).single().second
        // The state is negative and a quote's job request was made for it, as the quote screen saves it.
        runBlocking(Dispatchers.IO) {
            // Stores the state as checked and links a job request to it directly, as the quote
            // screen would.
            dao.setAttributeStateIsCheckedByStateId(negative.id!!, true)
            // insertAllQuoteRequest returns the inserted ids; single takes the one quote's id.
            val quoteId = quotes.insertAllQuoteRequest(QuoteRequestModel(null, true, 100, false, 10)).single()
            // The JobRequestPartStatusModel row ties the new job request to the negative state's
            // id in both of its state fields.
            quotes.insertJobRequest(JobRequestModel(null, quoteId, "Inflar llantas", 30, 1, null, null, null, null, schedulerJobServerId = 100)).also {
                quotes.insertAllJobRequestsPartStatus(JobRequestPartStatusModel(null, it, negative.stateId!!, negative.stateId))
            }
        }
        // The indicator shows that the page has read the checked state from the database.
        until { row(page, "Llantas delanteras").findViewById<View>(R.id.status_indicator).visibility == View.VISIBLE }
        // Swiped back to good: the job request goes, and the part is stored good, not "not applicable".
        swipe(page, "Llantas delanteras", right = true)
        confirmDialog(page)
        // 100 matches the value the rows were saved with; polling stops once no job request for
        // the state remains.
        until { runBlocking(Dispatchers.IO) { quotes.getJobRequestByStatusIds(100, longArrayOf(negative.stateId!!)) }.isEmpty() }
        // After the swipe, exactly one state is checked: the part's single positive state.
        until { runBlocking(Dispatchers.IO) { dao.getPartWithAttributesById(tyres.part!!.id!!) }!!.attributes!!.single().states!!.filter { it.state!!.isChecked == true }.map { it.state!!.id } == listOf(positives(tyres).single().second.id) }
    }

    @Test
    fun redownloadingTheSopMergesAndKeepsTheAnswersGiven() {
        val activity = startRevision(1001)
        val dao = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        next(activity)
        val page = page(activity, 1)
        val condition = page.getFragmentStepWithConditions()!!.first()
        tap(page, condition.preConditionModel!!.description!!, "Sí")
        // Waits until the page's own model holds the answer before leaving the step.
        until { page.getFragmentStepWithConditions()!!.first().states!!.first().isChecked == true }
        // Back to the step list, whose button downloads the SOP again.
        activity.findViewById<View>(R.id.back_button).performClick()
        activity.findViewById<View>(R.id.refresh_sop_fab).performClick()
        // The new step list builds the pages again, so the button is looked up again.
        until { activity.findViewById<View>(R.id.refresh_sop_fab).isEnabled }
        // The step id from the old page's arguments still finds the step, so the merge kept its
        // ids.
        val step = runBlocking(Dispatchers.IO) { dao.getStepWithPartsAndConditionsNumber(stepId(page)) }!!
        assertEquals(true, step.preConditions!!.first { it.preConditionModel!!.id == condition.preConditionModel!!.id }.states!!.first().isChecked)
        // Still two pre-conditions: the download merged them without adding duplicates.
        assertEquals(2, step.preConditions!!.size)
        // The pages are still the step list and both steps.
        assertEquals(3, activity.findViewById<ViewPager>(R.id.step_view_pager).adapter!!.count)
    }

    /**
     * Written by startRevision and read by the first test's S3 key check.
     */
    private var revisionId = 0L

    /**
     * Fetches the chunk, starts it with StartChunkRequest(false), keeps its single revision id,
     * builds the local template from the answer and opens the activity on it.
     */
    private fun startRevision(chunkId: Long): SopRevisionActivity {
        val chunk: SchedulerJobChunk = WebService.getInstance().getChunks(token).execute().body()!!.items!!.first { it.id == chunkId }
        val wrapper = WebService.getInstance().startChunk(token, chunkId, StartChunkRequest(false)).execute().body()!!
        revisionId = wrapper.revisionsData!!.single().vehicleRevisionId!!
        val template = runBlocking(Dispatchers.IO) { TemplateRevisionWebHelper.createdTemplateRevision(wrapper, app) }!!
        val intent = Intent(app, SopRevisionActivity::class.java)
            .putExtra("revision_template_id", template.id)
            .putExtra("scheduler_job_chunk", chunk)
        val activity = Robolectric.buildActivity(SopRevisionActivity::class.java, intent).setup().get()
        // The view model's adapter is set off the main thread; pages can't be found before it
        // exists.
        until { activity._viewModel.adapter != null }
        return activity
    }

    private fun page(activity: SopRevisionActivity, n: Int): SopStepRevisionFragment {
        // A lambda, so the tag is rebuilt on every poll from the pager id and the adapter's item
        // id for page n.
        val tag = { "android:switcher:${R.id.step_view_pager}:${(activity._viewModel.adapter as SopRevisionStepsViewPagerAdapter).getItemId(n)}" }
        // Waits until the fragment exists and has loaded its parts.
        until { (activity.supportFragmentManager.findFragmentByTag(tag()) as SopStepRevisionFragment?)?.getFragmentStepWithParts() != null }
        return activity.supportFragmentManager.findFragmentByTag(tag()) as SopStepRevisionFragment
    }

    /**
     * Throws if the fragment was created without arguments.
     */
    private fun stepId(page: Fragment) = page.requireArguments().getLong("step_id")

    /**
     * States of type 1 across all attributes, each paired with its attribute; the tests treat them
     * as the good states.
     */
    private fun positives(p: co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes) =
        p.attributes!!.flatMap { a -> a.states!!.filter { it.state!!.type == 1 }.map { a.attribute!! to it.state!! } }

    private fun negatives(p: co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes) =
        p.attributes!!.flatMap { a -> a.states!!.filter { it.state!!.type == 0 }.map { a.attribute!! to it.state!! } }

    private fun next(activity: Activity) = activity.findViewById<View>(R.id.next_button).performClick()

    /** The step page's rows, as the window (tall enough for a whole step) lays them out and binds them. */
    private fun rows(page: SopStepRevisionFragment): RecyclerView = page.requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
        // Idling 50 ms lets pending layout and binding run; the h1920dp qualifier makes the window
        // tall enough for every row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Matches on the row's first text; throws if no row with that title is laid out.
     */
    private fun row(page: SopStepRevisionFragment, title: String): View =
        rows(page).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { StandIn.texts(it).firstOrNull() == title } }

    /** Taps the state's option in a pre-condition's row. */
    private fun tap(page: SopStepRevisionFragment, title: String, state: String) =
        row(page, title).findViewById<RadioGroup>(R.id.radio_group).let { g -> (0 until g.childCount).map { g.getChildAt(it) as RadioButton }.first { it.text == state } }.performClick()

    /** A finger drawn across the part's row: to the right it is good, to the left damaged. */
    private fun swipe(page: SopStepRevisionFragment, title: String, right: Boolean) {
        // Rows rebound while the row slides away drop the swipe, as on a device: the list settles
        // first (the database's answers reach every step page).
        var changed = System.nanoTime()
        // Each adapter change resets the timestamp, so the list counts as settled only after 0.5 s
        // without one; until gives up after 10 s.
        val settling = object : RecyclerView.AdapterDataObserver() { override fun onChanged() { changed = System.nanoTime() } }
        page.adapter.registerAdapterDataObserver(settling)
        until { System.nanoTime() - changed > 500_000_000 }
        page.adapter.unregisterAdapterDataObserver(settling)
        val rv = rows(page)
        // Row centre in list coordinates, e.g. top 200 and height 100 give y = 250.
        val y = row(page, title).let { it.top + it.height / 2f }
        // 10% to 90% of the width, swapped for a left swipe; on a 1080-wide list that is 108 to
        // 972.
        val (from, to) = (rv.width * 0.1f to rv.width * 0.9f).let { if (right) it else it.second to it.first }
        val down = SystemClock.uptimeMillis()
        // Event step s is sent at down + 20·s ms and moves x linearly: step 5 of a right swipe on
        // 1080 is at 540 and +100 ms.
        fun send(action: Int, step: Int) = MotionEvent.obtain(down, down + step * 20L, action, from + (to - from) * step / 10, y, 0)
            .also { rv.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 10)
        // The row slides away before the swipe is handed on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun confirmDialog(page: SopStepRevisionFragment) {
        // The dialog is added asynchronously, under its class name in the page's parent manager.
        until { page.parentFragmentManager.findFragmentByTag(UnselectedNegativeStatusDialogFragment::class.java.name) != null }
        val dialog = page.parentFragmentManager.findFragmentByTag(UnselectedNegativeStatusDialogFragment::class.java.name) as UnselectedNegativeStatusDialogFragment
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun waitStarted(activity: Activity): Intent {
        var started: Intent? = null
        // Peeks first, then consumes with nextStartedActivityForResult, so the next call sees the
        // following intent; the lambda is non-null only once one has been taken.
        until { shadowOf(activity).peekNextStartedActivityForResult()?.let { started = it.intent; shadowOf(activity).nextStartedActivityForResult } != null }
        return started!!
    }
}
