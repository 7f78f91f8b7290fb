/*
 * Inserts the given test through the DAO of the VehicleRevisionsDatabase instance obtained from
 * the context and returns the Long that insertTest yields.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.TestModel

fun loadRevisionTestId(context: Context, testModel: TestModel): Long {
    val db = VehicleRevisionsDatabase.getInstance(context)
    return db.vehicleRevisionDao().insertTest(testModel)
}
