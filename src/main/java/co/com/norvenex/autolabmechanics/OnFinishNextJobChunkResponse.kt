/*
 * Counts the stored photos of the activity's current scheduler job and reports that count to the
 * server to finish one chunk, returning the raw Retrofit Response.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.FinishChunkRequest
import co.com.norvenex.autolabmechanics.web.model.FinishChunkResponse

import retrofit2.Response

class OnFinishNextJobChunkResponse(
    private val token: String,
    private val schedulerChunkId: Long,
    private val activity: ItemSequenceActivity
) {

    suspend operator fun invoke(): Response<FinishChunkResponse> {
        val database = SchedulerJobPhotosDatabase.getInstance(activity)
        // Both schedulerJobChunk and its schedulerJobId must be non-null, or this throws; the
        // count is keyed by the job id, not by schedulerChunkId.
        val photosCount = database.schedulerJobPhotosDao().countSchedulerJobPhotos(
            activity.schedulerJobChunk!!.schedulerJobId!!
        )
        val request = FinishChunkRequest(photosCount)
        // execute() runs the request synchronously on the calling thread, so HTTP errors stay in
        // the Response for the caller to check.
        return WebService.getInstance().finishChunk(
            token,
            schedulerChunkId,
            request
        ).execute()
    }
}
