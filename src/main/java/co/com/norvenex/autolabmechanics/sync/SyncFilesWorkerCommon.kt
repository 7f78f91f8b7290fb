/*
 * Uploads locally stored job photos and videos and records the outcome on each database row,
 * either for one row picked by its internal id or for every unsynced row, optionally limited to
 * one job. Each row goes through processFile, which validates the file and may compress a video,
 * then through singAndUploadFile, which signs the upload, sends the file to storage and registers
 * it with the server. The IA branch registers through the image analyzer, and the other branch
 * uses a plain save. Every outcome is written back to the row as a status code and comment. The
 * worker's instance fields carry state between these calls: authToken, errors, photosToRetry, the
 * counters and the IA status, message and score are all read when the final Result is built.
 * fileSyncHelper must be assigned before any file is processed.
 */
package co.com.norvenex.autolabmechanics.sync

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import co.com.norvenex.autolabmechanics.MainActivity
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.utils.AdaptiveSemaphore
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobPhoto
import co.com.norvenex.autolabmechanics.web.model.SignFileRequest

import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Worker de sincronización de archivos con manejo de foreground services
 *
 * - Solo usa foreground service cuando es sincronización iniciada por usuario
 * - Sincronización en background no requiere foreground service
 */
class SyncFilesWorkerCommon(
    context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Account token bundle from AccountHelper, loaded at the start of both entry paths and handed
     * to FileSyncHelper; null until then.
     */
    private var accountManager: Bundle? = null

    // Constantes del worker
    companion object {
        /**
         * The notification builders below pass the same literal string instead of this constant,
         * so both must change together or notifications will target a channel that
         * createNotificationChannel never created.
         */
        const val CHANNEL_ID = "channel_id"
        /**
         * Used both as the exception message thrown for a missing photo id and as the value the
         * catch compares against to build the dedicated failure output.
         */
        const val SCHEDULER_JOB_ID_NOT_FOUND = "SCHEDULER_JOB_ID_NOT_FOUND"
        /**
         * Read as input by schedulerJobId and also written back into batch results and one-file
         * failures so callers can tell which job the result belongs to.
         */
        const val SCHEDULER_JOB_ID = "SCHEDULER_JOB_ID"
        const val OUTPUT_SUCCESS_COUNT = "success_count"
        const val OUTPUT_FAIL_COUNT = "fail_count"
        /**
         * Set to true only by the catch blocks of the two entry paths, to tell an exception apart
         * from ordinary per-file failures.
         */
        const val OUTPUT_EXCEPTION = "EXCEPTION"
        /**
         * Holds a JSON array of the errors list when files failed, or a plain exception message
         * when the catch blocks build the output.
         */
        const val OUTPUT_ERROR = "ERROR"

        /**
         * These three keys are filled only in the one-file success output, from the status,
         * message and score fields.
         */
        const val STATUS = "STATUS"
        const val MESSAGE = "MESSAGE"
        const val SCORE = "SCORE"

        /**
         * Echoes the input photo id in the one-file success output.
         */
        const val OUTPUT_PHOTO_INTERNAL_ID = "OUTPUT_PHOTO_INTERNAL_ID"
        /**
         * Input key whose value is a different string from the constant's name; a value above 0
         * sends doWork into single-file mode.
         */
        const val SCHEDULER_JOB_PHOTO_INTERNAL_ID = "SCHEDULER_JOB_PHOTO_ID"
        /**
         * When true, a file whose first one-file attempt ended in SUCCESS is kept on disk instead
         * of being deleted.
         */
        const val NOT_DELETE_INTERNAL_IMAGE = "NOT_DELETE_INTERNAL_IMAGE"
        /**
         * Input key for the mechanic; an absent key or a value of -1 falls back to shared
         * preferences.
         */
        const val INPUT_MECHANIC_ID = "MECHANIC_ID"

        // Progress data keys
        const val PROGRESS_CURRENT = "current"
        const val PROGRESS_TOTAL = "total"
        /**
         * updateProgress stores its message argument under this key, so it can carry status text
         * such as "Verificando revisiones..." rather than a file name.
         */
        const val PROGRESS_FILE_NAME = "file_name"
        const val PROGRESS_PERCENTAGE = "percentage"
        const val PROGRESS_FILE_TYPE = "file_type"
        /**
         * Input key for the text sent to the image analyzer when IA checking is on.
         */
        const val TEXT_IMAGE_ANALYZER = "TEXT_IMAGE_ANALYZER"

        // Parámetros para distinguir modos de sincronización
        const val INPUT_MODE = "sync_mode"
        /**
         * syncMode defaults to this value, and doWorkAllFiles takes the user path for any value
         * other than MODE_BACKGROUND_SYNC.
         */
        const val MODE_USER_INITIATED = "user_initiated"
        const val MODE_BACKGROUND_SYNC = "background_sync"
        /**
         * Defaults to true; when false, no completion notification is posted in either batch mode.
         */
        const val INPUT_SHOW_NOTIFICATIONS = "show_notifications"

        /**
         * Selects the registration call in singAndUploadFile: requestImageAnalyzer when true,
         * saveUploadedFile when false.
         */
        const val IA_CHECK_ENABLED = "ia_check_enabled"

        /**
         * getForegroundInfo and updateForegroundNotification share this id, so each update
         * replaces the same ongoing notification; the completion notice uses id + 1 so it is
         * posted separately.
         */
        const val NOTIFICATION_ID = 1001 // Debe ser único
    }

    // Estado del worker
    private lateinit var fileSyncHelper: FileSyncHelper
    /**
     * Reassigned on every processFile call before any network request; singAndUploadFile
     * dereferences it with !!, which relies on processFile having returned early when it is null.
     */
    private var authToken: String? = null
    /**
     * Set from the size of the pending list and used as the denominator in updateProgress, so it
     * must be assigned before progress percentages mean anything.
     */
    var totalFiles = 0
    var currentFileIndex = 0
    var successCount = 0
    /**
     * failCount is incremented in this file only for rows left over after retries that belong to a
     * job; it is reported in the output and in the completion notification.
     */
    var failCount = 0
    /**
     * Collects non-transient failure messages. Whether it is empty decides between Result.success
     * and Result.failure in both modes; the timeout and IO branches do not add to it.
     */
    val errors = mutableListOf<String>()
    /**
     * Rows whose last attempt returned shouldRetry; they get up to two more passes in the same
     * run.
     */
    val photosToRetry = mutableListOf<SchedulerJobPhotoModel>()
    private var message: String? = null
    private var status: String? = null
    /**
     * status, message and score are set only by the IA branch and are left as they were otherwise,
     * so the one-file output may carry null status and message and a score of 0.0.
     */
    private var score: Double? = null

    /**
     * Each of these input getters reads inputData on every access rather than caching a value.
     */
    private val notDeleteInternalImage: Boolean
        get() = inputData.getBoolean(NOT_DELETE_INTERNAL_IMAGE, false)

    private val textImageAnalyzer: String
        get() = inputData.getString(TEXT_IMAGE_ANALYZER) ?: "Análisis de Imagenes"

    /**
     * Example: input 42 gives 42; with the input absent and preferences holding 7 it gives 7; with
     * both absent it gives null. Because -1 is the sentinel in both places, -1 itself can never be
     * passed as an id.
     */
    private val mechanicId: Long?
        get() {
            // Primero intentar desde inputData
            val mechanicFromData = inputData.getLong(INPUT_MECHANIC_ID, -1L).takeIf { it != -1L }
            if (mechanicFromData != null) return mechanicFromData

            // Si no hay en inputData, intentar desde SharedPreferences
            val mechanicFromPrefs = applicationContext.getSharedPreferences("mechanic_selection", Context.MODE_PRIVATE)
                .getLong("selected_mechanic_id", -1L)

            return if (mechanicFromPrefs != -1L) mechanicFromPrefs else null
        }

    // Parámetros de entrada
    private val syncMode: String
        get() = inputData.getString(INPUT_MODE) ?: MODE_USER_INITIATED

    private val showNotifications: Boolean
        get() = inputData.getBoolean(INPUT_SHOW_NOTIFICATIONS, true)

    /**
     * 0 when absent. A value above 0 limits the query to one job and triggers the revision step;
     * below 1, leftover retry rows are dropped instead of being reported as errors.
     */
    private val schedulerJobId: Long
        get() = inputData.getLong(SCHEDULER_JOB_ID, 0L)

    /**
     * 0 when absent, which makes doWork take the batch path.
     */
    private val schedulerJobPhotoInternalId: Long
        get() = inputData.getLong(SCHEDULER_JOB_PHOTO_INTERNAL_ID, 0L)

    private val iaCheckEnabled: Boolean
        get() = inputData.getBoolean(IA_CHECK_ENABLED, false)

    /**
     * A photo id above 0 selects single-file mode; otherwise every unsynced row, or every unsynced
     * row of the given job, is processed.
     */
    override suspend fun doWork(): Result {
        return if (schedulerJobPhotoInternalId > 0) {
            doWorkOneFile()
        } else {
            doWorkAllFiles()
        }
    }

    /**
     * Processes one row, retries it up to twice within the run, asks WorkManager for a later run
     * on transient failures, and deletes the local file after a SUCCESS.
     */
    private suspend fun doWorkOneFile(): Result {
        return try {
            if (schedulerJobPhotoInternalId <= 0) throw IllegalArgumentException(
                SCHEDULER_JOB_ID_NOT_FOUND
            )

            // Must run before processFile, because fileSyncHelper is lateinit and processFile
            // calls it to fetch the token.
            accountManager = AccountHelper.getCurrentAccountToken(applicationContext)
            fileSyncHelper = FileSyncHelper(applicationContext, accountManager)

            if (schedulerJobId > 0) {
                fileSyncHelper.doWorkRevision(schedulerJobId)
            }

            // Reads the row fresh from the database; processFile then mutates this same object in
            // place, so the status checks below see the updated value.
            val schedulerJobPhotoModel =
                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .getSchedulerJobPhotoById(schedulerJobPhotoInternalId)

            // Cleared before processing so a message left by an earlier call is not reported for
            // this run.
            message = null

            // Procesar archivo
            val errorsBefore = errors.size
            // The error count taken just before this call lets the code below tell whether
            // processFile already recorded its own message.
            val result = processFile(schedulerJobPhotoModel)

            if (result.isSuccess) {
                // Only a row that ended in SUCCESS loses its file. An IA rejection returns
                // isSuccess but leaves INVALIDATED_IA, so that file stays for another attempt.
                if (!notDeleteInternalImage && schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.SUCCESS) {
                    FileSyncHelper.deleteFile(schedulerJobPhotoModel.photoUri)
                } else if (schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.SUCCESS) {
                    // Mantener el archivo si no se permite borrar
                }
            } else {
                if (result.shouldRetry) {
                    photosToRetry.add(schedulerJobPhotoModel)
                } else if (errors.size == errorsBefore) {
                    errors.add(result.errorMessage ?: "Error desconocido")
                }
            }

            // Procesar reintentos adicionales
            repeat(2) {
                // Two extra passes; successes are removed through the iterator, so the second pass
                // only repeats what is still failing.
                if (photosToRetry.isNotEmpty()) {
                    val iterator = photosToRetry.iterator()
                    while (iterator.hasNext()) {
                        val photoToRetry = iterator.next()
                        // A retry that fails stays in the list whatever its new status is; the
                        // check below reads that stored status to decide on a later run.
                        val retryResult = processFile(photoToRetry)
                        if (retryResult.isSuccess) {
                            if (photoToRetry.syncedStatus == SyncStatusCodes.SUCCESS) {
                                FileSyncHelper.deleteFile(photoToRetry.photoUri)
                            }
                            iterator.remove()
                        }
                    }
                }
            }

            // Manejar archivos que fallaron permanentemente
            if (photosToRetry.isNotEmpty()) {
                // FAILED_TIMEOUT and FAILED_NETWORK are the transient states set by the timeout,
                // IO and 5xx paths. FAILED_BY_APP, FAILED_BY_SERVER and INVALIDATED_IA never lead
                // to a WorkManager retry.
                val shouldRetryLater =
                    photosToRetry.any { it.syncedStatus == SyncStatusCodes.FAILED_TIMEOUT || it.syncedStatus == SyncStatusCodes.FAILED_NETWORK }

                // runAttemptCount starts at 0, so retries are requested while it is 0 to 4. That
                // gives at most 5 Result.retry returns, 6 runs in total. Only FAILED_TIMEOUT and
                // FAILED_NETWORK (network/server) qualify.
                if (shouldRetryLater && runAttemptCount < 5) {
                    // WorkManager runs a new worker instance next time, so the retry list and
                    // errors start empty and the row is reloaded from the database.
                    return Result.retry()
                } else {
                    // A row not tied to a job is dropped quietly, so a transient failure that runs
                    // out of attempts still ends in success output.
                    if (schedulerJobId < 1) {
                        // Archivo desacoplado, remover de la lista
                        photosToRetry.clear()
                    } else {
                        // Añadir a errores
                        photosToRetry.forEach { photo ->
                            errors.add("No se pudo subir ${photo.photoUri} después de $runAttemptCount intentos")
                        }
                    }
                }
            }

            // Success when nothing failed; status, message and score are set only by the IA
            // analysis branch of singAndUploadFile.
            if (errors.isEmpty()) {
                Result.success(
                    workDataOf(
                        STATUS to status,
                        MESSAGE to message,
                        SCORE to (score ?: 0.0),
                        OUTPUT_PHOTO_INTERNAL_ID to schedulerJobPhotoInternalId
                    )
                )
            } else {
                // Errors are serialized as a JSON array of strings under OUTPUT_ERROR.
                Result.failure(
                    workDataOf(
                        SCHEDULER_JOB_ID to schedulerJobId, OUTPUT_ERROR to Gson().toJson(errors)
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Matches the sentinel thrown for a missing photo id and returns a dedicated message
            // without touching the database.
            if (e.message == SCHEDULER_JOB_ID_NOT_FOUND) { // No se recibió ID de foto
                return Result.failure(
                    workDataOf(
                        OUTPUT_EXCEPTION to true,
                        OUTPUT_ERROR to "No se encontró ID de foto de trabajo programado"
                    )
                )
            }

            // Intentar marcar el archivo como fallido en caso de error crítico
            try {
                // Best effort: if the row lookup is what failed, it will probably fail again here,
                // and that second exception is swallowed.
                val schedulerJobPhotoModel =
                    SchedulerJobPhotosDatabase.getInstance(applicationContext)
                        .schedulerJobPhotosDao()
                        .getSchedulerJobPhotoById(schedulerJobPhotoInternalId)

                schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                schedulerJobPhotoModel.validationComment = "Error crítico: ${e.message}"

                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .update(schedulerJobPhotoModel)
            } catch (dbException: Exception) {
                // No propagar el error
                dbException.message
            }

            Result.failure(
                workDataOf(
                    OUTPUT_EXCEPTION to true, OUTPUT_ERROR to e.message
                )
            )
        }
    }

    /**
     * Order matters: build the helper, optionally promote to foreground, then branch on mode. The
     * return inside try leaves the function directly, so only exceptions reach the catch.
     */
    private suspend fun doWorkAllFiles(): Result {
        return try {
            // Inicializar sincronizadores
            accountManager = AccountHelper.getCurrentAccountToken(applicationContext)
            fileSyncHelper = FileSyncHelper(applicationContext, accountManager)

            // Configurar foreground service solo si es necesario
            setupForegroundServiceIfNeeded()

            // Determinar estrategia según modo de sincronización
            return if (syncMode == MODE_BACKGROUND_SYNC) {
                performBackgroundSync()
            } else {
                performUserSync()
            }

        } catch (e: Exception) {
            e.message
            // Notificar error solo si se usa foreground service
            if (shouldUseForegroundService()) {
                // Only user mode shows the error in the ongoing notification, and even then only
                // while the app is in the foreground.
                updateForegroundNotification("Error: ${e.message}", 0, 0)
            }

            // Counts are whatever had been reached before the exception was thrown.
            Result.failure(
                workDataOf(
                    OUTPUT_EXCEPTION to true,
                    OUTPUT_ERROR to e.message,
                    OUTPUT_SUCCESS_COUNT to successCount,
                    OUTPUT_FAIL_COUNT to failCount
                )
            )
        }
    }

    /**
     * Checks run in a fixed order: token, already synced, file exists, video validity,
     * compression, then upload. Every failure branch saves status and comment to the row before
     * returning ProcessResult(isSuccess, shouldRetry, message).
     */
    internal suspend fun processFile(schedulerJobPhotoModel: SchedulerJobPhotoModel): ProcessResult {
        try {
            val photoUri = schedulerJobPhotoModel.photoUri
            val file = File(photoUri)
            // Used only in messages: the part name if present, else the file name, else "Otro"
            // when the file is missing.
            val fileName = schedulerJobPhotoModel.masterPartName
                ?: if (file.exists()) file.nameWithoutExtension else "Otro"

            // Verificar autenticación
            authToken = fileSyncHelper.getAuthToken()
            // Without a token the row becomes FAILED_BY_APP and is not retryable, so a token
            // problem never leads to a WorkManager retry.
            if (authToken == null) {
                val error = "Sin token al procesar $fileName"
                errors.add(error)
                schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                schedulerJobPhotoModel.validationComment = "Sin token de autenticación"

                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .update(schedulerJobPhotoModel)
                return ProcessResult(false, false, "Sin token de autenticación")
            }

            // Verificar si ya fue sincronizado
            if (schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.SUCCESS) {
                // Solo actualizar estado de parte si es necesario
                if (schedulerJobPhotoModel.serverPartStatusId != null && schedulerJobPhotoModel.partStatusSynced == false) {
                    // An already uploaded row only pushes a pending part status, reusing
                    // saveUploadedFile with the server photo id it already has.
                    val savedPhoto = SchedulerJobPhoto().apply {
                        this.schedulerJob = schedulerJobPhotoModel.schedulerJobId
                        this.id = schedulerJobPhotoModel.schedulerJobPhotoId
                        this.statusId = schedulerJobPhotoModel.serverPartStatusId
                        this.key = "No Used Key"
                    }

                    // execute() runs the call synchronously on the current thread, which in batch
                    // mode is a Dispatchers.IO thread.
                    val updateStatus = WebService.getInstance()
                        .saveUploadedFile(authToken!!, savedPhoto, mechanicId)
                        .execute()

                    // An unsuccessful update leaves partStatusSynced false so a later sync sends
                    // it again; the method still returns success below.
                    if (updateStatus.isSuccessful) {
                        schedulerJobPhotoModel.partStatusSynced = true
                        SchedulerJobPhotosDatabase.getInstance(applicationContext)
                            .schedulerJobPhotosDao()
                            .update(schedulerJobPhotoModel)
                    }
                }
                return ProcessResult(true, false)
            }

            // Verificar existencia del archivo
            if (!file.exists()) {
                val error = "Archivo no encontrado: $fileName"
                errors.add(error)
                schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                schedulerJobPhotoModel.validationComment = error

                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .update(schedulerJobPhotoModel)
                return ProcessResult(false, false, error)
            }

            // The extension alone decides the video path; other files go straight to request
            // preparation.
            val extension = file.extension

            // Procesar video si es necesario
            if (FileFormat.isVideo(extension)) {
                val isValid = FileSyncHelper.isValidVideo(photoUri)
                if (!isValid) {
                    val error = "Video inválido (Está corrupto o sin duración): $fileName"
                    errors.add(error)
                    schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                    schedulerJobPhotoModel.validationComment = error

                    SchedulerJobPhotosDatabase.getInstance(applicationContext)
                        .schedulerJobPhotosDao()
                        .update(schedulerJobPhotoModel)
                    return ProcessResult(false, false, error)
                }

                // Comprimir si es necesario
                if (FileSyncHelper.needToCompressVideo(schedulerJobPhotoModel.photoUri)) {
                    // A null or empty result counts as a compression failure and is final for this
                    // row.
                    val compressedUri = fileSyncHelper.compressVideo(schedulerJobPhotoModel)
                    if (compressedUri.isNullOrEmpty()) {
                        val error =
                            "Error al intentar comprimir el archivo: ${schedulerJobPhotoModel.photoUri}"
                        errors.add(error)
                        schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                        schedulerJobPhotoModel.validationComment = error

                        SchedulerJobPhotosDatabase.getInstance(applicationContext)
                            .schedulerJobPhotosDao()
                            .update(schedulerJobPhotoModel)
                        return ProcessResult(false, false, error)
                    }
                    // Changed only in memory here and saved by the next update call. From this
                    // point the upload, and the deletion after SUCCESS in one-file mode, use the
                    // compressed path.
                    schedulerJobPhotoModel.photoUri = compressedUri
                }
            }

            // Preparar metadatos
            val request = FileSyncHelper.prepareFileRequest(schedulerJobPhotoModel)

            // From here singAndUploadFile catches its own timeout and IO errors, so the catches
            // below only see failures from the steps above.
            return singAndUploadFile(request, schedulerJobPhotoModel)

        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this catch must come first
            // to record FAILED_TIMEOUT instead of FAILED_NETWORK.
            val error = "Timeout al procesar ${schedulerJobPhotoModel.photoUri}"
            e.message

            schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_TIMEOUT
            schedulerJobPhotoModel.validationComment = error
            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                .update(schedulerJobPhotoModel)

            // Transient failures are returned as retryable and are not added to errors.
            return ProcessResult(false, true, error)

        } catch (e: IOException) {
            val error = "Error de red al procesar ${schedulerJobPhotoModel.photoUri}"
            e.message

            schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_NETWORK
            schedulerJobPhotoModel.validationComment = error
            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                .update(schedulerJobPhotoModel)

            return ProcessResult(false, true, error)

        } catch (e: Exception) {
            // Unexpected exceptions are final: added to errors and marked FAILED_BY_APP.
            val error = "Error ${e.localizedMessage} en ${schedulerJobPhotoModel.photoUri}"
            errors.add(error)
            schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
            schedulerJobPhotoModel.validationComment = error

            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                .update(schedulerJobPhotoModel)

            return ProcessResult(false, false, error)
        }
    }

    /**
     * Signs the upload, checks the signed values, uploads the file to storage, then registers it
     * on the server. Each step maps HTTP codes to a stored status and a retry flag. Requires
     * authToken to have been set by processFile.
     */
    private suspend fun singAndUploadFile(
        request: SignFileRequest,
        schedulerJobPhotoModel: SchedulerJobPhotoModel
    ): ProcessResult {
        try {
            // Cleared so a message from an earlier file cannot leak into this file's result.
            message = null

            // Firmar archivo para subida
            val signResponse = fileSyncHelper.signFileForUpload(authToken!!, request)

            if (!signResponse.isSuccessful) {
                val signError =
                    "Error al firmar archivo: ${signResponse.code()} - ${signResponse.message()}"
                // A sign failure with code 500 or above is kept retryable (FAILED_NETWORK). 4xx
                // codes are final (FAILED_BY_SERVER).
                val shouldRetry = signResponse.code() >= 500 // Retry en errores del servidor
                schedulerJobPhotoModel.syncedStatus = if (shouldRetry) SyncStatusCodes.FAILED_NETWORK else SyncStatusCodes.FAILED_BY_SERVER
                schedulerJobPhotoModel.validationComment = signError

                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .update(schedulerJobPhotoModel)
                return ProcessResult(false, shouldRetry, signError)
            }

            // A successful sign response without a values map is final, since retrying cannot
            // repair the payload.
            if (signResponse.body()?.values == null) {
                schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_SERVER
                schedulerJobPhotoModel.validationComment = "Respuesta de firma inválida (valores nulos)"

                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .update(schedulerJobPhotoModel)
                return ProcessResult(false, false, "Respuesta de firma inválida (valores nulos)")
            }

            val photoUri = schedulerJobPhotoModel.photoUri
            val file = File(photoUri)

            // The file is checked again at the row's current path, which may be the compressed
            // copy, just before it is opened for upload.
            if (!file.exists()){
                val error = "Archivo no encontrado para subir: ${photoUri}"
                errors.add(error)
                schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
                schedulerJobPhotoModel.validationComment = error

                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .update(schedulerJobPhotoModel)
                return ProcessResult(false, false, error)
            }

            // Subir archivo a S3
            val uploadResponse = fileSyncHelper.uploadFileToS3(
                signResponse.body()!!.values!!, file, request
            )

            if (!uploadResponse.isSuccessful) {
                val uploadError =
                    "Error al subir archivo a S3: ${uploadResponse.code()} - ${uploadResponse.message()}"
                // 408 and 5xx from storage count as transient and are marked FAILED_TIMEOUT. Any
                // other upload error is final.
                val shouldRetry = uploadResponse.code() >= 500 || uploadResponse.code() == 408
                // Example: 503 or 408 gives FAILED_TIMEOUT and a retry; 413 gives FAILED_BY_SERVER
                // and no retry.
                schedulerJobPhotoModel.syncedStatus = if (shouldRetry) SyncStatusCodes.FAILED_TIMEOUT else SyncStatusCodes.FAILED_BY_SERVER
                schedulerJobPhotoModel.validationComment = uploadError

                SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                    .update(schedulerJobPhotoModel)
                return ProcessResult(false, shouldRetry, uploadError)
            }

            // Registrar foto en la base de datos del servidor
            val schedulerJobPhoto = SchedulerJobPhoto().apply {
                // The storage key from the signed values is what ties the server record to the
                // uploaded object.
                this.key = signResponse.body()!!.values!!["key"]
                this.schedulerJob = schedulerJobPhotoModel.schedulerJobId
                this.comment = schedulerJobPhotoModel.comment
                this.statusId = schedulerJobPhotoModel.serverPartStatusId
                this.masterStatusId = schedulerJobPhotoModel.masterStatusId
                // The analyzer text and the row's IA status are sent only when IA checking is on.
                if (iaCheckEnabled) { //Identificando si se esta usando la validacion por IA
                    this.textToAnalyze = textImageAnalyzer
                    this.statusCheckIa = schedulerJobPhotoModel.statusCheckIa
                }
            }
            if (iaCheckEnabled){ //Validacion por IA
                val requestImageAnalyzer = WebService.getInstance()
                    .requestImageAnalyzer(authToken!!, schedulerJobPhoto)
                    .execute()
                if (!requestImageAnalyzer.isSuccessful) {
                    val registerError =
                        "Error al registrar foto en servidor: ${requestImageAnalyzer.code()} - ${requestImageAnalyzer.message()}"
                    // A failed analyzer call also reports "nok" with the HTTP reason text through
                    // the one-file output.
                    status = "nok"
                    message = requestImageAnalyzer.message()
                    // Example: 502 gives FAILED_NETWORK, which is retryable; 400 gives
                    // FAILED_BY_SERVER, which is final.
                    val shouldRetry = requestImageAnalyzer.code() >= 500
                    schedulerJobPhotoModel.syncedStatus = if (shouldRetry) SyncStatusCodes.FAILED_NETWORK else SyncStatusCodes.FAILED_BY_SERVER
                    schedulerJobPhotoModel.validationComment =
                        requestImageAnalyzer.body()?.validationComment
                            ?: registerError

                    SchedulerJobPhotosDatabase.getInstance(applicationContext)
                        .schedulerJobPhotosDao()
                        .update(schedulerJobPhotoModel)
                    return ProcessResult(
                        false, shouldRetry, registerError
                    )
                }

                // A successful response without a body is thrown and lands in the generic catch,
                // which records FAILED_BY_APP.
                if (requestImageAnalyzer.body() == null) throw IllegalStateException(
                    "Response body is null"
                )

                // Only the exact string "ok" counts as an approval; a null or any other status
                // takes the rejection branch.
                if (requestImageAnalyzer.body()?.status == "ok") {
                    status = requestImageAnalyzer.body()?.status
                    message = "Foto subida correctamente"
                    score = requestImageAnalyzer.body()?.evalPercentage ?: 0.0

                    // Only an "ok" analysis marks the row validated. A null id from the server
                    // raises error(), which the generic catch turns into FAILED_BY_APP.
                    schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.SUCCESS
                    schedulerJobPhotoModel.validated = true
                    schedulerJobPhotoModel.score = score
                    schedulerJobPhotoModel.validationComment =
                        requestImageAnalyzer.body()?.validationComment
                    schedulerJobPhotoModel.schedulerJobPhotoId =
                        requestImageAnalyzer.body()?.id ?: error("ID is null")
                    schedulerJobPhotoModel.partStatusSynced = true

                    SchedulerJobPhotosDatabase.getInstance(applicationContext)
                        .schedulerJobPhotosDao()
                        .update(schedulerJobPhotoModel)
                } else {
                    // A missing status in the body is reported as "nok".
                    status = requestImageAnalyzer.body()?.status ?: "nok"
                    message = requestImageAnalyzer.body()?.validationComment
                    score = requestImageAnalyzer.body()?.evalPercentage ?: 0.0

                    // An IA rejection is stored as INVALIDATED_IA, but the method still returns
                    // success. The upload happened; the rejection travels in status, message and
                    // score.
                    schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.INVALIDATED_IA
                    schedulerJobPhotoModel.validationComment = message
                    schedulerJobPhotoModel.score = score
                    // Unlike the approval branch, a null id is stored here without raising an
                    // error.
                    schedulerJobPhotoModel.schedulerJobPhotoId = requestImageAnalyzer.body()?.id

                    SchedulerJobPhotosDatabase.getInstance(applicationContext)
                        .schedulerJobPhotosDao()
                        .update(schedulerJobPhotoModel)
                }
            } else {
                // Plain registration also sends the mechanic id resolved from input or
                // preferences.
                val registerResponse = WebService.getInstance().saveUploadedFile(
                    authToken!!, schedulerJobPhoto,
                    mechanicId
                ).execute()

                if (!registerResponse.isSuccessful) {
                    val registerError =
                        "Error al registrar foto en servidor: ${registerResponse.code()} - ${registerResponse.message()}"
                    // Any non-2xx response is final here, and validationComment keeps whatever
                    // value the row already had.
                    schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_SERVER

                    SchedulerJobPhotosDatabase.getInstance(applicationContext)
                        .schedulerJobPhotosDao()
                        .update(schedulerJobPhotoModel)
                    return ProcessResult(false, false, registerError)

                } else {
                    // Checked before any field changes, so a missing id leaves the row untouched
                    // until the generic catch marks it FAILED_BY_APP.
                    if (registerResponse.body() == null || registerResponse.body()!!.id == null) throw IllegalStateException(
                        "ID is null"
                    )

                    // Éxito completo
                    schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.SUCCESS
                    // validated stays false for uploads registered without IA analysis.
                    schedulerJobPhotoModel.validated = false
                    schedulerJobPhotoModel.validationComment = "Foto subida correctamente"
                    schedulerJobPhotoModel.schedulerJobPhotoId =
                        registerResponse.body()?.id ?: error("ID is null")
                    // Marking the part status as synced here keeps the already-synced path in
                    // processFile from sending it again on a later run.
                    if (schedulerJobPhotoModel.serverPartStatusId != null) {
                        schedulerJobPhotoModel.partStatusSynced = true
                    }

                    SchedulerJobPhotosDatabase.getInstance(applicationContext)
                        .schedulerJobPhotosDao()
                        .update(schedulerJobPhotoModel)
                }
            }
            return ProcessResult(true, false)

        } catch (e: SocketTimeoutException) {
            // These catches cover only the sign, upload and register calls; the same
            // timeout-before-IO order applies as in processFile.
            val error = "Timeout al firmar/subir archivo: ${e.message}"
            schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_TIMEOUT
            schedulerJobPhotoModel.validationComment = error

            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                .update(schedulerJobPhotoModel)

            return ProcessResult(false, true, error)

        } catch (e: IOException) {
            val error = "Error de red: ${e.message}"
            schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_NETWORK
            schedulerJobPhotoModel.validationComment = error

            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                .update(schedulerJobPhotoModel)

            return ProcessResult(false, true, error)

        } catch (e: Exception) {
            val error = "Error inesperado: ${e.message}"
            e.printStackTrace()

            schedulerJobPhotoModel.syncedStatus = SyncStatusCodes.FAILED_BY_APP
            schedulerJobPhotoModel.validationComment = error

            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao()
                .update(schedulerJobPhotoModel)

            return ProcessResult(false, false, error)
        }
    }

    /**
     * Configura el foreground service si corresponde al modo y la app está visible
     */
    private suspend fun setupForegroundServiceIfNeeded() {
        // Solo usar foreground service para sincronización iniciada por usuario
        // y si la app está visible
        if (shouldUseForegroundService() && isAppInForeground()) {
            // Any exception from channel creation or setForeground is swallowed, so the sync still
            // runs without a foreground notification.
            try {
                createNotificationChannel()
                val foregroundInfo = getForegroundInfo()
                setForeground(foregroundInfo)
            } catch (e: Exception) {
                // Si falla establecer foreground,
                // continuar sin foreground service
                e.message
            }
        }
    }

    /**
     * Determina si se debe usar foreground service
     */
    internal fun shouldUseForegroundService(): Boolean {
        // The result depends only on syncMode and is true for user-initiated sync.
        return when {
            // Para Android 12+ (API 31+), solo usar en sincronización iniciada por usuario
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                syncMode == MODE_USER_INITIATED
            }

            // Para versiones anteriores, solo usar en sincronización iniciada por usuario
            else -> {
                syncMode == MODE_USER_INITIATED
            }
        }
    }

    /**
     * Order: revision step, load the pending list, set totalFiles, then process. The first
     * progress update runs while totalFiles is still 0, so it reports 0%.
     */
    private suspend fun performUserSync(): Result {
        // Verificar archivos pendientes con progreso
        updateProgress("Verificando revisiones...", 0)
        fileSyncHelper.doWorkRevisionWithList(schedulerJobId)

        // Obtener lista de archivos
        val schedulerJobPhotos = getPhotosToSync()

        totalFiles = schedulerJobPhotos.size

        if (totalFiles == 0) {
            if (showNotifications) {
                if (shouldUseForegroundService()) {
                    updateForegroundNotification("No hay archivos para sincronizar", 0, 0)
                }
                showCompletionNotification("Todo sincronizado", 0, 0)
            }
            return Result.success(
                workDataOf(
                    SCHEDULER_JOB_ID to schedulerJobId,
                    OUTPUT_SUCCESS_COUNT to 0,
                    OUTPUT_FAIL_COUNT to 0
                )
            )
        }

        // Actualizar notificación con total de archivos solo si es necesario
        if (shouldUseForegroundService()) {
            updateForegroundNotification("Sincronizando $totalFiles archivos...", 0, totalFiles)
        }

        // Procesar archivos
        return processPendingFiles(schedulerJobPhotos, false)
    }

    /**
     * Same steps as the user path, but an empty list returns without any notification, and
     * isBackgroundMode=true suppresses the completion notice unless there were errors.
     */
    private suspend fun performBackgroundSync(): Result {
        // Verificar archivos pendientes silenciosamente
        updateProgress("Verificando archivos pendientes...", 0)
        fileSyncHelper.doWorkRevisionWithList(schedulerJobId)

        // Obtener lista de archivos
        val schedulerJobPhotos = getPhotosToSync()
        totalFiles = schedulerJobPhotos.size

        if (totalFiles == 0) {
            return Result.success(
                workDataOf(
                    SCHEDULER_JOB_ID to schedulerJobId,
                    OUTPUT_SUCCESS_COUNT to 0,
                    OUTPUT_FAIL_COUNT to 0
                )
            )
        }
        // Para background sync, no mostrar notificaciones a menos que sea necesario
        if (shouldUseForegroundService()) {
            updateForegroundNotification("Sincronizando $totalFiles archivos en segundo plano...", 0, totalFiles)
        }
        return processPendingFiles(schedulerJobPhotos, true)
    }

    /**
     * Starts one async task per row on Dispatchers.IO, all sharing one AdaptiveSemaphore, and
     * waits for all of them before retries and the summary. Inside coroutineScope, an exception in
     * any task cancels the rest and reaches the catch in doWorkAllFiles.
     */
    private suspend fun processPendingFiles(
        schedulerJobPhotos: List<SchedulerJobPhotoModel>, isBackgroundMode: Boolean
    ): Result = coroutineScope {

        // Reset before the tasks start so they begin counting from zero.
        currentFileIndex = 0

        // Semáforo para control de concurrencia adaptativo
        val semaphore = AdaptiveSemaphore(applicationContext)


        // Procesar archivos en paralelo con límite de concurrencia
        val deferredResults = schedulerJobPhotos.map { schedulerJobPhotoModel ->
            async(Dispatchers.IO) {
                processPendingFile(schedulerJobPhotoModel, semaphore, isBackgroundMode)
            }
        }

        // Esperar a que completen todos los trabajos pendientes
        deferredResults.forEach { it.await() }

        //Reintentar archivos que pudieron fallar
        processRetries(isBackgroundMode)

        // Resumen final
        val finalMessage =
            if (errors.isEmpty()) "Sincronización completada" else "Sincronización con errores"

        // The final update passes current equal to total, so the bar shows 100%.
        if (shouldUseForegroundService()) {
            updateForegroundNotification(finalMessage, totalFiles, totalFiles)
        }

        // Solo mostrar notificación final si es necesario o hay errores
        if ((!isBackgroundMode || errors.isNotEmpty()) && showNotifications) {
            showCompletionNotification(finalMessage, successCount, failCount)
        }

        // Any recorded error makes the whole batch a failure, even when other files succeeded.
        return@coroutineScope if (errors.isEmpty()) {
            Result.success(
                workDataOf(
                    SCHEDULER_JOB_ID to schedulerJobId,
                    OUTPUT_SUCCESS_COUNT to successCount,
                    OUTPUT_FAIL_COUNT to failCount
                )
            )
        } else {
            Result.failure(
                workDataOf(
                    SCHEDULER_JOB_ID to schedulerJobId,
                    OUTPUT_ERROR to Gson().toJson(errors),
                    OUTPUT_SUCCESS_COUNT to successCount,
                    OUTPUT_FAIL_COUNT to failCount
                )
            )
        }
    }

    /**
     * Runs two passes over the remaining rows, each with a new AdaptiveSemaphore, and settles the
     * leftovers afterwards.
     */
    private suspend fun processRetries(isBackgroundMode: Boolean) = coroutineScope {
        // Procesar reintentos (máximo 2 intentos para archivos que fallaron temporalmente)
        if (photosToRetry.isNotEmpty()) {
            val retryMessage =
                if (isBackgroundMode) "Reintentando archivos..." else "Procesando reintentos..."
            // Progress shows current equal to totalFiles during retries, so it reads 100%.
            updateProgress(retryMessage, totalFiles)

            if (shouldUseForegroundService()) {
                updateForegroundNotification(retryMessage, totalFiles, totalFiles)
            }

            repeat(2) { // Máximo 2 intentos de reup
                if (photosToRetry.isNotEmpty()) {
                    val semaphore = AdaptiveSemaphore(applicationContext)
                    // toList() takes a copy, so changes to photosToRetry during the pass do not
                    // change which rows this pass starts.
                    val retryDeferred = photosToRetry.toList().map { schedulerJobPhotoModel ->
                        async(Dispatchers.IO) {
                            processRetryFile(schedulerJobPhotoModel, semaphore)
                        }
                    }
                    retryDeferred.forEach { it.await() }
                }
            }
            // Si tras los reintentos quedan archivos fallidos: se descartan si no hay trabajo programado,
            // si no, se registran como error y se suman como fallidos
            if (photosToRetry.isNotEmpty()) {
                // Same rule as one-file mode: rows without a job are dropped, while job rows
                // become errors and each adds one to failCount.
                if (schedulerJobId < 1) {
                    photosToRetry.clear()
                } else {
                    photosToRetry.forEach { photo ->
                        errors.add("No se pudo subir ${photo.masterPartName ?: photo.photoUri}")
                        failCount++
                    }
                }
            }
        }
    }

    // Método auxiliar para obtener fotos pendientes
    private fun getPhotosToSync(): List<SchedulerJobPhotoModel> {
        // A positive job id limits the query to that job; otherwise every unsynced row in the
        // database is returned.
        return if (schedulerJobId > 0) SchedulerJobPhotosDatabase.getInstance(applicationContext)
            .schedulerJobPhotosDao().getNotSyncedPhotosByJob(schedulerJobId)
        else SchedulerJobPhotosDatabase.getInstance(applicationContext)
            .schedulerJobPhotosDao().getNotSyncedPhotos()

    }

    /**
     * Builds the initial ongoing notification; setupForegroundServiceIfNeeded calls it directly,
     * and it creates the channel first so the notification has a channel to post to.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        createNotificationChannel()
        // Intent para abrir la app al tocar la notificación
        val openIntent = Intent(applicationContext, MainActivity::class.java).apply {
            // Tapping the notification opens MainActivity in a new task and clears the existing
            // task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                applicationContext, 0, openIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                applicationContext, 0, openIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Determinar el texto según el modo
        val contentText = when (syncMode) {
            MODE_BACKGROUND_SYNC -> "Verificando archivos"
            MODE_USER_INITIATED -> "Sincronizando archivos"
            else -> "Sincronizando archivos"
        }

        val notification = NotificationCompat.Builder(applicationContext, "channel_id")
            .setContentTitle(contentText)
            .setContentText("Preparando sincronización...")
            .setSmallIcon(R.drawable.norvenex_logo)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setPriority(
                if (syncMode == MODE_BACKGROUND_SYNC) NotificationCompat.PRIORITY_MIN
                else NotificationCompat.PRIORITY_LOW
            )
            .build()

        // API 29 and above declare the data-sync foreground service type; older versions use the
        // two-argument constructor.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Rebuilds the ongoing notification with a progress bar. It returns at once when the app is
     * not in the foreground, so background runs never touch the notification.
     */
    internal suspend fun updateForegroundNotification(
        title: String, current: Int, total: Int
    ) {
        // Solo actualizar notificación si la app está en primer plano
        if (!isAppInForeground()) {
            return
        }

        // Integer division: current 3 of total 8 gives 300 / 8 = 37%; a total of 0 gives 0 instead
        // of dividing by zero.
        val progress = if (total > 0) (current * 100 / total) else 0

        val notification = NotificationCompat.Builder(applicationContext, "channel_id")
            .setContentTitle("Sincronizando archivos")
            .setContentText("$title - $current de $total ($progress%)").setSmallIcon(R.drawable.norvenex_logo)
            .setProgress(total, current, false).setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setPriority(
                NotificationCompat.PRIORITY_LOW
            ).build()

        val foregroundInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }

        try {
            // Reuses NOTIFICATION_ID so the existing ongoing notification is replaced; failures
            // are ignored so progress display never stops the sync.
            setForeground(foregroundInfo)
        } catch (e: Exception) {
            // Fallar silenciosamente si no se puede actualizar foreground
            e.message
        }
    }

    /**
     * Publishes progress to WorkManager observers. Example: current 5 with totalFiles 20 gives
     * 25%; totalFiles 0 gives 0. setProgressAsync is not awaited.
     */
    internal fun updateProgress(message: String, current: Int, fileType: String = "") {
        val pct = if (totalFiles > 0) (current * 100 / totalFiles) else 0
        val progressData = workDataOf(
            PROGRESS_CURRENT to current,
            PROGRESS_TOTAL to totalFiles,
            PROGRESS_FILE_NAME to message,
            PROGRESS_PERCENTAGE to pct,
            PROGRESS_FILE_TYPE to fileType
        )
        setProgressAsync(progressData)
    }

    private fun showCompletionNotification(message: String, success: Int, fail: Int) {
        val details = if (fail == 0) "Todos los archivos sincronizados ($success)"
        else "Éxitos: $success, Errores: $fail"

        // Intent para abrir la app al tocar la notificación
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
            applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }

        // Auto-cancel and not ongoing, so the user can dismiss it, unlike the foreground
        // notification.
        val notification = NotificationCompat.Builder(applicationContext, "channel_id")
            .setContentTitle(message)
            .setContentText(details)
            .setSmallIcon(R.drawable.norvenex_logo).setAutoCancel(true).setOngoing(false)
            .setContentIntent(pendingIntent)
            .build()

        // From API 33 posting needs the runtime POST_NOTIFICATIONS permission; without it the
        // notice is skipped without error.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (applicationContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(applicationContext)
                    .notify(NOTIFICATION_ID + 1, notification)
            }
        } else {
            NotificationManagerCompat.from(applicationContext)
                .notify(NOTIFICATION_ID + 1, notification)
        }
    }

    /**
     * Notification channels exist only from API 26; creating a channel whose id already exists
     * does not change its importance.
     */
    private fun createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, "Sincronización de Archivos", NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Notificaciones para el progreso de sincronización de fotos y videos"
                setSound(null, null)
                enableVibration(false)
            }
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * True when any process returned by runningAppProcesses has IMPORTANCE_FOREGROUND; a null list
     * counts as not in the foreground.
     */
    private fun isAppInForeground(): Boolean {
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false

        return appProcesses.any { appProcess ->
            appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /**
     * Resultado del procesamiento de un archivo
     */
    internal data class ProcessResult(
        val isSuccess: Boolean, val shouldRetry: Boolean, val errorMessage: String? = null
    )
}
