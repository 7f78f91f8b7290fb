package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

/**
 * Passing this leaves the snackbar exactly as it was built, since invoke changes nothing.
 */
object TabSelectCauseActivityShowSnackbar: (Snackbar) -> Unit {
    override fun invoke(errorSnack: Snackbar) {
        // Sin configuración adicional del snackbar
    }
}
