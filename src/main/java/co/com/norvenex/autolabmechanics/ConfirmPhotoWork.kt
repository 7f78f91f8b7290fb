/*
 * Redraws the first adapter item, then starts confirmation work for the given row with the AI
 * check enabled, leaving the photo list and status flags untouched.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

internal fun confirmPhotoWork(
    activity: NewQuoteRequestActivity,
    rowId: Long,
    schedulerJobPhoto: SchedulerJobPhotoModel,
    postWorkDescription: String
) {
    activity._viewmodel.adapter.notifyItemChanged(0)
    activity.initConfirmationWork(
        schedulerJobInternalId = rowId,
        schedulerJobId = schedulerJobPhoto.schedulerJobId,
        text = postWorkDescription,
        iaCheckEnabled = true
    )
}
