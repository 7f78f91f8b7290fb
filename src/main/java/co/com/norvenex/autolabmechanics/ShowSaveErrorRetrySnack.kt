/*
 * Has the view model show a long error snackbar saying the save failed, with a no-op callback.
 */
package co.com.norvenex.autolabmechanics

internal suspend fun QuoteRequestActivity.showSaveErrorRetrySnack() {
    _viewModel.errorSnack(
        "Ocurri\u00f3 un error al guardar el pedido, intenta de nuevo",
        com.google.android.material.snackbar.Snackbar.LENGTH_LONG,
        SaveErrorSnackNoOp
    )
}
