/*
 * Builds a photo record for the current part state or precondition state and routes it by file
 * type. Images are kept in the fragment's oldSchedulerJobPhoto and sent to DrawImageActivity for
 * drawing. Videos are inserted into the photo database at once; processCommon then runs, and
 * notifyEvidenceSaved picks the follow-up on the main thread. The request code is stored on the
 * fragment so that finishEvidenceResult and notifyEvidenceSaved can read it later.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Context
import android.content.Intent
import co.com.norvenex.autolabmechanics.DrawImageActivity
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.utils.FileFormat
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveEvidencePhoto(
    pathPhoto: String?,
    rowId: Long?,
    fragment: SopStepRevisionFragment,
    schedulerId: Long,
    requestCode: Int,
    context: Context
) {
    // Nothing happens for a null path, or when there is neither a row id nor a current
    // precondition state.
    pathPhoto?.let { path ->
        if (rowId != null || fragment._currentPreConditionState != null) {
            // The concept prefers part, attribute and state, for example "Brakes - Pads - Worn";
            // next it tries the precondition and its state; otherwise it uses a fixed label.
            val concept = if (fragment._currentState != null && fragment._currentAttribute != null && fragment._partName != null)
                "${fragment._partName} - ${fragment._currentAttribute?.name} - ${fragment._currentState?.value}"
            else if (fragment._currentPreCondition != null && fragment._currentPreConditionState != null)
                "${fragment._currentPreCondition?.description} - ${fragment._currentPreConditionState?.description}"
            else
                "Revisión"

            // Only a state of type 1 sets showInformationCard to 1; every other type leaves it
            // null.
            val schedulerJobPhotoModel = SchedulerJobPhotoModel(
                null,
                path,
                schedulerId,
                null,
                Date(),
                false,
                concept,
                rowId,
                null,
                false,
                fragment._currentState?.stateId,
                false,
                fragment._partName ?: fragment._currentPreCondition?.description,
                fragment._currentPreConditionState?.id,
                0,
                null,
                null,
                showInformationCard = if (fragment._currentState?.type == 1) 1 else null
            )

            fragment._returnRequestCode = requestCode
            // Images go through the drawing screen first; videos are stored right away
            if (!FileFormat.isVideo(File(path).extension)) {
                fragment.oldSchedulerJobPhoto = schedulerJobPhotoModel
                val intent = Intent(fragment.requireActivity(), DrawImageActivity::class.java).apply {
                    putExtra("path_photo", schedulerJobPhotoModel.photoUri)
                }
                // The activity is started on the main thread, because fragment UI calls belong
                // there.
                withContext(Dispatchers.Main) {
                    fragment.startActivityForResult(intent, SopStepRevisionFragment.REQUEST_DRAW_IMAGE)
                }
            } else {
                // insert returns the new row id, which is passed on to the sync job.
                val id = SchedulerJobPhotosDatabase
                    .getInstance(context).schedulerJobPhotosDao().insert(schedulerJobPhotoModel)

                fragment.processCommon(rowId, context)

                withContext(Dispatchers.Main) {
                    notifyEvidenceSaved(fragment, id, schedulerId)
                }
            }
        }
    }
}
