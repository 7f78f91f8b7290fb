/*
 * Runs a full-screen CameraX screen that captures either one photo or one video, chosen by the
 * media-type extra, and returns the output path to the caller through the activity result.
 * onCreate reads the intent, sets up the flash toggle and buttons, then checkCameraPermissions
 * calls startCamera once camera and audio permissions are held. startCamera binds preview, frame
 * analysis and either photo or video capture. Analyzer callbacks push quality metrics and
 * detections to the UI thread, where updateCaptureButtonState enables or disables the photo
 * button. The output path is kept in the intent's ARG_PATH extra, and a finished video is copied
 * from MediaStore to that path before the MediaStore item is deleted.
 */
package co.com.norvenex.autolabmechanics

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.com.norvenex.autolabmechanics.camera.AutopartDetector
import co.com.norvenex.autolabmechanics.camera.Detection
import co.com.norvenex.autolabmechanics.camera.ImageQualityMetrics
import co.com.norvenex.autolabmechanics.camera.RealTimeImageAnalyzer
import co.com.norvenex.autolabmechanics.databinding.CustomCameraLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.view.applyNavigationBarPadding
import co.com.norvenex.autolabmechanics.view.applyStatusBarPadding
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Callers start this activity with ARG_ACTION_MEDIA_TYPE and read ARG_PATH from the result. A
 * photo result also echoes PARAM_GENERIC and ARG_PHOTO_TITLE, while a video result carries only
 * the path and the media type.
 */
class CustomCameraActivity : AppCompatActivity() {
    /**
     * Set in onCreate and used for the content resolver and hasFlash, so it must not be read
     * before onCreate runs.
     */
    private lateinit var _context: Context

    /**
     * Non-null only in photo mode, after startCamera's provider listener has run. Until then
     * takePhoto returns without doing anything.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Non-null only in video mode, after startCamera's provider listener has run. startRecording
     * returns early while it is null.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    private var preview: Preview? = null
    /**
     * True from the recorder's Start event until Finalize, onDestroy or onBackPressed.
     * timerRunnable stops rescheduling itself once this is false.
     */
    private var isRecording = false
    private var recording: Recording? = null
    /**
     * Wall-clock milliseconds taken at the Start event. The timer's elapsed time is measured from
     * this value.
     */
    private var recordingStartTime: Long = 0L
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Set by timerRunnable when it stops the recording at the duration limit and reset at each
     * Start event. Finalize reads it to show the dialog instead of finishing right away.
     */
    private var wasAutoStopped = false
    /**
     * A non-cancelable dialog shown on auto-stop. It is dismissed by showMaxDurationReachedDialog
     * or onDestroy.
     */
    private var savingProgressDialog: AlertDialog? = null

    /**
     * A single-thread executor that runs the frame analyzer, so frames are processed one at a time
     * off the UI thread. It is shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Tracks the torch state as set by the flash button, so that every exit path can switch the
     * torch off.
     */
    private var isFlashOn = false

    private lateinit var orientationEventListener: OrientationEventListener

    /**
     * The result of bindToLifecycle. It stays null if binding throws, and then every torch call
     * through the safe calls does nothing.
     */
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageAnalyzer: RealTimeImageAnalyzer? = null
    /**
     * Left null if construction throws. In that case isPartSupported() == true is false
     * everywhere, so detection never gates the capture button.
     */
    internal var autopartDetector: AutopartDetector? = null
    /**
     * The latest values delivered on the UI thread. updateCaptureButtonState reads both this field
     * and _currentDetections.
     */
    private var _currentQualityMetrics: ImageQualityMetrics? = null
    private var _currentDetections: List<Detection> = emptyList()
    /**
     * Once true, a photo may be taken with acceptable quality even when nothing has been detected.
     */
    private var detectionTimeoutReached = false
    private val detectionTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Posted DETECTION_TIMEOUT_MS after binding in photo mode when the part is supported.
     * stopAnalyzer cancels it if it has not yet fired.
     */
    private val detectionTimeoutRunnable = Runnable {
        detectionTimeoutReached = true
        runOnUiThread { updateCaptureButtonState() }
    }
    /**
     * Any value other than REQUEST_TAKE_VIDEO, including the default, is treated as photo mode.
     */
    private var _actionMediaType: Int? = null
    private var _masterPartId: Long? = null
    private var _statusId: Long? = null

    // Timer runnable for updating the video timer
    private val timerRunnable = object : Runnable {
        // Runs on the main looper about once a second while isRecording holds, updating the mm:ss
        // label.
        override fun run() {
            if (isRecording) {
                val elapsedMillis = System.currentTimeMillis() - recordingStartTime
                // For example, elapsedMillis 75400 gives seconds 75, which is minutes 1 and
                // remainingSeconds 15, so the label shows "01:15".
                val seconds = (elapsedMillis / 1000).toInt()
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                viewBinding.videoTimer.text = String.format("%02d:%02d", minutes, remainingSeconds)

                // Check if we've reached the 90-second limit
                if (elapsedMillis >= FileFormat.getMillisecondsFromSeconds(FileFormat.VIDEO_MAX_DURATION_S)) {
                    // The dialog is shown before stopRecording so it covers the wait for the
                    // asynchronous Finalize event. The return skips the repost, so the timer ends
                    // here.
                    wasAutoStopped = true
                    showSavingProgressDialog()
                    stopRecording()
                    return
                }

                // Schedule the next update
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * The first read with no ARG_PATH extra creates a fresh path and writes it back into the
     * intent. Later reads in takePhoto, moveFile, onBackPressed and the result intents therefore
     * all see the same path. If createMediaTempFilePath throws IOException, the exception reaches
     * whoever read the property.
     */
    private var _filePath: String
        get() {
            val _filePath = intent.getStringExtra(ARG_PATH)

            return if (_filePath.isNullOrEmpty()) {
                // Photo mode gets a JPEG name under the app's Pictures directory. Video mode gets
                // an MP4 name under Movies.
                val path: String = if (_actionMediaType != REQUEST_TAKE_VIDEO) {
                    createMediaTempFilePath("image/jpeg", Environment.DIRECTORY_PICTURES)
                } else {
                    createMediaTempFilePath("video/mp4", Environment.DIRECTORY_MOVIES)
                }

                // Storing the path back into the intent is what keeps the value stable across
                // reads.
                intent.putExtra(ARG_PATH, path)
                path
            } else {
                _filePath
            }
        }
        set(value) {
            intent.putExtra(ARG_PATH, value)
        }

    private val _photoTitle: String
        get(){
            // Both a missing extra and an empty extra yield an empty string.
            val param = intent.getStringExtra(ARG_PHOTO_TITLE)
            if(!param.isNullOrEmpty()) {
                return param
            }
            return ""
        }
    /**
     * Defaults to 0 when absent and is passed back unchanged in the photo result.
     */
    private val _paramGeneric: Long
        get() = intent.getLongExtra(PARAM_GENERIC, 0)

    internal lateinit var viewBinding: CustomCameraLayoutDatabinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = baseContext

        viewBinding = databindingSetContentView(this, R.layout.activity_custom_camera)

        // Show max video duration label
        viewBinding.videoLimitLabel.text = "Máximo 90 segundos de grabación"

        // _actionMediaType must be set before checkCameraPermissions runs, because startCamera's
        // listener branches on it.
        _actionMediaType = intent.getIntExtra(ARG_ACTION_MEDIA_TYPE, REQUEST_TAKE_PHOTO)
        // -1 is the "absent" sentinel, so a caller that passes -1 is treated the same as one that
        // passes nothing. The same applies to _statusId.
        _masterPartId = intent.getLongExtra(ARG_MASTER_PART_ID, -1L).let { if (it == -1L) null else it }
        _statusId = intent.getLongExtra(ARG_STATUS_ID, -1L).let { if (it == -1L) null else it }

        // The detector is created before startCamera so the analyzer can capture it. If it fails,
        // the camera still runs, only without detection.
        try {
            autopartDetector = AutopartDetector(this)
            autopartDetector?.setTargetFilter(_masterPartId, _statusId)
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing AutopartDetector", e)
        }


        viewBinding.photoTittle.applyStatusBarPadding()
        viewBinding.imageCaptureButton.applyNavigationBarPadding()

        // INVISIBLE rather than GONE keeps the button's space in the layout on devices without a
        // flash.
        viewBinding.flashButton.visibility = View.INVISIBLE
        if (hasFlash(_context)) {
            viewBinding.flashButton.visibility = View.VISIBLE
            // Each tap swaps the icon and the torch together. Before a camera is bound, only the
            // icon and isFlashOn change.
            viewBinding.flashButton.setOnClickListener {
                if (isFlashOn) {
                    viewBinding.flashButton.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.flash_icon_no_active,
                    )
                    camera?.cameraControl?.enableTorch(false)
                    isFlashOn = false
                } else {
                    viewBinding.flashButton.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.flash_icon_active,
                    )
                    camera?.cameraControl?.enableTorch(true)
                    isFlashOn = true
                }
            }
        }

        // The detector and _actionMediaType are already set at this point. startCamera touches
        // cameraExecutor only inside its provider listener, not synchronously.
        checkCameraPermissions()

        // Set up the listeners for take photo and video capture buttons
        if (_actionMediaType != REQUEST_TAKE_VIDEO) {
            viewBinding.imageCaptureButton.visibility = View.VISIBLE
            viewBinding.imageCaptureButton.setOnClickListener { takePhoto() }
        } else {
            viewBinding.videoCaptureButton.visibility = View.VISIBLE
            viewBinding.videoLimitLabel.visibility = View.VISIBLE
            // The stop button stays disabled for the minimum duration after starting, so a clip
            // cannot be stopped sooner than that.
            viewBinding.videoCaptureButton.setOnClickListener {
                startRecording()
                viewBinding.videoStopCaptureButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    viewBinding.videoStopCaptureButton.isEnabled = true
                }, FileFormat.getMillisecondsFromSeconds(FileFormat.VIDEO_MIN_DURATION_S))
            }
            viewBinding.videoStopCaptureButton.setOnClickListener { stopRecording() }
        }

        if(_photoTitle.isNotEmpty())
            viewBinding.photoTittle.setText(_photoTitle)
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Initialize orientation listener
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) return

                // Update rotation settings when orientation changes
                updateCameraRotation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is enabled only between onResume and onPause, so rotation updates happen
        // only while the screen is in the foreground.
        orientationEventListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener.disable()
    }

    /**
     * Writes a JPEG to _filePath. Both the success and failure callbacks stop the analyzer and
     * finish the activity; a failure returns RESULT_CANCELED.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // The rotation is refreshed just before capture so the saved image follows the current
        // display orientation.
        imageCapture.targetRotation = getRotation()
        // Target file for the photo
        val photoFile = File(_filePath)

        // Create output options object which writes to the target file
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    stopAnalyzer()
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    stopAnalyzer()

                    // _filePath here returns the same path the photo was written to, because the
                    // getter stored it in the intent.
                    val resultIntent = Intent()
                        .putExtra(PARAM_GENERIC, _paramGeneric)
                        .putExtra(ARG_PATH, _filePath)
                        .putExtra(ARG_ACTION_MEDIA_TYPE, _actionMediaType)
                        .putExtra(ARG_PHOTO_TITLE, _photoTitle)

                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        )
    }


    /**
     * Returns silently without videoCapture or RECORD_AUDIO permission. Otherwise it records with
     * audio into MediaStore, and events arrive on the main executor.
     */
    private fun startRecording() {
        val videoCapture = videoCapture ?: return
        // Check for audio permission before starting a recording
        if (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Create output options for MediaStore
        val contentValues = ContentValues().apply {
            // The MediaStore display name reuses the file name of _filePath, so the MediaStore
            // item and the final copy share a name.
            put(MediaStore.Video.Media.DISPLAY_NAME, File(_filePath).name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
        val mediaStoreOutputOptions = MediaStoreOutputOptions
            .Builder(_context.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(contentValues)
            .build()

        recording = videoCapture.output
            .prepareRecording(this, mediaStoreOutputOptions)
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(this)) { recordEvent ->
                when(recordEvent) {
                    is VideoRecordEvent.Start -> {
                        // The Start event is the point where the UI switches to recording mode and
                        // the timer begins counting.
                        viewBinding.videoCaptureButton.visibility = View.GONE
                        viewBinding.videoStopCaptureButton.visibility = View.VISIBLE
                        viewBinding.videoLimitLabel.visibility = View.GONE
                        // Show and start the timer
                        viewBinding.videoTimer.visibility = View.VISIBLE
                        viewBinding.videoTimer.text = "00:00"
                        isRecording = true
                        wasAutoStopped = false
                        recordingStartTime = System.currentTimeMillis()
                        timerHandler.post(timerRunnable)
                    }
                    is VideoRecordEvent.Finalize -> {
                        // Cleanup happens before the result is handled, so the timer, torch and
                        // analyzer are stopped whether or not the recording succeeded.
                        isRecording = false
                        timerHandler.removeCallbacks(timerRunnable)
                        viewBinding.videoTimer.visibility = View.GONE
                        if (isFlashOn)
                            camera?.cameraControl?.enableTorch(false)
                        stopAnalyzer()
                        viewBinding.videoCaptureButton.visibility = View.VISIBLE
                        viewBinding.videoStopCaptureButton.visibility = View.GONE
                        recording = null
                        var showsDialog = false
                        try {
                            // An error code becomes an exception with a readable message, which
                            // the catch below turns into a toast and RESULT_CANCELED.
                            if (recordEvent.hasError()) {
                                throw Exception(videoErrorToString(recordEvent.error))
                            } else {
                                val savedUri = recordEvent.outputResults.outputUri

                                // For a content URI, the code waits for the size to settle, copies
                                // the file to _filePath and removes the MediaStore item. A failure
                                // in the copy throws into the catch.
                                if (savedUri.scheme == "content") {
                                    waitForStableFile(savedUri)
                                    moveFile(savedUri)
                                }

                                setResult(Activity.RESULT_OK, Intent()
                                    .putExtra(ARG_PATH, _filePath)
                                    .putExtra(ARG_ACTION_MEDIA_TYPE, _actionMediaType))

                                // After an auto-stop, the dialog's button finishes the activity,
                                // so the finally block must not.
                                if (wasAutoStopped) {
                                    showMaxDurationReachedDialog()
                                    showsDialog = true
                                }
                            }
                        } catch (e: Exception) {
                            val msg = "Error al capturar video: ${e.message}"
                            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                            setResult(Activity.RESULT_CANCELED)
                        } finally {
                            // Every path that does not show the dialog, including the error path,
                            // ends the activity here.
                            if (!showsDialog) finish()
                        }
                    }
                }
            }
    }

    /**
     * Gets the process camera provider asynchronously. The listener runs on the main executor and
     * builds and binds all use cases there.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider = cameraProviderFuture.get()

            // Get initial rotation
            val rotation = getRotation()

            // Preview
            preview = Preview.Builder()
                .setTargetRotation(rotation)
                .build()
                .also {
                    it.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
                }

            if (_actionMediaType != REQUEST_TAKE_VIDEO) {
                imageCapture = ImageCapture.Builder()
                    .setTargetRotation(rotation)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                    .build()
            } else {
                // Configure video quality with a lower-quality fallback
                val qualitySelector = QualitySelector.from(
                    FileFormat.VIDEO_QUALITY,
                    FallbackStrategy.lowerQualityThan(FileFormat.VIDEO_QUALITY)
                )

                val recorder = Recorder.Builder()
                    .setQualitySelector(qualitySelector)
                    .build()
                videoCapture = VideoCapture.withOutput(recorder).apply {
                    targetRotation = rotation
                }
            }

            // Real-time image analyzer for quality metrics and autopart detection
            imageAnalysis = ImageAnalysis.Builder()
                .setTargetRotation(rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    // Both callbacks hop to the UI thread before touching views. isPartSupported()
                    // is null when there is no detector.
                    val analyzer = RealTimeImageAnalyzer(
                        autopartDetector,
                        { metrics ->
                            runOnUiThread {
                                updateImageQualityUI(metrics, autopartDetector?.isPartSupported())
                            }
                        },
                        { detections ->
                            runOnUiThread {
                                updateDetectionsUI(detections)
                                viewBinding.boundingBoxOverlay.visibility =
                                    if (detections.isNotEmpty()) View.VISIBLE else View.GONE
                            }
                        },
                    )
                    imageAnalyzer = analyzer
                    it.setAnalyzer(cameraExecutor, analyzer)
                }

            // For one device manufacturer on API level UPSIDE_DOWN_CAKE and later, rotation is
            // re-read and applied to the capture use cases just before binding.
            if (Build.MANUFACTURER.equals("OPPO", ignoreCase = true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                imageCapture?.targetRotation = getRotation()
                videoCapture?.targetRotation = getRotation()
            }

            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // unbindAll clears any earlier binding so this call can rebind cleanly. If binding
            // fails, the error is only logged and camera stays null.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                if(_actionMediaType != REQUEST_TAKE_VIDEO)
                    camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture,
                        imageAnalysis
                    )
                else
                    camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, videoCapture,
                        imageAnalysis
                    )
            } catch(exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }

            // The detection timeout runs only in photo mode with a supported part, because only
            // there does detection gate the button.
            if (_actionMediaType != REQUEST_TAKE_VIDEO &&
                autopartDetector?.isPartSupported() == true) {
                detectionTimeoutReached = false
                detectionTimeoutHandler.postDelayed(detectionTimeoutRunnable, DETECTION_TIMEOUT_MS)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Called from the photo callbacks, the Finalize event, stopRecording and onDestroy, so it can
     * run more than once for the same activity.
     */
    private fun stopAnalyzer() {
        detectionTimeoutHandler.removeCallbacks(detectionTimeoutRunnable)
        imageAnalysis?.clearAnalyzer()
        imageAnalyzer?.stop()
        autopartDetector?.close()
    }

    /**
     * Stops the timer, dialog, torch and analyzer, then shuts down the analysis executor.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRecording = false
        timerHandler.removeCallbacks(timerRunnable)
        dismissSavingProgressDialog()
        if(isFlashOn)
            camera?.cameraControl?.enableTorch(false)
        stopAnalyzer()
        cameraExecutor.shutdown()
    }

    /**
     * Returns RESULT_CANCELED, stops the timer and torch, and deletes any file already at
     * _filePath before the default back handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        isRecording = false
        timerHandler.removeCallbacks(timerRunnable)
        if(isFlashOn)
            camera?.cameraControl?.enableTorch(false)
        try {
            val file = File(_filePath)
            if (file.exists()) {
                // A read of _filePath here may just create a fresh path with no file behind it, in
                // which case nothing is deleted.
                file.delete() // delete the partially recorded video
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    /**
     * stop() finishes asynchronously, and the Finalize event does the rest. Clearing recording
     * makes a repeated call a no-op.
     */
    private fun stopRecording() {
        val currentRecording = recording
        if (currentRecording != null) {
            currentRecording.stop()
            recording = null

            if (isFlashOn)
                camera?.cameraControl?.enableTorch(false)
            stopAnalyzer()
            viewBinding.videoCaptureButton.visibility = View.VISIBLE
            viewBinding.videoStopCaptureButton.visibility = View.GONE
        }
    }

    private fun showSavingProgressDialog() {
        // Built non-cancelable so the user cannot dismiss it while the file is being saved.
        savingProgressDialog = AlertDialog.Builder(this)
            .setTitle("Tiempo máximo alcanzado")
            .setMessage("Guardando video, por favor espere...")
            .setCancelable(false)
            .create()
        savingProgressDialog?.show()
    }

    private fun dismissSavingProgressDialog() {
        savingProgressDialog?.dismiss()
        savingProgressDialog = null
    }

    private fun showMaxDurationReachedDialog() {
        // The progress dialog is replaced by this one. Its button is the only path that finishes
        // the activity after an auto-stop.
        dismissSavingProgressDialog()
        AlertDialog.Builder(this)
            .setTitle("Video guardado")
            .setMessage("Se alcanzó el límite máximo de grabación de 90 segundos. El video ha sido guardado correctamente.")
            .setPositiveButton("Aceptar") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Returns false when the system feature is missing or when a CameraAccessException occurs.
     * Otherwise it returns true if any camera reports FLASH_INFO_AVAILABLE.
     */
    fun hasFlash(context: Context): Boolean {
        // First check if the device has flash hardware
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return false
        }

        // For more detailed check with Camera2 API
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                    return true
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        return false
    }
    //region Permission Handling
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions call checkCameraPermissions again through
        // @AfterPermissionGranted once everything is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSIONS)
    private fun checkCameraPermissions() {
        // Both camera and audio are required before any capture starts, even in photo mode.
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            startCamera()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Necesitamos permisos para acceder a la cámara",
                REQUEST_CAMERA_PERMISSIONS,
                *perms
            )
        }
    }
    //endregion
    //region File and Media Operations
    @Throws(IOException::class)
    fun createMediaTempFilePath(mimeType: String, environmentDirectory: String): String {
        // The name is the prefix, the timestamp, "_", a unique part added by createTempFile, and
        // the extension. A null storageDir makes createTempFile use the default temporary
        // directory.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val prefixFile = FileFormat.getFilePrefix(mimeType) + timeStamp + "_"
        val fileExtension = FileFormat.getFileExtension(mimeType)
        val storageDir: File? = getExternalFilesDir(environmentDirectory)

        // Create the file temporarily, then get path and delete it
        val tempFile = File.createTempFile(
            prefixFile,
            fileExtension,
            storageDir
        )

        val path = tempFile.absolutePath
        // Only the unique name is kept. The camera or moveFile writes the real file at this path
        // later.
        tempFile.delete() // Remove the temporary file
        return path
    }
    //endregion

    //region Quality Indicator UI
    internal fun updateImageQualityUI(metrics: ImageQualityMetrics, indentifyElemens: Boolean? = false) {
        // indentifyElemens is null or false when there is no detector or the part is not
        // supported.
        viewBinding.imageQualityIndicator.updateMetrics(metrics, indentifyElemens)
        _currentQualityMetrics = metrics
        updateCaptureButtonState()
    }

    internal fun updateDetectionsUI(detections: List<Detection>) {
        viewBinding.boundingBoxOverlay.updateDetections(detections)
        _currentDetections = detections
        updateCaptureButtonState()
    }

    /**
     * Does nothing until the first metrics arrive. For example, with acceptable quality, a
     * supported part, no detections and no timeout, the button is disabled at alpha 0.4. After the
     * 15 s timeout, it becomes enabled at alpha 1.0.
     */
    private fun updateCaptureButtonState() {
        val metrics = _currentQualityMetrics ?: return
        var canCapture = metrics.isAcceptableQuality()

        // If autopart detection is active, also require detections
        if (autopartDetector?.isPartSupported() == true) {
            canCapture = canCapture && (_currentDetections.isNotEmpty() || detectionTimeoutReached)
        }

        viewBinding.imageCaptureButton.isEnabled = canCapture
        viewBinding.imageCaptureButton.alpha = if (canCapture) 1.0f else 0.4f
    }
    //endregion
    private fun videoErrorToString(value: Int) = when(value) {
        VideoRecordEvent.Finalize.ERROR_NONE -> "Sin error"
        VideoRecordEvent.Finalize.ERROR_UNKNOWN -> "Error Desconocido"
        VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> "Límite de tamaño de archivo alcanzado"
        VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE -> "Almacenamiento insuficiente"
        VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> "Fuente inactiva"
        VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS -> "Opciones de salida no válidas"
        VideoRecordEvent.Finalize.ERROR_ENCODING_FAILED -> "Error de codificación"
        VideoRecordEvent.Finalize.ERROR_RECORDER_ERROR -> "Error del grabador"
        VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA -> "No hay datos válidos"
        VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED -> "Se alcanzó el límite de duración"
        VideoRecordEvent.Finalize.ERROR_RECORDING_GARBAGE_COLLECTED -> "Grabación recolectada por basura"
        else -> "Sin error"
    }
    // Helper method to get current rotation
    private fun getRotation() : Int{
        // Returns ROTATION_0 while the view finder is not attached to a display.
        return viewBinding.viewFinder.display?.rotation ?: Surface.ROTATION_0
    }
    // Updates rotation for all use cases
    internal fun updateCameraRotation() {
        // The preview and both capture use cases are updated, but image analysis keeps the
        // rotation it was built with.
        val rotation = getRotation()
        preview?.targetRotation = rotation
        imageCapture?.targetRotation = rotation
        videoCapture?.targetRotation = rotation
    }

    /**
     * Blocks the calling thread for up to 10 × 150 ms = 1.5 s. It returns once two reads in a row
     * give the same positive size; for example, sizes 0, 4096 and 4096 return on the third read.
     */
    private fun waitForStableFile(uri: Uri) {
        var lastSize = -1L
        repeat(10) {
            Thread.sleep(150)
            val fd = _context.contentResolver.openFileDescriptor(uri, "r")
            val size = fd?.use { it.statSize } ?: -1
            if (size == lastSize && size > 0) return
            lastSize = size
        }
    }

    /**
     * Copies the MediaStore item to _filePath and deletes the MediaStore entry only after a copy
     * that did not throw. A failed copy throws and leaves the MediaStore item in place.
     */
    private fun moveFile(savedUri: Uri){
        try {
            val destFile = File(_filePath)
            destFile.parentFile?.mkdirs()

            // A null descriptor skips the copy without throwing, and the MediaStore delete below
            // still runs.
            _context.contentResolver.openFileDescriptor(savedUri, "r")?.use { pfd ->
                FileInputStream(pfd.fileDescriptor).use { input ->
                    FileOutputStream(destFile).use { output ->
                        input.copyTo(output)
                        output.flush()
                        // sync forces the copied bytes to storage before the MediaStore source is
                        // deleted.
                        output.fd.sync()
                    }
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

        try {
            // A failed delete is only logged, so the copy at _filePath stands and the MediaStore
            // item remains.
            _context.contentResolver.delete(savedUri, null, null)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "CameraXApp"
        const val REQUEST_CAMERA_PERMISSIONS = 100
        // Request codes to start activitites
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_TAKE_VIDEO = 300
        /**
         * 15000 ms means the capture button can enable without detections 15 s after binding.
         */
        private const val DETECTION_TIMEOUT_MS = 15000L
        // Intent params
        const val ARG_PATH = "path"
        const val PARAM_GENERIC = "param_generic"
        const val ARG_ACTION_MEDIA_TYPE = "action_media_type"
        const val ARG_PHOTO_TITLE = "photo_title"
        const val ARG_MASTER_PART_ID = "master_part_id"
        const val ARG_STATUS_ID = "status_id"
    }
}
