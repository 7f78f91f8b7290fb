/*
 * Handles an SOP refresh rejected for an invalid token by closing any progress dialog and showing
 * a long snackbar.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import com.google.android.material.snackbar.Snackbar

internal fun SopRevisionActivity.refreshTokenCoroutine(onComplete: () -> Unit) {
    (supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?)
        ?.dismiss()
    _viewModel.errorSnack(
        "No fue posible actualizar el SOP (token inválido)",
        Snackbar.LENGTH_LONG,
        SopRevisionRefreshTokenErrorSnack
    )
    // onComplete runs once, after the snackbar is requested.
    onComplete()
}
