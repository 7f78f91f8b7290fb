/*
 * Marks a part as not-apply. It gathers the part's type -1 and type 0 states from all attributes,
 * and continues only when some attribute is notObligatory and a type -1 state exists. Job requests
 * matching the type 0 ids go to onChangeStatusButtonClick on Main. If none match, the revision
 * database is updated directly. Database calls run on the caller's dispatcher.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.widget.Toast
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SopStepRevisionFragment.noApplyChecked(part: PartWithAttributes, schedulerJobServerId: Long){
    val statesListArray = ArrayList<StateModel>()
    val positiveStates = ArrayList<StateModel>()
    // One notObligatory attribute is enough to open the not-apply path for the whole part.
    var notObligatoryFlag = false
    part.attributes?.forEach { attributeModels ->
        if(attributeModels.attribute?.notObligatory == true) {
            notObligatoryFlag = true
        }
        attributeModels.states?.forEach { stateModels ->
            if(stateModels.state?.type == -1){
                // The type comparison matches only a non-null state, so this !! does not throw.
                statesListArray.add(stateModels.state!!)
            }
            else if(stateModels.state?.type == 0){
                positiveStates.add(stateModels.state!!)
            }
        }
    }
    // With no notObligatory attribute, or with no type -1 state, the part is refused and the else
    // branch shows a toast.
    if(notObligatoryFlag && statesListArray.size > 0){
        // Ids come only from type 0 states and may be empty. A null stateId throws here.
        val ids = LongArray(positiveStates.size){
            positiveStates[it].stateId!!
        }
        val stateList =
            QuoteRequestDatabase.getInstance(requireContext()).quoteRequestDao
                .getJobRequestByStatusIds(schedulerJobServerId, ids)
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
                        true
                    )
                }

            }
        } else {
            // No job request matched. States are unchecked first, then
            // setAttributeStateIsCheckedByPartId is called with -1 and true, as two separate DAO
            // calls.
            VehicleRevisionsDatabase.getInstance(requireContext()).vehicleRevisionDao()
                .setStateUncheckedByPartId(part.part?.id!!)
            VehicleRevisionsDatabase.getInstance(requireContext()).vehicleRevisionDao()
                .setAttributeStateIsCheckedByPartId(part.part?.id!!,-1,true)

        }
    }
    else{
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "La parte es obligatoria", Toast.LENGTH_LONG)
                .show()
            adapter.notifyDataSetChanged()
        }
    }


}
