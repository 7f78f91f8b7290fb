/*
 * Finds the progress dialog by its class-name tag and dismisses it; a missing dialog is silently
 * skipped.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment

internal fun SopRevisionActivity.dismissProcessDialogOnly() {
    val processDialog =
        supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name)
                as ProcessDialogFragment?
    processDialog?.dismiss()
}
