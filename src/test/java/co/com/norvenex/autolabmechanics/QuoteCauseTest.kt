package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.web.AttributeStatus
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
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newFixedThreadPool(2)).build())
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

    /** What the service rows leave behind once the mechanic ticks the brake-pad job and its pads. */
    private fun selectServicesAndSave(activity: TabSelectCauseActivity) {
        until { activity._viewmodel.adapter.obligatoryServices?.isNotEmpty() == true }
        activity._viewmodel.adapter.obligatoryServices!!.first { it.id == 1L }.apply {
            selected = true
            parts?.forEach { it.selected = it.id == 301L; it.count = it.count ?: 1 }
        }
        activity.saveAllTab()
    }

    private fun quote() = io { QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(app, 100L, chunk.schedulerVehicleId ?: 0L)!! }

    private fun until(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
