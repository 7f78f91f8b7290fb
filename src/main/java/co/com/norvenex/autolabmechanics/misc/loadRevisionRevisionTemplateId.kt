/*
 * Inserts the given revision template through the DAO of the VehicleRevisionsDatabase instance
 * obtained from the context and returns the Long that insertRevisionTemplate yields.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel

fun loadRevisionRevisionTemplateId(context: Context, revisionTemplateModel: RevisionTemplateModel): Long {
    val db = VehicleRevisionsDatabase.getInstance(context)
    return db.vehicleRevisionDao().insertRevisionTemplate(revisionTemplateModel)
}
