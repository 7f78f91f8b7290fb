package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An image attached to a quote request. Named among the QuoteRequestDatabase entities; its generated _Impl keeps no such table.
 */
@Entity(tableName = "request_images")
data class RequestImagesModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?
)
