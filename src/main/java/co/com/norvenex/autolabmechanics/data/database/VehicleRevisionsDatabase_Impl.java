/*
 * Builds, opens and checks the on-device SQLite schema for vehicle revision data through Room's
 * open-helper callbacks, and hands out the one DAO that works on it. createOpenHelper wraps a
 * RoomOpenHelper delegate: createAllTables defines ten data tables plus Room's master table,
 * onOpen turns on foreign-key enforcement on each open, and onValidateSchema compares each live
 * table with the shape this class expects. The invalidation tracker watches the same ten tables so
 * that writes made through the DAO reach observers, and clearAllTables empties all of them in one
 * transaction, then checkpoints and vacuums. The DAO is created lazily and shared by every caller
 * of vehicleRevisionDao.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleRevisionsDatabase_Impl extends VehicleRevisionsDatabase {
  // Set on the first call to vehicleRevisionDao and reused afterwards; volatile so that a thread
  // reading it outside the lock sees a fully constructed instance.
  private volatile VehicleRevisionDao _vehicleRevisionDao;

  // Wires the schema delegate into a SupportSQLiteOpenHelper built by the factory from the
  // configuration, so table creation, opening and validation all run through the callbacks defined
  // here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets 17 as its version, and the helper also gets the two hash strings passed
    // after the delegate; the first is the same identity hash that createAllTables writes into
    // room_master_table, which is how the helper tells on later opens whether the stored schema
    // matches this class.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Root of the foreign-key tree: steps point here and cascade from here. The id is
        // AUTOINCREMENT but nullable, so inserting a null id lets SQLite assign the next one.
        // resend_to_server is the only NOT NULL column, and order is backquoted because ORDER is
        // an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `revision_templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `revision_id` INTEGER, `vehicle_revision_id` INTEGER, `job_id` INTEGER, `order` INTEGER, `vehicle_revision_state` INTEGER, `name` TEXT, `found_client_problem_root_cause` TEXT, `is_finished` INTEGER, `resend_to_server` INTEGER NOT NULL)");
        // Deleting a template cascades here: removing revision_templates id 5 deletes every step
        // with revision_template_id 5, and that deletion cascades again to those steps' parts and
        // pre_condition rows. Cascades only fire because onOpen turns foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `step_id` INTEGER, `name` TEXT, `order` INTEGER, `is_finished` INTEGER, `revision_template_id` INTEGER, FOREIGN KEY(`revision_template_id`) REFERENCES `revision_templates`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Child of steps through step_id, and the parent of attributes, so deleting a step reaches
        // attributes, states and comment_part_status through this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `parts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `part_id` INTEGER, `name` TEXT, `order` INTEGER, `step_id` INTEGER, FOREIGN KEY(`step_id`) REFERENCES `steps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has two parents: a row is removed when either its part or its test is deleted. SQLite
        // resolves the reference to test only when the key is used, so creating test after this
        // table is allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `attribute_id` INTEGER, `allow_multicheck` INTEGER, `not_obligatory` INTEGER, `name` TEXT, `comment` TEXT, `part_id` INTEGER, `test_id` INTEGER, `photo_required` INTEGER, FOREIGN KEY(`part_id`) REFERENCES `parts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`test_id`) REFERENCES `test`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Child of attributes. have_photo is the only NOT NULL column.
        // is_client_problem_root_cause is stored as TEXT, and the same type is checked in
        // onValidateSchema, so a type change has to be made in both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `state_id` INTEGER, `affects_tech_revision` INTEGER, `affects_travel` INTEGER, `type` INTEGER, `value` TEXT, `attribute_id` INTEGER, `checked` INTEGER, `have_photo` INTEGER NOT NULL, `is_client_problem_root_cause` TEXT, `server_id` INTEGER, `is_video_mandatory` INTEGER, `ia_analyzer_img_mandatory` INTEGER, `comment` TEXT, `is_photo_mandatory` INTEGER, FOREIGN KEY(`attribute_id`) REFERENCES `attributes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has no parent; rows here only matter to attributes, which cascade from it through
        // test_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `test_id` INTEGER, `name` TEXT)");
        // Second child of steps next to parts. photo_required is NOT NULL here, while the column
        // of the same name in attributes is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pre_condition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pre_condition_id` INTEGER, `description` TEXT, `order` INTEGER, `step_id` INTEGER, `photo_required` INTEGER NOT NULL, FOREIGN KEY(`step_id`) REFERENCES `steps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Linked to its parent only through pre_condition_id. step_pre_condition_id and
        // pre_condition_state_id are plain columns with no constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pre_condition_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pre_condition_state_id` INTEGER, `step_pre_condition_id` INTEGER, `description` TEXT, `type` INTEGER, `pre_condition_id` INTEGER, `checked` INTEGER, `comment` TEXT, FOREIGN KEY(`pre_condition_id`) REFERENCES `pre_condition`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Deepest table in the cascade chain: it goes through state_id to states, then attributes,
        // parts, steps and revision_templates. server_state_id is a plain column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_part_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `comment_server_id` INTEGER, `description` TEXT, `state_id` INTEGER, `server_state_id` INTEGER, `comment_type` INTEGER, FOREIGN KEY(`state_id`) REFERENCES `states`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Every column is NOT NULL, including the id. revision_template_id has no foreign key, so
        // deleting a template leaves these rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `revision_worker_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `revision_template_id` INTEGER NOT NULL, `scheduler_job_id` INTEGER NOT NULL, `check_it` INTEGER NOT NULL)");
        // Room's bookkeeping table, which holds the schema identity hash next to the data tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so calling this again overwrites
        // the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38d4ec7122b14ff7db8e3172da1af172')");
      }

      // Drops every data table and then tells registered callbacks that a destructive migration
      // happened; room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `revision_templates`");
        db.execSQL("DROP TABLE IF EXISTS `steps`");
        db.execSQL("DROP TABLE IF EXISTS `parts`");
        db.execSQL("DROP TABLE IF EXISTS `attributes`");
        db.execSQL("DROP TABLE IF EXISTS `states`");
        db.execSQL("DROP TABLE IF EXISTS `test`");
        db.execSQL("DROP TABLE IF EXISTS `pre_condition`");
        db.execSQL("DROP TABLE IF EXISTS `pre_condition_state`");
        db.execSQL("DROP TABLE IF EXISTS `comment_part_status`");
        db.execSQL("DROP TABLE IF EXISTS `revision_worker_model`");
        // mCallbacks stays null when no callbacks were registered, so the null check guards each
        // loop in this delegate. Callbacks run only after all drops, so they see the emptied
        // database.
        if (mCallbacks != null) {
          // Index-based loop with the size read once; the list is not expected to change while it
          // is being walked.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables when the database file is first created, and only forwards the
      // event to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration. The order of steps matters: the
      // database handle is stored first, then foreign keys are enabled, then the tracker is set
      // up, and callbacks run last on a fully prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored on the database object so later operations use this open connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker installs its own bookkeeping on this connection, which is why it runs here
        // and not in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, Room's FTS sync triggers are removed through DBUtil so migration
      // statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table and compares it with what the live database
      // reports, in the same order as createAllTables. It returns at the first mismatch, so only
      // one table's difference is reported at a time. A true result comes back only when all ten
      // tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Map sized to the ten columns below. In each Column, the arguments after the type say
        // whether the column is NOT NULL and where it sits in the primary key: 1 for id, 0 for
        // columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsRevisionTemplates = new HashMap<String, TableInfo.Column>(10);
        _columnsRevisionTemplates.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("revision_id", new TableInfo.Column("revision_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("vehicle_revision_id", new TableInfo.Column("vehicle_revision_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("job_id", new TableInfo.Column("job_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("vehicle_revision_state", new TableInfo.Column("vehicle_revision_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("found_client_problem_root_cause", new TableInfo.Column("found_client_problem_root_cause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionTemplates.put("is_finished", new TableInfo.Column("is_finished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here matches the NOT NULL on resend_to_server in createAllTables; any change to one
        // must be made in the other, or validation fails.
        _columnsRevisionTemplates.put("resend_to_server", new TableInfo.Column("resend_to_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices; an added index in
        // the live table would also make it differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRevisionTemplates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRevisionTemplates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRevisionTemplates = new TableInfo("revision_templates", _columnsRevisionTemplates, _foreignKeysRevisionTemplates, _indicesRevisionTemplates);
        // Reads the table's current columns, foreign keys and indices from the opened database.
        final TableInfo _existingRevisionTemplates = TableInfo.read(db, "revision_templates");
        // Compares table name, columns, foreign keys and indices, so a change to a type, a NOT
        // NULL flag or a cascade rule makes this false.
        if (! _infoRevisionTemplates.equals(_existingRevisionTemplates)) {
          // The message names the table and its model class and prints both shapes so the
          // differing column or key can be found; a false result tells RoomOpenHelper that the
          // schema does not match.
          return new RoomOpenHelper.ValidationResult(false, "revision_templates(co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel).\n"
                  + " Expected:\n" + _infoRevisionTemplates + "\n"
                  + " Found:\n" + _existingRevisionTemplates);
        }
        final HashMap<String, TableInfo.Column> _columnsSteps = new HashMap<String, TableInfo.Column>(6);
        _columnsSteps.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("step_id", new TableInfo.Column("step_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("is_finished", new TableInfo.Column("is_finished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSteps.put("revision_template_id", new TableInfo.Column("revision_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 because steps has a single foreign key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSteps = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, ON DELETE action, ON UPDATE action, local columns and
        // parent columns, matching the FOREIGN KEY clause in createAllTables.
        _foreignKeysSteps.add(new TableInfo.ForeignKey("revision_templates", "CASCADE", "NO ACTION", Arrays.asList("revision_template_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSteps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSteps = new TableInfo("steps", _columnsSteps, _foreignKeysSteps, _indicesSteps);
        final TableInfo _existingSteps = TableInfo.read(db, "steps");
        if (! _infoSteps.equals(_existingSteps)) {
          return new RoomOpenHelper.ValidationResult(false, "steps(co.com.norvenex.autolabmechanics.data.database.model.StepModel).\n"
                  + " Expected:\n" + _infoSteps + "\n"
                  + " Found:\n" + _existingSteps);
        }
        final HashMap<String, TableInfo.Column> _columnsParts = new HashMap<String, TableInfo.Column>(5);
        _columnsParts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("part_id", new TableInfo.Column("part_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("step_id", new TableInfo.Column("step_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysParts.add(new TableInfo.ForeignKey("steps", "CASCADE", "NO ACTION", Arrays.asList("step_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesParts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParts = new TableInfo("parts", _columnsParts, _foreignKeysParts, _indicesParts);
        final TableInfo _existingParts = TableInfo.read(db, "parts");
        if (! _infoParts.equals(_existingParts)) {
          return new RoomOpenHelper.ValidationResult(false, "parts(co.com.norvenex.autolabmechanics.data.database.model.PartModel).\n"
                  + " Expected:\n" + _infoParts + "\n"
                  + " Found:\n" + _existingParts);
        }
        final HashMap<String, TableInfo.Column> _columnsAttributes = new HashMap<String, TableInfo.Column>(9);
        _columnsAttributes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("attribute_id", new TableInfo.Column("attribute_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("allow_multicheck", new TableInfo.Column("allow_multicheck", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("not_obligatory", new TableInfo.Column("not_obligatory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("part_id", new TableInfo.Column("part_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributes.put("photo_required", new TableInfo.Column("photo_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys here, one to parts and one to test; both must be present with CASCADE
        // for the table to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributes = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAttributes.add(new TableInfo.ForeignKey("parts", "CASCADE", "NO ACTION", Arrays.asList("part_id"), Arrays.asList("id")));
        _foreignKeysAttributes.add(new TableInfo.ForeignKey("test", "CASCADE", "NO ACTION", Arrays.asList("test_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttributes = new TableInfo("attributes", _columnsAttributes, _foreignKeysAttributes, _indicesAttributes);
        final TableInfo _existingAttributes = TableInfo.read(db, "attributes");
        if (! _infoAttributes.equals(_existingAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "attributes(co.com.norvenex.autolabmechanics.data.database.model.AttributeModel).\n"
                  + " Expected:\n" + _infoAttributes + "\n"
                  + " Found:\n" + _existingAttributes);
        }
        // The largest table, with fifteen columns; every one of them has to match the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsStates = new HashMap<String, TableInfo.Column>(15);
        _columnsStates.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("state_id", new TableInfo.Column("state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("affects_tech_revision", new TableInfo.Column("affects_tech_revision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("affects_travel", new TableInfo.Column("affects_travel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("attribute_id", new TableInfo.Column("attribute_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("checked", new TableInfo.Column("checked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // have_photo is the only column in states checked as NOT NULL.
        _columnsStates.put("have_photo", new TableInfo.Column("have_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("is_client_problem_root_cause", new TableInfo.Column("is_client_problem_root_cause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("is_video_mandatory", new TableInfo.Column("is_video_mandatory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("ia_analyzer_img_mandatory", new TableInfo.Column("ia_analyzer_img_mandatory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStates.put("is_photo_mandatory", new TableInfo.Column("is_photo_mandatory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStates = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStates.add(new TableInfo.ForeignKey("attributes", "CASCADE", "NO ACTION", Arrays.asList("attribute_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesStates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStates = new TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates);
        final TableInfo _existingStates = TableInfo.read(db, "states");
        if (! _infoStates.equals(_existingStates)) {
          return new RoomOpenHelper.ValidationResult(false, "states(co.com.norvenex.autolabmechanics.data.database.model.StateModel).\n"
                  + " Expected:\n" + _infoStates + "\n"
                  + " Found:\n" + _existingStates);
        }
        // test has no foreign keys or indices, so only its three columns are compared.
        final HashMap<String, TableInfo.Column> _columnsTest = new HashMap<String, TableInfo.Column>(3);
        _columnsTest.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTest = new TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest);
        final TableInfo _existingTest = TableInfo.read(db, "test");
        if (! _infoTest.equals(_existingTest)) {
          return new RoomOpenHelper.ValidationResult(false, "test(co.com.norvenex.autolabmechanics.data.database.model.TestModel).\n"
                  + " Expected:\n" + _infoTest + "\n"
                  + " Found:\n" + _existingTest);
        }
        final HashMap<String, TableInfo.Column> _columnsPreCondition = new HashMap<String, TableInfo.Column>(6);
        _columnsPreCondition.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreCondition.put("pre_condition_id", new TableInfo.Column("pre_condition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreCondition.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreCondition.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreCondition.put("step_id", new TableInfo.Column("step_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Validated as NOT NULL, matching pre_condition's CREATE statement.
        _columnsPreCondition.put("photo_required", new TableInfo.Column("photo_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreCondition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPreCondition.add(new TableInfo.ForeignKey("steps", "CASCADE", "NO ACTION", Arrays.asList("step_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPreCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreCondition = new TableInfo("pre_condition", _columnsPreCondition, _foreignKeysPreCondition, _indicesPreCondition);
        final TableInfo _existingPreCondition = TableInfo.read(db, "pre_condition");
        if (! _infoPreCondition.equals(_existingPreCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "pre_condition(co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel).\n"
                  + " Expected:\n" + _infoPreCondition + "\n"
                  + " Found:\n" + _existingPreCondition);
        }
        // Only pre_condition_id carries a foreign key; step_pre_condition_id is checked as a plain
        // nullable integer.
        final HashMap<String, TableInfo.Column> _columnsPreConditionState = new HashMap<String, TableInfo.Column>(8);
        _columnsPreConditionState.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreConditionState.put("pre_condition_state_id", new TableInfo.Column("pre_condition_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreConditionState.put("step_pre_condition_id", new TableInfo.Column("step_pre_condition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreConditionState.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreConditionState.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreConditionState.put("pre_condition_id", new TableInfo.Column("pre_condition_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreConditionState.put("checked", new TableInfo.Column("checked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreConditionState.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreConditionState = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPreConditionState.add(new TableInfo.ForeignKey("pre_condition", "CASCADE", "NO ACTION", Arrays.asList("pre_condition_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPreConditionState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreConditionState = new TableInfo("pre_condition_state", _columnsPreConditionState, _foreignKeysPreConditionState, _indicesPreConditionState);
        final TableInfo _existingPreConditionState = TableInfo.read(db, "pre_condition_state");
        if (! _infoPreConditionState.equals(_existingPreConditionState)) {
          return new RoomOpenHelper.ValidationResult(false, "pre_condition_state(co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel).\n"
                  + " Expected:\n" + _infoPreConditionState + "\n"
                  + " Found:\n" + _existingPreConditionState);
        }
        // The comment table's single foreign key points to states, which is the last link in the
        // cascade chain.
        final HashMap<String, TableInfo.Column> _columnsCommentPartStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsCommentPartStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPartStatus.put("comment_server_id", new TableInfo.Column("comment_server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPartStatus.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPartStatus.put("state_id", new TableInfo.Column("state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPartStatus.put("server_state_id", new TableInfo.Column("server_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPartStatus.put("comment_type", new TableInfo.Column("comment_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentPartStatus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommentPartStatus.add(new TableInfo.ForeignKey("states", "CASCADE", "NO ACTION", Arrays.asList("state_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCommentPartStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentPartStatus = new TableInfo("comment_part_status", _columnsCommentPartStatus, _foreignKeysCommentPartStatus, _indicesCommentPartStatus);
        final TableInfo _existingCommentPartStatus = TableInfo.read(db, "comment_part_status");
        if (! _infoCommentPartStatus.equals(_existingCommentPartStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_part_status(co.com.norvenex.autolabmechanics.data.database.model.CommentPartStatusModel).\n"
                  + " Expected:\n" + _infoCommentPartStatus + "\n"
                  + " Found:\n" + _existingCommentPartStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsRevisionWorkerModel = new HashMap<String, TableInfo.Column>(4);
        // Unlike the other tables, the id here is checked as NOT NULL because its CREATE statement
        // declares AUTOINCREMENT NOT NULL.
        _columnsRevisionWorkerModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionWorkerModel.put("revision_template_id", new TableInfo.Column("revision_template_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionWorkerModel.put("scheduler_job_id", new TableInfo.Column("scheduler_job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRevisionWorkerModel.put("check_it", new TableInfo.Column("check_it", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, matching the plain revision_template_id column.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRevisionWorkerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRevisionWorkerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRevisionWorkerModel = new TableInfo("revision_worker_model", _columnsRevisionWorkerModel, _foreignKeysRevisionWorkerModel, _indicesRevisionWorkerModel);
        final TableInfo _existingRevisionWorkerModel = TableInfo.read(db, "revision_worker_model");
        if (! _infoRevisionWorkerModel.equals(_existingRevisionWorkerModel)) {
          return new RoomOpenHelper.ValidationResult(false, "revision_worker_model(co.com.norvenex.autolabmechanics.data.database.model.RevisionWorkerModel).\n"
                  + " Expected:\n" + _infoRevisionWorkerModel + "\n"
                  + " Found:\n" + _existingRevisionWorkerModel);
        }
        // Reached only when all ten comparisons above passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38d4ec7122b14ff7db8e3172da1af172", "9e2445320804297aee7fa010adf42453");
    // The helper configuration carries the context, the database name from the Room configuration
    // and the RoomOpenHelper callback that runs the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides the concrete SQLite helper; this class
    // depends only on the SupportSQLiteOpenHelper interface.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Sets up change tracking for the ten data tables so that queries observing them are notified
  // after writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views whose base tables need
    // mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must list the same tables as createAllTables; a table left out here would never trigger
    // observer updates.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "revision_templates","steps","parts","attributes","states","test","pre_condition","pre_condition_state","comment_part_status","revision_worker_model");
  }

  // Deletes every row from all ten tables in one transaction, then compacts the file. The schema
  // and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Gets the writable connection before the transaction starts, because the finally block needs
    // it for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the database object, not the raw connection, so Room's own transaction
      // handling is used.
      super.beginTransaction();
      // Foreign-key checks are put off until commit, so the delete order cannot fail on a
      // constraint; once everything is gone, no orphans remain at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Because of the cascades, this delete also empties steps and its descendants; the later
      // deletes still cover test and revision_worker_model, which are not reached by any cascade
      // from revision_templates.
      _db.execSQL("DELETE FROM `revision_templates`");
      _db.execSQL("DELETE FROM `steps`");
      _db.execSQL("DELETE FROM `parts`");
      _db.execSQL("DELETE FROM `attributes`");
      _db.execSQL("DELETE FROM `states`");
      _db.execSQL("DELETE FROM `test`");
      _db.execSQL("DELETE FROM `pre_condition`");
      _db.execSQL("DELETE FROM `pre_condition_state`");
      _db.execSQL("DELETE FROM `comment_part_status`");
      _db.execSQL("DELETE FROM `revision_worker_model`");
      // Without this call, endTransaction rolls everything back, for example when one of the
      // deletes throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller is still in an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes the DAO implementation needs, keyed by the DAO
  // interface, so that they can be checked against the converters supplied when the database is
  // built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VehicleRevisionDao.class, VehicleRevisionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so upgrades between versions depend on whatever the Room
  // configuration supplies.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Lazily creates one DAO per database instance using double-checked locking.
  @Override
  public VehicleRevisionDao vehicleRevisionDao() {
    // Fast path without locking once the field is set; the volatile read makes this safe to rely
    // on.
    if (_vehicleRevisionDao != null) {
      return _vehicleRevisionDao;
    } else {
      // The lock is on the database object, so two threads calling for the first time at once do
      // not each build a DAO.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO while this
        // one was waiting.
        if(_vehicleRevisionDao == null) {
          _vehicleRevisionDao = new VehicleRevisionDao_Impl(this);
        }
        return _vehicleRevisionDao;
      }
    }
  }
}
