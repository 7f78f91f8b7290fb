package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A part status that part request statuses point to (PartRequestPartStatusModel foreign key).
 */
@Entity(tableName = "quote_part_status")
data class QuotePartStatusModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?
)
