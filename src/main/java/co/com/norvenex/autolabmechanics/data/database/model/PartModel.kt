package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Part

/**
 * A part checked in a revision step (table parts). partId is the server id.
 */
@Entity(
    tableName = "parts",
    foreignKeys = [ForeignKey(entity = StepModel::class, parentColumns = ["id"], childColumns = ["step_id"], onDelete = ForeignKey.CASCADE)]
)
class PartModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "part_id")
    var partId: Long? = null

    var name: String? = null

    var order: Int? = null

    @ColumnInfo(name = "step_id")
    var stepId: Long? = null

    /**
     * partId becomes the web id; attributes are added by the caller.
     */
    fun convertPartDatabaseModelToPartWebModel(): Part {
        val part = Part()
        part.id = partId
        part.name = name
        part.order = order
        return part
    }
}
