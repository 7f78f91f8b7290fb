package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel

/**
 * Procedure to inser Pre Condition (RULE previous step to check) for SOP.
 */
fun insertPreConditionState(context: Context,
                            preConditionStateModel: PreConditionStateModel) : Long
{
    // The write happens synchronously on whichever thread calls this, and the DAO's Long result is
    // returned unchanged.
    return VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao().insertPreConditionState(
        preConditionStateModel)
}
