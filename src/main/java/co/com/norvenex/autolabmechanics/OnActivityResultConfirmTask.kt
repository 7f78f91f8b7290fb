/*
 * Starts confirmation work for the given row with the photo's scheduler job id and text, then has
 * the activity observe that work's status.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

class OnActivityResultConfirmTask(
    private val activity: TabSelectCauseActivity,
    private val rowId: Long,
    private val schedulerJobPhoto: SchedulerJobPhotoModel,
    private val text: String
) {
    suspend fun execute() {
        activity.initConfirmationWork(rowId, schedulerJobPhoto.schedulerJobId, text)
        activity.observeWorkStatus()
    }
}
