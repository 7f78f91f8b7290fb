/*
 * Sets the stored photo flag for this state's id to false; it is launched when no photo file was
 * found, and a null id throws.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.StateModel

internal suspend fun SopStepRevisionFragment.updatePhotoStateUnchecked(state: StateModel) {
    VehicleRevisionsDatabase.getInstance(requireContext())
        .vehicleRevisionDao()
        .updateVehicleRevisionPartAttributePhotoState(state.id!!, false)
}
