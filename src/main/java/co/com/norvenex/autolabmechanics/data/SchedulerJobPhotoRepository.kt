/*
 * Forwards two read queries about a job's photos to the DAO of the SchedulerJobPhotosDatabase
 * singleton, fetched anew on every call, and returns the DAO's LiveData unchanged.
 */
package co.com.norvenex.autolabmechanics.data

import android.content.Context
import androidx.lifecycle.LiveData
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

object SchedulerJobPhotoRepository  {

    fun  getSchedulerJobPhotos(context: Context, schedulerJobId:Long): LiveData<List<SchedulerJobPhotoModel>> {
        return SchedulerJobPhotosDatabase.getInstance(context).schedulerJobPhotosDao().getBySchedulerJobId(schedulerJobId)
    }

    /**
     * The DAO query emits 0 while a photo with imageStatus 0 exists, and null otherwise.
     */
    fun areNotPhotosValidated(context: Context, schedulerJobId:Long): LiveData<Int> {
        return SchedulerJobPhotosDatabase.getInstance(context).schedulerJobPhotosDao().areNotPhotosValidated(schedulerJobId)
    }
}
