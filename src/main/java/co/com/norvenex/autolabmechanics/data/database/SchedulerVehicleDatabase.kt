/*
 * Keeps the scheduler_vehicle table in its own file, schedulerVehicle.db, and exposes it through
 * one lazily built instance shared by the process.
 */
package co.com.norvenex.autolabmechanics.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerVehicleModel

@Database(
    entities = [SchedulerVehicleModel::class],
    version = 1
)

abstract class SchedulerVehicleDatabase : RoomDatabase() {

    abstract fun schedulerVehicleDao(): SchedulerVehicleDao

    companion object {
        @Volatile
        private var instance: SchedulerVehicleDatabase? = null

        /**
         * The second null check inside the lock keeps threads that queued on the lock from
         * building another instance. At version 1 with no migrations added, any later version bump
         * needs a registered migration.
         */
        fun getInstance(context: Context): SchedulerVehicleDatabase {

            if (instance == null) {
                synchronized(SchedulerVehicleDatabase::class) {
                    if (instance == null) instance =  Room.databaseBuilder(
                        context.applicationContext,
                        SchedulerVehicleDatabase::class.java,
                        "schedulerVehicle.db"
                    ).build()
                }
            }
            return instance!!
        }
    }
}
