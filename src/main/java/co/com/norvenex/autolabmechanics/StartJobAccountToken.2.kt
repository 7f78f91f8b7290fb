package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.misc.AccountHelper

/**
 * Same account lookup that partsSelect runs on the IO dispatcher.
 */
private fun JobDetailsActivity.accountToken() = AccountHelper.getCurrentAccountToken(this)
