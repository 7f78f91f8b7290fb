/*
 * Room entity for a part requested under a job request; deleting the job request cascades to these
 * rows, and from them on to their part status rows.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "part_request_table",
    foreignKeys = [
        ForeignKey(
            entity = JobRequestModel::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("job_part_request_id"),
            onDelete = ForeignKey.CASCADE
        ),
    ]
)
data class PartRequestModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    var name: String,
    var count: Int,
    @ColumnInfo(name = "server_master_part_id")
    var serverMasterPartId: Long,
    @ColumnInfo(name = "job_part_request_id", index = true) var jobPartRequestId: Long,
    var obligatory: Int
)
