package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StartChunkRequest

/**
 * Throws NullPointerException before any request if the activity has no chunk or id.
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
