/*
 * Fetches pending revisions for the current job chunk with a blocking Retrofit execute; a null
 * chunk or id throws.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ListRevisionWrapper
import retrofit2.Response

internal fun JobDetailsActivity.pendingRevision(token: String): Response<ListRevisionWrapper> =
    WebService.getInstance().getPendingRevision(token, schedulerJobChunk!!.id!!).execute()
