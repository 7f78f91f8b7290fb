package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

/**
 * same insert as ItemSequenceActivity.savePendingPhoto, with the activity passed explicitly
 * instead of as receiver.
 */
suspend fun savePendingPhoto(
    activity: ItemSequenceActivity,
    pendingPhotoModel: SchedulerJobPhotoModel
) {
    SchedulerJobPhotosDatabase
        .getInstance(activity)
        .schedulerJobPhotosDao()
        .insertAll(pendingPhotoModel)
}
