/*
 * A snackbar callback that does nothing, passed to save-error snackbars that need no action.
 */
package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

internal object SaveErrorSnackNoOp : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {}
}
