package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.Context
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JobDetailsActivity.getContactNumbersByApp(context: Context) {
    val accountManager = AccountManager.get(context)
    // A null result makes addContactNumbers throw, which the catch below absorbs.
    val userDataContactNumberResult = accountManager.getUserData(context.getCurrentAccount(), "contact_number")
    try {
        // Parsing changes activity state, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            addContactNumbers(userDataContactNumberResult)
        }
    } catch (e: Exception) {
        print(e)
    }
}
