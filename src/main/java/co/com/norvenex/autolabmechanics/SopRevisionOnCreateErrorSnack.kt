package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

/**
 * Takes the error snackbar and returns nothing; its body is empty.
 */
internal val SopRevisionOnCreateErrorSnack = fun(errorSnack: Snackbar) {
    // The snackbar is shown without further configuration
}
