/*
 * Finds the first device account of one fixed type and requests an auth token for it through
 * AccountManager.
 */
package co.com.norvenex.autolabmechanics.misc

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

class AccountHelper {

    companion object {
        fun getCurrentAccount(context: Context): Account? {
            val accountManager = AccountManager.get(context)
            val accounts: Array<Account> = accountManager.getAccountsByType("co.com.norvenex.mechanics")

            // With several accounts of the type, only the first is used, and with none the result
            // is null.
            return if (accounts.isNotEmpty()) {
                accounts[0]
            } else {
                null
            }
        }

        fun getCurrentAccountToken(context: Context): Bundle? {
            val accountManager = AccountManager.get(context)
            val account = getCurrentAccount(context) ?: return null

            // Reading result blocks until AccountManager finishes, so this call must run off the
            // main thread.
            return accountManager.getAuthToken(account, "co.com.norvenex.mechanics", null, true, null, null).result
        }
    }

}
