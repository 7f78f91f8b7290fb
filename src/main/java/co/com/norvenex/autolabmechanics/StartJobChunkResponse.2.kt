package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ListRevisionWrapper
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
import retrofit2.Response

/**
 * Blocking call. The chunk id must be set, mechanicId may be null, and the request always carries
 * false.
 */
private fun JobDetailsActivity.startChunkResponse(
    token: String,
    mechanicId: Long?
): Response<ListRevisionWrapper> =
    WebService.getInstance().startChunk(
        token, schedulerJobChunk?.id!!, StartChunkRequest(
            false
        ), mechanicId
    ).execute()
