/*
 * Shows a long toast saying that evidence for the given job request ID could not be saved.
 */
package co.com.norvenex.autolabmechanics

import android.widget.Toast

internal suspend fun QuoteRequestActivity.showEvidenceSaveError(originalJobRequestId: Long) {
    Toast.makeText(
        this@showEvidenceSaveError,
        "Error al guardar evidencia para trabajo ID: $originalJobRequestId",
        Toast.LENGTH_LONG
    ).show()
}
