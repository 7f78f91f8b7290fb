/*
 * Returns the current account token for either an item sequence activity or a job details
 * activity.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.misc.AccountHelper

fun startJobAccountToken(activity: ItemSequenceActivity) =
    AccountHelper.getCurrentAccountToken(activity)

fun accountToken(activity: JobDetailsActivity) = AccountHelper.getCurrentAccountToken(activity)
