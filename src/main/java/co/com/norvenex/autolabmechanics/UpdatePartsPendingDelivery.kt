/*
 * Sends part delivery status changes for the current chunk's scheduler job and blocks until the
 * server answers.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.os.Bundle
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SendPartsDeliverPartWrapper
import retrofit2.Response

fun JobDetailsActivity.updatePartsPendingDelivery(accountToken: Bundle?, wrapper: SendPartsDeliverPartWrapper) : Response<Void> {
    val webService = WebService.getInstance()
    // Throws if the bundle or KEY_AUTHTOKEN is missing; a missing chunk or job id targets job 0.
    return webService.updatePartStatus(
        token = accountToken?.getString(
            AccountManager.KEY_AUTHTOKEN
        )!!, schedulerJobId = schedulerJobChunk?.schedulerJobId ?: 0, request = wrapper
    ).execute()
}
