/*
 * Saves a quote request through the database's DAO. If the insert returns an empty result, it
 * closes the activity and shows a long error toast.
 */
package co.com.norvenex.autolabmechanics

import android.widget.Toast
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewQuoteRequestActivity.insertQuoteRequest(quoteRequest: QuoteRequestModel) {
    val responseInsert = QuoteRequestDatabase.getInstance(this).quoteRequestDao.insertAllQuoteRequest(quoteRequest)
    if (responseInsert.isEmpty())
        // Finish and the toast run on the main dispatcher, whatever context the caller suspends
        // from.
        withContext(Dispatchers.Main) {
            finish()
            Toast.makeText(
                this@insertQuoteRequest,
                "Ocurrió un error generando el pedido de cotización. Consulte con soporte",
                Toast.LENGTH_LONG
            ).show()
        }
}
