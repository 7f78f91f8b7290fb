package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Step

/**
 * A step of a stored revision template (table steps). stepId is the server id; revisionId is the
 * local revision template row.
 */
@Entity(
    tableName = "steps",
    foreignKeys = [ForeignKey(entity = RevisionTemplateModel::class, parentColumns = ["id"], childColumns = ["revision_template_id"], onDelete = ForeignKey.CASCADE)]
)
class StepModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "step_id")
    var stepId: Long? = null

    var name: String? = null

    var order: Int? = null

    @ColumnInfo(name = "is_finished")
    var isFinished: Boolean? = null

    @ColumnInfo(name = "revision_template_id")
    var revisionId: Long? = null

    /**
     * stepId becomes the web id; parts and pre-conditions are added by the caller.
     */
    fun convertVehicleRevisionStepDatabaseModelToVehicleRevisionStepWebModel(): Step {
        val step = Step()
        step.id = stepId
        step.name = name
        step.order = order
        return step
    }
}
