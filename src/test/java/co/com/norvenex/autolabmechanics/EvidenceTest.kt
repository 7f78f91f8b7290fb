/*
 * Drives the evidence screens and upload workers under Robolectric. setUp resets the StandIn
 * server, marks the device online and starts WorkManager with a two-thread executor and a clock
 * that the skew field can move forward. Helpers write real JPEG files and insert pending rows
 * through the photo DAO, and waits go through until, which polls for up to 20 seconds. Every
 * uploading test first calls StandIn.signIn and checks its outcome on the rows the workers update,
 * through syncedStatus and schedulerJobPhotoId.
 */
package co.com.norvenex.autolabmechanics

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.fragment.MediaCameraOptionsDialogFragment
import co.com.norvenex.autolabmechanics.sync.SyncFilesWorkerCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Evidence capture, drawing, comment, review and upload against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EvidenceTest {

    /**
     * These are getters, not stored values, so each access reads the application of the current
     * Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = SchedulerJobPhotosDatabase.getInstance(app).schedulerJobPhotosDao()

    /** Time the test lets pass for WorkManager's backoff. */
    private var skew = 0L

    @Before
    fun setUp() {
        StandIn.start()
        StandIn.server.reset()
        // The host's part: the library manifests (androidx.startup) are not merged here, so
        // WorkManager is started as its initializer would, with a background executor.
        // The device is online: its active network is validated, as WorkManager's CONNECTED needs.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The clock adds skew to the wall time. JUnit builds a fresh instance for each test, so
        // skew is 0 here, and only aFailedUploadStaysPendingAndIsRetried moves it.
        StandIn.startWorkManager(Configuration.Builder().setExecutor(Executors.newFixedThreadPool(2))
            .setClock { System.currentTimeMillis() + skew }.build())
        // Picasso finds its context through its provider, which the host installs from the manifest.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    private fun photoFile(name: String = "evidencia.jpg"): File {
        val file = File(app.filesDir, name)
        // A 320×240 bitmap filled blue and saved as JPEG at quality 90 gives a small but real
        // image file. Calls without a name overwrite the same evidencia.jpg.
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * Inserts on Dispatchers.IO and blocks until done, returning the id that dao.insert gives,
     * which photo(id) reads back. jobId defaults to 100, the job the screens below are opened for,
     * and validated defaults to false.
     */
    private fun pendingPhoto(path: String, jobId: Long = 100, validated: Boolean = false): Long = runBlocking(Dispatchers.IO) {
        dao.insert(SchedulerJobPhotoModel(photoUri = path, schedulerJobId = jobId, masterPartName = "Pastillas", validated = validated))
    }

    private fun photo(id: Long) = runBlocking(Dispatchers.IO) { dao.getSchedulerJobPhotoById(id) }


    private fun until(condition: () -> Boolean) = StandIn.until(seconds = 20, check = condition)

    @Test
    fun cameraOpensWithItsControlsAndNoCameraDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // As PhotoReviewActivity.startPhotoCapture builds it.
        val intent = Intent(app, CustomCameraActivity::class.java).putExtra("photo_title", "Pastillas de freno")
        val activity = Robolectric.buildActivity(CustomCameraActivity::class.java, intent).setup().get()
        // Runs what the setup posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Pastillas de freno", activity.viewBinding.photoTittle.text.toString())
        assertEquals(View.VISIBLE, activity.viewBinding.imageCaptureButton.visibility)
        assertTrue(activity.viewBinding.imageCaptureButton.hasOnClickListeners())
        // The capture is the device's part: with no camera the use case reports an error, and the
        // screen closes as cancelled.
        activity.viewBinding.imageCaptureButton.performClick()
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun drawsAMarkOnThePhotoAndReturnsTheNewPath() {
        val original = photoFile()
        val intent = Intent(app, DrawImageActivity::class.java).putExtra("path_photo", original.path)
        val activity = Robolectric.buildActivity(DrawImageActivity::class.java, intent).setup().get()
        val image = activity.findViewById<ImageView>(R.id.image_view)
        // Down time and event time share one timestamp, so the three events form one gesture from
        // x 40 to x 200 along y 400, each with meta state 0.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f).forEach { (action, x) ->
            image.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 400f, 0))
        }
        // The result is read with no wait after the click, so this test expects saving to set it
        // during the click.
        activity.findViewById<View>(R.id.save_button).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val newPath = result.resultIntent.getStringExtra("new_path_photo")!!
        assertTrue(File(newPath).length() > 0)
        // The marked copy replaces the photo: a new, non-empty path is returned and the file at
        // the original path is gone.
        assertTrue(!original.exists())
    }

    @Test
    fun showsThePhotoAndReturnsTheTypedComment() {
        val file = photoFile()
        // As PhotoReviewActivity starts it after a capture.
        val intent = Intent(app, PhotoCommentActivity::class.java).putExtra("EXTRA_PHOTO_PATH", file.path)
            .putExtra("SCHEDULER_JOB_ID", 100L).putExtra("MEDIA_NAME", "").putExtra("MEDIA_ACTION", 200)
        val controller = Robolectric.buildActivity(PhotoCommentActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.photo_image_view).visibility)
        // The device draws a frame; Picasso then loads the photo at the view's size.
        val image = activity.findViewById<ImageView>(R.id.photo_image_view)
        // The device draws a frame; Picasso then loads the photo at the view's size and hands it
        // over after its batching delay.
        until {
            image.viewTreeObserver.dispatchOnPreDraw()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            image.drawable != null
        }

        // single() fails the test unless the screen holds exactly one EditText.
        StandIn.find(activity.window.decorView, EditText::class.java).single().setText("Pastilla gastada al 80%")
        // The save item is passed straight to onOptionsItemSelected; no menu is inflated or
        // clicked.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        until { activity.isFinishing }

        val result = shadowOf(activity).resultIntent
        assertEquals("Pastilla gastada al 80%", result.getStringExtra("COMMENT"))
        // The photo path must come back unchanged next to the comment.
        assertEquals(file.path, result.getStringExtra("EXTRA_PHOTO_PATH"))
    }

    @Test
    fun reviewListsTheJobsPhotosAndSyncsThem() {
        StandIn.signIn("jperez", "taller123")
        // Unlike the wizard test, this photo's file exists, and continue leads to RESULT_OK.
        val id = pendingPhoto(photoFile().path)
        val intent = Intent(app, PhotoReviewActivity::class.java).putExtra("scheduler_job_id", 100L)
        val activity = Robolectric.buildActivity(PhotoReviewActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter fills after the activity starts, so its count is polled before it is
        // checked.
        until { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.adapter!!.itemCount >= 2) // a section header and the photo

        activity.findViewById<View>(R.id.continue_button).performClick()
        until { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val synced = photo(id)
        // syncedStatus 1 and a server id on the row are how the test sees that the upload
        // finished.
        assertEquals(1, synced.syncedStatus)
        assertNotNull(synced.schedulerJobPhotoId)
    }

    @Test
    fun aPictureRetakenInTheReviewWizardUploadsAndItsWorkSucceeds() {
        StandIn.signIn("jperez", "taller123")
        // A photo whose file is gone: the review's check sends it to the wizard for a retake.
        pendingPhoto(File(app.filesDir, "perdida.jpg").path)
        val intent = Intent(app, PhotoReviewActivity::class.java).putExtra("scheduler_job_id", 100L)
        val activity = Robolectric.buildActivity(PhotoReviewActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.continue_button).performClick()
        // The banner appearing shows that continue found the missing file.
        until { activity.findViewById<View>(R.id.error_wizard_banner).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.error_wizard_replace_button).performClick()
        // Lets the replace click show the option dialog before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that exactly one chooser dialog was added.
        val chooser = activity.supportFragmentManager.fragments.filterIsInstance<MediaCameraOptionsDialogFragment>().single()
        chooser.dialog!!.findViewById<View>(R.id.photo_button).performClick()

        // The camera and the comment screen hand back what they put in their results.
        val camera = shadowOf(activity).nextStartedActivityForResult
        // nextStartedActivityForResult takes the next started intent off the queue, so the camera
        // start must be read before the comment start.
        assertEquals(CustomCameraActivity::class.java.name, camera.intent.component!!.className)
        val retake = photoFile("nueva.jpg")
        // The camera result carries the new file's path, 0 as param_generic and REQUEST_TAKE_PHOTO
        // as action_media_type. retake is a real JPEG, so its upload can read it.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("param_generic", 0L)
            .putExtra("path", retake.path).putExtra("action_media_type", MediaCameraOptionsDialogFragment.REQUEST_TAKE_PHOTO))
        val comment = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoCommentActivity::class.java.name, comment.intent.component!!.className)
        // The comment result echoes the retake path and job 100, with an empty COMMENT.
        shadowOf(activity).receiveResult(comment.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_PHOTO_PATH", retake.path)
            .putExtra("SCHEDULER_JOB_ID", 100L).putExtra("COMMENT", ""))

        // The retake's own upload: the file reaches the server and the work ends in success.
        val id = StandIn.waitFor("the retake saved") { runBlocking(Dispatchers.IO) {
            // The retake's row id is unknown, so the row is looked up by photo_uri through raw
            // SQL. The query gives null while no row matches.
            SchedulerJobPhotosDatabase.getInstance(app).openHelper.readableDatabase
                .query("SELECT id FROM scheduler_job_photo WHERE photo_uri = ?", arrayOf(retake.path)).use { if (it.moveToFirst()) it.getLong(0) else null }
        } }
        val wm = WorkManager.getInstance(app)
        // Each photo's upload runs as unique work named with its row id, so the retake's work is
        // found by that name. Ending the wait at any finished state lets the assertion below tell
        // SUCCEEDED from FAILED or CANCELLED.
        until { wm.getWorkInfosForUniqueWork("PHOTO_REVIEW_UPLOADING_PHOTOS_SINGLE_$id").get().singleOrNull()?.state?.isFinished == true }
        assertNotNull(photo(id).schedulerJobPhotoId)
        assertEquals(WorkInfo.State.SUCCEEDED, wm.getWorkInfosForUniqueWork("PHOTO_REVIEW_UPLOADING_PHOTOS_SINGLE_$id").get().single().state)
    }

    @Test
    fun syncProcessUploadsTheJobsEvidenceAndReturnsOk() {
        StandIn.signIn("jperez", "taller123")
        val id = pendingPhoto(photoFile().path, validated = true)
        // As JobDetailsActivity and ItemSequenceActivity start it before finishing a job.
        val intent = Intent(app, SyncProcessActivity::class.java).putExtra("ARG_SCHEDULER_JOB_ID", 100L)
        val activity = Robolectric.buildActivity(SyncProcessActivity::class.java, intent).setup().get()
        // Waits for the activity to finish on its own, then checks the result and the row.
        until { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, photo(id).syncedStatus)
    }

    @Test
    fun periodicWorkUploadsTheMechanicsPendingFiles() {
        StandIn.signIn("jperez", "taller123")
        // The rows belong to two jobs, 100 and 101, so the worker, given only MECHANIC_ID, has to
        // reach rows beyond one job.
        val first = pendingPhoto(photoFile("a.jpg").path, 100, validated = true)
        val second = pendingPhoto(photoFile("b.jpg").path, 101, validated = true)
        // As MainActivity.createPeriodicWork schedules it.
        val work = PeriodicWorkRequestBuilder<SyncFilesWorkerCommon>(15, TimeUnit.MINUTES)
            .setInputData(workDataOf("MECHANIC_ID" to 1L)).addTag("mechanic_process_id").build()
        // 15 minutes is WorkManager's minimum periodic interval. The first run does not wait a
        // period, so the test needs no clock skew.
        WorkManager.getInstance(app).enqueue(work)
        until { photo(first).syncedStatus == 1 && photo(second).syncedStatus == 1 }

        assertNotNull(photo(first).schedulerJobPhotoId)
        assertNotNull(photo(second).schedulerJobPhotoId)
    }

    @Test
    fun aFailedUploadStaysPendingAndIsRetried() {
        StandIn.signIn("jperez", "taller123")
        // The file can't be read when the upload streams it (a folder where the photo should be):
        // a network-class failure, kept for retry.
        val broken = File(app.filesDir, "rota.jpg").apply { mkdirs() }
        val id = pendingPhoto(broken.path, validated = true)
        val work = OneTimeWorkRequest.Builder(SyncFilesWorkerCommon::class.java)
            .setInputData(workDataOf("SCHEDULER_JOB_ID" to 100L, "SCHEDULER_JOB_PHOTO_ID" to id)).build()
        val wm = WorkManager.getInstance(app)
        wm.enqueue(work)
        // ENQUEUED with runAttemptCount 1 means the first attempt ended by asking for a retry and
        // the work is waiting out its backoff.
        until { wm.getWorkInfoById(work.id).get()!!.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } }
        // After that attempt the row holds syncedStatus 6 and still has no server id.
        assertEquals(6, photo(id).syncedStatus)
        assertNull(photo(id).schedulerJobPhotoId)

        // Once the file can be read, the retry after the backoff uploads it.
        broken.delete()
        // Once the empty directory is deleted, this writes a real JPEG at the same path the row
        // already holds.
        photoFile("rota.jpg")
        // WorkManager's default backoff is 30 seconds, so moving its clock 31 s ahead and idling
        // the main looper as long makes the retry due.
        skew = 31_000
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        until { photo(id).syncedStatus == 1 }
        assertNotNull(photo(id).schedulerJobPhotoId)
    }
}
