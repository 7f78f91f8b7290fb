/*
 * Loads the stored revision template for the current chunk's scheduler job id, or null; a null
 * chunk or id throws.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel

internal fun JobDetailsActivity.vehicleRevision(): RevisionTemplateModel? =
    VehicleRevisionsDatabase.getInstance(this).vehicleRevisionDao()
        .getBySchedulerJobId(schedulerJobChunk!!.schedulerJobId!!)
