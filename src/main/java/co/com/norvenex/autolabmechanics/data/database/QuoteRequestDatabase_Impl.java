/*
 * Implements a Room database over seven SQLite tables: a quote request owns job requests, and each
 * job request owns part requests, part statuses, symptoms and comments, linked by foreign keys.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite helper factory. On
 * open, the delegate creates, drops or validates the tables against the expected schema. Each
 * connection gets foreign key enforcement and invalidation tracking turned on. clearAllTables
 * empties every table in one transaction, and getQuoteRequestDao lazily builds a single shared DAO
 * bound to this database.
 */
package co.com.norvenex.autolabmechanics.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
 * Declares the concrete database: every table name listed here must match the DDL in
 * createAllTables, the checks in onValidateSchema and the tracker list in
 * createInvalidationTracker, or opening and change notification drift apart.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteRequestDatabase_Impl extends QuoteRequestDatabase {
  // Lazily created DAO. It is volatile so that a thread taking the unsynchronized fast path in
  // getQuoteRequestDao sees a fully constructed instance published by another thread.
  private volatile QuoteRequestDao _quoteRequestDao;

  // Builds the SQLite helper whose callback is a RoomOpenHelper. Room passes it the expected
  // identity hash and a legacy hash, and compares them with the hash stored in room_master_table
  // to decide between create, migrate or validate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 14. The anonymous delegate below supplies every
    // schema-specific step that RoomOpenHelper calls during the open lifecycle.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs only when the file has no schema yet. IF NOT EXISTS keeps a repeated call from
      // failing on tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quote_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `is_from_revision` INTEGER NOT NULL, `scheduler_job_server_id` INTEGER, `is_in_server` INTEGER NOT NULL, `scheduler_vehicle_server_id` INTEGER)");
        // Deleting a quote_request cascades to its job_request rows. Those deletes cascade further
        // to part_request, job_request_part_status and, through it,
        // job_request_part_status_comment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `job_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `quote_request_id` INTEGER NOT NULL, `job_name` TEXT NOT NULL, `estimated_time` INTEGER NOT NULL, `job_type_server_id` INTEGER NOT NULL, `revision_attribute_id` INTEGER, `comment` TEXT, `urgency_level` INTEGER, `motive` TEXT, `created_at` INTEGER, `scheduler_job_server_id` INTEGER, `mechanic_name` TEXT, `server_id` INTEGER, FOREIGN KEY(`quote_request_id`) REFERENCES `quote_request`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `part_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `master_part_server_id` INTEGER NOT NULL, `job_part_request_id` INTEGER NOT NULL, `obligatory` INTEGER NOT NULL, FOREIGN KEY(`job_part_request_id`) REFERENCES `job_request`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `job_request_part_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `job_request_id` INTEGER NOT NULL, `state_id` INTEGER NOT NULL, `state_server_id` INTEGER, FOREIGN KEY(`job_request_id`) REFERENCES `job_request`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ON DELETE NO ACTION here means that, with foreign keys enforced, deleting a job_request
        // that still has symptom rows is rejected. Those rows must be deleted first, and a cascade
        // from quote_request is stopped by them too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `job_request_symptoms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `job_request_id` INTEGER NOT NULL, `quote_symptom_id` INTEGER, `description` TEXT, `status_id` INTEGER, FOREIGN KEY(`job_request_id`) REFERENCES `job_request`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Same NO ACTION rule for part statuses: a part_request with status rows cannot be
        // removed, directly or by cascade from its job_request, until these rows are gone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `part_request_part_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `part_request_id` INTEGER NOT NULL, `state_id` INTEGER NOT NULL, `state_server_id` INTEGER, FOREIGN KEY(`part_request_id`) REFERENCES `part_request`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // job_request_part_status_id is nullable, so a comment row may exist with no parent
        // status. Such a row is untouched by the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `job_request_part_status_comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `job_request_part_status_id` INTEGER, `comment_server_id` INTEGER, FOREIGN KEY(`job_request_part_status_id`) REFERENCES `job_request_part_status`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // room_master_table holds the identity hash that Room reads on later opens to detect a
        // schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, overwriting any earlier one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2250b09d8d9883784e5119c6bfaab7c9')");
      }

      // Called for destructive migration. It drops all seven tables, then tells each registered
      // callback so it can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `quote_request`");
        _db.execSQL("DROP TABLE IF EXISTS `job_request`");
        _db.execSQL("DROP TABLE IF EXISTS `part_request`");
        _db.execSQL("DROP TABLE IF EXISTS `job_request_part_status`");
        _db.execSQL("DROP TABLE IF EXISTS `job_request_symptoms`");
        _db.execSQL("DROP TABLE IF EXISTS `part_request_part_status`");
        _db.execSQL("DROP TABLE IF EXISTS `job_request_part_status_comment`");
        // mCallbacks may be null when no callbacks were registered, so each loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh database and only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection before anything else, so later steps and callbacks that go through
        // the database object find it set.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change-tracking state on this connection, so writes to the tables listed in
        // createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Copies the list into a local before the null check, so the check and the loop use the
        // same reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears full-text sync triggers before any migration runs, so a migration does not trip
      // over them. No shadow tables are declared in createInvalidationTracker.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the expected definition, in a fixed order, and returns at
      // the first mismatch. Tables after the failing one are never checked. A false result carries
      // an Expected/Found message, and Room rejects the open with it.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag and primary key position: position 1 marks
        // id as the single key column, 0 means not part of the key. The not-null flags must mirror
        // the NOT NULL clauses in the CREATE statement exactly. For example, if is_in_server were
        // nullable on disk, its flag would read false against the expected true and validation
        // would fail.
        final HashMap<String, TableInfo.Column> _columnsQuoteRequest = new HashMap<String, TableInfo.Column>(5);
        _columnsQuoteRequest.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRequest.put("is_from_revision", new TableInfo.Column("is_from_revision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRequest.put("scheduler_job_server_id", new TableInfo.Column("scheduler_job_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRequest.put("is_in_server", new TableInfo.Column("is_in_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRequest.put("scheduler_vehicle_server_id", new TableInfo.Column("scheduler_vehicle_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quote_request is the root table, so it expects no foreign keys and no indices. An extra
        // index or key on disk would also count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuoteRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuoteRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuoteRequest = new TableInfo("quote_request", _columnsQuoteRequest, _foreignKeysQuoteRequest, _indicesQuoteRequest);
        // Reads the live table structure from the connection. TableInfo equality then covers
        // columns, foreign keys and indices together.
        final TableInfo _existingQuoteRequest = TableInfo.read(_db, "quote_request");
        if (!_infoQuoteRequest.equals(_existingQuoteRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "quote_request(co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel).\n"
                  + " Expected:\n" + _infoQuoteRequest + "\n"
                  + " Found:\n" + _existingQuoteRequest);
        }
        // Thirteen columns are expected here, sized to match the CREATE statement for job_request.
        final HashMap<String, TableInfo.Column> _columnsJobRequest = new HashMap<String, TableInfo.Column>(13);
        _columnsJobRequest.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("quote_request_id", new TableInfo.Column("quote_request_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("job_name", new TableInfo.Column("job_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("estimated_time", new TableInfo.Column("estimated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("job_type_server_id", new TableInfo.Column("job_type_server_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("revision_attribute_id", new TableInfo.Column("revision_attribute_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("urgency_level", new TableInfo.Column("urgency_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("motive", new TableInfo.Column("motive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("scheduler_job_server_id", new TableInfo.Column("scheduler_job_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("mechanic_name", new TableInfo.Column("mechanic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequest.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobRequest = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. They must match the DDL: CASCADE on delete, NO ACTION on update.
        _foreignKeysJobRequest.add(new TableInfo.ForeignKey("quote_request", "CASCADE", "NO ACTION", Arrays.asList("quote_request_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJobRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobRequest = new TableInfo("job_request", _columnsJobRequest, _foreignKeysJobRequest, _indicesJobRequest);
        final TableInfo _existingJobRequest = TableInfo.read(_db, "job_request");
        if (!_infoJobRequest.equals(_existingJobRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "job_request(co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel).\n"
                  + " Expected:\n" + _infoJobRequest + "\n"
                  + " Found:\n" + _existingJobRequest);
        }
        // Note that the link to job_request lives in job_part_request_id, not in a column named
        // job_request_id.
        final HashMap<String, TableInfo.Column> _columnsPartRequest = new HashMap<String, TableInfo.Column>(6);
        _columnsPartRequest.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequest.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequest.put("master_part_server_id", new TableInfo.Column("master_part_server_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequest.put("job_part_request_id", new TableInfo.Column("job_part_request_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequest.put("obligatory", new TableInfo.Column("obligatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartRequest = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPartRequest.add(new TableInfo.ForeignKey("job_request", "CASCADE", "NO ACTION", Arrays.asList("job_part_request_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartRequest = new TableInfo("part_request", _columnsPartRequest, _foreignKeysPartRequest, _indicesPartRequest);
        final TableInfo _existingPartRequest = TableInfo.read(_db, "part_request");
        if (!_infoPartRequest.equals(_existingPartRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "part_request(co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel).\n"
                  + " Expected:\n" + _infoPartRequest + "\n"
                  + " Found:\n" + _existingPartRequest);
        }
        // State columns: state_id is required while state_server_id may be null.
        final HashMap<String, TableInfo.Column> _columnsJobRequestPartStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsJobRequestPartStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestPartStatus.put("job_request_id", new TableInfo.Column("job_request_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestPartStatus.put("state_id", new TableInfo.Column("state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestPartStatus.put("state_server_id", new TableInfo.Column("state_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobRequestPartStatus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobRequestPartStatus.add(new TableInfo.ForeignKey("job_request", "CASCADE", "NO ACTION", Arrays.asList("job_request_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJobRequestPartStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobRequestPartStatus = new TableInfo("job_request_part_status", _columnsJobRequestPartStatus, _foreignKeysJobRequestPartStatus, _indicesJobRequestPartStatus);
        final TableInfo _existingJobRequestPartStatus = TableInfo.read(_db, "job_request_part_status");
        if (!_infoJobRequestPartStatus.equals(_existingJobRequestPartStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "job_request_part_status(co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel).\n"
                  + " Expected:\n" + _infoJobRequestPartStatus + "\n"
                  + " Found:\n" + _existingJobRequestPartStatus);
        }
        // The foreign key checked here uses NO ACTION on delete, matching the DDL for
        // job_request_symptoms. Changing either side alone makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsJobRequestSymptoms = new HashMap<String, TableInfo.Column>(5);
        _columnsJobRequestSymptoms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestSymptoms.put("job_request_id", new TableInfo.Column("job_request_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestSymptoms.put("quote_symptom_id", new TableInfo.Column("quote_symptom_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestSymptoms.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestSymptoms.put("status_id", new TableInfo.Column("status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobRequestSymptoms = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobRequestSymptoms.add(new TableInfo.ForeignKey("job_request", "NO ACTION", "NO ACTION", Arrays.asList("job_request_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJobRequestSymptoms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobRequestSymptoms = new TableInfo("job_request_symptoms", _columnsJobRequestSymptoms, _foreignKeysJobRequestSymptoms, _indicesJobRequestSymptoms);
        final TableInfo _existingJobRequestSymptoms = TableInfo.read(_db, "job_request_symptoms");
        if (!_infoJobRequestSymptoms.equals(_existingJobRequestSymptoms)) {
          return new RoomOpenHelper.ValidationResult(false, "job_request_symptoms(co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel).\n"
                  + " Expected:\n" + _infoJobRequestSymptoms + "\n"
                  + " Found:\n" + _existingJobRequestSymptoms);
        }
        // Also NO ACTION on delete, matching part_request_part_status in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPartRequestPartStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsPartRequestPartStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequestPartStatus.put("part_request_id", new TableInfo.Column("part_request_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequestPartStatus.put("state_id", new TableInfo.Column("state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartRequestPartStatus.put("state_server_id", new TableInfo.Column("state_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartRequestPartStatus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPartRequestPartStatus.add(new TableInfo.ForeignKey("part_request", "NO ACTION", "NO ACTION", Arrays.asList("part_request_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartRequestPartStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartRequestPartStatus = new TableInfo("part_request_part_status", _columnsPartRequestPartStatus, _foreignKeysPartRequestPartStatus, _indicesPartRequestPartStatus);
        final TableInfo _existingPartRequestPartStatus = TableInfo.read(_db, "part_request_part_status");
        if (!_infoPartRequestPartStatus.equals(_existingPartRequestPartStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "part_request_part_status(co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel).\n"
                  + " Expected:\n" + _infoPartRequestPartStatus + "\n"
                  + " Found:\n" + _existingPartRequestPartStatus);
        }
        // The parent column is declared nullable, unlike the parent columns of the other child
        // tables.
        final HashMap<String, TableInfo.Column> _columnsJobRequestPartStatusComment = new HashMap<String, TableInfo.Column>(3);
        _columnsJobRequestPartStatusComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestPartStatusComment.put("job_request_part_status_id", new TableInfo.Column("job_request_part_status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobRequestPartStatusComment.put("comment_server_id", new TableInfo.Column("comment_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobRequestPartStatusComment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJobRequestPartStatusComment.add(new TableInfo.ForeignKey("job_request_part_status", "CASCADE", "NO ACTION", Arrays.asList("job_request_part_status_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJobRequestPartStatusComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobRequestPartStatusComment = new TableInfo("job_request_part_status_comment", _columnsJobRequestPartStatusComment, _foreignKeysJobRequestPartStatusComment, _indicesJobRequestPartStatusComment);
        final TableInfo _existingJobRequestPartStatusComment = TableInfo.read(_db, "job_request_part_status_comment");
        if (!_infoJobRequestPartStatusComment.equals(_existingJobRequestPartStatusComment)) {
          return new RoomOpenHelper.ValidationResult(false, "job_request_part_status_comment(co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel).\n"
                  + " Expected:\n" + _infoJobRequestPartStatusComment + "\n"
                  + " Found:\n" + _existingJobRequestPartStatusComment);
        }
        // All seven tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2250b09d8d9883784e5119c6bfaab7c9", "6e562557f7143d08b9bf58bb96468e06");
    // Builds the SQLite helper configuration from the Room configuration's context and database
    // name, with the RoomOpenHelper as the callback. The configured factory then creates the
    // concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all seven tables for change tracking. The shadow table and view maps are empty
  // because this schema declares neither.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quote_request","job_request","part_request","job_request_part_status","job_request_symptoms","part_request_part_status","job_request_part_status_comment");
  }

  // Deletes every row in every table but keeps the schema.
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit, so the parent-first delete order cannot fail midway.
      // For example, deleting job_request while its symptom rows still exist would normally break
      // the NO ACTION key, but with deferral the check runs at commit, when the symptoms table is
      // already empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Cascades may already remove child rows here. The explicit deletes below still clear any
      // rows the cascades do not reach.
      _db.execSQL("DELETE FROM `quote_request`");
      _db.execSQL("DELETE FROM `job_request`");
      _db.execSQL("DELETE FROM `part_request`");
      _db.execSQL("DELETE FROM `job_request_part_status`");
      _db.execSQL("DELETE FROM `job_request_symptoms`");
      _db.execSQL("DELETE FROM `part_request_part_status`");
      _db.execSQL("DELETE FROM `job_request_part_status_comment`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws. Without setTransactionSuccessful, ending the transaction
      // rolls back every delete.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file
      // before it is compacted. The returned cursor is closed right away because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // the transaction ended above does not close it, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the DAO class to the type converter classes its implementation reports needing, so Room
  // can check that each one was provided.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuoteRequestDao.class, QuoteRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty mutable set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no auto-migrations, so the spec map is ignored and an empty list is returned.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unsynchronized read returns an existing DAO cheaply. The
  // second null check inside the lock stops two threads that both saw null from building two
  // instances.
  @Override
  public QuoteRequestDao getQuoteRequestDao() {
    if (_quoteRequestDao != null) {
      return _quoteRequestDao;
    } else {
      synchronized(this) {
        if(_quoteRequestDao == null) {
          // The DAO is bound to this database instance, so all callers share one DAO and one
          // database.
          _quoteRequestDao = new QuoteRequestDao_Impl(this);
        }
        return _quoteRequestDao;
      }
    }
  }
}
