package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar callback with an empty body, so nothing is changed.
 */
internal val SopRevisionRefreshErrorSnack = fun(errorSnack: Snackbar) {
    // The snackbar is shown without further configuration
}
