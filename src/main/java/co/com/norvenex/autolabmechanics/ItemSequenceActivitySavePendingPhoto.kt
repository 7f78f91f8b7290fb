/*
 * Stores one pending photo record through the job photos database DAO, from a suspend context.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

suspend fun ItemSequenceActivity.savePendingPhoto(pendingPhotoModel: SchedulerJobPhotoModel) {
    SchedulerJobPhotosDatabase
        .getInstance(this)
        .schedulerJobPhotosDao()
        .insertAll(pendingPhotoModel)
}
