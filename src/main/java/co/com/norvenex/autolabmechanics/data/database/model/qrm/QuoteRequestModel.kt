package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quote_request_table")
data class QuoteRequestModel(
    @PrimaryKey
    var id: Long?,
    @ColumnInfo(name = "is_from_revision") var isFromRevision: Boolean = false,
    @ColumnInfo(name = "scheduler_job_server_id") var schedulerJobServerId: Long?,
    @ColumnInfo(name = "is_in_server") var isInServer: Boolean = false,
    @ColumnInfo(name = "scheduler_vehicle_server_id") var schedulerVehicleServerId: Long?,
)
