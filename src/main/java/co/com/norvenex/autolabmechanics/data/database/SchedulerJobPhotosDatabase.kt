/*
 * Opens the shared Room database file data.db, which holds the scheduler_job_photo table, and
 * hands out its DAO. The companion builds one instance lazily. getInstance registers eight
 * single-step migrations, so a file at any schema from 1 to 8 is upgraded in sequence to version 9
 * when first opened. Every migration adds columns, and SQLite fills each new column in existing
 * rows with its DEFAULT, so stored photos survive the upgrade.
 */
package co.com.norvenex.autolabmechanics.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

/**
 * Raising version requires registering a migration that ends at the new number, or Room throws
 * when it opens an older file; exportSchema = false stops Room from writing schema JSON at build
 * time.
 */
@Database(
    entities = [SchedulerJobPhotoModel::class],
    version = 9,
    exportSchema = false
)

abstract class SchedulerJobPhotosDatabase : RoomDatabase() {

    abstract fun schedulerJobPhotosDao(): SchedulerJobPhotosDao

    companion object {
        @Volatile
        private var instance: SchedulerJobPhotosDatabase? = null
        /**
         * Room checks the migrated table against SchedulerJobPhotoModel afterwards, so each added
         * column must match the entity's field or opening fails.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN comment TEXT DEFAULT NULL")
            }
        }

        /**
         * Existing rows get NULL in the three id columns and 0 in part_status_synced.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN scheduler_job_photo_id INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN part_status_id INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN server_part_status_id INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN part_status_synced INTEGER DEFAULT 0")// 0 = false, 1 = true
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN master_status_id INTEGER DEFAULT NULL")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN validated INTEGER DEFAULT 0") // SQLite usa INTEGER como BOOLEAN
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN master_part_name TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN condition_state_id INTEGER DEFAULT NULL")
            }
        }

        /**
         * Example: a row with synced = 1 ends with synced_status = 1, while a row whose synced is
         * NULL keeps the default 0.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN synced_status INTEGER DEFAULT 0") // SQLite usa INTEGER como BOOLEAN

                // Ajusta los valores basados en la columna anterior
                database.execSQL("UPDATE scheduler_job_photo SET synced_status = 1 WHERE synced = 1") // 1 = TRUE
                database.execSQL("UPDATE scheduler_job_photo SET synced_status = 0 WHERE synced = 0") // 0 = FALSE
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN score REAL DEFAULT 0.0")
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN validation_comment TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN job_type_id INTEGER DEFAULT NULL")
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE scheduler_job_photo ADD COLUMN status_check_ia INTEGER DEFAULT NULL")
            }
        }

        /**
         * The inner check stops a thread that waited on the lock from building a second instance
         * over the same file.
         */
        fun getInstance(context: Context): SchedulerJobPhotosDatabase {
            if (instance == null) {
                synchronized(SchedulerJobPhotosDatabase::class) {
                    if (instance == null) {
                    // Room chains the registered steps from the installed version: a version-5
                    // file runs 5_6, 6_7, 7_8 and 8_9 in that order.
                    instance =  Room.databaseBuilder(
                        context.applicationContext,
                        SchedulerJobPhotosDatabase::class.java,
                        "data.db"
                    )
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .addMigrations(MIGRATION_6_7)
                        .addMigrations(MIGRATION_7_8)
                        .addMigrations(MIGRATION_8_9)
                        .build()
                    }
                }
            }
            // Never null here, since the block above assigns it whenever it was null.
            return instance!!
        }
    }
}
