/*
 * Starts the activity's current chunk on the server through a blocking call, from an item sequence
 * or job details screen, sending StartChunkRequest(false) and an optional mechanic id.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ListRevisionWrapper
import retrofit2.Response

/**
 * Throws a NullPointerException if the activity has no chunk or the chunk's id is null.
 */
fun startJobChunkResponse(
    token: String,
    activity: ItemSequenceActivity,
    mechanicId: Long?
) = WebService.getInstance().startChunk(
    token,
    activity.schedulerJobChunk?.id!!,
    StartChunkRequest(false),
    mechanicId
).execute()

internal fun JobDetailsActivity.startChunkResponse(
    token: String,
    mechanicId: Long?
): Response<ListRevisionWrapper> =
    WebService.getInstance().startChunk(
        token, schedulerJobChunk?.id!!, StartChunkRequest(
            false
        ), mechanicId
    ).execute()
