package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepara y muestra información y vista previa del adjunto existente.
 *
 * Configura la lista de fotos con el elemento existente, actualiza la UI y,
 * si corresponde, inicia el flujo de confirmación de evidencia.
 *
 * @param existingPhoto Foto existente a preparar para mostrar y evidenciar.
 * @param schedulerJobPhotoInternalId ID interno de fotografía del trabajo, usado para búsqueda y carga.
 */
suspend fun NewQuoteRequestActivity.prepareExistingPhoto(
    existingPhoto: SchedulerJobPhotoModel,
    schedulerJobPhotoInternalId: Long,
) {
    observeWorkStatus()
    // The list is cleared first, so it ends up holding only the existing photo.
    _viewmodel.photoList.clear()
    _viewmodel.photoList.add(existingPhoto)
    _viewmodel.adapter.photoModels = _viewmodel.photoList
    _viewmodel.adapter.notifyItemChanged(0)
    // The evidence comment is "part - attribute - status". " - comment" is added only when
    // _comment is not empty and is not the literal text "null".
    var commentForEvidence =
        _partName + " - " + _attributeName + " - " + _statusName
    if (!_comment.isNullOrEmpty() && _comment != "null") {
        commentForEvidence =
            "$commentForEvidence - $_comment"
    }
    // A positive id means a stored row exists. It is read off the main thread and applied on Main
    // before confirmation starts.
    if (schedulerJobPhotoInternalId > 0L) {
        withContext(Dispatchers.IO) {
            val db = SchedulerJobPhotosDatabase.getInstance(this@prepareExistingPhoto)
            val searchedSchedulerPhoto =
                db.schedulerJobPhotosDao()
                    .getSchedulerJobPhotoById(schedulerJobPhotoInternalId)
            withContext(Dispatchers.Main) {
                setSinglePhoto(this@prepareExistingPhoto, searchedSchedulerPhoto)
            }
        }
    }
    // With no positive id, the photo's own id is used only if its file exists, is non-empty and
    // has no schedulerJobPhotoId. Otherwise no confirmation work starts.
    val internalIdForEvidence = if (schedulerJobPhotoInternalId > 0L) {
        schedulerJobPhotoInternalId
    } else {
        val existingPhotoFile =
            File(existingPhoto.photoUri)
        when {
            existingPhotoFile.exists() && existingPhotoFile.length() > 0 && existingPhoto.schedulerJobPhotoId == null -> {
                existingPhoto.id
            }
            else -> {
                null
            }
        }
    }
    if (internalIdForEvidence != null) {
        initConfirmationWork(
            internalIdForEvidence,
            _schedulerJobServerId,
            commentForEvidence,
            true,
        )
    }
}
