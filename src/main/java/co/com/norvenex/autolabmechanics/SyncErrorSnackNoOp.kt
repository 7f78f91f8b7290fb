/*
 * A snackbar callback whose invoke does nothing with the snackbar it receives.
 */
package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

internal object SyncErrorSnackNoOp : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {}
}
