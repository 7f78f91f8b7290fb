/*
 * Reloads the adapter's photo models from the view model's photo list and redraws position 0
 * before starting the camera action.
 */
package co.com.norvenex.autolabmechanics

class OnRetakePhotoRequestedTask(private val activity: TabSelectCauseActivity) {
    suspend fun execute() {
        val adapter = activity._viewmodel.adapter
        adapter.photoModels = activity._viewmodel.photoList
        activity._viewmodel.adapter.notifyItemChanged(0)
        activity.startCameraActionType()
    }
}
