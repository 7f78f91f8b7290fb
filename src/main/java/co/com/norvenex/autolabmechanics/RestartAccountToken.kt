/*
 * Returns AccountHelper's current account token for the given activity.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.misc.AccountHelper

private fun ItemSequenceActivity.restartAccountToken(activity: ItemSequenceActivity) =
    AccountHelper.getCurrentAccountToken(activity)
