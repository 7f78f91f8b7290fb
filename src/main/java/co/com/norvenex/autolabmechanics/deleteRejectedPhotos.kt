package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Elimina fotografías rechazadas.
 *
 * Borra las entradas correspondientes en la base de datos Room, elimina los
 * archivos físicos, actualiza el adaptador y vuelve a iniciar la acción de cámara.
 *
 * @param rejectedPhotos Lista de fotografías rechazadas que se deben eliminar.
 */
suspend fun NewQuoteRequestActivity.deleteRejectedPhotos(
    rejectedPhotos: List<SchedulerJobPhotoModel>,
) {
    for (rejectedPhoto in rejectedPhotos) {
        // Each photo is handled on its own. An exception on one is caught, so the rest are still
        // processed.
        try {
            val roomPhotosDatabase = SchedulerJobPhotosDatabase.getInstance(this)
            roomPhotosDatabase.schedulerJobPhotosDao().delete(rejectedPhoto)
            val rejectedFile = File(rejectedPhoto.photoUri)
            // Only an existing path that is not a directory is deleted.
            if (rejectedFile.exists() && !rejectedFile.isDirectory) {
                rejectedFile.delete()
            }
            _viewmodel.photoList.remove(rejectedPhoto)
        } catch (e: Exception) {
            e.message
        }
    }
    // The adapter update and camera restart run once on Main, after every deletion.
    withContext(Dispatchers.Main) {
        _viewmodel.adapter.photoModels = _viewmodel.photoList
        _viewmodel.adapter.notifyItemChanged(0)
        startCameraActionType()
    }
}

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
