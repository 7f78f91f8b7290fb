/*
 * Starts confirmation work for the row with the current schedulerJobPhoto's job id, or null if no
 * photo is set, then observes its status.
 */
package co.com.norvenex.autolabmechanics

class OnActivityResultTask(
    private val activity: TabSelectCauseActivity,
    private val rowId: Long,
    private val text: String
) {
    suspend fun execute() {
        val photoModel = activity.schedulerJobPhoto
        activity.initConfirmationWork(rowId, photoModel?.schedulerJobId, text)
        activity.observeWorkStatus()
    }
}
