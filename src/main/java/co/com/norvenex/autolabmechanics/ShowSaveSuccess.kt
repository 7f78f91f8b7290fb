/*
 * Shows a long toast saying the quote request succeeded, then closes the activity with finish.
 */
package co.com.norvenex.autolabmechanics

import android.content.Context
import android.widget.Toast

internal suspend fun QuoteRequestActivity.showSaveSuccess(context: Context) {
    Toast.makeText(
        context,
        "Pedido de cotizaci\u00f3n realizado con \u00e9xito",
        Toast.LENGTH_LONG
    ).show()
    finish()
}
