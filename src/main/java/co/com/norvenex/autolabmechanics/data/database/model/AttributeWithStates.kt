package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.Embedded
import androidx.room.Relation

class AttributeWithStates {
    @Embedded
    var attribute: AttributeModel? = null

    @Relation(entity = StateModel::class, parentColumn = "id", entityColumn = "attribute_id")
    var states: List<StateWithComments>? = null

    /**
     * The states in the order they were stored (by id); null while states is unset.
     */
    val sortedStates: List<StateWithComments>?
        get() = states?.sortedBy { it.state?.id }
}
