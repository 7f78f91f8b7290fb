/*
 * Builds the Room database that holds one table, scheduler_vehicle, at schema version 1.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and validates the table,
 * and the SQLite helper factory from the configuration builds the actual helper. On open, the
 * delegate stores the database and starts change tracking before user callbacks run. A single
 * SchedulerVehicleDao_Impl is created lazily and shared. clearAllTables deletes every row,
 * checkpoints the log and then compacts the file.
 */
package co.com.norvenex.autolabmechanics.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's concrete database for SchedulerVehicleDatabase: one table, `scheduler_vehicle`, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulerVehicleDatabase_Impl extends SchedulerVehicleDatabase {
  // Volatile, so the first, unlocked read in schedulerVehicleDao sees a DAO that another thread
  // has finished constructing.
  private volatile SchedulerVehicleDao _schedulerVehicleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the two hash strings passed at the end are what RoomOpenHelper checks against
    // the stored database to choose between creating, migrating or only validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // symptoms_approved is the only NOT NULL column, which is why the DAO always binds it as 1
        // or 0. Any change here must be mirrored in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scheduler_vehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` INTEGER, `created_at` INTEGER, `symptoms_approved` INTEGER NOT NULL, `symptoms_approved_at` INTEGER, `plates` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under the fixed key, so running this again overwrites the
        // stored hash instead of failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '864ebf074d87debfdafbb3b3dcefab97')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Called on destructive migration: the table and its rows are lost, and then each
        // registered callback is notified.
        db.execSQL("DROP TABLE IF EXISTS `scheduler_vehicle`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open database before the tracker is initialised, because the tracker and the
        // onOpen callbacks rely on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape: six columns, with only symptoms_approved marked NOT NULL and id as
        // primary-key column 1. It lists no foreign keys or indices, so an extra index on the real
        // table fails validation.
        final HashMap<String, TableInfo.Column> _columnsSchedulerVehicle = new HashMap<String, TableInfo.Column>(6);
        _columnsSchedulerVehicle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerVehicle.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerVehicle.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerVehicle.put("symptoms_approved", new TableInfo.Column("symptoms_approved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerVehicle.put("symptoms_approved_at", new TableInfo.Column("symptoms_approved_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerVehicle.put("plates", new TableInfo.Column("plates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulerVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedulerVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedulerVehicle = new TableInfo("scheduler_vehicle", _columnsSchedulerVehicle, _foreignKeysSchedulerVehicle, _indicesSchedulerVehicle);
        final TableInfo _existingSchedulerVehicle = TableInfo.read(db, "scheduler_vehicle");
        // Any difference returns a failed result that names the model class and shows the expected
        // and found schemas, instead of opening a mismatched table.
        if (! _infoSchedulerVehicle.equals(_existingSchedulerVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduler_vehicle(co.com.norvenex.autolabmechanics.data.database.model.SchedulerVehicleModel).\n"
                  + " Expected:\n" + _infoSchedulerVehicle + "\n"
                  + " Found:\n" + _existingSchedulerVehicle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "864ebf074d87debfdafbb3b3dcefab97", "53db3920673da6626857a2381633a2bc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper depends on the factory in the configuration, and the database file name
    // comes from configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only scheduler_vehicle is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scheduler_vehicle");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scheduler_vehicle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed; the full checkpoint writes the log back into
      // the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped when the caller is still
      // inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converter classes reported by SchedulerVehicleDao_Impl, which is an empty
    // list.
    _typeConvertersMap.put(SchedulerVehicleDao.class, SchedulerVehicleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so any version change depends on
    // the migrations or fallback supplied in the configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SchedulerVehicleDao schedulerVehicleDao() {
    // Fast path without a lock once the DAO exists; the synchronized block rechecks for null, so
    // two threads racing on the first call still get the same instance.
    if (_schedulerVehicleDao != null) {
      return _schedulerVehicleDao;
    } else {
      synchronized(this) {
        if(_schedulerVehicleDao == null) {
          _schedulerVehicleDao = new SchedulerVehicleDao_Impl(this);
        }
        return _schedulerVehicleDao;
      }
    }
  }
}
