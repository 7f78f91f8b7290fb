package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A master symptom a job request may cite. Named among the QuoteRequestDatabase entities; its generated _Impl keeps no such table.
 */
@Entity(tableName = "master_symptom")
data class MasterSymptomModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?
)
