/*
 * Room row for one step pre-condition, tied to its steps row by step_id so that deleting the step
 * cascades to it; the converter copies the scalar fields into a web PreCondition.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.PreCondition

/**
 * A pre-condition of a revision step (table pre_condition). preConditionId is the server id.
 */
@Entity(
    tableName = "pre_condition",
    foreignKeys = [ForeignKey(entity = StepModel::class, parentColumns = ["id"], childColumns = ["step_id"], onDelete = ForeignKey.CASCADE)]
)
class PreConditionModel {
    /**
     * Null before insert so Room assigns the key; pre_condition_state rows reference this local
     * id, not preConditionId.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "pre_condition_id")
    var preConditionId: Long? = null

    var description: String? = null

    var order: Int? = null

    @ColumnInfo(name = "step_id")
    var stepId: Long? = null

    @ColumnInfo(name = "photo_required")
    var photoRequired: Boolean = false

    /**
     * preConditionId becomes the web id; states are added by the caller.
     */
    fun convertPreCondionDatabaseModelToPreCondionWebModel(): PreCondition {
        val preCondition = PreCondition()
        // A row stored without a server id yields a PreCondition whose id is null.
        preCondition.id = preConditionId
        preCondition.description = description
        preCondition.order = order
        preCondition.photoRequired = photoRequired
        return preCondition
    }
}
