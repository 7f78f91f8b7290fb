/*
 * Room entity linking a part request to a status row in QuotePartStatusModel. Both foreign keys
 * cascade, so a link row disappears when either its part request or the referenced status row is
 * deleted.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "part_request_status_table",
    foreignKeys = [
        ForeignKey(
            entity = PartRequestModel::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("part_request_id"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = QuotePartStatusModel::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("state_id"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class PartRequestPartStatusModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    @ColumnInfo(name = "part_request_id", index = true) var partRequestId: Long,
    @ColumnInfo(name = "state_id", index = true) var stateId: Long,
    @ColumnInfo(name = "state_server_id") var stateServerId: Long?,
)
