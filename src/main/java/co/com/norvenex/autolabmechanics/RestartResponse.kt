/*
 * Blocks the calling thread while fetching the pending revision for the activity's current chunk
 * id, passing true as the flag.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ListRevisionWrapper
import retrofit2.Response

/**
 * Throws if schedulerJobChunk or its id is null.
 */
internal fun ItemSequenceActivity.restartResponse(
    token: String,
    activity: ItemSequenceActivity,
): Response<ListRevisionWrapper> =
    WebService.getInstance().getPendingRevision(token, activity.schedulerJobChunk!!.id!!, true)
        .execute()
