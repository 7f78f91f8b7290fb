package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

/**
 * same insert as savePhotoFromActivityResult2, with the activity passed explicitly instead of as
 * receiver.
 */
suspend fun savePhotoFromActivityResult4(
    activity: ItemSequenceActivity,
    pendingPhotoModel: SchedulerJobPhotoModel
) {
    SchedulerJobPhotosDatabase
        .getInstance(activity)
        .schedulerJobPhotosDao()
        .insertAll(pendingPhotoModel)
}
