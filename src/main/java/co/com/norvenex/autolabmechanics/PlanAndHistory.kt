/*
 * Synchronously requests plan and history data for the current chunk.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.VehicleAppointmentOtherJobs
import retrofit2.Response

fun JobDetailsActivity.fetchPlanAndHistory(token: String): Response<VehicleAppointmentOtherJobs> {
    val webService = WebService.getInstance()
    // Uses the chunk's own id, not its job id, and throws if it is null.
    return webService.getPlanAndHistory(token, schedulerJobChunk?.id!!).execute()
}
