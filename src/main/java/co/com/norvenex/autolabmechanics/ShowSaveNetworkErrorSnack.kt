/*
 * Dismisses any open progress dialog, then has the view model show a long snackbar asking the user
 * to check the connection and retry the save.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment

internal suspend fun QuoteRequestActivity.showSaveNetworkErrorSnack() {
    // The dialog is found by its class-name tag, and the safe call skips dismissal when none is
    // attached.
    supportFragmentManager
        .findFragmentByTag(ProcessDialogFragment::class.java.name)
        .let { it as ProcessDialogFragment? }?.dismiss()
    _viewModel.errorSnack(
        "Ocurri\u00f3 un error al guardar el pedido, verifica tu conexi\u00f3n e intenta de nuevo",
        com.google.android.material.snackbar.Snackbar.LENGTH_LONG,
        SaveErrorSnackNoOp
    )
}
