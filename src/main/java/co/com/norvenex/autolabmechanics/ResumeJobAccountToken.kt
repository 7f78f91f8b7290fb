/*
 * Looks up the current account token for an item sequence screen.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.misc.AccountHelper

fun resumeJobAccountToken(activity: ItemSequenceActivity) =
    AccountHelper.getCurrentAccountToken(activity)
