/*
 * Handles a failed SOP refresh: dismisses any ProcessDialogFragment tagged with its class name,
 * shows a long error snackbar with the exception message, then calls onComplete.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import com.google.android.material.snackbar.Snackbar

internal suspend fun SopRevisionActivity.reportSopRefreshFailure(error: Exception, onComplete: () -> Unit) {
    (supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?)?.dismiss()
    _viewModel.errorSnack("Ocurrió un error actualizando el SOP (${error.message})", Snackbar.LENGTH_LONG) { }
    onComplete()
}
