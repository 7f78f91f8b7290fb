package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

// Error snackbar needs no extra setup
internal object SopRevisionActivityEmptySnackAction : (Snackbar) -> Unit {
    /**
     * Does nothing, for callers that require a Snackbar callback.
     */
    override fun invoke(snackbar: Snackbar) {

    }
}
