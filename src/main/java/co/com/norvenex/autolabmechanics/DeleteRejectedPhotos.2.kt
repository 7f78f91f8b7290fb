package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Each photo gets its own try, so one failure never stops the rest. The UI refresh runs once on
 * the main thread after the loop, even if some photos failed.
 */
suspend fun TabSelectCauseActivity.deleteRejectedPhotos(rejectedPhotos: List<SchedulerJobPhotoModel>) {
    // Borrar todas de BD y archivo
    for (photo in rejectedPhotos) {
        try {
            // The row is deleted first. If that throws, the file and the list entry stay in place.
            SchedulerJobPhotosDatabase.getInstance(this@deleteRejectedPhotos)
                .schedulerJobPhotosDao().delete(photo)

            val file = File(photo.photoUri)
            if (file.exists() && !file.isDirectory)  file.delete()

            _viewmodel.photoList.remove(photo)

        } catch (e: Exception) {
            e.message
        }
    }

    // Actualizar la interfaz en el hilo principal
    withContext(Dispatchers.Main) {
        OnRetakePhotoRequestedTask(this@deleteRejectedPhotos).execute()
    }
}
