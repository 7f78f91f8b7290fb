/*
 * Uploads one pending photo or video for the sync worker while it holds a memory-aware semaphore
 * permit keyed by the file path. It first claims a 1-based file index. A denied permit or an
 * invalid video is recorded in the database and the function returns early. Otherwise it reports
 * progress and calls processFile. Results go into the worker's shared errors, successCount,
 * failCount and photosToRetry, and processRetryFile later moves a retried success out of the
 * failure count.
 */
package co.com.norvenex.autolabmechanics.sync

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.utils.AdaptiveSemaphore
import co.com.norvenex.autolabmechanics.utils.FileFormat
import java.io.File

/**
 * Procesa un archivo pendiente.
 * Adaptado para modo en primer plano.
 */
internal suspend fun SyncFilesWorkerCommon.processPendingFile(
    photo: SchedulerJobPhotoModel,
    semaphore: AdaptiveSemaphore,
    isBackgroundMode: Boolean,
) {
    // Incrementar el contador de archivos procesados
    val fileIndex =
        synchronized(this) {
            // Locking on the worker keeps indices unique across concurrent calls, so with
            // currentFileIndex at 0 the first call gets 1.
            currentFileIndex++
            currentFileIndex
        }

    // The index stands in when the part name is null, giving a name such as "Archivo 3".
    val fileName = photo.masterPartName ?: "Archivo $fileIndex"
    // This flag lets the finally block release only a permit that was actually granted.
    var semaphoreAcquired = false

    try {
        // ✅ Adquirir permiso del semáforo para el archivo
        semaphoreAcquired = semaphore.acquireFor(photo.photoUri.orEmpty())

        // A denied permit is saved as FAILED_BY_MEMORY and the photo is not added to
        // photosToRetry.
        if (!semaphoreAcquired) {
            errors.add("Archivo $fileName no se pudo procesar por limitaciones de memoria")
            photo.syncedStatus = SyncStatusCodes.FAILED_BY_MEMORY
            photo.validationComment = "Archivo que no pudo ser sincronizado por limitaciones de memoria"
            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao().update(photo)
            failCount++
            updateProgress("Archivo $fileName no se pudo procesar por limitaciones de memoria", fileIndex)
            return
        }

        // Verificar si el video es válido
        val file = File(photo.photoUri)
        val isVideoFile = FileFormat.isVideo(file.extension)

        // Only files with a video extension are checked, and a rejected video is saved as
        // FAILED_BY_APP without being queued for retry.
        if (isVideoFile && !FileSyncHelper.isValidVideo(photo.photoUri)) {
            errors.add("Video inválido: $fileName")
            photo.syncedStatus = SyncStatusCodes.FAILED_BY_APP
            SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao().update(photo)
            failCount++
            updateProgress("Video inválido: $fileName", fileIndex)
            return
        }

        val fileTypeString = FileFormat.fileTypeToString(file.extension)
        val progressMessage =
            if (isBackgroundMode) {
                "Sincronizando $fileName"
            } else {
                "Subiendo $fileTypeString: $fileName"
            }

        // Actualizar progreso
        updateProgress(progressMessage, fileIndex, fileTypeString)

        // ✅ Actualizar notificación de foreground si corresponde
        if (shouldUseForegroundService()) {
            updateForegroundNotification(progressMessage, fileIndex, totalFiles)
        }

        // Procesar el archivo
        val result = processFile(photo)
        if (result.isSuccess) {
            successCount++
        } else {
            photosToRetry.add(photo)
            failCount++
        }
    } finally {
        // This also runs on the early return for an invalid video, so that permit is freed too.
        if (semaphoreAcquired) {
            semaphore.release(photo.photoUri.orEmpty())
        }
    }
}
