/*
 * Synchronously fetches the parts still awaiting delivery for the current chunk's scheduler job.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.os.Bundle
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDeliveryWrapper
import retrofit2.Response

fun JobDetailsActivity.getPartsPendingDelivery(accountToken: Bundle?): Response<PartsPendingDeliveryWrapper> {
    val webService = WebService.getInstance()
    // Throws unless the bundle holds KEY_AUTHTOKEN; a missing chunk or job id sends 0.
    return webService.getPartsPendingDelivery(
        token = accountToken?.getString(
            AccountManager.KEY_AUTHTOKEN
        )!!, schedulerJobId = schedulerJobChunk?.schedulerJobId ?: 0
    ).execute()
}
