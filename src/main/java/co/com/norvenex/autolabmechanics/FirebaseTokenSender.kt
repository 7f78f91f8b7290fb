/*
 * Uploads a Firebase token, paired with the device's unique ID, to the web service and records in
 * the local database whether the upload succeeded. The request is authorized with the current
 * account's auth token, and the blocking network call runs on the IO dispatcher. Every outcome
 * writes the sent flag: it is true only for a successful response and false otherwise.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager

import co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase
import co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.FirebaseTokenRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.sendFirebaseToken(token: String?, uniqueId: UniqueIDModel) {
    val request = FirebaseTokenRequest()
    request.setFirebaseToken(token)
    request.setDevice(uniqueId.uniqueId)
    try {
        val authToken = AccountHelper.getCurrentAccountToken(this)?.getString(AccountManager.KEY_AUTHTOKEN)
        // A missing auth token throws here and falls through to the catch, which leaves the token
        // marked unsent.
        checkNotNull(authToken)
        val response =
            withContext(Dispatchers.IO) {
                WebService.getInstance().postNewFirebaseToken(authToken, request).execute()
            }
        if (response.isSuccessful) {
            UniqueIDDatabase.getInstance(this).uniqueIdDao().setFirebaseTokenSentTo(true)
        } else {
            UniqueIDDatabase.getInstance(this).uniqueIdDao().setFirebaseTokenSentTo(false)
        }
    } catch (e: Exception) {
        // Any failure leaves the token marked as not sent
        withContext(Dispatchers.IO) {
            UniqueIDDatabase.getInstance(this@sendFirebaseToken).uniqueIdDao().setFirebaseTokenSentTo(false)
        }
    }
}
