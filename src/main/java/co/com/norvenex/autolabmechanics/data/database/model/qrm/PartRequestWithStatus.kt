/*
 * Room relation result pairing a part request with every PartRequestPartStatusModel row whose
 * part_request_id equals the part's id.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Embedded
import androidx.room.Relation

class PartRequestWithStatus {
    @Embedded
    var partRequest: PartRequestModel? = null

    @Relation(
        entity = PartRequestPartStatusModel::class,
        parentColumn = "id",
        entityColumn = "part_request_id"
    )
    var partRequestStatus: List<PartRequestPartStatusModel>? = null
}
