/*
 * Keeps the unique_id table in uniqueID.db behind one lazily built instance, which getInstance
 * creates under a class lock and returns on every later call.
 */
package co.com.norvenex.autolabmechanics.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel

@Database(
    entities = [UniqueIDModel::class],
    version = 1
)

abstract class UniqueIDDatabase : RoomDatabase() {

    abstract fun uniqueIdDao(): UniqueIDDao

    companion object {
        @Volatile
        private var instance: UniqueIDDatabase? = null

        fun getInstance(context: Context): UniqueIDDatabase {

            if (instance == null) {
                synchronized(UniqueIDDatabase::class) {
                    if (instance == null) {
                        // Built from applicationContext so the shared instance does not keep an
                        // Activity alive.
                        instance =  Room.databaseBuilder(
                            context.applicationContext,
                            UniqueIDDatabase::class.java,
                            "uniqueID.db"
                        ).build()
                    }
                }
            }
            return instance!!
        }
    }
}
