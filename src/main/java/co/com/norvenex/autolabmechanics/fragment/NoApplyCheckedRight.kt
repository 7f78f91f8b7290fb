/*
 * Variant of the not-apply handling that skips the notObligatory and type -1 checks. It proceeds
 * whenever the part has any type 0 state and does nothing when there is none. Where noApplyChecked
 * passes true, it passes false. Matching job requests go to onChangeStatusButtonClick on Main;
 * otherwise the revision database is updated on the caller's dispatcher.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SopStepRevisionFragment.noApplyCheckedRight(part: PartWithAttributes, schedulerJobServerId: Long){
    val positiveStates = ArrayList<StateModel>()
    part.attributes?.forEach { attributeModels ->
        attributeModels.states?.forEach { stateModels ->
            if(stateModels.state?.type == 0){
                // The type check matches only a non-null state, so this !! does not throw.
                positiveStates.add(stateModels.state!!)
            }
        }
    }

    if(positiveStates.size > 0){
        val ids = LongArray(positiveStates.size){
            positiveStates[it].stateId!!
        }
        val stateList =
            QuoteRequestDatabase.getInstance(requireContext()).quoteRequestDao
                .getJobRequestByStatusIds(schedulerJobServerId, ids)
        // Example: type 0 ids [3, 7] with one matching job request go to onChangeStatusButtonClick
        // instead of updating the database.
        if (stateList.isNotEmpty()) {
            this.let { fragSopFragment ->
                withContext(Dispatchers.Main) {
                    fragSopFragment.onChangeStatusButtonClick(
                        null,
                        null,
                        part.part?.name!!,
                        part.part?.id!!,
                        ids,
                        stateList,
                        false
                    )
                }

            }
        } else {
            VehicleRevisionsDatabase.getInstance(requireContext()).vehicleRevisionDao()
                .setStateUncheckedByPartId(part.part?.id!!)
            VehicleRevisionsDatabase.getInstance(requireContext()).vehicleRevisionDao()
                .setAttributeStateIsCheckedByPartId(part.part?.id!!,-1,false)

        }
    }


}
