package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase

/**
 * Sets the same sent flag that sendFirebaseToken clears on failure.
 */
suspend fun MainActivity.clearFirebaseTokenSent() {
    UniqueIDDatabase.getInstance(this).uniqueIdDao().setFirebaseTokenSentTo(false)
}
