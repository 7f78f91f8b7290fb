/*
 * Resets the stored negative-state selections for the fragment's part and clears the fragment's
 * pending negative-state fields.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase

internal suspend fun clearNegativeStates(rowId: Long?, fragment: SopStepRevisionFragment, context: Context) {
    // Database writes happen only for a non-null row id, but the two fragment fields below are
    // cleared in both cases.
    rowId?.let {
        VehicleRevisionsDatabase.getInstance(fragment.requireContext()).vehicleRevisionDao()
            .setAttributeStateIsCheckedByPartId(fragment._partId!!, 1, true)
        // For each state, the update by attribute runs before the update by the state's own id, so
        // the state's own write comes last.
        fragment._negativeStatusModelList?.forEach {
            VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
                .setStateUncheckedByAttributeId(it?.attributeId!!)
            VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
                .setAttributeStateIsCheckedByStateId(it?.id!!, true)
        }
    }
    fragment._previousStateId = null
    fragment._pendingNegativeStateIds = null
}
