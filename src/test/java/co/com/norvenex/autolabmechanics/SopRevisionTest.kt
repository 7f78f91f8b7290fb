package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import co.com.norvenex.autolabmechanics.StandIn.until
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.fragment.SopStepRevisionFragment
import co.com.norvenex.autolabmechanics.fragment.UnselectedNegativeStatusDialogFragment
import co.com.norvenex.autolabmechanics.misc.TemplateRevisionWebHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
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

/** Job 7, the SOP revision of a started chunk, and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class SopRevisionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.server.reset()
        token = StandIn.signIn("jperez", "taller123")
    }

    @Test
    fun fillStepsThenSaveUploadsAndPutsTheRevision() {
        val activity = startRevision(1001)
        val dao = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        activity.onNextButtonClicked(android.widget.Button(activity))
        // Step 1: the tyres go positive; their state needs a photo, so the camera comes first.
        var page = page(activity, 1)
        val tyres = page.getFragmentStepWithParts()!!.single()
        page.onSwitchPart(tyres, positives(tyres), true, 100)
        val camera = waitStarted(activity)
        assertEquals(CustomCameraActivity::class.java.name, camera.component!!.className)
        val photo = File.createTempFile("evidencia", ".jpg").apply { writeBytes(ByteArray(10)) }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("path", photo.path))
        page.getFragmentStepWithConditions()!!.forEach { c ->
            page.onChangeStatusButtonClickSwitchPreConditions(c.states!!.first(), c.preConditionModel!!, activity)
        }
        until { page.validityStep(page.getFragmentStepWithParts(), page.getFragmentStepWithConditions(), stepId(page)) == null }
        activity.onNextButtonClicked(android.widget.Button(activity))
        // Step 2: the discs go negative, which asks for a quote; the pads go positive.
        page = page(activity, 2)
        val (pads, discs) = page.getFragmentStepWithParts()!!.sortedBy { it.part!!.order }
        page.onSwitchPart(discs, negatives(discs), false, 100)
        confirmDialog(page)
        val quote = waitStarted(activity)
        assertEquals(NewQuoteRequestActivity::class.java.name, quote.component!!.className)
        assertEquals(discs.attributes!![0].states!!.first { it.state!!.type == 0 }.state!!.id, quote.getLongExtra("status_local_id", 0))
        shadowOf(activity).receiveResult(quote, Activity.RESULT_OK, null)
        until { runBlocking(Dispatchers.IO) { dao.getPartWithAttributesById(discs.part!!.id!!) }!!.attributes!!.any { a -> a.states!!.any { it.state!!.isChecked == true } } }
        page.onSwitchPart(pads, positives(pads), true, 100)
        shadowOf(activity).receiveResult(waitStarted(activity), Activity.RESULT_OK, Intent().putExtra("path", photo.path))
        until { page.validityStep(page.getFragmentStepWithParts(), page.getFragmentStepWithConditions(), stepId(page)) == null }
        activity.onNextButtonClicked(android.widget.Button(activity))
        val resume = waitStarted(activity)
        assertEquals(QuoteResumeActivity::class.java.name, resume.component!!.className)
        // The quote summary's OK saves: S3 upload, then the PUT that the server keeps.
        shadowOf(activity).receiveResult(resume, Activity.RESULT_OK, null)
        until { activity.isFinishing }
        assertTrue(WebService.getInstance().getPendingRevision(token, 1001).execute().body()!!.revisionsData.isNullOrEmpty())
        val key = WebService.getInstance().getVehicleRevisionKeyS3(token, revisionId).execute().body()!!.responseKeyS3!!
        assertTrue(key, key.contains("vehicle_revision_"))
    }

    @Test
    fun unmarkingANegativeStateDeletesTheJobRequestsItMade() {
        val activity = startRevision(1001)
        val dao = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        val quotes = QuoteRequestDatabase.getInstance(app).quoteRequestDao
        activity.onNextButtonClicked(android.widget.Button(activity))
        val page = page(activity, 1)
        val tyres = page.getFragmentStepWithParts()!!.single()
        val negative = negatives(tyres).single().second
        // The state is negative and a quote's job request was made for it, as the quote screen saves it.
        runBlocking(Dispatchers.IO) {
            dao.setAttributeStateIsCheckedByStateId(negative.id!!, true)
            val quoteId = quotes.insertAllQuoteRequest(QuoteRequestModel(null, true, 100, false, 10)).single()
            quotes.insertJobRequest(JobRequestModel(null, quoteId, "Inflar llantas", 30, 1, null, null, null, null, schedulerJobServerId = 100)).also {
                quotes.insertAllJobRequestsPartStatus(JobRequestPartStatusModel(null, it, negative.stateId!!, negative.stateId))
            }
        }
        val current = runBlocking(Dispatchers.IO) { dao.getPartWithAttributesById(tyres.part!!.id!!) }!!
        page.onSwitchPart(current, positives(current), true, 100)
        confirmDialog(page)
        until { runBlocking(Dispatchers.IO) { quotes.getJobRequestByStatusIds(100, longArrayOf(negative.stateId!!)) }.isEmpty() }
    }

    @Test
    fun redownloadingTheSopMergesAndKeepsTheAnswersGiven() {
        val activity = startRevision(1001)
        val dao = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        activity.onNextButtonClicked(android.widget.Button(activity))
        val page = page(activity, 1)
        val condition = page.getFragmentStepWithConditions()!!.first()
        page.onChangeStatusButtonClickSwitchPreConditions(condition.states!!.first(), condition.preConditionModel!!, activity)
        until { page.getFragmentStepWithConditions()!!.first().states!!.first().isChecked == true }
        var done = false
        activity.refreshSopFromServer { done = true }
        until { done }
        val step = runBlocking(Dispatchers.IO) { dao.getStepWithPartsAndConditionsNumber(stepId(page)) }!!
        assertEquals(true, step.preConditions!!.first { it.preConditionModel!!.id == condition.preConditionModel!!.id }.states!!.first().isChecked)
        assertEquals(2, step.preConditions!!.size)
    }

    private var revisionId = 0L

    private fun startRevision(chunkId: Long): SopRevisionActivity {
        val chunk: SchedulerJobChunk = WebService.getInstance().getChunks(token).execute().body()!!.items!!.first { it.id == chunkId }
        val wrapper = WebService.getInstance().startChunk(token, chunkId, StartChunkRequest(false)).execute().body()!!
        revisionId = wrapper.revisionsData!!.single().vehicleRevisionId!!
        val template = runBlocking(Dispatchers.IO) { TemplateRevisionWebHelper.createdTemplateRevision(wrapper, app) }!!
        val intent = Intent(app, SopRevisionActivity::class.java)
            .putExtra("revision_template_id", template.id)
            .putExtra("scheduler_job_chunk", chunk)
        val activity = Robolectric.buildActivity(SopRevisionActivity::class.java, intent).setup().get()
        until { activity._viewModel.adapter != null }
        return activity
    }

    private fun page(activity: SopRevisionActivity, n: Int): SopStepRevisionFragment {
        until { (activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.step_view_pager}:$n") as SopStepRevisionFragment?)?.getFragmentStepWithParts() != null }
        return activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.step_view_pager}:$n") as SopStepRevisionFragment
    }

    private fun stepId(page: Fragment) = page.requireArguments().getLong("step_id")

    private fun positives(p: co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes) =
        p.attributes!!.flatMap { a -> a.states!!.filter { it.state!!.type == 1 }.map { a.attribute!! to it.state!! } }

    private fun negatives(p: co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes) =
        p.attributes!!.flatMap { a -> a.states!!.filter { it.state!!.type == 0 }.map { a.attribute!! to it.state!! } }

    private fun confirmDialog(page: SopStepRevisionFragment) {
        until { page.parentFragmentManager.findFragmentByTag(UnselectedNegativeStatusDialogFragment::class.java.name) != null }
        val dialog = page.parentFragmentManager.findFragmentByTag(UnselectedNegativeStatusDialogFragment::class.java.name) as UnselectedNegativeStatusDialogFragment
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun waitStarted(activity: Activity): Intent {
        var started: Intent? = null
        until { shadowOf(activity).peekNextStartedActivityForResult()?.let { started = it.intent; shadowOf(activity).nextStartedActivityForResult } != null }
        return started!!
    }
}
