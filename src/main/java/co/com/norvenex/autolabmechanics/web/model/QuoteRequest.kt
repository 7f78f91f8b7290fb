/*
 * Builds the body of a quote request, which Gson maps to the keys scheduler_job,
 * scheduler_vehicle, job_requests and upload_file_s3. fromLocalQuoteRequest copies a locally
 * stored quote request into this object. It turns each stored job request into a JobRequest with
 * its job type, master parts, part statuses with their comments, and symptoms. For every part
 * status it calls QuoteRequestUtils, which reads two databases to collect the synced photo ids.
 * schedulerVehicleId and uploadFileS3 are never set here and keep whatever the caller assigns.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.content.Context

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts

import com.google.gson.annotations.SerializedName

import java.util.LinkedList

class QuoteRequest {
    @SerializedName("scheduler_job")
    var schedulerJobId: Long? = null
    @SerializedName("scheduler_vehicle")
    var schedulerVehicleId: Long? = null
    @SerializedName("job_requests")
    var jobRequests: List<JobRequest>? = null
    @SerializedName("upload_file_s3")
    var uploadFileS3: String? = null

    /**
     * Stateless helper used during conversion; each call opens the database instances through the
     * given context.
     */
    object QuoteRequestUtils{
        // Collects the synced photo ids of the job for the given state and its related states
        fun getSchedulerJobPhotoIds(stateId: Long, schedulerJobId: Long, context: Context) : List<Long>{
            // Loads the state list for stateId, drops entries whose id is null, and passes the
            // remaining ids to the photo query together with the job id and stateId. A photo with
            // no server id is kept as 0 rather than removed, so the result has one entry per
            // returned photo.
            return VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao().getStatesListById(stateId)
                .mapNotNull { it.id }
                .let {
                    SchedulerJobPhotosDatabase.getInstance(context)
                        .schedulerJobPhotosDao().getByPartStatusIdSyncedList(schedulerJobId, it, stateId)}
                .map { it.schedulerJobPhotoId ?: 0L }
        }
    }

    /**
     * Always overwrites schedulerJobId. It replaces jobRequests only when the local record has a
     * job request list; if that list is null, jobRequests keeps its earlier value.
     */
    fun fromLocalQuoteRequest(
        localQuoteRequest: QuoteRequestWithJobRequestWithParts,
        context: Context
    ) {
        this.schedulerJobId = localQuoteRequest.quoteRequest?.schedulerJobServerId
        if (localQuoteRequest.jobRequestAndSymptoms != null) {
            // A new list on each call, so a second call replaces the earlier result instead of
            // appending to it.
            this.jobRequests = LinkedList()
            localQuoteRequest.jobRequestAndSymptoms?.forEach { it ->
                val jobRequest = JobRequest()
                // The job type must exist before the safe-call assignments below. Otherwise each
                // ?. would skip and the job's time, id and name would be lost.
                jobRequest.jobType = JobType()
                jobRequest.jobType?.estimatedLaborTime =
                    it.jobRequest?.estimatedTime?.toInt()
                jobRequest.jobType?.id =
                    it.jobRequest?.jobTypeServerId
                jobRequest.jobType?.name =
                    it.jobRequest?.jobName
                jobRequest.comment =
                    it.jobRequest?.comment
                jobRequest.motive =
                    it.jobRequest?.motive
                jobRequest.urgencyLevel =
                    it.jobRequest?.urgencyLevel
                // The child lists are created even when the stored children are null, so the body
                // carries empty lists rather than null for parts, part statuses, comments and
                // symptoms.
                jobRequest.masterParts = LinkedList()
                it.partRequestStatus?.forEach { partRequestStatus ->
                    val masterPart = MasterPart()
                    masterPart.id = partRequestStatus.partRequest?.serverMasterPartId
                    masterPart.name = partRequestStatus.partRequest?.name
                    masterPart.count = partRequestStatus.partRequest?.count
                    (jobRequest.masterParts as LinkedList<MasterPart>).add(masterPart)
                }
                jobRequest.jobRequestPartsStatus = LinkedList()
                it.jobRequestPartStatusWithComments?.forEach { partStatusWithComments ->
                    val jobRequestPartsStatus = JobRequestPartStatus()
                    jobRequestPartsStatus.id = partStatusWithComments.jobRequestPartStatus?.id
                    jobRequestPartsStatus.jobRequestId =
                        partStatusWithComments.jobRequestPartStatus?.jobRequestId
                    jobRequestPartsStatus.stateId =
                        partStatusWithComments.jobRequestPartStatus?.stateId
                    jobRequestPartsStatus.stateServerId =
                        partStatusWithComments.jobRequestPartStatus?.stateServerId
                    jobRequestPartsStatus.jobRequestPartStatusComments = LinkedList()
                    // The lookup uses the local stateId and the server job id already set on this
                    // object. A null in either is passed as 0, and the query then runs with 0.
                    // Each part status triggers its own pair of database reads.
                    jobRequestPartsStatus.schedulerJobPhotoServerIds = QuoteRequestUtils.getSchedulerJobPhotoIds(
                        partStatusWithComments.jobRequestPartStatus?.stateId ?: 0,
                        schedulerJobId ?: 0,
                        context)
                    partStatusWithComments.jobRequestPartStatusComments?.forEach { comment ->
                        val jobRequestPartStatusComment = JobRequestPartStatusComment()
                        jobRequestPartStatusComment.jobRequestPartStatusId =
                            comment.jobRequestPartStatusId
                        jobRequestPartStatusComment.commentServerId = comment.commentId
                        (jobRequestPartsStatus.jobRequestPartStatusComments as LinkedList<JobRequestPartStatusComment>).add(
                            jobRequestPartStatusComment)
                    }
                    (jobRequest.jobRequestPartsStatus as LinkedList<JobRequestPartStatus>).add(jobRequestPartsStatus)
                }
                jobRequest.symptoms = LinkedList()
                it.jobRequestSymptoms?.forEach { model ->
                    val jobRequestSymptom = JobRequestSymptoms()
                    jobRequestSymptom.jobRequestId = model.jobRequestId
                    jobRequestSymptom.quoteSymptomId = model.quoteSymptomServerId
                    jobRequestSymptom.description = model.description
                    (jobRequest.symptoms as LinkedList<JobRequestSymptoms>).add(jobRequestSymptom)

                }
                (this.jobRequests as LinkedList<JobRequest>).add(jobRequest)
            }
        }
    }
}
