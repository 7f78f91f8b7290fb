package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.os.Bundle
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDeliveryWrapper
import retrofit2.Response

/**
 * Throws if the bundle or its KEY_AUTHTOKEN entry is null. With no chunk, job id 0 is sent.
 */
private fun JobDetailsActivity.partsPendingDelivery(accountToken: Bundle?): Response<PartsPendingDeliveryWrapper> =
    WebService.getInstance().getPartsPendingDelivery(
        accountToken!!.getString(AccountManager.KEY_AUTHTOKEN)!!,
        schedulerJobChunk?.schedulerJobId ?: 0L
    ).execute()
