/*
 * Builds the Room database that holds a single photo table, scheduler_job_photo. createOpenHelper
 * gives RoomOpenHelper a delegate that creates, drops and validates that table, then hands it to
 * the SQLite helper factory from the configuration. When the database opens, the delegate stores
 * it and starts the invalidation tracker before the registered callbacks run. The DAO is created
 * on first request and then shared. clearAllTables empties the table off the main thread and then
 * compacts the file.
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
 * Room's concrete database for SchedulerJobPhotosDatabase: one table, `scheduler_job_photo`, at schema version 9.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulerJobPhotosDatabase_Impl extends SchedulerJobPhotosDatabase {
  // Volatile, so the unlocked first read in schedulerJobPhotosDao sees a DAO that another thread
  // has fully built and published.
  private volatile SchedulerJobPhotosDao _schedulerJobPhotosDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares schema version 9 and the two hash strings passed at the end with
    // what the stored database records. From that comparison it decides whether to create the
    // table, migrate it or only validate it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This column set must stay identical to the map in onValidateSchema. Only
        // scheduler_job_id and synced are NOT NULL, and id is AUTOINCREMENT, so an insert may
        // leave id null and get a new one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scheduler_job_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photo_uri` TEXT, `scheduler_job_id` INTEGER NOT NULL, `scheduler_job_photo_id` INTEGER, `created_at` INTEGER, `synced` INTEGER NOT NULL, `comment` TEXT, `part_status_id` INTEGER, `server_part_status_id` INTEGER, `part_status_synced` INTEGER, `master_status_id` INTEGER, `validated` INTEGER, `master_part_name` TEXT, `condition_state_id` INTEGER, `synced_status` INTEGER, `score` REAL, `validation_comment` TEXT, `job_type_id` INTEGER, `status_check_ia` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row in room_master_table, so creating
        // the tables again rewrites the stored hash instead of failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '730f63881bfe95f0741cc41b36e90963')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for destructive migration: once the table is dropped, each registered callback is
        // told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `scheduler_job_photo`");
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
        // mDatabase is assigned before the invalidation tracker is initialised, so the tracker and
        // any onOpen callbacks work on the database that was just opened.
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
        // Removes Room's full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected schema: 19 columns, each marked nullable unless the CREATE statement says NOT
        // NULL, with id at primary-key position 1 and every other column at 0. It lists no foreign
        // keys and no indices, so an index added to the real table makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsSchedulerJobPhoto = new HashMap<String, TableInfo.Column>(19);
        _columnsSchedulerJobPhoto.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("scheduler_job_id", new TableInfo.Column("scheduler_job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("scheduler_job_photo_id", new TableInfo.Column("scheduler_job_photo_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("part_status_id", new TableInfo.Column("part_status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("server_part_status_id", new TableInfo.Column("server_part_status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("part_status_synced", new TableInfo.Column("part_status_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("master_status_id", new TableInfo.Column("master_status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("validated", new TableInfo.Column("validated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("master_part_name", new TableInfo.Column("master_part_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("condition_state_id", new TableInfo.Column("condition_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("synced_status", new TableInfo.Column("synced_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("validation_comment", new TableInfo.Column("validation_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("job_type_id", new TableInfo.Column("job_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedulerJobPhoto.put("status_check_ia", new TableInfo.Column("status_check_ia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulerJobPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedulerJobPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedulerJobPhoto = new TableInfo("scheduler_job_photo", _columnsSchedulerJobPhoto, _foreignKeysSchedulerJobPhoto, _indicesSchedulerJobPhoto);
        final TableInfo _existingSchedulerJobPhoto = TableInfo.read(db, "scheduler_job_photo");
        // On a mismatch it returns false, with the expected and found table descriptions in the
        // message, and the database is not opened as valid.
        if (! _infoSchedulerJobPhoto.equals(_existingSchedulerJobPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduler_job_photo(co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel).\n"
                  + " Expected:\n" + _infoSchedulerJobPhoto + "\n"
                  + " Found:\n" + _existingSchedulerJobPhoto);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "730f63881bfe95f0741cc41b36e90963", "6ad7ef9fd1f13b0f0664805c74deb611");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the concrete SQLite helper, and the database file
    // is named by configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only scheduler_job_photo is observed for changes; no shadow tables or views map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scheduler_job_photo");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread, because the delete, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scheduler_job_photo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even when the delete throws. It moves
      // write-ahead log pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs the DAO interface with the converter classes that its implementation reports, so Room
    // can check them against the converters it was given.
    _typeConvertersMap.put(SchedulerJobPhotosDao.class, SchedulerJobPhotosDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations: any move between schema versions
    // depends on the migrations or fallback set in the database configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SchedulerJobPhotosDao schedulerJobPhotosDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second null
    // check inside synchronized stops two racing threads from each building a DAO.
    if (_schedulerJobPhotosDao != null) {
      return _schedulerJobPhotosDao;
    } else {
      synchronized(this) {
        if(_schedulerJobPhotosDao == null) {
          _schedulerJobPhotosDao = new SchedulerJobPhotosDao_Impl(this);
        }
        return _schedulerJobPhotosDao;
      }
    }
  }
}
