package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.PartModel

/**
 * Procedure to insert one part (identified also by his code and his origin).
 */
fun insertPart(context: Context, partModel: PartModel) : Long
{
    // The database instance is fetched on every call, then the DAO's Long result is returned.
    return VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao().insertPart(partModel)
}
