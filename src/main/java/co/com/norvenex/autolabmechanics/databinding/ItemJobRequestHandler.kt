/*
 * Declares per-item callbacks for a job request: adding or removing jobs and parts, adding
 * evidence, reading an evidence count, and saving a comment.
 */
package co.com.norvenex.autolabmechanics.databinding

interface ItemJobRequestHandler {
    fun onAddPartClicked(jobRequestId: Long)
    fun onRemoveJobClicked(jobRequestId: Long)
    fun onRemoveJobPartClicked(partRequestId: Long)
    fun onAddEvidenceClicked(jobRequestId: Long)
    fun getEvidenceCountForJob(jobRequestId: Long): Int
    fun onAddCommentToJobRequest(jobRequestId: Long, comment: String)
}
