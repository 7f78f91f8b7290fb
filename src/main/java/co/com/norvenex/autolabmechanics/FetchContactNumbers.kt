/*
 * Fetches the support contact numbers for this app with an auth token for the current account,
 * then copies them into the activity, sets the support flag and menu visibility from whether any
 * exist, and saves them to account user data as one string; the token call blocks.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.content.Context

import co.com.norvenex.autolabmechanics.kotlin.currentAccount
import co.com.norvenex.autolabmechanics.web.WebService

internal fun fetchContactNumbers(context: Context, activity: MainActivity) {
        // Any failure, including a null token or body hitting !!, is swallowed and leaves the
        // activity's fields unchanged.
        try {
            val accountManager = AccountManager.get(context)
            val authToken = accountManager.blockingGetAuthToken(context.currentAccount, "co.com.norvenex.mechanics", true)!!
            val response = WebService.getInstance().getContactNumbers(authToken, MainActivity.APP_MECHANICS).execute()

            if (response.isSuccessful) {
                activity._contactNumber = ArrayList(response.body()!!.data!!)

                activity._viewModel.hasContactSupport = activity._contactNumber.size > 0

                activity.showOptionMenu = activity._contactNumber.size > 0

                var values = ""

                // Two contacts Shop/555 and Tow/777 give "Shop-555,Tow-777,", with a trailing
                // comma.
                activity._contactNumber.forEach {
                    values += "${it.contactName}-${it.phoneContact},"
                }

                // Writes to the first account on the device, which need not be currentAccount.
                if (accountManager.accounts.isNotEmpty()) {
                    accountManager.setUserData(accountManager.accounts[0], "contact_number", values)
                }
            }
        } catch (e: Exception) {}
    }
