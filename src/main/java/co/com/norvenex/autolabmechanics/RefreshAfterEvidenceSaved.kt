package co.com.norvenex.autolabmechanics

import android.widget.Toast
import co.com.norvenex.autolabmechanics.adapter.JobRequestRecyclerAdapter

/**
 * Avisa que se guardó la evidencia del trabajo indicado y refresca los conteos de
 * evidencias que se muestran en la lista.
 */
internal fun QuoteRequestActivity.refreshAfterEvidenceSaved(originalJobRequestId: Long) {
    // The counts are refreshed only when the adapter is a JobRequestRecyclerAdapter. Otherwise
    // only the toast shows.
    Toast.makeText(this, "Evidencia guardada para trabajo: $originalJobRequestId.", Toast.LENGTH_SHORT).show()
    (_viewModel.adapter as? JobRequestRecyclerAdapter)?.refreshEvidenceCounts()
}
