/*
 * Synchronously marks the current chunk finished and sends the number of locally stored photos for
 * its scheduler job.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.FinishChunkRequest

/**
 * The chunk id falls back to 0, yet a null chunk or job id throws via !! while the photo count is
 * built, before finishChunk is called.
 */
fun ItemSequenceActivity.finishJobResponse(accountToken: String) = WebService.getInstance().finishChunk(
    accountToken,
    schedulerJobChunk?.id ?: 0L,
    FinishChunkRequest(
        SchedulerJobPhotosDatabase.getInstance(context = this)
            .schedulerJobPhotosDao()
            .countSchedulerJobPhotos(schedulerJobChunk!!.schedulerJobId!!)
    )
).execute()
