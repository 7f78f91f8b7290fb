/*
 * Deletes the stored revision template with the model's id from the local revisions database.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel

/**
 * A null model id throws NullPointerException.
 */
internal fun ItemSequenceActivity.restartRevisionDelete(model: RevisionTemplateModel) =
    VehicleRevisionsDatabase.getInstance(this).vehicleRevisionDao().deleteRevisionTemplateById(model.id!!)
