package co.com.norvenex.autolabmechanics

/**
 * Refresca el adaptador de evidencia.
 *
 * Notifica cambios sobre el primer elemento del adaptador del view model
 * para reflejar la información actualizada en la vista.
 */
fun NewQuoteRequestActivity.refreshEvidenceAdapter() {
    // Only position 0 is notified, so other rows are not rebound.
    _viewmodel.adapter.notifyItemChanged(0)
}
