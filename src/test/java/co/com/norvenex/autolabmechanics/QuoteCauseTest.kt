package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.StandIn.tap
import co.com.norvenex.autolabmechanics.StandIn.until
import co.com.norvenex.autolabmechanics.StandIn.waitFor
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.fragment.AttributeCommentDialogFragment
import co.com.norvenex.autolabmechanics.misc.TemplateRevisionWebHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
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
import java.util.concurrent.Executors

/**
 * The quote from a pending symptom (the SOP's negative state and the quote summary are in
 * SopRevisionTest), and the attribute comment.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteCauseTest {

    private val app get() = RuntimeEnvironment.getApplication()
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

    /**
     * From the pending-symptom page: its add button opens the quote wizard, whose diagnosis,
     * photo and step list save the job request; the page then offers it for each symptom, and its
     * last Siguiente sends the quote and the symptoms.
     */
    @Test
    fun pendingSymptomQuoteIsSavedAndSent() {
        val intent = Intent(app, PendingSymptomViewPagerActivity::class.java)
            .putExtra("scheduler_job_chunk", chunk)
            .putParcelableArrayListExtra("pending_symptoms_list", ArrayList(chunk.symptoms!!))
        val pending = Robolectric.buildActivity(PendingSymptomViewPagerActivity::class.java, intent).setup().get()
        tap(page(pending, 0).findViewById(R.id.add_job_image_button))
        val wizardIntent = shadowOf(pending).nextStartedActivity
        assertEquals(AddQuoteRequestActivity::class.java.name, wizardIntent.component!!.className)
        val wizard = Robolectric.buildActivity(AddQuoteRequestActivity::class.java, wizardIntent).setup().get()

        // Page 0: the worn-pads diagnosis, from the part search and the attribute and state spinners;
        // Siguiente asks for the photo, then moves on.
        StandIn.pick(wizard.findViewById(R.id.autocomplete_text_view), "Pastillas de freno delanteras")
        StandIn.select(waitFor { wizard.findViewById<android.widget.Spinner>(R.id.attribute_spinner).takeIf { (it.adapter?.count ?: 0) > 1 } }, "Espesor")
        StandIn.select(wizard.findViewById(R.id.status_spinner), "Menos de 4 mm")
        tap(wizard.findViewById(R.id.next_button))
        StandIn.capture(wizard, "Pastilla gastada")

        // Page 1: the step list, then Guardar.
        val steps = waitFor { page(wizard, 1).findViewById<RecyclerView>(R.id.recycler_view) }
        StandIn.quoteSteps(steps, "Golpe o impacto", "Si", "Cambio de pastillas de freno", resolvesSymptom = false)
        tap(wizard.findViewById(R.id.next_button))
        until { wizard.isFinishing }

        // Back on the pending page the new job is offered for each symptom; the mechanic ticks it
        // on both, and the last Siguiente sends.
        for (index in 0..1) {
            tap(waitFor { StandIn.rows(page(pending, index).findViewById(R.id.recycler_view)).firstOrNull { "Cambio de pastillas de freno" in StandIn.texts(it) } }
                .findViewById(R.id.checkbox_view))
            tap(pending.findViewById(R.id.next_button))
        }
        until(seconds = 20) { pending.isFinishing }
        val sent = WebService.getInstance().getJobRequests(token, schedulerVehicleId = 10L).execute().body()!!.items!!
        assertEquals(listOf("Cambio de pastillas de freno" to 6), sent.map { it.jobName to it.urgencyLevel })
        assertEquals(listOf(1, 1), WebService.getInstance().getChunks(token).execute().body()!!.items!!
            .first { it.schedulerJobId == 100L }.symptoms!!.map { it.analyzedStatus })
    }

    /** The attribute comment dialog (nothing opens it yet) keeps what is typed on the SOP's attribute. */
    @Test
    fun attributeCommentIsSaved() {
        val wrapper = WebService.getInstance().startChunk(token, chunk.id!!, StartChunkRequest(false)).execute().body()!!
        runBlocking(Dispatchers.IO) { TemplateRevisionWebHelper.createdTemplateRevision(wrapper, app) }
        val revision = VehicleRevisionsDatabase.getInstance(app).vehicleRevisionDao()
        val attributeId = runBlocking(Dispatchers.IO) {
            VehicleRevisionsDatabase.getInstance(app).openHelper.readableDatabase
                .query("SELECT id FROM attributes WHERE attribute_id = 1211").use { it.moveToFirst(); it.getLong(0) }
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AttributeCommentDialogFragment().apply { arguments = Bundle().apply { putLong("attribute_id", attributeId) } }
        dialog.show(host.supportFragmentManager, "attribute")
        until { dialog.view != null }
        dialog.requireView().findViewById<EditText>(R.id.attribute_comment_edit_text).setText("Desgaste irregular")
        tap(dialog.requireView().findViewById(R.id.add_button))
        until { runBlocking(Dispatchers.IO) { revision.getAttributeByAttributeId(attributeId).comment } == "Desgaste irregular" }
    }

    /** A page of the activity's pager, once its fragment has a view. */
    private fun page(activity: AppCompatActivity, index: Int): View = waitFor("page $index") {
        activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$index")?.view
    }
}
