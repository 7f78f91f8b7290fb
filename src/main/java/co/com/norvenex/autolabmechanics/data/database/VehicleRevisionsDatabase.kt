/*
 * Defines the Room database over ten entity tables and hands out one shared instance per process.
 * Callers get that instance through getInstance and reach the tables through the DAO from
 * vehicleRevisionDao. Room generates the concrete bodies of both abstract members. The instance
 * field is shared by every caller; once it is set, later calls return it without building again.
 */
package co.com.norvenex.autolabmechanics.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel
import co.com.norvenex.autolabmechanics.data.database.model.CommentPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.PartModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel
import co.com.norvenex.autolabmechanics.data.database.model.RevisionWorkerModel
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.data.database.model.StepModel
import co.com.norvenex.autolabmechanics.data.database.model.TestModel

/**
 * The local copy of the SOP vehicle revisions: templates, steps, parts, attributes, states,
 * tests, pre-conditions with their states, state comments and revision workers. Version 17, as
 * VehicleRevisionsDatabase_Impl says.
 */
@Database(
    entities = [RevisionTemplateModel::class,
        StepModel::class,
        PartModel::class,
        AttributeModel::class,
        StateModel::class,
        TestModel::class,
        PreConditionModel::class,
        PreConditionStateModel::class,
        CommentPartStatusModel::class,
        RevisionWorkerModel::class],
    version = 17
)

abstract class VehicleRevisionsDatabase : RoomDatabase() {

    abstract fun vehicleRevisionDao(): VehicleRevisionDao

    companion object {
        @Volatile
        private var instance: VehicleRevisionsDatabase? = null

        /**
         * Lazily builds one instance over "vehicleRevisions.db" with the application context.
         */
        fun getInstance(context: Context): VehicleRevisionsDatabase {

            // Unlocked fast path: once the database exists, callers never take the lock.
            if (instance == null) {
                synchronized(VehicleRevisionsDatabase::class) {
                    // Checked again under the lock, since two threads can both pass the first null
                    // check; the elvis keeps the later one from building a second database. Using
                    // applicationContext keeps the long-lived database from holding on to an
                    // Activity.
                    instance = instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        VehicleRevisionsDatabase::class.java,
                        "vehicleRevisions.db"
                    ).build()
                }
            }
            // The !! cannot throw here: instance is private, only ever assigned a built database
            // in this method, and never reset to null.
            return instance!!
        }
    }
}
