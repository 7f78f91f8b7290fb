/*
 * Reads the revision template stored locally for the current chunk's scheduler job, or null when
 * there is none.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel

internal fun JobDetailsActivity.getVehicleRevision(): RevisionTemplateModel? =
        VehicleRevisionsDatabase.getInstance(this).vehicleRevisionDao()
                .getBySchedulerJobId(schedulerJobChunk!!.schedulerJobId!!)
