package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.StandIn.waitFor
import co.com.norvenex.autolabmechanics.StandIn.until
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.fragment.AddJobRequestPartDialogFragment
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.AttributeCommentDialogFragment
import co.com.norvenex.autolabmechanics.fragment.DeleteJobRequestPartDialogFragment
import co.com.norvenex.autolabmechanics.fragment.JobRequestCommentDialogFragment
import co.com.norvenex.autolabmechanics.fragment.MyBottomSheetModal
import co.com.norvenex.autolabmechanics.fragment.PreConditionCommentDialogFragment
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobRequest
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.QuoteRequest
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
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
import org.robolectric.fakes.RoboMenuItem
import java.util.concurrent.Executors

/** Jobs 11, 12 and 16 against the stand-in: the quote request, its items by type, and the comment dialogs. */
@RunWith(RobolectricTestRunner::class)
class QuoteRequestTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = QuoteRequestDatabase.getInstance(app).quoteRequestDao
    private lateinit var token: String

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.server.reset()
        // The host's part: WorkManager started as its initializer would, with a background executor.
        StandIn.startWorkManager(Configuration.Builder().setExecutor(Executors.newFixedThreadPool(2)).build())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        token = StandIn.signIn("jperez", "taller123")
    }

    /** Job 11: two job requests, a part added and one deleted, a comment, then saved and sent. */
    @Test
    fun quoteWithTwoJobsIsEditedSavedAndSent() {
        val activity = openQuote()
        val quoteId = waitFor { io { dao.getQuoteRequestBySchedulerJob(100L).firstOrNull()?.quoteRequest?.id } }
        // Two job requests, as the cause screen stores them in the quote being edited.
        val brakes = io { dao.insertJobRequest(JobRequestModel(null, quoteId, "Cambio de pastillas de freno", 60, 1, null, null, 1, null, schedulerJobServerId = 100L)) }
        val oil = io { dao.insertJobRequest(JobRequestModel(null, quoteId, "Cambio de aceite y filtro", 30, 2, null, null, 1, null, schedulerJobServerId = 100L)) }
        until { (activity._viewModel.adapter?.itemCount ?: 0) >= 2 }

        addPart(activity, brakes, "pastillas")
        addPart(activity, brakes, "frenos DOT4")
        val fluid = waitFor { io { dao.getPartRequestByMasterPartServerIdAndJobPartRequestId(306L, brakes) } }
        activity.onRemoveJobPartClicked(fluid.id!!)
        idle()
        val delete = activity.supportFragmentManager.findFragmentByTag(DeleteJobRequestPartDialogFragment::class.java.name) as DialogFragment
        (delete.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { io { dao.getJobRequestById(brakes).partRequestStatus?.map { it.partRequest?.serverMasterPartId } }?.takeIf { it == listOf(301L) } }

        activity.onAddCommentToJobRequest(oil, "")
        idle()
        val comment = activity.supportFragmentManager.findFragmentByTag(JobRequestCommentDialogFragment::class.java.name) as DialogFragment
        comment.requireView().findViewById<EditText>(R.id.comment_edit_text).setText("Cliente pide aceite sintético")
        comment.requireView().findViewById<Button>(R.id.add_button).performClick()
        until { activity._quoteRequestWithParts?.jobRequestAndSymptoms.orEmpty().any { it.jobRequest?.comment == "Cliente pide aceite sintético" } }

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        until { activity.isFinishing }

        // Marked as in the server, it is no longer offered for editing.
        assertTrue(io { dao.getQuoteRequestBySchedulerJob(100L).none { it.quoteRequest?.id == quoteId } })
        val sent = WebService.getInstance().getJobRequests(token, schedulerVehicleId = 10L).execute().body()!!.items!!
        assertEquals(setOf("Cambio de pastillas de freno", "Cambio de aceite y filtro"), sent.map { it.jobName }.toSet())
        assertEquals("Cliente pide aceite sintético", sent.first { it.jobTypeServerId == 2L }.comment)
    }

    @Test
    fun repeatedJobIsRefusedAndTheQuoteStillCountsAsSent() {
        // The vehicle already has the brake job quoted on the server.
        val earlier = QuoteRequest().apply { schedulerJobId = 100L }
        earlier.jobRequests = listOf(JobRequest().apply {
            jobType = JobType().apply { id = 1L; name = "Cambio de pastillas de freno" }
        })
        assertTrue(WebService.getInstance().postQuoteRequest(token, earlier).execute().isSuccessful)

        val activity = openQuote()
        val quoteId = waitFor { io { dao.getQuoteRequestBySchedulerJob(100L).firstOrNull()?.quoteRequest?.id } }
        io { dao.insertJobRequest(JobRequestModel(null, quoteId, "Cambio de pastillas de freno", 60, 1, null, null, 1, null, schedulerJobServerId = 100L)) }
        until { (activity._viewModel.adapter?.itemCount ?: 0) >= 1 }

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        val alert = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is AlertDialogFragment } }
        assertEquals("Trabajos Repetidos", alert.arguments?.getString(AlertDialogFragment.ARG_TITLE))
        assertTrue(alert.arguments!!.getString(AlertDialogFragment.ARG_MESSAGE)!!.contains("Cambio de pastillas de freno"))
        until { io { dao.getQuoteRequestBySchedulerJob(100L).none { it.quoteRequest?.id == quoteId } } }
        assertEquals(1, WebService.getInstance().getJobRequests(token, schedulerVehicleId = 10L).execute().body()!!.items!!.size)
    }

    /**
     * Job 12: each quote type, opened as QuoteRequestActivity's menu opens it, down to the intent
     * for TabSelectCauseActivity; the diagram goes through InfoDiagramActivity and its part sheet.
     */
    @Test
    fun eachQuoteTypeLeadsToTheCauseScreen() {
        // 0: required service, a part of the service, one of its states, next.
        var tab = openTab(0)
        pick(tab.findViewById(R.id.autocomplete_text_view), "Rectificación")
        rowOf(tab.findViewById(R.id.recycler_view_job_type), 0).findViewById<View>(R.id.text_view_master_part).performClick()
        stateButton(tab.findViewById(R.id.container_status)).performClick()
        tab.findViewById<Button>(R.id.next_button_tab).performClick()
        assertCause(tab, "Disco de freno delantero")

        // 1: damaged part, its damage states listed; the chosen one asks for its evidence, which leads on.
        tab = openTab(1)
        pick(tab.findViewById(R.id.autocomplete_text_view), "Pastillas de freno delanteras")
        rowOf(tab.findViewById(R.id.recycler_view_select_part), 0).findViewById<Button>(R.id.button_values_view).performClick()
        assertEquals("Espesor - Menos de 4 mm", tab.findViewById<TextView>(R.id.status_part_msg).text.toString())
        tab.findViewById<View>(R.id.take_photo).performClick()
        assertCause(tab, "Pastillas de freno delanteras")

        // 2: diagram, then a part of it in InfoDiagramActivity, then its state in the sheet.
        tab = openTab(2)
        rowOf(tab.findViewById(R.id.diagram_select_recycler_view), 0).performClick()
        val diagramIntent = shadowOf(tab).nextStartedActivity
        assertEquals(InfoDiagramActivity::class.java.name, diagramIntent.component!!.className)
        val info = Robolectric.buildActivity(InfoDiagramActivity::class.java, diagramIntent).setup().get()
        rowOf(info.findViewById(R.id.diagram_select_recycler_view), 0).findViewById<View>(R.id.text_view_master_part).performClick()
        val sheet = waitFor { info.supportFragmentManager.fragments.firstOrNull { it is MyBottomSheetModal }?.view }
        rowOf(sheet.findViewById(R.id.recycler_view_job_type), 0).findViewById<Button>(R.id.button_values_view).performClick()
        assertCause(info, "Pastillas delanteras")

        // 3: by list, a part added and walked step by step.
        tab = openTab(3)
        tab.findViewById<CheckBox>(R.id.cbSearchByPart).isChecked = true
        pick(tab.findViewById(R.id.etSearch), "Amortiguador")
        tab.findViewById<Button>(R.id.btnAdd).performClick()
        tab.findViewById<Button>(R.id.btnStartQuote).performClick()
        stateButton(tab.findViewById(R.id.containerStatus)).performClick()
        tab.findViewById<Button>(R.id.btnStepNext).performClick()
        assertCause(tab, "Amortiguador delantero")
    }

    /** Job 16: the attribute and pre-condition comment dialogs keep what is typed (the job-request one is in job 11). */
    @Test
    fun attributeAndPreConditionCommentsAreSaved() {
        val revision = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        val attributeId = io { revision.insertAttribute(AttributeModel().apply { attributeId = 2111L; name = "Pastillas" }) }
        val stateId = io { revision.insertPreConditionState(PreConditionStateModel().apply { description = "Vehículo frío"; isChecked = true }) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val attribute = AttributeCommentDialogFragment().apply { arguments = Bundle().apply { putLong("attribute_id", attributeId) } }
        attribute.show(host.supportFragmentManager, "attribute")
        until { attribute.view != null }
        attribute.requireView().findViewById<EditText>(R.id.attribute_comment_edit_text).setText("Desgaste irregular")
        attribute.requireView().findViewById<Button>(R.id.add_button).performClick()
        until { io { revision.getAttributeByAttributeId(attributeId).comment } == "Desgaste irregular" }

        val preCondition = PreConditionCommentDialogFragment().apply { arguments = Bundle().apply { putLong("pre_condition_state_id", stateId) } }
        preCondition.show(host.supportFragmentManager, "AgregarComentarioFragment")
        until { preCondition.view != null }
        preCondition.requireView().findViewById<EditText>(R.id.condition_comment_edit_text).setText("Motor caliente al llegar")
        preCondition.requireView().findViewById<Button>(R.id.add_button).performClick()
        val state = revision.getPreConditionStateModelById(stateId).apply { observeForever { } }
        until { state.value?.comment == "Motor caliente al llegar" }
    }

    /** The screen as ItemSequenceActivity opens it, for the signed-in mechanic's chunk of job 100. */
    private fun openQuote(): QuoteRequestActivity {
        val chunk: SchedulerJobChunk = WebService.getInstance().getChunks(token).execute().body()!!.items!!.first { it.schedulerJobId == 100L }
        val intent = Intent(app, QuoteRequestActivity::class.java).apply {
            putExtra("scheduler_job_id", chunk.schedulerJobId)
            putExtra("scheduler_job_chunk", chunk)
            putExtra("is_own_vehicle", true)
        }
        return Robolectric.buildActivity(QuoteRequestActivity::class.java, intent).setup().get()
    }

    private fun openTab(index: Int): TabQuoteRequestActivity {
        val chunk: SchedulerJobChunk = WebService.getInstance().getChunks(token).execute().body()!!.items!!.first { it.schedulerJobId == 100L }
        val intent = Intent(app, TabQuoteRequestActivity::class.java).apply {
            putExtra("scheduler_job_chunk", chunk)
            putExtra("activity_code", 1)
            putExtra("quote_type_index", index)
        }
        return Robolectric.buildActivity(TabQuoteRequestActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Types into an autocomplete field and takes its first suggestion, as a tap on it would. */
    private fun pick(field: AutoCompleteTextView, search: String) {
        field.setText(search)
        (field.adapter as Filterable).filter.filter(search)
        until { field.adapter.count > 0 }
        field.onItemClickListener.onItemClick(null, null, 0, 0L)
        idle()
    }

    /** A row of a list, laid out as the screen would lay it out. */
    private fun rowOf(list: RecyclerView, position: Int): View {
        until { (list.adapter?.itemCount ?: 0) > position }
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun stateButton(container: ViewGroup): Button {
        until { container.childCount > 0 }
        return container.getChildAt(0).findViewById(R.id.button_values_view)
    }

    private fun assertCause(from: Activity, partName: String) {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(TabSelectCauseActivity::class.java.name, intent.component!!.className)
        assertEquals(partName, intent.getStringExtra("part_name"))
        assertEquals(100L, intent.getParcelableExtra<SchedulerJobChunk>("scheduler_job_chunk")!!.schedulerJobId)
    }

    /** Picks the first master part the search offers and adds one of it to the job, through the row's dialog. */
    private fun addPart(activity: QuoteRequestActivity, jobRequestId: Long, search: String) {
        activity.onAddPartClicked(jobRequestId)
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(AddJobRequestPartDialogFragment::class.java.name) as DialogFragment
        val field = dialog.requireView().findViewById<AutoCompleteTextView>(R.id.autocomplete_text_view)
        pick(field, search)
        val row = field.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it is EditText && it !== field }.let { (it as EditText).setText("1") }
        idle()
        dialog.requireView().findViewById<Button>(R.id.add_button).performClick()
        until { !dialog.isAdded }
    }


    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

}
