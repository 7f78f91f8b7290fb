package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.Context
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Recupera los números de contacto configurados por el usuario desde el [AccountManager] y los
 * delega al parser específico en el hilo principal.
 */
internal suspend fun QuoteRequestActivity.loadContactNumbers(context: Context) {
    val accountManager = AccountManager.get(context)
    var userDataContactNumber = accountManager.getUserData(context.getCurrentAccount(), "contact_number")

    try {
        // Parsing switches to Main because it updates activity state that the UI reads.
        withContext(Dispatchers.Main) {
            parseContactNumbers(userDataContactNumber)
        }
    } catch (e: Exception) {
        // This catch also receives exceptions thrown inside parseContactNumbers, so a bad entry
        // stops parsing without crashing.
        System.out.print(e)
    }
}
