/*
 * Fetches the current account token from AccountHelper, with the activity as context.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.misc.AccountHelper

fun ItemSequenceActivity.checkVehicleHistoryAccountToken() = AccountHelper.getCurrentAccountToken(context = this)
