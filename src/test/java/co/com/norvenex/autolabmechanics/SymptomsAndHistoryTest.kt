/*
 * Opens single screens directly with hand-built intents instead of navigating from the job list.
 * setUp signs in and keeps the returned token, which chunk uses to fetch a real chunk from the
 * server synchronously; each test then builds the activity under Robolectric, clicks through it,
 * waits with until for it to finish or fill its list, and reads the result intent from its shadow.
 * The symptoms test also reads back the vehicle record the screen stores locally.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.StandIn.texts
import co.com.norvenex.autolabmechanics.StandIn.until
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.data.SchedulerVehicleRepository
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.SymptomsGroup
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** Symptoms, the root-cause picker and vehicle history. */
@RunWith(RobolectricTestRunner::class)
class SymptomsAndHistoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * lateinit because signIn only runs in setUp, which always comes before any test body reads
     * it.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.server.reset()
        token = StandIn.signIn("jperez", "taller123")
    }

    /**
     * Runs getChunks on the test thread and picks by id; the !! calls and first make the test fail
     * at once if there is no body, no items or no such chunk.
     */
    private fun chunk(id: Long): SchedulerJobChunk =
        WebService.getInstance().getChunks(token).execute().body()!!.items!!.first { it.id == id }

    @Test
    fun acceptingTheSymptomsMarksTheVehicleApprovedAndReturnsTheChunk() {
        val chunk = chunk(1001)
        // As MainActivity's openSymptoms builds it.
        val intent = Intent(app, SymptomsActivity::class.java)
            .putExtra("ARG_GROUPED_SYMPTOMS_JSON", Gson().toJson(listOf(SymptomsGroup(chunk.job!!, chunk.symptoms!!))))
            .putExtra("ARG_CHUNK", chunk)
            .putExtra("IS_OWN_VEHICLE", true)
            .putExtra("ARG_SERVER_ID", chunk.schedulerVehicleId as Serializable?)
        // ARG_SERVER_ID is cast to Serializable? above so putExtra takes its Serializable overload
        // for the nullable Long.
        val activity = Robolectric.buildActivity(SymptomsActivity::class.java, intent).setup().get()
        // A header, then the text symptom and the audio one.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recycler_symptoms).adapter!!.itemCount)
        assertTrue(texts(activity.findViewById(R.id.recycler_symptoms)).any { it.contains("Ruido al frenar") })
        // Accepting must finish the activity with RESULT_OK and send back the same chunk under
        // ARG_CHUNK.
        activity.findViewById<View>(R.id.button_accept_symptoms).performClick()
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(chunk.id, shadowOf(activity).resultIntent.getParcelableExtra<SchedulerJobChunk>("ARG_CHUNK")!!.id)
        // The approval is read back by the chunk's server vehicle id on the IO dispatcher, since
        // Room refuses the main thread.
        val vehicle = runBlocking(Dispatchers.IO) { SchedulerVehicleRepository.getSchedulerVehicleByServerId(app, chunk.schedulerVehicleId!!) }!!
        assertTrue(vehicle.symptomsApproved)
    }

    @Test
    fun rootCausePickerReturnsTheCheckedSymptoms() {
        val chunk = chunk(1001)
        val intent = Intent(app, ProblemRootCause::class.java)
            .putExtra("scheduler_job_id", chunk.schedulerJobId)
            .putExtra("revision_id", 1L)
            .putExtra("current_state_id", 1L)
            .putExtra("scheduler_job_chunk", chunk)
        val activity = Robolectric.buildActivity(ProblemRootCause::class.java, intent).setup().get()
        val rows = activity.findViewById<ViewGroup>(R.id.container)
        // The rows are added after the screen loads, so the test waits for two before clicking the
        // first.
        until { rows.childCount == 2 }
        rows.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.save_button).performClick()
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Only the clicked row comes back: checking the first row yields the single id 501.
        assertArrayEquals(longArrayOf(501), shadowOf(activity).resultIntent.getLongArrayExtra("symptom_ids"))
    }

    @Test
    fun vehicleHistoryShowsTheEarlierVisitsFromTheServer() {
        val intent = Intent(app, VehicleHistoryActivity::class.java).putExtra("scheduler_vehicle_id", 10L)
        val activity = Robolectric.buildActivity(VehicleHistoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_history)
        // This visit and the earlier one the server keeps.
        until { (list.adapter?.itemCount ?: 0) == 2 }
        // The mileage is shown with a dot as the thousands separator.
        assertTrue(texts(list).any { it.contains("45.200 km") })
        // The second visit may not be laid out yet, so it is scrolled into view before its mileage
        // is looked for.
        list.scrollToPosition(1)
        until { texts(list).any { it.contains("38.900 km") } }
    }
}
