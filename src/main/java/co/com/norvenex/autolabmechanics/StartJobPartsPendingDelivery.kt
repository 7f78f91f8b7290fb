/*
 * Fetches the parts pending delivery for the current chunk's scheduler job with a blocking call,
 * reading the auth token from an account bundle.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle

import co.com.norvenex.autolabmechanics.web.WebService
import android.accounts.AccountManager
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDeliveryWrapper
import retrofit2.Response

/**
 * A missing bundle or token throws; a missing chunk or job id sends 0 instead.
 */
fun startJobPartsPendingDelivery(
    accountToken: Bundle?,
    activity: ItemSequenceActivity
) = WebService.getInstance().getPartsPendingDelivery(
    accountToken?.getString("authtoken")!!,
    activity.schedulerJobChunk?.schedulerJobId?: 0L
).execute()

internal fun JobDetailsActivity.partsPendingDelivery(accountToken: Bundle?): Response<PartsPendingDeliveryWrapper> =
    WebService.getInstance().getPartsPendingDelivery(
        accountToken!!.getString(AccountManager.KEY_AUTHTOKEN)!!,
        schedulerJobChunk?.schedulerJobId ?: 0L
    ).execute()
