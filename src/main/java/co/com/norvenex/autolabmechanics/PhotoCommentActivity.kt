/*
 * Shows a captured photo or plays a recorded video from a file path passed in the launching
 * intent, and collects a comment through a data-bound view model. Callers start it with
 * startForResult, and the private properties read the path, job id, media name and action back
 * from the intent extras on each access. onCreate picks either the image view or an
 * ExoPlayer-backed player depending on the action, and presets RESULT_OK. Saving returns the job
 * id, path and comment, while going back deletes the file, releases the player and reports
 * RESULT_CANCELED.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import co.com.norvenex.autolabmechanics.databinding.PhotoCommentActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.SavingImageDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.PhotoCommentLayotuViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoCommentActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH"
        const val EXTRA_SCHEDULER_JOB_ID = "SCHEDULER_JOB_ID"
        const val EXTRA_MEDIA_ACTION = "MEDIA_ACTION"
        const val EXTRA_MEDIA_NAME = "MEDIA_NAME"
        const val REQUEST_TAKE_VIDEO = 300
        const val EXTRA_COMMENT = "COMMENT"

        /**
         * Starts this screen for a result under the given request code; when mediaAction is null
         * no action extra is written, so the screen shows a photo.
         */
        fun startForResult(
            activity: Activity,
            code: Int,
            photoPath: String,
            schedulerJobId: Long,
            mediaName: String? = null,
            mediaAction: Int?
        ) {
            val intent = Intent(activity, PhotoCommentActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_PATH, photoPath)
            intent.putExtra(EXTRA_SCHEDULER_JOB_ID, schedulerJobId)
            intent.putExtra(EXTRA_MEDIA_NAME, mediaName)
            if (mediaAction != null)
                intent.putExtra(EXTRA_MEDIA_ACTION, mediaAction)

            activity.startActivityForResult(intent, code)
        }
    }

    /**
     * The path is read from the intent on each access, so the !! throws if the launching intent
     * carried no path; the setter writes back into the same intent.
     */
    private var _photoPath: String
        get() = intent.getStringExtra(EXTRA_PHOTO_PATH)!!
        set(value) {
            intent.putExtra(EXTRA_PHOTO_PATH, value)
        }

    private val _schedulerJobId: Long
        get() = intent.getLongExtra(EXTRA_SCHEDULER_JOB_ID, 0)

    private val _mediaActionExtra: Int
        get() = intent.getIntExtra(EXTRA_MEDIA_ACTION, 0)

    private var _mediaAction: Int? = null

    private val _mediaName: String
        get() = intent.getStringExtra(EXTRA_MEDIA_NAME) ?: ""

    lateinit var _viewModel: PhotoCommentLayotuViewModel

    private var playerView: PlayerView? = null
    private var playerExo: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_comment)

        _viewModel = getViewModel(PhotoCommentLayotuViewModel::class.java)
        val binding = databindingSetContentView<PhotoCommentActivityLayoutDatabinding>(R.layout.activity_photo_comment)
        _viewModel.bind(binding, this)
        _viewModel.photoPath = _photoPath

        // Check if the media action is available in the intent
        val mediaActionValue = intent.getIntExtra(EXTRA_MEDIA_ACTION, -1)
        // A missing extra yields -1, which becomes null, so _mediaAction tells an absent action
        // apart from a real one, unlike _mediaActionExtra, which falls back to 0.
        _mediaAction = if (mediaActionValue == -1) null else mediaActionValue

        // Only the video request code 300 plays media; any other action, including a missing one
        // read as 0, shows the photo view.
        if (_mediaActionExtra == REQUEST_TAKE_VIDEO) {
            _viewModel.databinding.videoPlayerView.visibility = View.VISIBLE

            playerView = findViewById(R.id.video_player_view)
            playerExo = ExoPlayer.Builder(this).build()

            playerView!!.player = playerExo

            // The stored file path is handed to the player as a URI, and playback starts as soon
            // as preparation finishes.
            val mediaItem = MediaItem.fromUri(Uri.parse(_photoPath))

            playerExo!!.setMediaItem(mediaItem)
            playerExo!!.prepare()
            playerExo!!.playWhenReady = true
        }
        else _viewModel.databinding.photoImageView.visibility = View.VISIBLE

        // The result is preset, so if the screen finishes without a save or a back press, the
        // caller still gets RESULT_OK with no data.
        setResult(Activity.RESULT_OK)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.photo_comment_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            val dialog = SavingImageDialogFragment()
            dialog.showNow(supportFragmentManager, "SAVING_IMAGE_DIALOG")

            // setResult and finish run on the main thread, and the job id, path and comment read
            // at that moment become the caller's result.
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main){
                    val returnIntent = Intent().putExtra(EXTRA_SCHEDULER_JOB_ID, _schedulerJobId)
                        .putExtra(EXTRA_PHOTO_PATH, _photoPath)
                    returnIntent.putExtra(EXTRA_COMMENT, _viewModel.comment)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Nulling the field makes a repeated call a no-op, which matters because both back navigation
     * and onDestroy release the player.
     */
    private fun releasePlayer() {
        playerExo?.release()
        playerExo = null
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Toast.makeText(this, "Archivo descartado", Toast.LENGTH_LONG).show()
        setResult(Activity.RESULT_CANCELED)
        releasePlayer()
        try {
            // File.delete reports failure by returning false, so the catch only handles thrown
            // errors such as a security exception.
            File(_photoPath).delete()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onBackPressed()
    }
}
