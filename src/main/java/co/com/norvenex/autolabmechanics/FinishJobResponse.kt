/*
 * Sends a blocking finish request for the current job chunk. The request carries the count of
 * locally stored photos for that chunk's scheduler job.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.FinishChunkRequest
import co.com.norvenex.autolabmechanics.web.model.FinishChunkResponse
import retrofit2.Response

/**
 * execute() blocks the caller. A null chunk, chunk id or scheduler job id throws.
 */
internal fun JobDetailsActivity.finishJobResponse(token: String): Response<FinishChunkResponse> =
        WebService.getInstance().finishChunk(
                token,
                schedulerJobChunk!!.id!!,
                FinishChunkRequest(SchedulerJobPhotosDatabase.getInstance(this)
                        .schedulerJobPhotosDao()
                        .countSchedulerJobPhotos(
                                schedulerJobChunk!!.schedulerJobId!!
                        )
                )
        ).execute()
