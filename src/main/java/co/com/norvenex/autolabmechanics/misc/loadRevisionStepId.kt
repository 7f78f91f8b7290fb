/*
 * Inserts the given step through the DAO of the VehicleRevisionsDatabase instance obtained from
 * the context and returns the Long that insertStep yields.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.StepModel

fun loadRevisionStepId(context: Context, stepModel: StepModel): Long {
    val db = VehicleRevisionsDatabase.getInstance(context)
    return db.vehicleRevisionDao().insertStep(stepModel)
}
