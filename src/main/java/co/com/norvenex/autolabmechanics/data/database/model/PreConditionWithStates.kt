package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.Embedded
import androidx.room.Relation

class PreConditionWithStates {
    @Embedded
    var preConditionModel: PreConditionModel? = null

    @Relation(entity = PreConditionStateModel::class, parentColumn = "id", entityColumn = "pre_condition_id")
    var states: List<PreConditionStateModel>? = null

    /**
     * The states in the order they were stored (by id); null while states is unset.
     */
    val sortedStates: List<PreConditionStateModel>?
        get() = states?.sortedBy { it.id }
}
