/*
 * Reads local vehicle revisions for the current chunk's scheduler job.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase

/**
 * A null chunk or schedulerJobId throws.
 */
internal fun ItemSequenceActivity.restartVehicleRevision() =
    VehicleRevisionsDatabase.getInstance(this).vehicleRevisionDao()
        .getBySchedulerJobId(schedulerJobChunk!!.schedulerJobId!!)
