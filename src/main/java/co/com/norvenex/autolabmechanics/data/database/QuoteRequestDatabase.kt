/*
 * Defines the Room database file qrm.db, which holds the twelve quote request entities at schema
 * version 14, and hands out one shared instance of it. getInstance builds the database lazily
 * under a class lock and registers every migration from 1 to 14. On open, Room runs the steps from
 * the stored version upward, then checks the result against the entity classes. No destructive
 * fallback is set, so a stored version with no migration path makes opening fail instead of wiping
 * the data.
 */
package co.com.norvenex.autolabmechanics.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.NorvenexLogModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.MasterSymptomModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteServiceModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.RequestImagesModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.SyncModel

/**
 * Raising version requires a new Migration from the old number, registered in getInstance; each
 * entity added here must also be created by that migration, or Room's schema check fails on open.
 */
@Database(
    entities = [SyncModel::class,
        QuoteRequestModel::class,
        JobRequestModel::class,
        PartRequestModel::class,
        MasterSymptomModel::class,
        QuoteServiceModel::class,
        JobRequestSymptomsModel::class,
        RequestImagesModel::class,
        NorvenexLogModel::class,
        JobRequestPartStatusModel::class,
        PartRequestPartStatusModel::class,
        JobRequestPartStatusCommentModel::class
              ],
    version = 14
)

abstract class QuoteRequestDatabase : RoomDatabase() {
    abstract fun getQuoteRequestDao(): QuoteRequestDao
    val quoteRequestDao: QuoteRequestDao @JvmName("quoteRequestDao") get() = getQuoteRequestDao()

    companion object {

        // @Volatile lets the unlocked null check in getInstance see an instance that another
        // thread has finished building.
        @Volatile
        private var instance: QuoteRequestDatabase? = null

        // Uses double-checked locking: the outer check skips the lock once the database is built,
        // and the inner check stops two threads that both saw null from building two databases.
        // applicationContext keeps the singleton from holding on to an Activity.
        fun getInstance(context: Context): QuoteRequestDatabase {
            if (instance == null) {
                synchronized(QuoteRequestDatabase::class){
                    // Room selects migrations by their start and end versions, so registering them
                    // over three addMigrations calls is the same as registering them in one. A
                    // device at version 9 runs 9_10, 10_11, 11_12, 12_13 and 13_14 in turn.
                    if (instance == null) instance = Room.databaseBuilder(
                        context.applicationContext,
                        QuoteRequestDatabase::class.java, "qrm.db")
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(
                            MIGRATION_3_4, MIGRATION_4_5,
                            MIGRATION_5_6, MIGRATION_6_7,
                            MIGRATION_7_8, MIGRATION_8_9,
                            MIGRATION_9_10, MIGRATION_10_11,
                            MIGRATION_11_12, MIGRATION_12_13,
                            MIGRATION_13_14
                        )
                        .build()
                }
            }
            // Non-null here, because both paths above leave instance set.
            return instance!!
        }

        // The migrations are declared after getInstance, but as companion properties they are
        // initialized before any call to getInstance can run.
        private val MIGRATION_13_14 = object : Migration(13,14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get NULL, so they do not appear in the job_request queries that
                // filter by scheduler_job_server_id until a value is written.
                database.execSQL("ALTER TABLE job_request ADD COLUMN scheduler_job_server_id INTEGER DEFAULT NULL")
            }
        }

        private val MIGRATION_12_13 = object : Migration(12,13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The migration holds two statements; the upgrade runs inside a transaction, so if
                // the second statement fails, neither column is added.
                database.execSQL("ALTER TABLE job_request ADD COLUMN mechanic_name TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE job_request ADD COLUMN server_id INTEGER DEFAULT NULL")
            }
        }

        private val MIGRATION_11_12 = object : Migration(11,12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows saved earlier get NULL, so they never match the scheduler_vehicle_server_id
                // comparisons in QuoteRequestDao.
                database.execSQL("ALTER TABLE quote_request ADD COLUMN scheduler_vehicle_server_id INTEGER DEFAULT NULL")
            }
        }

        private val MIGRATION_10_11 = object : Migration(10,11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite rejects adding a NOT NULL column without a non-null default; DEFAULT 0
                // fills the existing rows with 0.
                database.execSQL("ALTER TABLE part_request ADD COLUMN obligatory INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_9_10 = object : Migration(9,10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ON DELETE CASCADE removes a status's comments when that job_request_part_status
                // row is deleted, provided foreign keys are enforced.
                database.execSQL("CREATE TABLE job_request_part_status_comment (id INTEGER PRIMARY KEY, comment_server_id INTEGER , job_request_part_status_id INTEGER, FOREIGN KEY (job_request_part_status_id)  REFERENCES job_request_part_status (id) ON DELETE CASCADE)")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8,9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // INT has INTEGER affinity in SQLite; the column allows NULL, so old rows start
                // with NULL.
                database.execSQL("ALTER TABLE job_request ADD COLUMN created_at INT")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7,8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // There is no ON DELETE action, so while foreign keys are enforced a part_request
                // row cannot be deleted as long as status rows still point to it.
                database.execSQL("CREATE TABLE part_request_part_status (id INTEGER PRIMARY KEY, part_request_id INTEGER NOT NULL ,state_id INTEGER NOT NULL, state_server_id INTEGER DEFAULT NULL, FOREIGN KEY (part_request_id) REFERENCES part_request (id) )")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6,7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE job_request ADD COLUMN motive TEXT DEFAULT NULL")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5,6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE job_request_part_status ADD COLUMN state_server_id INTEGER DEFAULT NULL")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4,5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE job_request_symptoms ADD COLUMN status_id INTEGER DEFAULT NULL")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3,4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE job_request_symptoms (id INTEGER PRIMARY KEY, job_request_id INTEGER NOT NULL ,quote_symptom_id INTEGER, description TEXT, FOREIGN KEY (job_request_id)  REFERENCES states (id))")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2,3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // While foreign keys are enforced, each job_request_part_status row must reference
                // an existing job_request id; there is no cascade on this key.
                database.execSQL("CREATE TABLE job_request_part_status (id INTEGER PRIMARY KEY, job_request_id INTEGER NOT NULL ,state_id INTEGER NOT NULL, FOREIGN KEY (job_request_id)  REFERENCES job_request (id))")
            }
        }

        private val MIGRATION_1_2 = object : Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Old rows get a NULL urgency_level, which sorts first in the ascending
                // urgency_level orderings of QuoteRequestDao.
                database.execSQL("ALTER TABLE job_request ADD COLUMN urgency_level INTEGER DEFAULT NULL")
            }
        }
    }
}
