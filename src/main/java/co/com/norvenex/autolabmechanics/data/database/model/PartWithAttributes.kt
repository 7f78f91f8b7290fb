/*
 * Room relation result: one parts row plus every attribute whose part_id matches that row's local
 * id.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.Embedded
import androidx.room.Relation

class PartWithAttributes {
    @Embedded
    var part: PartModel? = null

    @Relation(entity = AttributeModel::class, parentColumn = "id", entityColumn = "part_id")
    var attributes: List<AttributeWithStates>? = null
}
