/*
 * Returns the current account's token bundle from AccountHelper, possibly null.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle
import co.com.norvenex.autolabmechanics.misc.AccountHelper

internal fun JobDetailsActivity.finishJobAccountToken(): Bundle? =
        AccountHelper.getCurrentAccountToken(this)
