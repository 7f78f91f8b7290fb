/*
 * Finds the progress dialog by its class-name tag and dismisses it, doing nothing when none is
 * attached.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment

internal suspend fun QuoteRequestActivity.dismissProcessDialog() {
    supportFragmentManager
        .findFragmentByTag(ProcessDialogFragment::class.java.name)
        .let { it as ProcessDialogFragment? }?.dismiss()
}
