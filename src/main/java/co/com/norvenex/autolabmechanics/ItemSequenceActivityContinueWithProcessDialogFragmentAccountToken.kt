/*
 * Returns the account token Bundle from AccountHelper; the parts-pending-delivery request reads
 * its "authtoken" entry.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle

import co.com.norvenex.autolabmechanics.misc.AccountHelper

fun ItemSequenceActivity.continueWithProcessDialogFragmentAccountToken(): Bundle? {
    return AccountHelper.getCurrentAccountToken(context = this)
}
