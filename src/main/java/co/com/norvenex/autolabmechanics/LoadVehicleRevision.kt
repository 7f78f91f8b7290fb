/*
 * Looks up the saved revision template for the activity's current scheduler job, returning null
 * when none is stored.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel

suspend fun ItemSequenceActivity.loadVehicleRevision(): RevisionTemplateModel? {
    val vehicleRevisionDao= VehicleRevisionsDatabase.getInstance(this).vehicleRevisionDao()
    // Throws when the chunk or its job id is null.
    val schedulerJob= schedulerJobChunk!!.schedulerJobId!!

    return vehicleRevisionDao.getBySchedulerJobId(schedulerJob)
}
