/*
 * Room row for one state of a pre-condition, deleted together with its pre_condition parent
 * through the cascading foreign key; the converter copies the server-side fields into a web
 * PreConditionState.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.PreConditionState

/**
 * A selectable state of a pre-condition (table pre_condition_state). preConditionStateModelId is
 * the server id; preConditionId is the local pre-condition row.
 */
@Entity(
    tableName = "pre_condition_state",
    foreignKeys = [ForeignKey(entity = PreConditionModel::class, parentColumns = ["id"], childColumns = ["pre_condition_id"], onDelete = ForeignKey.CASCADE)]
)
class PreConditionStateModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "pre_condition_state_id")
    var preConditionStateModelId: Long? = null

    @ColumnInfo(name = "step_pre_condition_id")
    var stepPreConditionId: Long? = null

    var description: String? = null

    var type: Int? = null

    /**
     * Holds the parent's local PreConditionModel.id, which the foreign key checks, not its server
     * preConditionId.
     */
    @ColumnInfo(name = "pre_condition_id")
    var preConditionId: Long? = null

    /**
     * Nullable, so a state can be unset as well as checked or unchecked.
     */
    @ColumnInfo(name = "checked")
    var isChecked: Boolean? = null

    var comment: String? = null

    /**
     * preConditionStateModelId becomes the web id.
     */
    fun convertPreCondionStateDatabaseModelToPreCondionStateWebModel(): PreConditionState {
        val preConditionState = PreConditionState()
        // The local id and preConditionId stay behind; only server-facing values go into the web
        // model.
        preConditionState.id = preConditionStateModelId
        preConditionState.stepPreConditionId = stepPreConditionId
        preConditionState.description = description
        preConditionState.type = type
        preConditionState.comment = comment
        return preConditionState
    }
}
