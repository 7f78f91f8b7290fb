package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A log entry kept by the quote request database. Named among the QuoteRequestDatabase entities; its generated _Impl keeps no such table.
 */
@Entity(tableName = "norvenex_log")
data class NorvenexLogModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?
)
