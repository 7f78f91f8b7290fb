/*
 * Fetches the photos of one scheduler job that are not yet synced, as the photo DAO reports them.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

suspend fun ItemSequenceActivity.loadNotSyncedPhotos(
    schedulerJobsId: Long,
): List<SchedulerJobPhotoModel> {
   return SchedulerJobPhotosDatabase.getInstance(this)
        .schedulerJobPhotosDao()
        .getNotSyncedPhotosByJob(schedulerJobsId)
}
