/*
 * Inserts the given pre-condition through the DAO of the VehicleRevisionsDatabase instance
 * obtained from the context and returns the Long that insertPreCondition yields.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel

fun loadRevisionPreConditionId(context: Context, preConditionModel: PreConditionModel): Long {
    val db = VehicleRevisionsDatabase.getInstance(context)
    return db.vehicleRevisionDao().insertPreCondition(preConditionModel)
}
