package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A service offered in a quote. Named among the QuoteRequestDatabase entities; its generated _Impl keeps no such table.
 */
@Entity(tableName = "quote_service")
data class QuoteServiceModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?
)
