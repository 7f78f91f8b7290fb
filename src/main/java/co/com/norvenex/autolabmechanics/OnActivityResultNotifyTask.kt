/*
 * Asks the activity's adapter to redraw the item at position 0.
 */
package co.com.norvenex.autolabmechanics

class OnActivityResultNotifyTask(private val activity: TabSelectCauseActivity) {
    suspend fun execute() {
        activity._viewmodel.adapter.notifyItemChanged(0)
    }
}
