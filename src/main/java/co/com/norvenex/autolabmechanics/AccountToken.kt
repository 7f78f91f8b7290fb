/*
 * Lets the job details screen fetch the current account token.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.misc.AccountHelper

fun JobDetailsActivity.currentAccountToken() =
    AccountHelper.getCurrentAccountToken(context = this)
