/*
 * Reads the current account's contact_number user data and, on the main thread, parses it into
 * ContactNumbers appended to _contactNumber. It then sets showOptionMenu and redraws the menu. The
 * catch path recomputes the flag from whatever entries were added before the failure.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.Context
import android.util.Log
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SopRevisionActivity.loadContactNumbers(context: Context) {
    val am = AccountManager.get(context)
    val contactNumber =
        am.getUserData(getCurrentAccount(context), "contact_number")
    try {
        withContext(Dispatchers.Main) {
            // Stored as comma-separated "name-phone" entries
            for (data in contactNumber.split(",")) {
                if (data != "") {
                    // limit = 2 keeps later dashes in the phone, so "Ana-555-12" yields name Ana
                    // and phone 555-12.
                    val dataRes = data.split("-", limit = 2)
                    val model = ContactNumbers()
                    model.contactName = dataRes[0]
                    model.phoneContact = dataRes[1]
                    _contactNumber.add(model)
                }
            }
            showOptionMenu = _contactNumber.size > 0
            invalidateOptionsMenu()
        }
    } catch (e: Exception) {
        // Entries parsed before the failure stay in the list.
        Log.e("SopRevisionActivity", "Could not load contact numbers", e)
        withContext(Dispatchers.Main) {
            showOptionMenu = _contactNumber.size > 0
            invalidateOptionsMenu()
        }
    }
}
