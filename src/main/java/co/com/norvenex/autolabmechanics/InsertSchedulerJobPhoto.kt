/*
 * Inserts one job photo row into the local photo database, synchronously on the calling thread.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

internal fun JobDetailsActivity.insertSchedulerJobPhoto(schedulerJobPhoto: SchedulerJobPhotoModel) {
    SchedulerJobPhotosDatabase.getInstance(this).schedulerJobPhotosDao()
            .insertAll(schedulerJobPhoto)
}
