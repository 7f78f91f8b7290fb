package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.StandIn.until
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.adapter.QuoteResumeRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.fragment.NewQuoteRequestFragment
import co.com.norvenex.autolabmechanics.fragment.SelectDiagnosisFragment
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.misc.TemplateRevisionWebHelper
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors

/** Jobs 12, 13 and 16: quote items by cause, for a negative SOP state, from a pending symptom, the summary, and mechanic comments. */
@RunWith(RobolectricTestRunner::class)
class QuoteCauseTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val quoteDao get() = QuoteRequestDatabase.getInstance(app).quoteRequestDao
    private lateinit var token: String
    private lateinit var chunk: SchedulerJobChunk

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.server.reset()
        // The host's part: WorkManager started as its initializer would, with a background executor.
        StandIn.startWorkManager(Configuration.Builder().setExecutor(Executors.newFixedThreadPool(2)).build())
        // Picasso finds its context through its provider, which the host installs from the manifest.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        token = StandIn.signIn("jperez", "taller123")
        chunk = WebService.getInstance().getChunks(token).execute().body()!!.items!!.first { it.schedulerJobId == 100L }
    }

    /** Job 12: a worn brake pad, as SelectPartsFragment opens the cause screen, saved with its photo into the local quote. */
    @Test
    fun causeScreenSavesTheJobRequestWithItsPhoto() {
        val activity = openCause()
        val shadow = shadowOf(activity)
        // The camera, the comment screen and the drawing screen answer in turn, as the host hands their results back.
        val camera = shadow.nextStartedActivityForResult
        assertEquals(CustomCameraActivity::class.java.name, camera.intent.component!!.className)
        val picture = File(app.filesDir, "pad.jpg").apply { writeBytes(ByteArray(64)) }
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("path", picture.path))
        val comment = shadow.nextStartedActivityForResult
        assertEquals(PhotoCommentActivity::class.java.name, comment.intent.component!!.className)
        shadow.receiveResult(comment.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PHOTO_PATH", picture.path)
            .putExtra("SCHEDULER_JOB_ID", 100L).putExtra("COMMENT", "Pastilla gastada"))
        val draw = shadow.nextStartedActivityForResult
        assertEquals(DrawImageActivity::class.java.name, draw.intent.component!!.className)
        val drawn = File(app.filesDir, "pad-drawn.jpg").apply { writeBytes(ByteArray(64)) }
        shadow.receiveResult(draw.intent, Activity.RESULT_OK, Intent().putExtra("new_path_photo", drawn.path))
        until { activity._viewmodel.adapter.photoModels.any { it.photoUri == drawn.path } }

        selectServicesAndSave(activity)
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val jobRequests = quote().jobRequestAndSymptoms!!
        assertEquals(listOf(1L), jobRequests.map { it.jobRequest?.jobTypeServerId })
        assertEquals(listOf(301L), jobRequests[0].partRequestStatus?.map { it.partRequest?.serverMasterPartId })
        val photo = io { SchedulerJobPhotosDatabase.getInstance(app).schedulerJobPhotosDao().getSchedulerJobPhotoById(
            activity._viewmodel.adapter.photoModels.first().id!!) }
        assertEquals(drawn.path, photo.photoUri)
        assertTrue(!picture.exists())
    }

    /** Job 13, from a pending symptom as PendingSymptomFragment opens it: diagnosis, photo, services, then the local quote. */
    @Test
    fun pendingSymptomQuoteIsSaved() {
        val intent = Intent(app, AddQuoteRequestActivity::class.java).putExtra("scheduler_job_chunk", chunk).putExtra("activity_code", 1)
        val activity = Robolectric.buildActivity(AddQuoteRequestActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        // Page 0: the worn-pads diagnosis, picked from the part search and the attribute and state spinners.
        val part = activity.findViewById<android.widget.AutoCompleteTextView>(R.id.autocomplete_text_view)
        part.setText("Pastillas de freno delanteras")
        until { part.adapter.count > 0 }
        part.onItemClickListener.onItemClick(null, null, 0, 0L)
        val attribute = activity.findViewById<android.widget.Spinner>(R.id.attribute_spinner)
        until { (attribute.adapter?.count ?: 0) > 1 }
        attribute.setSelection(1)
        val diagnosis = activity.supportFragmentManager.findFragmentByTag("android:switcher:2131362800:0") as SelectDiagnosisFragment
        until { diagnosis.selectedState?.id == 12112L }
        activity.findViewById<android.view.View>(R.id.next_button).performClick()
        // The camera and the comment screen answer, as the host hands their results back.
        val camera = shadow.nextStartedActivityForResult
        assertEquals(CustomCameraActivity::class.java.name, camera.intent.component!!.className)
        val picture = File(app.filesDir, "pad.jpg").apply { writeBytes(ByteArray(64)) }
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("path", picture.path))
        val comment = shadow.nextStartedActivityForResult
        shadow.receiveResult(comment.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PHOTO_PATH", picture.path)
            .putExtra("SCHEDULER_JOB_ID", 100L).putExtra("COMMENT", "Pastilla gastada"))
        // Page 1: the brake-pad job and its pads; the mechanic's continue steps end the process.
        val services = activity.supportFragmentManager.findFragmentByTag("android:switcher:2131362800:1") as NewQuoteRequestFragment
        selectBrakePads(services._viewmodel.adapter)
        services._viewmodel.adapter.javaClass.getDeclaredField("_processEnded").apply { isAccessible = true }.set(services._viewmodel.adapter, true)
        activity.findViewById<android.view.View>(R.id.next_button).performClick()
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val jobRequests = quote().jobRequestAndSymptoms!!
        assertEquals(listOf(1L), jobRequests.map { it.jobRequest?.jobTypeServerId })
        assertEquals(listOf(301L), jobRequests[0].partRequestStatus?.map { it.partRequest?.serverMasterPartId })
        // Activity code 1: back to the pending symptom screen, which lists the new job request; no quote screen opens.
        val started = generateSequence { shadow.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(QuoteRequestActivity::class.java.name !in started)
    }

    /** The state asks for a photo: backing out of the camera closes the cause screen without saving. */
    @Test
    fun cancelledMandatoryPhotoClosesTheCauseScreen() {
        val activity = openCause()
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        assertEquals("La captura de media es obligatoria para continuar", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, io { QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(app, 100L, chunk.schedulerVehicleId ?: 0L) })
    }

    /** A job type already in the quote is not stored twice when the cause screen saves it again. */
    @Test
    fun repeatedJobTypeIsNotStoredTwice() {
        repeat(2) {
            val activity = openCause(cameraActionType = 0)
            selectServicesAndSave(activity)
            until { activity.isFinishing }
        }
        assertEquals(1, quote().jobRequestAndSymptoms!!.size)
    }

    /** Job 13: a quote for a negative SOP state, as SopStepRevisionFragment opens it, then the summary as SopRevisionActivity opens it. */
    @Test
    fun negativeStateQuoteIsSavedAndSummarised() {
        val activity = openNewQuote()
        // The mechanic ticks a cause and presses Continuar: the diagnosis turns into its summary and the urgency step follows.
        val steps = activity.findViewById<RecyclerView>(R.id.recycler_view).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val diagnosis = steps.findViewHolderForAdapterPosition(1)!!.itemView
        diagnosis.findViewById<ViewGroup>(R.id.container).getChildAt(0).performClick()
        diagnosis.findViewById<View>(R.id.continue_button).performClick()
        assertEquals(QuoteItem.URGENCY, activity._viewmodel.adapter.items.last())
        selectBrakePads(activity._viewmodel.adapter)
        activity.saveAll()
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val resume = Robolectric.buildActivity(QuoteResumeActivity::class.java,
            Intent(app, QuoteResumeActivity::class.java).putExtra("scheduler_job_chunk", chunk)).setup().get()
        val summary = resume.findViewById<RecyclerView>(R.id.recycler_view).adapter as QuoteResumeRecyclerAdapter
        until { summary.addedServices?.isNotEmpty() == true }
        assertEquals(listOf("Cambio de pastillas de freno"), summary.addedServices!!.map { it.jobRequest?.jobName })
        resume.findViewById<android.view.View>(R.id.continue_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(resume).resultCode)
    }

    /** Job 16: the mechanic picks a predefined comment in the dialog and it is saved with the quote's job request. */
    @Test
    fun chosenMechanicCommentIsSaved() {
        val activity = openNewQuote()
        activity.addComments()
        until { activity.fragment.isAdded && activity.fragment._viewModel.comments?.isNotEmpty() == true }
        val dialog = activity.fragment
        val offered = dialog._viewModel.databinding.container
        shadowOf(Looper.getMainLooper()).idle()
        (0 until offered.childCount).map { offered.getChildAt(it).findViewById<android.widget.TextView>(R.id.title_text_view) }
            .first { it.text.contains("Cliente informado") }.performClick()
        until { dialog._viewModel.comments.isNullOrEmpty() }
        dialog._viewModel.databinding.okButton.performClick()
        assertEquals(listOf(11L), activity._viewmodel.adapter.comments?.map { it.id })

        selectBrakePads(activity._viewmodel.adapter)
        activity.saveAll()
        until { activity.isFinishing }
        val saved = io { quoteDao.synGetQuoteRequestFromRevisionBySchedulerJobServerId(100L).single() }
        val comments = saved.jobRequestAndSymptoms!!.flatMap { it.jobRequestPartStatusWithComments.orEmpty() }
            .flatMap { it.jobRequestPartStatusComments.orEmpty() }.map { it.commentId }
        assertEquals(listOf(11L), comments)
    }

    private fun openCause(cameraActionType: Int = TabSelectCauseActivity.REQUEST_TAKE_PHOTO): TabSelectCauseActivity {
        val state = AttributeStatus().apply {
            id = 12112L; attributeName = "Espesor"; value = "Desgastado"; partName = "Pastillas de freno"; partId = 301L
            isPhotoMandatory = true
        }
        val intent = Intent(app, TabSelectCauseActivity::class.java)
            .putExtra("scheduler_job_chunk", chunk)
            .putExtra("status_name", "${state.attributeName} - ${state.value}")
            .putExtra("status_attribute", state)
            .putExtra("status_attribute_id", state.id)
            .putExtra("part_name", "Pastillas de freno")
            .putExtra("activity_cause", arrayOf<android.os.Parcelable>())
            .putExtra("camera_action_type", cameraActionType)
        return Robolectric.buildActivity(TabSelectCauseActivity::class.java, intent).setup().get()
    }

    /** The SOP revision of job 100 as starting its chunk leaves it on the device; gives the local id of the worn-pads state. */
    private fun revisionState(): Long {
        val wrapper = WebService.getInstance().startChunk(token, chunk.id!!, StartChunkRequest(false)).execute().body()!!
        runBlocking(Dispatchers.IO) { TemplateRevisionWebHelper.createdTemplateRevision(wrapper, app) }
        return io {
            VehicleRevisionsDatabase.getInstance(app).openHelper.readableDatabase
                .query("SELECT id FROM states WHERE state_id = 12112").use { it.moveToFirst(); it.getLong(0) }
        }
    }

    private fun openNewQuote(): NewQuoteRequestActivity {
        val localState = revisionState()
        val intent = Intent(app, NewQuoteRequestActivity::class.java)
            .putExtra("revision_id", 1L)
            .putExtra("scheduler_job_id", 100L)
            .putExtra("status_id", 12112L)
            .putExtra("status_local_id", localState)
            .putExtra("status_name", "Desgastado")
            .putExtra("attribute_name", "Espesor")
            .putExtra("part_name", "Pastillas de freno")
            .putExtra("master_part_id", 301L)
            .putExtra("scheduler_job_chunk", chunk)
            .putParcelableArrayListExtra("mechanicCauses", ArrayList(WebService.getInstance().queryCommentsByType(token, 1).execute().body()!!.data!!))
            .putExtra("negative_status_list", longArrayOf(12112L))
            .putExtra("scheduler_job_photo_id", 0L)
            .putExtra("comment", "")
            .putExtra("current_status_id", localState)
            .putExtra("camera_action_type", 0)
        // Ready once the revision's quote request is stored and observed.
        return Robolectric.buildActivity(NewQuoteRequestActivity::class.java, intent).setup().get()
            .also { activity -> until { activity._viewmodel.adapter.addedServicesBefore != null } }
    }

    /** What the service rows leave behind once the mechanic ticks the brake-pad job and its pads. */
    private fun selectBrakePads(adapter: co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter) {
        until { adapter.obligatoryServices?.isNotEmpty() == true }
        adapter.obligatoryServices!!.first { it.id == 1L }.apply {
            selected = true
            parts?.forEach { it.selected = it.id == 301L; it.count = it.count ?: 1 }
        }
    }

    private fun selectServicesAndSave(activity: TabSelectCauseActivity) {
        selectBrakePads(activity._viewmodel.adapter)
        activity.saveAllTab()
    }

    private fun quote() = io { QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(app, 100L, chunk.schedulerVehicleId ?: 0L)!! }


    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
