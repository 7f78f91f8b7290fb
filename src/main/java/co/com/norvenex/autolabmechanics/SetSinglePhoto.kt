/*
 * Replaces the shared photo list with exactly one photo and points the adapter at that same list.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

internal fun setSinglePhoto(activity: NewQuoteRequestActivity, photo: SchedulerJobPhotoModel) {
    activity._viewmodel.photoList.clear()
    activity._viewmodel.photoList.add(photo)
    activity._viewmodel.adapter.photoModels = activity._viewmodel.photoList
    // Only position 0 is notified, which matches the single entry.
    activity._viewmodel.adapter.notifyItemChanged(0)
}
