/*
 * Loads the stored unique-ID record from the local database for the given activity; the result may
 * be null.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase
import co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel

suspend fun getUniqueId(activity: MainActivity): UniqueIDModel? {
    return UniqueIDDatabase.getInstance(activity).uniqueIdDao().getUniqueID()
}
