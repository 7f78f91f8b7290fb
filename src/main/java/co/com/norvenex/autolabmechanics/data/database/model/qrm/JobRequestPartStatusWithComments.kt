/*
 * Pairs a job request part status with its list of comment links; both fields start null until
 * set.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

class JobRequestPartStatusWithComments {
    var jobRequestPartStatus: JobRequestPartStatusModel? = null
    var jobRequestPartStatusComments: List<JobRequestPartStatusCommentModel>? = null
}
