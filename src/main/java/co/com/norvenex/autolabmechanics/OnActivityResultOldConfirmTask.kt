/*
 * Runs the same confirmation flow as OnActivityResultConfirmTask, but takes the job id from the
 * activity's oldSchedulerJobPhoto, passing null when it is absent.
 */
package co.com.norvenex.autolabmechanics

class OnActivityResultOldConfirmTask(
    private val activity: TabSelectCauseActivity,
    private val rowId: Long,
    private val text: String
) {
    suspend fun execute() {
        val photoModel = activity.oldSchedulerJobPhoto
        activity.initConfirmationWork(rowId, photoModel?.schedulerJobId, text)
        activity.observeWorkStatus()
    }
}
