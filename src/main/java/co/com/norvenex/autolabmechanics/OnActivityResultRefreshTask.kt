/*
 * Redraws adapter position 0, identical in effect to OnActivityResultNotifyTask.
 */
package co.com.norvenex.autolabmechanics

class OnActivityResultRefreshTask(private val activity: TabSelectCauseActivity) {
    suspend fun execute() {
        activity._viewmodel.adapter.notifyItemChanged(0)
    }
}
