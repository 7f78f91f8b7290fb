package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.Context

import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemSequenceActivity.loadContactNumbers(context: Context) {
    val mAccountManager=AccountManager.get(context)
    val currentAcc= context.getCurrentAccount()
    // contact_number is read from the current account's user data and may be null when it was
    // never stored.
    val exphoneNumbersBundle=mAccountManager.getUserData(currentAcc,
        "contact_number")
    try {
        // setContactNumbers runs on the main dispatcher; an exception there is only printed, not
        // rethrown.
        withContext(Dispatchers.Main) {
            setContactNumbers(exphoneNumbersBundle)
        }
    } catch (ex:Exception){
        print(ex)
    }
}
