/*
 * Drives the pending-symptom pager for chunk 1001 through StandIn: it signs in, seeds one unsent
 * local quote with one job request, then ticks the first checkbox on each of two pages and taps
 * next. Once the activity finishes, it fetches the chunk again to check that all symptoms are
 * analyzed, and fetches the server's job requests to check that job type 5 appears once. setUp
 * must run first, because chunk() and the queries need the token.
 */
package co.com.norvenex.autolabmechanics

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import co.com.norvenex.autolabmechanics.StandIn.until
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.fragment.PendingSymptomFragment
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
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

/** A job's pending structured symptoms, stepped through and posted. */
@RunWith(RobolectricTestRunner::class)
class PendingSymptomsTest {
    /**
     * A getter, so each access reads the current application instead of one stored when the test
     * object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.server.reset()
        token = StandIn.signIn("jperez", "taller123")
    }

    /**
     * Fetches again on every call, so after the pager it shows the server's updated symptoms;
     * first throws if no chunk has that id.
     */
    private fun chunk(id: Long): SchedulerJobChunk =
        WebService.getInstance().getChunks(token).execute().body()!!.items!!.first { it.id == id }

    @Test
    fun pendingSymptomsAreSteppedThroughAndPosted() {
        val chunk = chunk(1001)
        // A quote of the job, not yet sent, made one job request, which the mechanic links to each
        // symptom; the wizard's save sends the quote first, then the symptoms of that job request.
        runBlocking(Dispatchers.IO) {
            val quotes = QuoteRequestDatabase.getInstance(app).quoteRequestDao
            // single() requires exactly one id back for the one quote inserted; that id ties the
            // job request below to the quote.
            val quoteId = quotes.insertAllQuoteRequest(QuoteRequestModel(null, false, chunk.schedulerJobId, false, chunk.schedulerVehicleId)).single()
            quotes.insertJobRequest(JobRequestModel(null, quoteId, "Cambio de discos", 60, 5, null, null, null, null, schedulerJobServerId = chunk.schedulerJobId))
        }
        val intent = Intent(app, PendingSymptomViewPagerActivity::class.java)
            .putExtra("scheduler_job_chunk", chunk)
            .putParcelableArrayListExtra("pending_symptoms_list", ArrayList(chunk.symptoms!!))
        val activity = Robolectric.buildActivity(PendingSymptomViewPagerActivity::class.java, intent).setup().get()
        for (page in 0..1) {
            // The tag a FragmentPagerAdapter gives each page, built from the pager's view id and
            // the page position.
            val tag = "android:switcher:${R.id.viewPager}:$page"
            // Polls until the page's fragment exists and its view holds a checkbox, since the
            // pager may not have built it yet.
            until { (activity.supportFragmentManager.findFragmentByTag(tag) as PendingSymptomFragment?)?.view?.let { checkBox(it) } != null }
            checkBox(activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView())!!.performClick()
            activity.findViewById<View>(R.id.next_button).performClick()
        }
        // Waits for the save to finish before the server is queried.
        until { activity.isFinishing }
        assertTrue(chunk(1001).symptoms!!.all { it.analyzedStatus == 1 })
        // The job type is stored once, by the quote; the symptoms' post adds no second one.
        val stored = WebService.getInstance().getJobRequests(token, schedulerVehicleId = chunk.schedulerVehicleId).execute().body()!!.items!!
        assertEquals(listOf(5L), stored.map { it.jobTypeServerId })
    }

    private fun checkBox(view: View): CheckBox? = StandIn.find(view, CheckBox::class.java).firstOrNull()
}
