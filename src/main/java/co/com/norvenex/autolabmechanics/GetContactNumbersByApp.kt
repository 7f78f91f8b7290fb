/*
 * Three activity extensions share one flow: read the current account's "contact_number" user data
 * from AccountManager, pass it to that activity's own parser on the main thread, then refresh the
 * options menu. If the parser throws, the menu flag is set from the numbers the activity already
 * holds.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.Context

import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemSequenceActivity.loadContactNumbers(context: Context) {
    val accountManager=AccountManager.get(context)
    val currentAcc= context.getCurrentAccount()
    // The read runs on the caller's dispatcher; only the UI steps below switch to Main.
    val contactNumbers=accountManager.getUserData(currentAcc,
        "contact_number")
    try {
        withContext(Dispatchers.Main) {
            setContactNumbers(contactNumbers)
        }
    } catch (ex:Exception){
        print(ex)
        // Example: a failing parse with two numbers already stored still shows the menu, while
        // with none stored the menu is hidden.
        withContext(Dispatchers.Main) { showOptionMenu = _contactNumber.size > 0 }
    }
    // Runs after both the success and the failure path, so the menu redraws with the current flag.
    withContext(Dispatchers.Main) { invalidateOptionsMenu() }
}

internal suspend fun JobDetailsActivity.fetchContactNumbers(context: Context) {
    val accountManager = AccountManager.get(context)
    val userDataContactNumberResult = accountManager.getUserData(context.getCurrentAccount(), "contact_number")
    try {
        withContext(Dispatchers.Main) {
            addContactNumbers(userDataContactNumberResult)
        }
    } catch (e: Exception) {
        print(e)
        withContext(Dispatchers.Main) { showOptionMenu = _contactNumber.size > 0 }
    }
    withContext(Dispatchers.Main) { invalidateOptionsMenu() }
}

/**
 * Recupera los números de contacto configurados por el usuario desde el [AccountManager] y los
 * delega al parser específico en el hilo principal.
 */
internal suspend fun QuoteRequestActivity.loadContactNumbers(context: Context) {
    val accountManager = AccountManager.get(context)
    var userDataContactNumber = accountManager.getUserData(context.getCurrentAccount(), "contact_number")

    try {
        withContext(Dispatchers.Main) {
            parseContactNumbers(userDataContactNumber)
        }
    } catch (e: Exception) {
        System.out.print(e)
        withContext(Dispatchers.Main) { showOptionMenu = _contactNumber.size > 0 }
    }
    withContext(Dispatchers.Main) { invalidateOptionsMenu() }
}
