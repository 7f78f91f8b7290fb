package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

/**
 * Receives the error snackbar; the body applies no styling or action.
 */
internal val SopRevisionNextErrorSnack = fun(errorSnack: Snackbar) {
    // The snackbar is shown without further configuration
}
