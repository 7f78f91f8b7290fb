package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.StandIn.quoteStep
import co.com.norvenex.autolabmechanics.StandIn.rows
import co.com.norvenex.autolabmechanics.StandIn.tap
import co.com.norvenex.autolabmechanics.StandIn.texts
import co.com.norvenex.autolabmechanics.StandIn.until
import co.com.norvenex.autolabmechanics.StandIn.waitFor
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Filterable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.fragment.AddJobRequestPartDialogFragment
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.DeleteJobRequestPartDialogFragment
import co.com.norvenex.autolabmechanics.fragment.JobRequestCommentDialogFragment
import co.com.norvenex.autolabmechanics.fragment.MyBottomSheetModal
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/**
 * Against the stand-in: a quote request built with each quote type, through the
 * cause screen, then edited, saved and sent; and a job already quoted refused on sending.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteRequestTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.server.reset()
        // The local quotes outlive a test in this JVM; each test starts without them, as the server does.
        runBlocking(Dispatchers.IO) { QuoteRequestDatabase.getInstance(app).clearAllTables() }
        // The host's part: WorkManager started as its initializer would, with a background executor.
        StandIn.startWorkManager(Configuration.Builder().setExecutor(Executors.newFixedThreadPool(2)).build())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        token = StandIn.signIn("jperez", "taller123")
    }

    @Test
    fun quoteBuiltWithEachTypeIsEditedSavedAndSent() {
        val quote = openQuote()

        // Required service: its part and damage; no photo is asked for at the start, so the
        // mechanic takes it from the first step, then walks the others.
        var tab = openType(quote, 0)
        StandIn.pick(tab.findViewById(R.id.autocomplete_text_view), "Rectificación")
        tap(row(tab.findViewById(R.id.recycler_view_job_type)).findViewById(R.id.text_view_master_part))
        tap(button(tab.findViewById(R.id.container_status), "Superficie - Rayada"))
        tap(tab.findViewById(R.id.next_button_tab))
        var cause = started(tab, TabSelectCauseActivity::class.java)
        var list = cause.findViewById<RecyclerView>(R.id.recycler_view)
        tap(quoteStep(list, QuoteItem.MEDIA).findViewById(R.id.btn_take_photo))
        analysed(StandIn.capture(cause, "Disco rayado"))
        StandIn.quoteSteps(list, "Desgaste normal por uso", "Si", "Rectificación de discos")
        back(cause, tab)
        back(tab, quote)

        // Damaged part: its damage asks for a photo. Backing out of the camera closes the cause
        // screen unsaved; the second time the photo is taken and the item added.
        tab = openType(quote, 1)
        StandIn.pick(tab.findViewById(R.id.autocomplete_text_view), "Pastillas de freno delanteras")
        tap(row(tab.findViewById(R.id.recycler_view_select_part)).findViewById(R.id.button_values_view))
        tap(tab.findViewById(R.id.take_photo))
        cause = started(tab, TabSelectCauseActivity::class.java)
        shadowOf(cause).receiveResult(shadowOf(cause).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("La captura de media es obligatoria para continuar", ShadowToast.getTextOfLatestToast())
        back(cause, tab)
        tap(tab.findViewById(R.id.take_photo))
        cause = started(tab, TabSelectCauseActivity::class.java)
        // The image check is sent the part and its damage, and the stand-in answers about them.
        assertEquals("Foto válida: Pastillas de freno delanteras - Menos de 4 mm", analysed(StandIn.capture(cause, "Pastilla gastada")))
        list = cause.findViewById(R.id.recycler_view)
        assertEquals("Pastillas de freno delanteras - Espesor - Menos de 4 mm",
            texts(quoteStep(list, QuoteItem.DIAGNOSIS).findViewById(R.id.diagnosis_text_view)).single())
        StandIn.quoteSteps(list, "Falta de mantenimiento", "Probablemente", "Cambio de pastillas de freno", listOf("Líquido de frenos DOT4"))
        back(cause, tab)
        back(tab, quote)

        // Diagram: the suspension diagram, its bushing and the bushing's damage in the sheet.
        tab = openType(quote, 2)
        tap(row(tab.findViewById(R.id.diagram_select_recycler_view), "Suspensión delantera - sedán"))
        val diagram = started(tab, InfoDiagramActivity::class.java)
        tap(row(diagram.findViewById(R.id.diagram_select_recycler_view), "Bujes de tijera").findViewById(R.id.text_view_master_part))
        val sheet = waitFor { diagram.supportFragmentManager.fragments.firstOrNull { it is MyBottomSheetModal }?.view }
        tap(row(sheet.findViewById(R.id.recycler_view_job_type), "Estado - Agrietado").findViewById(R.id.button_values_view))
        cause = started(diagram, TabSelectCauseActivity::class.java)
        analysed(StandIn.capture(cause, "Buje agrietado"))
        StandIn.quoteSteps(cause.findViewById(R.id.recycler_view), "Golpe o impacto", "No", "Cambio de bujes de suspensión")
        back(cause, diagram)
        tap(diagram.findViewById(R.id.btnFinish))
        back(diagram, tab)
        back(tab, quote)

        addOilChangeByList(quote)

        // The quote lists the four jobs; the mechanic adds the oil to the oil change and takes the
        // brake fluid off the pads.
        val jobs = quote.findViewById<RecyclerView>(R.id.recycler_view)
        tap(row(jobs, "Cambio de aceite y filtro").findViewById(R.id.add_part_button))
        addPart(quote, "Aceite 5W-30", "4")
        row(jobs, "Líquido de frenos DOT4 x1").findViewById<ViewGroup>(R.id.inner_linear_layout).let { parts ->
            (0 until parts.childCount).map { parts.getChildAt(it) }.first { "Líquido de frenos DOT4 x1" in texts(it) }
        }.let { tap(it.findViewById(R.id.delete_part_button)) }
        accept(waitFor { quote.supportFragmentManager.findFragmentByTag(DeleteJobRequestPartDialogFragment::class.java.name) as DialogFragment? })
        until { rows(jobs).flatMap { texts(it) }.let { "Aceite 5W-30 x4" in it && it.none { t -> t.startsWith("Líquido") } } }
        assertEquals(listOf("Rectificación de discos", "Cambio de pastillas de freno", "Cambio de bujes de suspensión", "Cambio de aceite y filtro"),
            rows(jobs).map { texts(it).first() })

        // No view of a job row opens the comment dialog yet; through the screen's handler for it,
        // the mechanic's comment goes with the quote.
        val oil = runBlocking(Dispatchers.IO) { QuoteRequestDatabase.getInstance(app).quoteRequestDao.getQuoteRequestBySchedulerJob(100L) }
            .single().jobRequestAndSymptoms!!.single { it.jobRequest?.jobTypeServerId == 2L }.jobRequest!!.id!!
        quote.onAddCommentToJobRequest(oil, "")
        val comment = waitFor { quote.supportFragmentManager.findFragmentByTag(JobRequestCommentDialogFragment::class.java.name) as DialogFragment? }
        waitFor { comment.view }.findViewById<EditText>(R.id.comment_edit_text).setText("Cliente pide aceite sintético")
        tap(comment.requireView().findViewById(R.id.add_button))
        until { !comment.isAdded }
        // The dialog closes at once and writes the comment after; the screen holds it once written.
        until { quote._quoteRequestWithParts?.jobRequestAndSymptoms?.any { it.jobRequest?.comment == "Cliente pide aceite sintético" } == true }

        save(quote)
        until(seconds = 20) { quote.isFinishing }
        assertEquals("Pedido de cotización realizado con éxito", ShadowToast.getTextOfLatestToast())
        val sent = WebService.getInstance().getJobRequests(token, schedulerVehicleId = 10L).execute().body()!!.items!!
        assertEquals(listOf("Rectificación de discos" to 6, "Cambio de pastillas de freno" to 7, "Cambio de bujes de suspensión" to 8),
            sent.filter { it.jobTypeServerId != 2L }.map { it.jobName to it.urgencyLevel })
        assertEquals("Cliente pide aceite sintético", sent.single { it.jobTypeServerId == 2L }.comment)

        // A new quote with the oil change again: the stand-in refuses a job already quoted, and the
        // screen names it. The closed screen has left the job a new empty quote to edit, as its
        // observer does once the sent one leaves editing; the mechanic opens the job after that.
        until { runBlocking(Dispatchers.IO) { QuoteRequestDatabase.getInstance(app).quoteRequestDao.getQuoteRequestBySchedulerJob(100L) }
            .any { it.quoteRequest?.isInServer == false } }
        val again = openQuote()
        addOilChangeByList(again)
        save(again)
        val alert = waitFor(seconds = 20) { again.supportFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.name) as DialogFragment? }
        idle()
        assertEquals("Los trabajos Cambio de aceite y filtro ya han sido agregados, no requiere guardarlos nuevamente",
            alert.requireDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        assertEquals(sent.size, WebService.getInstance().getJobRequests(token, schedulerVehicleId = 10L).execute().body()!!.items!!.size)
    }

    /** By list, two services: the screen turned while the first one's quote is open goes on to the second. */
    @Test
    fun aListWalkGoesOnAfterTheScreenTurns() {
        val quote = openQuote()
        tap(quote.findViewById(R.id.fabMain))
        tap(quote.findViewById<ViewGroup>(R.id.menuContainer).getChildAt(3))
        val screen = Robolectric.buildActivity(TabQuoteRequestActivity::class.java, shadowOf(quote).nextStartedActivityForResult.intent).setup()
        for (service in listOf("Cambio de aceite", "Cambio de amortiguadores")) {
            StandIn.pick(screen.get().findViewById(R.id.etSearch), service)
            tap(screen.get().findViewById(R.id.btnAdd))
        }
        tap(screen.get().findViewById(R.id.btnStartQuote))
        tap(screen.get().findViewById(R.id.btnStepNext))
        val cause = waitFor { shadowOf(screen.get()).nextStartedActivityForResult }
        assertEquals(TabSelectCauseActivity::class.java.name, cause.intent.component!!.className)
        screen.recreate()
        shadowOf(screen.get()).callOnActivityResult(cause.requestCode, Activity.RESULT_OK, null)
        idle()
        assertEquals(false, screen.get().isFinishing)
        assertEquals("Cambio de amortiguadores delanteros (2/2)", texts(screen.get().findViewById(R.id.tvStepCounter)).single())
    }

    /**
     * By list: a service with no parts to inspect goes straight to the cause screen, whose
     * diagnosis then names nothing it doesn't know; the photo, the steps, and back to the quote.
     */
    private fun addOilChangeByList(quote: QuoteRequestActivity) {
        val tab = openType(quote, 3)
        StandIn.pick(tab.findViewById(R.id.etSearch), "Cambio de aceite")
        tap(tab.findViewById(R.id.btnAdd))
        tap(tab.findViewById(R.id.btnStartQuote))
        tap(tab.findViewById(R.id.btnStepNext))
        val cause = started(tab, TabSelectCauseActivity::class.java)
        val list = cause.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("", texts(quoteStep(list, QuoteItem.DIAGNOSIS).findViewById(R.id.diagnosis_text_view)).single())
        tap(quoteStep(list, QuoteItem.MEDIA).findViewById(R.id.btn_take_photo))
        analysed(StandIn.capture(cause, "Aceite sucio"))
        StandIn.quoteSteps(list, "Desgaste normal por uso", "Si", "Cambio de aceite y filtro")
        back(cause, tab)
        back(tab, quote)
    }

    /** Guardar, once the screen lists its jobs and no evidence is left to upload, as the mechanic waits for it. */
    private fun save(quote: QuoteRequestActivity) {
        val photos = SchedulerJobPhotosDatabase.getInstance(app).schedulerJobPhotosDao()
        until("the jobs listed and the evidence uploaded", seconds = 30) {
            rows(quote.findViewById(R.id.recycler_view)).isNotEmpty() && runBlocking(Dispatchers.IO) { photos.countNotSyncedPhotosByJob(100L) } == 0 &&
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("PHOTO_REVIEW_UPLOADING_PHOTOS_100").get().all { it.state.isFinished }
        }
        shadowOf(quote).clickMenuItem(R.id.action_save)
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

    /** The quote type chosen from the screen's add button and its menu. */
    private fun openType(quote: QuoteRequestActivity, index: Int): TabQuoteRequestActivity {
        tap(quote.findViewById(R.id.fabMain))
        tap(quote.findViewById<ViewGroup>(R.id.menuContainer).getChildAt(index))
        return started(quote, TabQuoteRequestActivity::class.java)
    }

    /** The screen an activity started for its result, brought up as the host brings it up. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent = waitFor("${type.simpleName}") { shadowOf(from).peekNextStartedActivityForResult() }.intent
        assertEquals(type.name, intent.component!!.className)
        shadowOf(from).nextStartedActivityForResult
        launched[type.name] = intent
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private val launched = HashMap<String, Intent>()

    /** A finished screen's result, handed back to the one that started it. */
    private fun back(child: Activity, parent: Activity) {
        until { child.isFinishing }
        shadowOf(parent).receiveResult(launched[child.javaClass.name], shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Waits for the image check of the photo just taken; gives the stand-in's answer, as the app keeps it. */
    private fun analysed(path: String): String {
        val photos = SchedulerJobPhotosDatabase.getInstance(app).schedulerJobPhotosDao()
        return StandIn.waitAdvancing("the image check") {
            runBlocking(Dispatchers.IO) { photos.getPhotosByJobAndStatus(100L).singleOrNull { it.photoUri == path } }?.validationComment
        }
    }

    /** A row of a list, once it shows the given text. */
    private fun row(list: RecyclerView, text: String? = null): View =
        waitFor("a row with $text") { rows(list).firstOrNull { text == null || text in texts(it) } }

    private fun button(container: ViewGroup, text: String): View =
        waitFor { (0 until container.childCount).map { container.getChildAt(it) }.firstOrNull { text in texts(it) } }
            .findViewById(R.id.button_values_view)

    private fun accept(dialog: DialogFragment) {
        idle()
        tap((dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
    }

    /** The add-part dialog a job row opened: the part searched and picked, its count typed, Agregar. */
    private fun addPart(quote: QuoteRequestActivity, search: String, count: String) {
        val dialog = waitFor { quote.supportFragmentManager.findFragmentByTag(AddJobRequestPartDialogFragment::class.java.name) as DialogFragment? }
        idle()
        val field = dialog.requireView().findViewById<AutoCompleteTextView>(R.id.autocomplete_text_view)
        StandIn.pick(field, search)
        val row = field.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it is EditText && it !== field }.let { (it as EditText).setText(count) }
        tap(dialog.requireView().findViewById(R.id.add_button))
        until { !dialog.isAdded }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
