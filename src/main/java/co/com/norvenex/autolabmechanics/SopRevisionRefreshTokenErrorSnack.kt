package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

/**
 * Passed to errorSnack for token failures; it leaves the snackbar unchanged.
 */
internal val SopRevisionRefreshTokenErrorSnack = fun(errorSnack: Snackbar) {
    // The snackbar is shown without further configuration
}
