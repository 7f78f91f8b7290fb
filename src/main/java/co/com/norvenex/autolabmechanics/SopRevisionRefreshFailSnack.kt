package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

/**
 * Passed to errorSnack when merging fails; it leaves the snackbar unchanged.
 */
internal val SopRevisionRefreshFailSnack = fun(errorSnack: Snackbar) {
    // The snackbar is shown without further configuration
}
