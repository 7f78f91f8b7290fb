/*
 * Dismisses the progress dialog found by its class-name tag, then always finishes the activity,
 * even when no dialog exists.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment

internal fun SopRevisionActivity.dismissProcessDialogAndFinish() {
    val processDialog =
        supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name)
                as ProcessDialogFragment?
    processDialog?.dismiss()
    finish()
}
