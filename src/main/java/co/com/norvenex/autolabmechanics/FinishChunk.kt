/*
 * Marks a scheduler chunk finished on the server and sends the count of photos stored locally for
 * its job.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.FinishChunkRequest
import co.com.norvenex.autolabmechanics.web.model.FinishChunkResponse
import retrofit2.Response

fun JobDetailsActivity.finishChunk(token: String, schedulerChunkId: Long): Response<FinishChunkResponse> {
    val webService = WebService.getInstance()
    // Counts photos by the chunk's job id, not by schedulerChunkId, and throws if the chunk or its
    // job id is null.
    val totalPhotos = SchedulerJobPhotosDatabase.getInstance(context = this).schedulerJobPhotosDao().countSchedulerJobPhotos(schedulerJobChunk!!.schedulerJobId!!)
    // execute() blocks, so call this off the main thread.
    return webService.finishChunk(token, schedulerChunkId, FinishChunkRequest(count = totalPhotos)).execute()
}
