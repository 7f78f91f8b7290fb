package co.com.norvenex.autolabmechanics

import android.widget.Toast

/**
 * Cierra la actividad e informa al usuario que no se logró generar el pedido de cotización.
 */
internal fun QuoteRequestActivity.showQuoteRequestError() {
    // finish() only schedules the close, so the toast built afterwards with this activity as
    // context still appears.
    finish()
    Toast.makeText(
        this,
        "Ocurrió un error generando el pedido de cotización. Consulte con soporte",
        Toast.LENGTH_LONG
    ).show()
}
