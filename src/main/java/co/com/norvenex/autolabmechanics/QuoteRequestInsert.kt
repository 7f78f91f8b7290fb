package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserta en Room la cotización y, si no se insertó ningún registro, muestra el error en el hilo principal.
 */
internal suspend fun QuoteRequestActivity.insertQuoteRequest(quoteRequest: QuoteRequestModel) {
    // An empty id list means Room inserted no row. That is the only case treated as failure here.
    val ids = QuoteRequestDatabase.getInstance(this).quoteRequestDao.insertAllQuoteRequest(quoteRequest)
    if (ids.isEmpty()) {
        // finish() and Toast must run on the main thread, so only the error path switches to Main.
        withContext(Dispatchers.Main) { showQuoteRequestError() }
    }
}
