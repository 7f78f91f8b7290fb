package co.com.norvenex.autolabmechanics

import android.os.Bundle

import co.com.norvenex.autolabmechanics.web.WebService

/**
 * A null bundle or missing "authtoken" throws; no chunk sends job id 0.
 */
fun startJobPartsPendingDelivery(
    accountToken: Bundle?,
    activity: ItemSequenceActivity
) = WebService.getInstance().getPartsPendingDelivery(
    accountToken?.getString("authtoken")!!,
    activity.schedulerJobChunk?.schedulerJobId?: 0L
).execute()
