/*
 * Inserts a StateModel through the DAO of VehicleRevisionsDatabase.getInstance and returns the
 * Long that the DAO's insert returns.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.StateModel

/**
 * Procedure to insert an SOP state.
 */
fun insertState(context: Context, stateModel: StateModel) : Long
{
    return VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao().insertState(stateModel)
}
