/*
 * Synchronously fetches the parts pending delivery for the current scheduler job, using the token
 * Bundle from continueWithProcessDialogFragmentAccountToken.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle

import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDeliveryWrapper

import retrofit2.Response

fun ItemSequenceActivity.continueWithProcessDialogFragmentResponsePartsPendingDelivery(
    accountToken: Bundle?
): Response<PartsPendingDeliveryWrapper> {
    // A null Bundle or a missing "authtoken" entry throws through !!, while a missing chunk or job
    // id sends 0.
    return WebService.getInstance().getPartsPendingDelivery(
        token = accountToken?.getString("authtoken")!!,
        schedulerJobId = schedulerJobChunk?.schedulerJobId ?: 0L
    ).execute()
}
