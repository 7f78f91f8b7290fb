/*
 * Marks one precondition state as checked, then clears the checked flag by the precondition's id,
 * using the DAO from the given context.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel

private suspend fun switchAllNotCheckedPreConditions(
    innerButtonContext: Context,
    currentState: PreConditionStateModel,
    currentPreCondition: PreConditionModel,
) {
    VehicleRevisionsDatabase.getInstance(innerButtonContext)
        .vehicleRevisionDao()
        .setPreConditionStateIsCheckedByStateId(currentState.id!!, true)

    VehicleRevisionsDatabase.getInstance(innerButtonContext)
        .vehicleRevisionDao()
        .setStateUncheckedByPreConditionId(currentPreCondition.id ?: 0)
}
