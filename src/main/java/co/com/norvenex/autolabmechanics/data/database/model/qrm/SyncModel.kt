package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A pending sync record of the quote request database. Named among the QuoteRequestDatabase entities; its generated _Impl keeps no such table.
 */
@Entity(tableName = "sync")
data class SyncModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?
)
