package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.Embedded
import androidx.room.Relation

class AttributeWithStates {
    @Embedded
    var attribute: AttributeModel? = null

    @Relation(entity = StateModel::class, parentColumn = "id", entityColumn = "attribute_id")
    var states: List<StateWithComments>? = null
}
