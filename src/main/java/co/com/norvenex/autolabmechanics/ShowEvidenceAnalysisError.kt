/*
 * Shows a short toast reporting a failed image analysis with the exception's localized message.
 */
package co.com.norvenex.autolabmechanics

import android.widget.Toast

fun showEvidenceAnalysisError(activity: NewQuoteRequestActivity, e: Exception) {
    Toast.makeText(activity, "Error al analizar imagen: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
}
