/*
 * Applies a photo's analysis result to the screen by refreshing the adapter. It then shows a short
 * confirmation on "ok", or a dialog asking for replacement evidence otherwise.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment

import com.google.android.material.snackbar.Snackbar

internal fun updateWorkStatusUi(
    activity: NewQuoteRequestActivity,
    updatedPhoto: SchedulerJobPhotoModel?,
    status: String?,
    message: String?
) {
    updatedPhoto?.let { activity._viewmodel.adapter.updatePhotoModel(it) }
    activity._viewmodel.adapter.refreshMediaItem()

    // Any status other than exactly "ok", including null, falls through to the dialog and sets
    // statusWorker to "nok".
    if (status == "ok") {
        Snackbar.make(activity._databinding.root, "Imagen analizada correctamente", Snackbar.LENGTH_SHORT).show()
        return
    }

    AlertDialogFragment.show(
        "Por favor tomar otra evidencia",
        message ?: "No se pudo analizar la evidencia, por favor reemplazar",
        activity.supportFragmentManager
    )
    activity._viewmodel.adapter.statusWorker = "nok"
}
