/*
 * Supplies a Snackbar action that ignores the snackbar it receives.
 */
package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

internal object AddCommentsSnackAction : (Snackbar) -> Unit {

    override fun invoke(errorSnack: Snackbar) {
        //No-op
    }
}
