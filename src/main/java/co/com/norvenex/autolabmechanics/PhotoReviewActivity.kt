/*
 * Lists the evidence photos and videos of one scheduler job and lets the user edit, replace or add
 * media, then validates the pending files and uploads them through WorkManager. Capture runs as a
 * chain of activity results. The options dialog or a list action opens the camera, the camera
 * result opens the comment screen, and that result or the drawing editor's result reaches
 * replacePhoto. replacePhoto inserts a new row and, when photoReplace is set, deletes the old row
 * and its file. The continue button runs validateFilesForAddButton, which either opens the error
 * wizard over the list or enqueues one unique upload per job; observeWorkStatus and a ten-second
 * timer then race to close the screen. Capture state, the replacement target id and the wizard's
 * error ids are saved in the Bundle and rebuilt from the database in onCreate.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.com.norvenex.autolabmechanics.adapter.PhotoReviewRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.SchedulerJobPhotoRepository
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.PhotoReviewActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.MediaCameraOptionsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.sync.FileSyncHelper
import co.com.norvenex.autolabmechanics.sync.SyncFilesWorkerCommon
import co.com.norvenex.autolabmechanics.sync.SyncStatusCodes
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.viewmodel.PhotoReviewActivityLayoutViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Activity para revisar fotos/videos de evidencia.
 * Permite reemplazar, editar y sincronizar evidencia.
 */
class PhotoReviewActivity : AppCompatActivity(),
    PhotoReviewRecyclerAdapter.Callback,
    MediaCameraOptionsDialogFragment.Callback {

    companion object {
        /**
         * Intent extra holding the job id. It is read with a default of 0, so a missing extra
         * gives job 0, not null.
         */
        const val ARG_DATA = "scheduler_job_id"
        const val ARG_IS_DIAGNOSIS = "is_diagnosis"

        /**
         * Has two roles: the request code for the camera, and the action_media_type value that
         * comes back in the camera result. onActivityResult and onCallPhotoOrVideo compare against
         * it in both roles.
         */
        const val REQUEST_TAKE_PHOTO = 200

        /**
         * Same two roles as REQUEST_TAKE_PHOTO. startVideoCapture also sends this value (300) as
         * the action_media_type extra.
         */
        const val REQUEST_TAKE_VIDEO = 300
        const val REQUEST_DRAW_IMAGE = 201
        /**
         * Default routing code inside onActivityResult when a result carries no integer
         * action_media_type, which is how the comment screen's result is recognised.
         */
        const val REQUEST_PHOTO_COMMENT = 202
        const val SYNC_PHOTOS = 203
        /**
         * Base name of the job-wide unique work, with the job id appended. For example, job 42
         * gives PHOTO_REVIEW_UPLOADING_PHOTOS_42, so each job has at most one upload queued under
         * that name.
         */
        const val WORK_NAME = "PHOTO_REVIEW_UPLOADING_PHOTOS"
        private const val STATE_SHOW_MEDIA_DIALOG = "state_show_media_dialog"
        private const val STATE_CURRENT_MEDIA_PATH = "state_current_media_path"
        private const val STATE_CURRENT_MEDIA_TYPE = "state_current_media_type"
        private const val STATE_PHOTO_REPLACE = "state_photo_replace"
        private const val STATE_OLD_PHOTO_ID = "state_old_photo_id"
        private const val STATE_WIZARD_ACTIVE = "state_wizard_active"
        private const val STATE_WIZARD_INDEX = "state_wizard_index"
        private const val STATE_WIZARD_ERROR_IDS = "state_wizard_error_ids"
    }

    /**
     * Never returns null, because getLongExtra falls back to 0. The `?: 0` fallbacks at the call
     * sites and the non-null assertion in onCreate therefore never take effect.
     */
    private fun getSchedulerJobId(): Long? {
        return intent.getLongExtra(ARG_DATA, 0)
    }

    internal lateinit var databinding: PhotoReviewActivityLayoutDatabinding
    private lateinit var viewModel: PhotoReviewActivityLayoutViewModel

    /**
     * Last row built by replacePhoto. It is assigned and read only inside that method's IO
     * coroutine.
     */
    private var schedulerJobPhoto: SchedulerJobPhotoModel? = null
    /**
     * Path returned by the camera. It is kept across recreation so the comment screen can still be
     * opened after a configuration change.
     */
    private var currentMediaPath: String? = null
    /**
     * Routes onActivityResult. It is true while a capture started from the options dialog is in
     * progress (camera, then comment screen) and false for the drawing editor. It is reset to
     * false once the chain ends or is cancelled.
     */
    private var showMediaDialogFragment: Boolean? = false
    /**
     * Media type reported by the camera; null until one arrives. It is written to the Bundle only
     * when non-null.
     */
    private var currentMediaType: Int? = null
    /**
     * Ten-second timer started with the job-wide upload. isTimerStarted stays true while it runs,
     * and isDialogDismissedByTimer becomes true once it has expired; finishActivityEarly acts only
     * while the first is true and the second is false.
     */
    private var dialogDismissTimer: CountDownTimer? = null
    private var isDialogDismissedByTimer: Boolean = false
    private var isTimerStarted: Boolean = false
    /**
     * Row the user acted on. When photoReplace is true it is the row to be replaced; otherwise it
     * is only a template whose part, status and condition fields are copied into the new row.
     */
    private var oldSchedulerJobPhoto: SchedulerJobPhotoModel? = null
    /**
     * When true, replacePhoto deletes the file and row of oldSchedulerJobPhoto after inserting the
     * new row, then resets this flag to false.
     */
    private var photoReplace = false

    /**
     * Id of the target row. The Bundle stores oldSchedulerJobPhoto's id, not this field, and
     * onCreate restores both from that one value.
     */
    private var oldSchedulerJobPhotoId: Long? = null

    private var isDiagnosis: Boolean = false

    // Wizard state
    internal var wizardActive = false
    /**
     * Rows that failed validation, visited in order by wizardCurrentIndex. wizardErrorMessages
     * maps each row id to its message, and only rows with a non-null id are listed.
     */
    internal var wizardErrorPhotos: MutableList<SchedulerJobPhotoModel> = mutableListOf()
    internal var wizardErrorMessages: MutableMap<Long, String> = mutableMapOf()
    internal var wizardCurrentIndex = 0
    /**
     * Number of single-photo syncs started by the wizard that have not yet reached a finished
     * state. It is clamped so it never goes below zero.
     */
    private var wizardPendingSyncCount = 0

    /**
     * The job-wide work LiveData currently observed. observeWorkStatus uses it to remove its
     * earlier observers before attaching a new one, so each state is handled once.
     */
    private var workStatusLiveData: LiveData<List<WorkInfo>>? = null

    private val workManager: WorkManager by lazy {
        createWorkManager()
    }

    private fun createWorkManager(): WorkManager = PhotoReviewWorkManagerProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databinding =
            databindingSetContentView(this, R.layout.activity_photo_review)
        viewModel =
            getViewModel(this, PhotoReviewActivityLayoutViewModel::class.java)
        viewModel.bind(databinding, this)
        // Sends item taps and menu taps from the list to onPhotoClicked and onOptionsMenuClicked.
        viewModel.adapter.callback = this@PhotoReviewActivity
        isDiagnosis = intent.getBooleanExtra(ARG_IS_DIAGNOSIS, false)

        if (savedInstanceState != null) {
            showMediaDialogFragment = savedInstanceState.getBoolean(STATE_SHOW_MEDIA_DIALOG, false)
            currentMediaPath = savedInstanceState.getString(STATE_CURRENT_MEDIA_PATH)
            val restoredType = savedInstanceState.getInt(STATE_CURRENT_MEDIA_TYPE, -1)
            // -1 marks a type that was never saved, since onSaveInstanceState writes this key only
            // for a non-null type.
            currentMediaType = if (restoredType == -1) null else restoredType
            photoReplace = savedInstanceState.getBoolean(STATE_PHOTO_REPLACE, false)

            // Only the id is saved in the Bundle, and -1 means none was saved. The model is read
            // back from the database on an IO thread while onCreate waits, so it is ready first.
            val restoredId = savedInstanceState.getLong(STATE_OLD_PHOTO_ID, -1L)
            if (restoredId != -1L) {
                oldSchedulerJobPhotoId = restoredId
                runBlocking(Dispatchers.IO) {
                    oldSchedulerJobPhoto =
                        SchedulerJobPhotosDatabase.getInstance(this@PhotoReviewActivity)
                            .schedulerJobPhotosDao().getSchedulerJobPhotoById(restoredId)
                }
            }
            wizardActive = savedInstanceState.getBoolean(STATE_WIZARD_ACTIVE, false)
            wizardCurrentIndex = savedInstanceState.getInt(STATE_WIZARD_INDEX, 0)

            // Error ids are saved only while the wizard is active and has items. The messages are
            // not saved, so each one is rebuilt from the row's stored validation comment or its
            // default status message.
            val errorIds = savedInstanceState.getLongArray(STATE_WIZARD_ERROR_IDS)
            if (wizardActive && errorIds != null && errorIds.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    val dao = SchedulerJobPhotosDatabase.getInstance(this@PhotoReviewActivity)
                        .schedulerJobPhotosDao()
                    // Each row is looked up separately and a failing lookup is dropped, so the
                    // restored list can be shorter than the saved ids. wizardCurrentIndex keeps
                    // its saved value; if it now reaches past the end, showCurrentErrorStep closes
                    // the wizard.
                    val reloaded = errorIds.asList().mapNotNull { id ->
                        try {
                            dao.getSchedulerJobPhotoById(id)
                        } catch (_: Exception) {
                            null
                        }
                    }
                    wizardErrorPhotos = reloaded.toMutableList()
                    wizardErrorPhotos.forEach { photo ->
                        photo.id?.let { id ->
                            wizardErrorMessages[id] = buildErrorMessageForPhoto(photo)
                        }
                    }
                    // Restaurar el wizard después de un cambio de configuración
                    withContext(Dispatchers.Main) {
                        showCurrentErrorStep()
                    }
                }
            }
        }

        // Each emission of the job's photo list replaces the adapter data as a whole.
        val dataObserver = SchedulerJobPhotoRepository.getSchedulerJobPhotos(this, getSchedulerJobId()!!)
        dataObserver
            .observe(this) {
                viewModel.adapter.data = it
            }

        databinding.continueButton.setOnClickListener {
            // Lanzar validación y sincronización
            validateFilesForAddButton(getSchedulerJobId() ?: 0L)
        }

        databinding.addFilesButton.setOnClickListener {
            // Passing true offers both photo and video, whatever row was selected before.
            onMediaCameraOptionsDialogFragment(true)
        }

        databinding.errorWizardReplaceButton.setOnClickListener {
            onWizardReplaceClicked()
        }

        // Must run after isDiagnosis has been read from the intent.
        configureButtonsBasedOnDiagnosis()

    }

    /**
     * Configura los botones según si viene del diagnóstico o no
     */
    private fun configureButtonsBasedOnDiagnosis() {
        if (isDiagnosis) {
            // Si viene del diagnóstico, solo mostrar el botón "Continuar"
            databinding.addFilesButton.visibility = View.GONE

            // Centrar el botón de continuar
            val params = databinding.continueButton.layoutParams as ConstraintLayout.LayoutParams
            // Both sides are tied to the parent and the left-to-right anchor is cleared, which
            // centres the button. The params are assigned back afterwards so the view picks up the
            // change.
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftToRight = ConstraintLayout.LayoutParams.UNSET
            databinding.continueButton.layoutParams = params
        } else {
            // Comportamiento normal: mostrar ambos botones
            databinding.addFilesButton.visibility = View.VISIBLE
        }
    }

    /**
     * Two result flows meet here. When showMediaDialogFragment is true, the incoming requestCode
     * is not used; a local code is taken from the result's extras instead. An integer
     * action_media_type means the camera returned and the comment screen opens next, while no such
     * extra means the comment screen returned and the file is saved. When the flag is false, only
     * the drawing editor's result is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (showMediaDialogFragment == true) {
            if (resultCode == Activity.RESULT_OK) {
                // Shadows the parameter. It starts as REQUEST_PHOTO_COMMENT and is replaced only
                // by an integer action_media_type. For example, a camera result carrying 300 goes
                // to the capture branch, and a comment result without that extra goes to the save
                // branch.
                var requestCode = REQUEST_PHOTO_COMMENT
                // Every extra is scanned, so path and action_media_type are picked up in whichever
                // order they appear.
                data?.extras?.keySet()?.forEach {
                    when (it) {
                        "path" -> {
                            currentMediaPath = data.extras?.get(it)?.toString()
                        }

                        "action_media_type" -> {
                            val value = data.extras?.get(it)
                            if (value is Int) {
                                currentMediaType = value
                                requestCode = value
                            }
                        }
                    }
                }

                when (requestCode) {
                    // showMediaDialogFragment stays true here so that the comment screen's result
                    // comes back through this same branch.
                    REQUEST_TAKE_PHOTO, REQUEST_TAKE_VIDEO -> {
                        val filePath = currentMediaPath
                        if (filePath.isNullOrBlank()) {
                            showErrorDialog("No se recibió la ruta del medio capturado.")
                            showMediaDialogFragment = false
                            return
                        }

                        val mediaType = currentMediaType
                        if (mediaType == null) {
                            showErrorDialog("No se recibió el tipo de medio.")
                            showMediaDialogFragment = false
                            return
                        }

                        PhotoCommentActivity.startForResult(
                            this,
                            REQUEST_PHOTO_COMMENT,
                            filePath,
                            getSchedulerJobId() ?: 0,
                            "",
                            mediaType
                        )
                    }

                    REQUEST_PHOTO_COMMENT -> {
                        val path = data?.getStringExtra("EXTRA_PHOTO_PATH")
                        val jobId =
                            data?.getLongExtra("SCHEDULER_JOB_ID", 0L) ?: 0L
                        val comment =
                            data?.getStringExtra("COMMENT")
                        if (!path.isNullOrBlank()) {
                            replacePhoto(path, jobId, comment)
                        } else {
                            showErrorDialog("No se recibió la ruta del archivo de comentario.")
                        }
                        // Ends the capture chain whether or not a path arrived.
                        showMediaDialogFragment = false
                    }

                    else -> Unit
                }
            } else {
                // Any result other than OK cancels the whole chain: the captured path and the
                // target row are cleared before super handles the result.
                currentMediaPath = null
                oldSchedulerJobPhoto = null
                oldSchedulerJobPhotoId = null
                showMediaDialogFragment = false
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            when (requestCode) {
                REQUEST_DRAW_IMAGE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // An edited image always replaces the original. Setting this flag makes
                        // replacePhoto delete the old file and row. The new row keeps the old job
                        // id (0 if there is no target) and the old comment.
                        photoReplace = true
                        val newPath = data?.getStringExtra("new_path_photo")
                        if (!newPath.isNullOrBlank()) {
                            replacePhoto(
                                newPath,
                                oldSchedulerJobPhoto?.schedulerJobId ?: 0L,
                                oldSchedulerJobPhoto?.comment
                            )
                            // Shown as soon as the save coroutine is launched, before the insert
                            // has finished.
                            Snackbar.make(
                                databinding.root, "Cambios Guardados", Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            showErrorDialog("No se recibió la ruta de la imagen editada.")
                        }
                    }
                }

                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the wizard is shown, back only closes it; otherwise the screen closes with
        // RESULT_CANCELED.
        if (wizardActive) {
            // En modo wizard, el botón atrás solo cierra el wizard
            hideErrorWizard()
            return
        }
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SHOW_MEDIA_DIALOG, showMediaDialogFragment ?: false)
        currentMediaPath?.let { outState.putString(STATE_CURRENT_MEDIA_PATH, it) }
        currentMediaType?.let { outState.putInt(STATE_CURRENT_MEDIA_TYPE, it) }
        outState.putBoolean(STATE_PHOTO_REPLACE, photoReplace)
        // The id is written only when a target row exists; onCreate reads its absence as -1 and
        // restores no target.
        val oldId = oldSchedulerJobPhoto?.id
        oldId?.let { outState.putLong(STATE_OLD_PHOTO_ID, it) }

        // Guardar estado del wizard
        outState.putBoolean(STATE_WIZARD_ACTIVE, wizardActive)
        outState.putInt(STATE_WIZARD_INDEX, wizardCurrentIndex)
        // The ids are written only for an active wizard that has items, which matches the check
        // made when restoring.
        if (wizardActive && wizardErrorPhotos.isNotEmpty()) {
            val ids = wizardErrorPhotos.mapNotNull { it.id }.toLongArray()
            outState.putLongArray(STATE_WIZARD_ERROR_IDS, ids)
        }
    }

    /**
     * Runs entirely on an IO coroutine in the view model's scope. The new row gets a null id so
     * the insert assigns one, plus the current date and the given path, job id and comment. It
     * copies the part status, server part status, master status, part name and condition from
     * oldSchedulerJobPhoto, or null for each when there is no target.
     */
    private fun replacePhoto(newPhotoPath: String?, schedulerJobId: Long, comment: String?) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            schedulerJobPhoto = SchedulerJobPhotoModel(
                null, newPhotoPath, schedulerJobId,
                null, Date(), false, comment,
                oldSchedulerJobPhoto?.partStatusId,
                oldSchedulerJobPhoto?.serverPartStatusId,
                false,
                oldSchedulerJobPhoto?.masterStatusId,
                false,
                oldSchedulerJobPhoto?.masterPartName,
                oldSchedulerJobPhoto?.conditionStateId,
                0
            )

            val dao = SchedulerJobPhotosDatabase.getInstance(this@PhotoReviewActivity)
                .schedulerJobPhotosDao()
            // The id returned by the insert is written back onto the model and later passed to the
            // wizard.
            val newId = dao.insert(schedulerJobPhoto!!)
            schedulerJobPhoto!!.id = newId

            // The new row is stored before the old file and row are removed. A failing file delete
            // is only printed, and the row is deleted anyway.
            if (photoReplace && oldSchedulerJobPhoto != null) {
                try {
                    val fileToDelete = File(oldSchedulerJobPhoto!!.photoUri)
                    fileToDelete.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dao.delete(oldSchedulerJobPhoto!!)
                oldSchedulerJobPhoto = null
                oldSchedulerJobPhotoId = null
                photoReplace = false
            }

            // En modo wizard, notificar reemplazo y sincronizar inmediatamente
            if (wizardActive) {
                // Switches to the main thread because the wizard updates views.
                withContext(Dispatchers.Main) {
                    replaceWizardPhoto(newId)
                }
            }
        }
    }

    /**
     * Opens the drawing editor on the tapped file. The flag is cleared so the editor's result
     * takes the REQUEST_DRAW_IMAGE path, and the tapped row becomes the target that will be
     * replaced.
     */
    override fun onPhotoClicked(schedulerJobPhotoModel: SchedulerJobPhotoModel) {
        oldSchedulerJobPhoto = schedulerJobPhotoModel
        oldSchedulerJobPhotoId = schedulerJobPhotoModel.id
        showMediaDialogFragment = false
        val intent = Intent(this, DrawImageActivity::class.java)
        intent.putExtra(
            "path_photo", oldSchedulerJobPhoto?.photoUri ?: ""
        )
        startActivityForResult(intent, REQUEST_DRAW_IMAGE)
    }

    override fun onOptionsMenuClicked(
        view: View,
        schedulerJobPhotoModel: SchedulerJobPhotoModel
    ) {
        var popupMenu: PopupMenu? = PopupMenu(this, view)
        popupMenu?.inflate(R.menu.photo_review_item_menu)
        popupMenu?.setOnMenuItemClickListener {

            when (it?.itemId) {
                R.id.replace -> {
                    // Replace: the options dialog is limited to the media type of the tapped row,
                    // and the row is deleted once the new capture is saved.
                    photoReplace = true
                    oldSchedulerJobPhoto = schedulerJobPhotoModel
                    oldSchedulerJobPhotoId = schedulerJobPhotoModel.id
                    onMediaCameraOptionsDialogFragment()
                }

                R.id.new_photo -> {
                    // New photo: the tapped row is kept only as a template for its part fields.
                    // Both media types are offered and nothing is deleted.
                    photoReplace = false
                    oldSchedulerJobPhoto = schedulerJobPhotoModel
                    oldSchedulerJobPhotoId = schedulerJobPhotoModel.id
                    onMediaCameraOptionsDialogFragment(true)
                }

                R.id.status_info -> {
                    // The title falls back to "Otros". The message prefers the row's stored
                    // validation comment over the default message for its sync status and
                    // validated flag.
                    val title = schedulerJobPhotoModel.masterPartName ?: "Otros"
                    val message =
                        schedulerJobPhotoModel.validationComment ?: SyncStatusCodes.defaultMessage(
                            schedulerJobPhotoModel.syncedStatus,
                            schedulerJobPhotoModel.validated
                        )
                    AlertDialog.Builder(this).setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }.show()
                }
            }
            // Every item returns false, so PopupMenu is told the click was not consumed.
            return@setOnMenuItemClickListener false
        }
        popupMenu?.show()
    }

    private fun startPhotoCapture(title: String? = null) {
        val cameraIntent = Intent(this, CustomCameraActivity::class.java)
        // The title falls back to the target row's part name. The result returns through the
        // capture branch, since showMediaDialogFragment is already true.
        val photoTitle = title ?: oldSchedulerJobPhoto?.masterPartName
        cameraIntent.putExtra("photo_title", photoTitle)
        startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO)
    }

    private fun startVideoCapture(title: String? = null) {
        val cameraIntent = Intent(this, CustomCameraActivity::class.java)
        val photoTitle = title ?: oldSchedulerJobPhoto?.masterPartName
        cameraIntent.putExtra("photo_title", photoTitle)
        // Sends the REQUEST_TAKE_VIDEO value as action_media_type, the same extra key
        // onActivityResult reads to route the result.
        cameraIntent.putExtra(
            "action_media_type",
            300
        )
        startActivityForResult(cameraIntent, REQUEST_TAKE_VIDEO)
    }

    /**
     * When fromAddButton is true or null, both options are shown; when it is false, the options
     * follow the target row's media type. If the stored file exists, its extension is checked (for
     * example "mp4"). If it does not exist, the whole stored path string is passed to the
     * FileFormat checks.
     */
    private fun onMediaCameraOptionsDialogFragment(fromAddButton: Boolean? = false) {
        // Set before the dialog opens, so the later camera and comment results take the capture
        // branch.
        showMediaDialogFragment = true

        val showCameraOption: Boolean
        val showVideoCameraOption: Boolean

        if (fromAddButton != false) {
            showCameraOption = true
            showVideoCameraOption = true
        } else {
            val photoUri = oldSchedulerJobPhoto?.photoUri ?: ""
            val mediaFile = File(photoUri)

            if (mediaFile.exists()) {
                showCameraOption = FileFormat.isImage(mediaFile.extension)
                showVideoCameraOption = FileFormat.isVideo(mediaFile.extension)
            } else {
                showCameraOption = FileFormat.isImage(photoUri)
                showVideoCameraOption = FileFormat.isVideo(oldSchedulerJobPhoto?.photoUri ?: "")
            }
        }

        // Passes the target's part name (or "Otros"), the target's id (or 0), and the job id.
        val dialogFragment = MediaCameraOptionsDialogFragment.newInstance(
            oldSchedulerJobPhoto?.masterPartName?.toString() ?: "Otros",
            oldSchedulerJobPhoto?.id ?: 0L,
            getSchedulerJobId() ?: 0L,
            true,
            showCameraOption,
            showVideoCameraOption
        )
        dialogFragment.callback = this
        dialogFragment.show(supportFragmentManager, MediaCameraOptionsDialogFragment::class.java.name)
    }

    /**
     * The progress dialog and the timer start first. observeWorkStatus attaches before enqueueing
     * so the first state is not missed. With KEEP, a still-pending upload for the same job stays
     * queued and this request is dropped; the observer then follows the existing work.
     */
    internal fun initConfirmationWork() {
        showProcessDialog()
        startDialogTimer()
        // The input data carries the job id, user-initiated mode and no notifications. The work
        // needs a network connection, retries with exponential backoff from 30 seconds, and keeps
        // its result for at least five minutes. It runs as normal work when no expedited quota is
        // left.
        val workRequest = OneTimeWorkRequest.Builder(SyncFilesWorkerCommon::class.java).setInputData(
            workDataOf(
                "SCHEDULER_JOB_ID" to getSchedulerJobId(),
                "sync_mode" to "user_initiated",
                "show_notifications" to false
            )
        ).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .build()
        ).keepResultsForAtLeast(5, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()

        var workId =  workRequest.id

        // Saved in the view model; observeWorkStatus uses it as the first id to follow.
        viewModel.workID = workId.toString()

        observeWorkStatus()

        workManager.enqueueUniqueWork(
            WORK_NAME+"_${getSchedulerJobId()?:0}",
            ExistingWorkPolicy.KEEP,
            workRequest
        )

    }

    /**
     * Reads only the first WorkInfo under the job's unique name. While that work is unfinished,
     * its id becomes the followed id. A finished WorkInfo with a different id is skipped, so a
     * result kept from an earlier run cannot close the screen. For example, an old SUCCEEDED run
     * still kept when a new request is built is ignored until the new run's states arrive.
     */
    private fun observeWorkStatus() {
        val workInfoLiveData =
            workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME+"_${getSchedulerJobId()?:0}")

        workStatusLiveData?.removeObservers(this)
        workStatusLiveData = workInfoLiveData
        var followedWorkId: String? = viewModel.workID

        workInfoLiveData.observe(this) { workInfos ->
            if (workInfos.isNotEmpty()) {
                val workInfo = workInfos[0]
                if (!workInfo.state.isFinished) {
                    followedWorkId = workInfo.id.toString()
                } else if (workInfo.id.toString() != followedWorkId) {
                    return@observe
                }

                // Obtener el nombre del archivo procesado del progreso
                val currentFileName = workInfo.progress.getString("file_name")

                when (workInfo.state) {
                    WorkInfo.State.ENQUEUED -> {
                    }

                    WorkInfo.State.RUNNING -> {
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        // Closes the screen with RESULT_OK only if the timer is still running and
                        // no unsent photo remains. The button is re-enabled in either case.
                        finishActivityEarly("Worker completado exitosamente")
                        // Habilitar botón siempre que el worker termine (éxito o fallo)
                        databinding.continueButton.isEnabled = true

                        // Obtener estadísticas de sincronización
                        val successCount = workInfo.outputData.getInt("success_count", 0)
                        val failCount = workInfo.outputData.getInt("fail_count", 0)

                    }

                    WorkInfo.State.FAILED -> {
                        // The screen can still close if no photo is left unsent; otherwise the
                        // dialog below reports the counts and the parsed errors.
                        finishActivityEarly("Worker falló")
                        // Habilitar botón siempre que el worker termine (éxito o fallo)
                        databinding.continueButton.isEnabled = true

                        // Obtener el mensaje de error
                        val errorMessage = workInfo.outputData.getString("ERROR")
                        val successCount = workInfo.outputData.getInt("success_count", 0)
                        val failCount = workInfo.outputData.getInt("fail_count", 0)

                        // Mostrar dialog con resultado de sincronización
                        showSyncResultDialog(successCount, failCount, errorMessage)
                    }

                    // A cancelled upload only re-enables the button and shows an error; the
                    // process dialog and the timer are not touched here.
                    WorkInfo.State.CANCELLED -> {
                        // Habilitar botón en caso de cancelación
                        databinding.continueButton.isEnabled = true
                        showErrorDialog("Sincronización cancelada")
                    }

                    WorkInfo.State.BLOCKED -> {}
                }
            }
        }
    }

    /**
     * Builds the summary text. With failures, errorMessage is parsed as a JSON array of strings
     * and at most five bullets are listed. For example, seven strings give five bullets followed
     * by "... y 2 errores más". If the text is not such an array, it is appended as is. With no
     * failures, only the success count is shown.
     */
    private fun showSyncResultDialog(
        successCount: Int, failCount: Int, errorMessage: String?
    ) {
        val message = buildString {
            if (failCount > 0) {
                append("Archivos con errores: $failCount")
                append('\n')

                if (!errorMessage.isNullOrEmpty()) {
                    append('\n')
                    append("Detalles de errores:")
                    append('\n')
                    try {
                        val errorDetails =
                            Gson().fromJson(errorMessage, Array<String>::class.java)
                        errorDetails.take(5).forEach { error ->
                            append("• $error")
                            append('\n')
                        }
                        if (errorDetails.size > 5) {
                            append("... y ${errorDetails.size - 5} errores más")
                            append('\n')
                        }
                    } catch (e: Exception) {
                        append(errorMessage)
                        append('\n')
                    }
                }
            } else {
                append("Archivos sincronizados exitosamente: $successCount")
                append('\n')
            }
        }


        // OK closes the screen with RESULT_OK only when failCount is 0. With failures the screen
        // stays open so the user can review the items.
        val dialog = AlertDialog.Builder(this).setTitle(
            if (failCount == 0) "Sincronización Exitosa"
            else "Sincronización Completada con errores"
        ).setMessage(message).setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                // Si hay errores, permitir que el usuario revise antes de continuar
                if (failCount == 0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

        // Agregar botón adicional si hay errores para ver detalles
        if (failCount > 0) {
            dialog.setNeutralButton("Ver Detalles") { dialog, _ ->
                showDetailedErrorDialog(errorMessage)
            }
        }

        dialog.show()
    }

    /**
     * Does nothing for a null or empty message. "Reintentar" reruns the whole validation pass, not
     * just the upload. A message that does not parse as a JSON array of strings shows an error
     * dialog instead.
     */
    private fun showDetailedErrorDialog(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            try {
                val errorDetails = Gson().fromJson(errorMessage, Array<String>::class.java)
                val detailMessage =
                    errorDetails.joinToString(separator = "\n\n") { error -> "• $error" }

                androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Detalles de Errores")
                    .setMessage(detailMessage).setPositiveButton("OK", null).setNeutralButton("Reintentar") { _, _ ->
                        // Volver a lanzar la sincronización
                        validateFilesForAddButton(getSchedulerJobId() ?: 0L)
                    }.show()
            } catch (e: Exception) {
                showErrorDialog("Error al mostrar detalles: ${e.message}")
            }
        }
    }

    /**
     * Mostrar dialog de error
     */
    private fun showErrorDialog(message: String) {
        androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Error").setMessage(message)
            .setPositiveButton("OK", null).show()
    }

    private fun getVideoDuration(videoPath: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            // Data source: URI (content://) o path/file
            if (videoPath.startsWith("content://", ignoreCase = true)) {
                retriever.setDataSource(this, Uri.parse(videoPath))
            } else {
                val videoFile = File(videoPath)
                if (!videoFile.exists() || videoFile.length() <= 0L) return 0L
                retriever.setDataSource(videoFile.absolutePath)
            }
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationStr?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            // Devolver 0 ante cualquier error
            e.message
            0L
        } finally {
            // release() puede fallar de manera silenciosa; ignoramos cualquier excepción
            try { retriever.release() } catch (_: Exception) {}
        }
    }

    /**
     * Verificar tamaño del archivo de video
     */
    private fun getVideoFileSize(videoPath: String): Long {
        val file = File(videoPath)
        // A result of 0 means the file is either missing or empty.
        return if (file.exists()) file.length() else 0L
    }

    /**
     * Validar los archivos pendientes y lanzar la sincronización
     */
    private fun validateFilesForAddButton(schedulerJobId: Long) {
        // Deshabilitar el botón mientras procesa
        databinding.continueButton.isEnabled = false

        var hasErrors = false
        // This dialog is dismissed through its own reference once the pass ends. Its tag differs
        // from the one dismissProcessDialog looks up.
        val validationDialog = ProcessDialogFragment()
        validationDialog.show(supportFragmentManager, "validation_dialog")

        // The loop runs on IO. hasErrors and both collections are read back on the main thread
        // only after every row has been processed.
        CoroutineScope(Dispatchers.IO).launch {
            val photos =
                SchedulerJobPhotosDatabase.getInstance(this@PhotoReviewActivity).schedulerJobPhotosDao()
                    .getNotValidatedPhotosByJob(schedulerJobId)
            val errorPhotos = mutableListOf<SchedulerJobPhotoModel>()
            val errorMessages = mutableMapOf<Long, String>()

            // Each not-validated row gets a verdict and is written back with update. It either has
            // validated set to true, or gets a validationComment plus FAILED_BY_APP when an app
            // check failed.
            for (photo in photos) {
                val mediaFile = File(photo.photoUri)
                var errorMessage = ""
                var hasError = false

                // Si fue marcada incorrecta por IA, marcar con error
                if (photo.syncedStatus == SyncStatusCodes.INVALIDATED_IA) {
                    hasError = true
                    errorMessage = photo.validationComment ?: "Invalidado por IA"
                }

                // Type is decided by file extension. A video accepted by isValidVideo passes
                // unless it was marked by AI. Otherwise the reason is picked in order: too short,
                // empty, then generic. A missing or empty file returns a duration of 0, so it hits
                // the short-duration branch first whenever the minimum is above zero.
                if (FileFormat.isVideo(mediaFile.extension)) {
                    val videoDuration = getVideoDuration(photo.photoUri.orEmpty())
                    val videoFileSize = getVideoFileSize(photo.photoUri.orEmpty())
                    if (FileSyncHelper.isValidVideo(photo.photoUri)) {
                        // Validar tamaño del archivo (200 MB)
                        if (videoFileSize > 209715200L) {
                        }
                    } else {
                        when {
                            videoDuration < FileFormat.getMillisecondsFromSeconds(FileFormat.VIDEO_MIN_DURATION_S) -> {
                                // Whole seconds by integer division; for example, 3200 ms shows as
                                // "3s".
                                errorMessage = "Duración insuficiente: ${videoDuration / 1000}s (mínimo 5 segundos)"
                                photo.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                            }
                            videoFileSize == 0L -> {
                                errorMessage = "Archivo corrupto o vacío"
                                photo.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                            }
                            else -> {
                                errorMessage = "Video inválido"
                                photo.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                            }
                        }
                        hasError = true
                    }

                } else if (mediaFile.exists()) {
                    // Procesar imagen
                    try {
                        // The EXIF orientation is read and written back unchanged, and nothing is
                        // saved when the tag is absent. Any exception while opening, reading or
                        // saving marks the image as a processing error.
                        val exif = ExifInterface(photo.photoUri)
                        val orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                        orientation?.let {
                            val newExif = ExifInterface(photo.photoUri)
                            newExif.setAttribute(ExifInterface.TAG_ORIENTATION, it)
                            newExif.saveAttributes()
                        }
                    } catch (e: Exception) {
                        e.message
                        errorMessage =
                            "Error de procesamiento: ${e.message ?: "desconocido"}"
                        hasError = true
                        photo.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                    }
                } else {
                    // A non-video file that does not exist on disk.
                    hasError = true
                    errorMessage = "Archivo no encontrado"
                    photo.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                }

                // Guardar el mensaje específico en el modelo
                if (hasError) {
                    photo.validationComment = errorMessage
                    // A row without an id is stored with its error but is left out of the wizard
                    // list.
                    photo.id?.let { photoId ->
                        errorPhotos.add(photo)
                        errorMessages[photoId] = errorMessage
                    }
                } else {
                    photo.validated = true
                }

                hasErrors = hasErrors || hasError
                SchedulerJobPhotosDatabase.getInstance(this@PhotoReviewActivity)
                    .schedulerJobPhotosDao().update(photo)
            }

            // Leer fotos no enviadas DESPUÉS de marcar validación
            val unsentPhotos = SchedulerJobPhotosDatabase.getInstance(this@PhotoReviewActivity).schedulerJobPhotosDao().getNotSyncedPhotosByJob(schedulerJobId)

            withContext(Dispatchers.Main) {
                validationDialog.dismiss()
                // Three outcomes: errors start the wizard at the first item; otherwise, any unsent
                // rows start the upload; with nothing left to send, the screen closes with
                // RESULT_OK.
                if (hasErrors) {
                    // Iniciar el wizard para reemplazar las evidencias con problemas
                    databinding.continueButton.isEnabled = true
                    wizardErrorPhotos = errorPhotos
                    wizardErrorMessages = errorMessages
                    wizardCurrentIndex = 0
                    wizardActive = true
                    showCurrentErrorStep()
                } else if (unsentPhotos.isNotEmpty()) {
                    initConfirmationWork()
                } else {
                    databinding.continueButton.isEnabled = true
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Mostrar progreso mientras valida y sincroniza
     */
    private fun showProcessDialog() {
        // Resets both timer flags before the new timer starts. The class-name tag is what
        // dismissProcessDialog searches for.
        isDialogDismissedByTimer = false
        isTimerStarted = false
        ProcessDialogFragment().show(supportFragmentManager, ProcessDialogFragment::class.java.name)

    }

    /**
     * Iniciar timer de 10 segundos para cerrar dialog
     */
    private fun startDialogTimer() {
        dialogDismissTimer?.cancel()

        isTimerStarted = true
        // 10,000 ms in total with 1,000 ms ticks, and the ticks are ignored. When it finishes, the
        // screen closes with RESULT_OK whatever state the worker is in.
        dialogDismissTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // No hacer nada en cada tick
            }

            override fun onFinish() {
                isDialogDismissedByTimer = true
                finishActivityByTimer("Timeout de 10 segundos")
            }
        }
        dialogDismissTimer?.start()
    }

    /**
     * Finalizar activity antes del timeout
     */
    private fun finishActivityEarly(reason: String) {
        // Acts only while the timer is running and has not expired, so a worker result after the
        // timeout is ignored here. It counts rows not yet synced: when there are none, the screen
        // closes with RESULT_OK; otherwise it stays open with the timer stopped and the dialog
        // dismissed.
        if (!isDialogDismissedByTimer && isTimerStarted) {
            CoroutineScope(Dispatchers.IO).launch {
                val unsentPhotos = SchedulerJobPhotosDatabase.getInstance(this@PhotoReviewActivity)
                    .schedulerJobPhotosDao().countNotSyncedPhotosByJob(getSchedulerJobId() ?: 0L)
                withContext(Dispatchers.Main) {
                    stopDialogTimer()
                    dismissProcessDialog()
                    if (unsentPhotos == 0) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Finalizar activity por timer
     */
    private fun finishActivityByTimer(reason: String) {
        // Closes the screen even if the enqueued upload is still running; that work remains with
        // WorkManager.
        isTimerStarted = false
        dismissProcessDialog()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Ocultar progreso mientras valida y sincroniza
     */
    internal fun dismissProcessDialog() {
        // The lookup is by tag; when no such dialog is attached, nothing is dismissed.
        val dialogFragment = supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?
        dialogFragment?.dismiss()
    }

    /**
     * Stop dialog timer
     */
    internal fun stopDialogTimer() {
        // Can be called repeatedly; a null timer is skipped, and the flag is cleared either way.
        dialogDismissTimer?.cancel()
        dialogDismissTimer = null
        isTimerStarted = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Limpiar timer al destruir el activity
        stopDialogTimer()
    }

    override fun onCallPhotoOrVideo(actionType: Int, title: String) {
        // Action types other than the photo and video codes are ignored.
        when (actionType) {
            REQUEST_TAKE_PHOTO -> {
                startPhotoCapture(title)
            }

            REQUEST_TAKE_VIDEO -> {
                startVideoCapture(title)
            }

            else -> Unit
        }
    }

    /**
     * Mostrar el paso actual del wizard con banner overlay sobre la lista
     */
    internal fun showCurrentErrorStep() {
        // An index at or past the end closes the wizard. For example, a list that came back
        // shorter after restore closes it here.
        if (wizardCurrentIndex >= wizardErrorPhotos.size) {
            hideErrorWizard()
            return
        }

        val photo = wizardErrorPhotos[wizardCurrentIndex]
        val partName = photo.masterPartName ?: "Otros"
        // The message is picked in order: the wizard's map entry, the row's validation comment,
        // then "Error desconocido".
        val message = photo.id?.let { wizardErrorMessages[it] } ?: photo.validationComment ?: "Error desconocido"
        val errorCount = wizardErrorPhotos.size
        val currentStep = wizardCurrentIndex + 1

        // Mostrar banner overlay
        databinding.errorWizardBanner.visibility = View.VISIBLE
        // The count is one-based; index 0 of three items shows "Evidencia 1 de 3 con problemas".
        databinding.errorWizardCounter.text = "Evidencia $currentStep de $errorCount con problemas"
        databinding.errorWizardPartName.text = partName
        databinding.errorWizardMessage.text = message

        // Scroll al elemento en el RecyclerView
        scrollToErrorPhoto(photo)
    }

    /**
     * Ocultar el banner del wizard
     */
    internal fun hideErrorWizard() {
        // Clears the list and the map. Single-photo syncs already started keep running, and
        // wizardPendingSyncCount is left as it is.
        wizardActive = false
        wizardCurrentIndex = 0
        wizardErrorPhotos.clear()
        wizardErrorMessages.clear()
        databinding.errorWizardBanner.visibility = View.GONE
    }

    /**
     * Usuario presiona "Reemplazar" dentro del banner
     */
    private fun onWizardReplaceClicked() {
        // Guards against an index past the end, for example after a restore returned fewer rows.
        if (wizardCurrentIndex >= wizardErrorPhotos.size) {
            hideErrorWizard()
            return
        }

        val currentPhoto = wizardErrorPhotos[wizardCurrentIndex]
        // Abrir el flujo de reemplazo normal (cámara/galería)
        photoReplace = true
        oldSchedulerJobPhoto = currentPhoto
        oldSchedulerJobPhotoId = currentPhoto.id
        onMediaCameraOptionsDialogFragment(false)
    }

    /**
     * Se llama después de que replacePhoto termina de guardar en modo wizard
     */
    internal fun onWizardPhotoReplaced(newPhotoId: Long) {
        // Disparar sincronización inmediata para esta foto
        syncSinglePhoto(newPhotoId)

        // The new photo's sync is enqueued before the index advances. After the last item the
        // wizard closes; otherwise the next item is shown.
        wizardCurrentIndex++
        if (wizardCurrentIndex >= wizardErrorPhotos.size) {
            hideErrorWizard()
            Snackbar.make(databinding.root, "Todas las evidencias han sido reemplazadas y se están sincronizando", Snackbar.LENGTH_SHORT).show()
        } else {
            showCurrentErrorStep()
            Snackbar.make(databinding.root, "Evidencia reemplazada y sincronizando. Siguiente...", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Sincronizar una sola foto inmediatamente via WorkManager
     */
    private fun syncSinglePhoto(photoInternalId: Long) {
        // Unique name per row id, separate from the job-wide name, so both kinds of sync can be
        // queued together. With KEEP, a second request for the same id is ignored while the first
        // still exists.
        val workId = "PHOTO_REVIEW_UPLOADING_PHOTOS_SINGLE_$photoInternalId"
        val workRequest = OneTimeWorkRequest.Builder(SyncFilesWorkerCommon::class.java)
            .setInputData(
                workDataOf(
                    "SCHEDULER_JOB_ID" to (getSchedulerJobId() ?: 0L),
                    "SCHEDULER_JOB_PHOTO_ID" to photoInternalId,
                    "sync_mode" to "user_initiated",
                    "show_notifications" to false
                )
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()

        workManager.enqueueUniqueWork(workId, ExistingWorkPolicy.KEEP, workRequest)

        // Incrementar contador de sincronizaciones pendientes
        wizardPendingSyncCount++
        updateWizardSyncStatus()

        // Observar resultado del worker individual
        val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData(workId)
        // A new observer is added on each call, tied to this activity's lifecycle. SUCCEEDED,
        // FAILED and CANCELLED all count as done, and the count is clamped at zero.
        workInfoLiveData.observe(this) { workInfos ->
            if (!workInfos.isNullOrEmpty()) {
                val workInfo = workInfos[0]
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                        wizardPendingSyncCount = (wizardPendingSyncCount - 1).coerceAtLeast(0)
                        updateWizardSyncStatus()
                    }
                    else -> { /* still running */ }
                }
            }
        }
    }

    /**
     * Actualizar indicador de sincronización en el banner
     */
    private fun updateWizardSyncStatus() {
        // For example, a count of 1 shows the singular text, 3 shows "Sincronizando 3
        // evidencias...", and 0 hides the indicator.
        if (wizardPendingSyncCount > 0) {
            databinding.wizardSyncStatus.visibility = View.VISIBLE
            val text = if (wizardPendingSyncCount == 1) {
                "Sincronizando 1 evidencia..."
            } else {
                "Sincronizando $wizardPendingSyncCount evidencias..."
            }
            databinding.wizardSyncText.text = text
        } else {
            databinding.wizardSyncStatus.visibility = View.GONE
        }
    }

    /**
     * Scroll programático al elemento en la lista
     */
    private fun scrollToErrorPhoto(photo: SchedulerJobPhotoModel) {
        val position = viewModel.adapter.getPhotoPositionById(photo.id)
        // A negative position means the row is not in the adapter's current data, so no scroll
        // happens.
        if (position >= 0) {
            databinding.recyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Construir mensaje de error para una foto
     */
    private fun buildErrorMessageForPhoto(photo: SchedulerJobPhotoModel): String {
        // A non-blank stored comment wins; otherwise the default message for the row's sync status
        // and validated flag is used.
        val comment = photo.validationComment
        if (!comment.isNullOrBlank()) return comment
        return SyncStatusCodes.defaultMessage(photo.syncedStatus, photo.validated)
    }

}
