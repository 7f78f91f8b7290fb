/*
 * Appends an analyzed photo to the shared photo list and clears the activity's add/remove flags
 * and analyzer status. It then marks the adapter "ok" and starts confirmation work with the AI
 * check enabled.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

internal fun applyAnalyzedPhoto(
    activity: NewQuoteRequestActivity,
    schedulerJobPhoto: SchedulerJobPhotoModel?,
    rowId: Long,
    postWorkDescription: String
) {
    // The !! throws on a null photo, so nothing below runs in that case.
    activity._viewmodel.photoList.add(schedulerJobPhoto!!)
    activity._viewmodel.adapter.photoModels = activity._viewmodel.photoList
    activity._removePhoto = false
    activity._addFile = false
    activity._iaAnalyzerStatus = ""
    activity._viewmodel.adapter.statusWorker = "ok"
    activity._viewmodel.adapter.notifyItemChanged(0)
    activity.initConfirmationWork(
        schedulerJobInternalId = rowId,
        schedulerJobId = schedulerJobPhoto?.schedulerJobId,
        text = postWorkDescription,
        iaCheckEnabled = true
    )
}
