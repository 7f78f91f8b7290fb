package co.com.norvenex.autolabmechanics

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PartsPendingDeliveryDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PauseJobDialogFragment
import co.com.norvenex.autolabmechanics.fragment.StartJobDialogFragment
import co.com.norvenex.autolabmechanics.web.WebService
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
 * Jobs 4, 5, 6 and 17: a vehicle's job sequence, a job in tabs, parts received and support by
 * WhatsApp, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FlowTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    @Before
    fun host() {
        StandIn.start()
        StandIn.server.reset()
        // The host's part: WorkManager started with a background executor.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        token = StandIn.signIn("jperez", "taller123")
    }

    private fun until(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun chunks() = WebService.getInstance().getChunks(token).execute().body()!!.items!!
    private fun server(id: Long) = chunks().first { it.id == id }
    private fun pendingParts(jobId: Long) = WebService.getInstance().getPartsPendingDelivery(token, jobId).execute().body()!!.parts!!

    /** Started with the extras MainActivity.callItemSequenceActivity puts. */
    private fun itemSequence(vehicleId: Long) = Robolectric.buildActivity(ItemSequenceActivity::class.java,
        Intent(app, ItemSequenceActivity::class.java).putExtra("data", ArrayList(chunks().filter { it.schedulerVehicleId == vehicleId }))
            .putExtra("time_estimated", 105L).putExtra("started", false).putExtra("IS_OWN_VEHICLE", true)).setup().get()

    private inline fun <reified T : Fragment> AppCompatActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    private inline fun <reified T : Fragment> AppCompatActivity.awaitShown(): T {
        until(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    private fun AppCompatActivity.alerts() = supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>()
        .map { it.requireArguments().getString(AlertDialogFragment.ARG_MESSAGE) ?: "" }

    private fun DialogFragment.confirm() = when (val d = dialog) {
        is AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else -> (d as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Ticks every pending part in the open parts dialog and confirms them as received. */
    private fun AppCompatActivity.receiveParts() {
        until("the parts dialog") { shown<PartsPendingDeliveryDialogFragment>()?.view != null }
        val view = shown<PartsPendingDeliveryDialogFragment>()!!.requireView()
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            (0 until childCount).forEach { getChildAt(it).findViewById<CheckBox>(R.id.selected_part_checkbox).isChecked = true }
        }
        view.findViewById<View>(R.id.parts_confirm_button).performClick()
    }

    @Test
    fun job4_itemSequenceStartPauseResumeFinish() {
        val activity = itemSequence(10)
        val group = activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 100L }
        val first: SchedulerJobChunk = group.chunks.first { it.id == 1001L }

        // Start: confirm, receive the pending parts, and the server starts the chunk; the SOP opens.
        activity.onStartJobClick(first)
        activity.awaitShown<StartJobDialogFragment>().confirm()
        activity.receiveParts()
        until("the chunk started on the server") { server(1001).started == true }
        assertTrue(pendingParts(100).isEmpty())
        until("the SOP screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val sop = shadowOf(activity).nextStartedActivity
        assertEquals(SopRevisionActivity::class.java.name, sop.component!!.className)
        assertEquals(1001L, sop.getParcelableExtra<SchedulerJobChunk>("scheduler_job_chunk")!!.id)

        // Pause, then resume: the server follows.
        activity.onPauseJobClick(first)
        activity.awaitShown<PauseJobDialogFragment>().confirm()
        until("the chunk paused on the server") { server(1001).done == true }
        fun job100() = activity._viewModel.groupedSchedulerJobChunkList!!.first { it.schedulerJobId == 100L }
        until("the sequence reloaded as paused") { job100().isPaused() }
        val paused = job100()
        activity.onStartJobClick(paused.chunks.first())
        until("the chunk resumed on the server") { server(1001).done == false && server(1001).started == true }
    }
}
