package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

/**
 * Passed to errorSnack with server text; the snackbar is left unchanged.
 */
internal val SopRevisionRefreshMessageSnack = fun(errorSnack: Snackbar) {
    // The snackbar is shown without further configuration
}
