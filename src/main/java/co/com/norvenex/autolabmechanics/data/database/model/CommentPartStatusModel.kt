/*
 * Stores one comment chosen for a part state, linked to its local state row by state_id, and
 * converts it to the web StateComment. Deleting the parent state row also deletes its comments
 * through the cascading foreign key.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StateComment

/**
 * A predefined mechanic comment chosen for a part state (table comment_part_status).
 */
@Entity(
    tableName = "comment_part_status",
    foreignKeys = [ForeignKey(entity = StateModel::class, parentColumns = ["id"], childColumns = ["state_id"], onDelete = ForeignKey.CASCADE)]
)
class CommentPartStatusModel {
    /**
     * Local key, filled in by Room on insert while null; separate from commentServerId.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "comment_server_id")
    var commentServerId: Long? = null

    var description: String? = null

    /**
     * Must match an existing StateModel id, or the foreign key rejects the insert.
     */
    @ColumnInfo(name = "state_id")
    var stateId: Long? = null

    @ColumnInfo(name = "server_state_id")
    var serverStateId: Long? = null

    @ColumnInfo(name = "comment_type")
    var commentType: Int? = null

    /**
     * The server id of the chosen comment becomes the web id.
     */
    fun convertFromDatabaseStateCommentToWebModelStateComment(): StateComment {
        val stateComment = StateComment()
        // Only the server id and description are carried over; stateId, serverStateId and
        // commentType stay local.
        stateComment.id = commentServerId
        stateComment.description = description
        return stateComment
    }
}
