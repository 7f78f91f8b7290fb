/*
 * Marks the Firebase token as not sent in the local unique-ID database.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase

suspend fun handleTokenError(activity: MainActivity) {
    UniqueIDDatabase.getInstance(activity).uniqueIdDao().setFirebaseTokenSentTo(false)
}
