/*
 * Opens the SQLite database behind UniqueIDDatabase and gives Room its schema: the unique_id table
 * at version 1, plus how to create, drop and validate it and which tables the invalidation tracker
 * watches. createOpenHelper wires a RoomOpenHelper delegate into the configured open-helper
 * factory. On open, the base class receives the database and its tracker before any user callback
 * runs. uniqueIdDao lazily builds one UniqueIDDao_Impl that all callers share.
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
 * Room's concrete database for UniqueIDDatabase: one table, `unique_id`, at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UniqueIDDatabase_Impl extends UniqueIDDatabase {
  // Declared volatile so that a DAO published inside the synchronized block is seen fully built by
  // threads that take the unlocked fast path in uniqueIdDao.
  private volatile UniqueIDDao _uniqueIDDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two hash strings after the delegate let
    // RoomOpenHelper tell whether the stored schema matches this one, so they must change together
    // with the table definitions.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `unique_id` (`uniqueId` TEXT NOT NULL PRIMARY KEY, `firebaseTokenSent` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '035a90243b017390762e1cabe2acf1e5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on destructive migration. It drops the table and then notifies each registered
        // callback, after which RoomOpenHelper rebuilds the schema through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `unique_id`");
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
        // mDatabase and the invalidation tracker are set before the callbacks run. A callback's
        // onOpen can therefore already use the database and see table changes.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The Column arguments are name, SQL type, not-null flag and primary-key position.
        // uniqueId is key column 1, the only one, and firebaseTokenSent is not part of the key
        // (0).
        final HashMap<String, TableInfo.Column> _columnsUniqueId = new HashMap<String, TableInfo.Column>(2);
        _columnsUniqueId.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniqueId.put("firebaseTokenSent", new TableInfo.Column("firebaseTokenSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniqueId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniqueId = new TableInfo("unique_id", _columnsUniqueId, _foreignKeysUniqueId, _indicesUniqueId);
        final TableInfo _existingUniqueId = TableInfo.read(db, "unique_id");
        // Any difference in columns, types, keys, foreign keys or indices fails validation. The
        // message prints both the expected and the found table so the mismatch can be read off
        // directly.
        if (! _infoUniqueId.equals(_existingUniqueId)) {
          return new RoomOpenHelper.ValidationResult(false, "unique_id(co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel).\n"
                  + " Expected:\n" + _infoUniqueId + "\n"
                  + " Found:\n" + _existingUniqueId);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "035a90243b017390762e1cabe2acf1e5", "3dfd4efdb6d21cc2d0c1d56041fe265e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // unique_id is the only table the tracker observes. There are no shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unique_id");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `unique_id`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint writes the deletion into the main file.
      // VACUUM cannot run inside a transaction in SQLite, so it runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This DAO needs no type converters, so the map holds one entry with an empty list.
    _typeConvertersMap.put(UniqueIDDao.class, UniqueIDDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public UniqueIDDao uniqueIdDao() {
    // Double-checked locking. The first check skips the lock once the DAO exists; the second
    // check, inside the lock, stops two threads that both saw null from each building an instance.
    if (_uniqueIDDao != null) {
      return _uniqueIDDao;
    } else {
      synchronized(this) {
        if(_uniqueIDDao == null) {
          _uniqueIDDao = new UniqueIDDao_Impl(this);
        }
        return _uniqueIDDao;
      }
    }
  }
}
