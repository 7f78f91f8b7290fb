/*
 * Links one job request part status to one comment by their ids.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

data class JobRequestPartStatusCommentModel(
    var id: Long?,
    var jobRequestPartStatusId: Long?,
    var commentId: Long?
)
