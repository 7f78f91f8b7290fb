package co.com.norvenex.autolabmechanics.sync

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.utils.AdaptiveSemaphore

/**
 * Procesa un archivo pendiente de reintento.
 * Utiliza el semáforo proporcionado y actualiza la notificación según el modo de ejecución.
 */
internal suspend fun SyncFilesWorkerCommon.processRetryFile(
    photo: SchedulerJobPhotoModel,
    semaphore: AdaptiveSemaphore,
) {
    // Incrementar el contador de archivos procesados
    val fileIndex =
        synchronized(this) {
            // Shares the counter with the first pass, so retry indexes continue after the pending
            // files.
            currentFileIndex++
            currentFileIndex
        }

    val fileName = photo.masterPartName ?: "Archivo $fileIndex"

    // Actualizar progreso
    updateProgress("Reintentando: $fileName", fileIndex)

    // Actualizar notificación en primer plano si aplica
    if (shouldUseForegroundService()) {
        updateForegroundNotification("Reintentando: $fileName", totalFiles, totalFiles)
    }

    // ✅ Obtener permiso del semáforo para el archivo
    if (!semaphore.acquireFor(photo.photoUri.orEmpty())) {
        errors.add("Archivo $fileName no se pudo procesar por limitaciones de memoria")
        photo.syncedStatus = SyncStatusCodes.FAILED_BY_MEMORY
        photo.validationComment = "Limitaciones de memoria al procesar el archivo"
        SchedulerJobPhotosDatabase.getInstance(applicationContext).schedulerJobPhotosDao().update(photo)
        failCount++
        updateProgress("Archivo $fileName no se pudo procesar por limitaciones de memoria", fileIndex)
        return
    }

    try {
        // Procesar el archivo
        val result = processFile(photo)
        if (result.isSuccess) {
            // Under one lock the photo leaves the retry list and its earlier failure becomes a
            // success, so successCount plus failCount stays unchanged. On failure nothing changes
            // and the photo stays queued.
            synchronized(this) {
                photosToRetry.remove(photo)
                successCount++
                failCount--
            }
        }
    } finally {
        semaphore.release(photo.photoUri.orEmpty())
    }
}
