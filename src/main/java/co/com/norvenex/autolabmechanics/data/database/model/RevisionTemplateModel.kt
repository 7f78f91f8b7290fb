package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A SOP revision template stored for a scheduler job (table revision_templates). revisionId is the
 * server's template id; id is the local row.
 */
@Entity(tableName = "revision_templates")
class RevisionTemplateModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "revision_id")
    var revisionId: Long? = null

    @ColumnInfo(name = "vehicle_revision_id")
    var vehicleRevisionId: Long? = null

    @ColumnInfo(name = "job_id")
    var schedulerJobId: Long? = null

    var order: Int? = null

    @ColumnInfo(name = "vehicle_revision_state")
    var vehicleRevisionState: Int? = null

    var name: String? = null

    @ColumnInfo(name = "found_client_problem_root_cause")
    var clientProblemRootCause: String? = null

    @ColumnInfo(name = "is_finished")
    var isFinished: Boolean? = null

    @ColumnInfo(name = "resend_to_server")
    var resendToServer: Boolean = false
}
