/*
 * Routes a precondition button press by state type: type 0 goes to the negative handler and type 1
 * with a required photo goes to the photo-only handler, both on the main dispatcher; any other
 * case writes the checked flags directly.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SopStepRevisionFragment.switchPreConditionsStateChange(
    currentState: PreConditionStateModel,
    currentPreCondition: PreConditionModel,
    innerButtonContext: Context,
) {
    when {
        currentState.type == 0 -> {
            withContext(Dispatchers.Main) {
                negativePreConditionClick(currentState)
            }
        }

        // A type 1 state whose precondition needs no photo, or any type besides 0 and 1, falls
        // through to else.
        currentPreCondition.photoRequired && currentState.type == 1 -> {
            withContext(Dispatchers.Main) {
                savePhotoOnlyPreConditionClick(currentState, currentPreCondition)
            }
        }

        else -> {
            // Unlike switchAllNotCheckedPreConditions, this branch unchecks by precondition id
            // before it marks the state checked; a null precondition id falls back to 0.
            VehicleRevisionsDatabase.getInstance(innerButtonContext)
                .vehicleRevisionDao()
                .setStateUncheckedByPreConditionId(currentPreCondition.id ?: 0)

            VehicleRevisionsDatabase.getInstance(innerButtonContext)
                .vehicleRevisionDao()
                .setPreConditionStateIsCheckedByStateId(currentState.id!!, true)
        }
    }
}
