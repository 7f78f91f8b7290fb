/*
 * Maps the scheduler_job_photo table to SchedulerJobPhotoModel objects and back through Room. The
 * constructor builds the insert, update and delete adapters and three shared bulk statements once.
 * The write methods reuse these, and each write runs in a transaction that commits only if its
 * statement completes without throwing. Read methods bind their arguments into a pooled
 * RoomSQLiteQuery, find every column by name, and rebuild each row field by field, turning stored
 * integers into booleans and stored longs into Date through DateConverter. Two reads return
 * LiveData that re-query whenever the table changes; every other read runs synchronously on the
 * calling thread.
 */
package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulerJobPhotosDao_Impl implements SchedulerJobPhotosDao {
  // Database that every adapter, shared statement and query here runs against; it also provides
  // the transaction calls and the invalidation tracker behind the two LiveData reads.
  private final RoomDatabase __db;

  // Compiled lazily and reused across calls; binds every model field into the INSERT OR ABORT
  // below, so a constraint conflict such as a duplicate primary key throws instead of replacing
  // the existing row.
  private final EntityInsertionAdapter<SchedulerJobPhotoModel> __insertionAdapterOfSchedulerJobPhotoModel;

  // Deletes by id alone; the other eighteen model fields are never bound, so a stale copy of a
  // model still deletes the current row that has that id.
  private final EntityDeletionOrUpdateAdapter<SchedulerJobPhotoModel> __deletionAdapterOfSchedulerJobPhotoModel;

  // Overwrites every column of the row matched by id with the model's current values, so fields
  // left null in the model become NULL in the table rather than keeping their old values.
  private final EntityDeletionOrUpdateAdapter<SchedulerJobPhotoModel> __updateAdapterOfSchedulerJobPhotoModel;

  // Shared compiled DELETE for deleteSchedulerJobPhotosByMasterStateId. Room hands out the same
  // compiled statement while it is free, so each acquire must be matched by a release, or later
  // callers fall back to compiling fresh copies.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSchedulerJobPhotosByMasterStateId;

  // Shared compiled UPDATE that marks every photo of one job as validated, driven by
  // validateAllPhotoBySchedulerJobId.
  private final SharedSQLiteStatement __preparedStmtOfValidateAllPhotoBySchedulerJobId;

  // Shared compiled DELETE that removes a job's photos for one job_type_id, driven by
  // deleteSchedulerJobPhotosByJobTypeServerId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSchedulerJobPhotosByJobTypeServerId;

  // Only stores the database and defines the SQL and bind logic of each adapter and shared
  // statement; Room compiles them when they are first acquired, so building this object issues no
  // SQL.
  public SchedulerJobPhotosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter pairs its SQL text with its bind logic: Room calls createQuery when
    // it compiles the statement and then calls bind once per model passed to insert or handle.
    this.__insertionAdapterOfSchedulerJobPhotoModel = new EntityInsertionAdapter<SchedulerJobPhotoModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbering that bind relies on: 1 is id, 2
        // photo_uri, 3 scheduler_job_id, and so on through 19 for status_check_ia. Adding or
        // moving a column means renumbering every later bind index, and the update adapter's SET
        // list must follow the same order.
        return "INSERT OR ABORT INTO `scheduler_job_photo` (`id`,`photo_uri`,`scheduler_job_id`,`scheduler_job_photo_id`,`created_at`,`synced`,`comment`,`part_status_id`,`server_part_status_id`,`part_status_synced`,`master_status_id`,`validated`,`master_part_name`,`condition_state_id`,`synced_status`,`score`,`validation_comment`,`job_type_id`,`status_check_ia`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulerJobPhotoModel value) {
        // Every nullable field follows one pattern: a null value binds SQL NULL rather than any
        // default, and a present value binds at the column's fixed index.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhotoUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoUri());
        }
        // scheduler_job_id comes from a primitive getter and is bound with no null branch; the
        // read methods likewise take it with getLong and no isNull test, so the code treats it as
        // present on every row.
        stmt.bindLong(3, value.getSchedulerJobId());
        if (value.getSchedulerJobPhotoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSchedulerJobPhotoId());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long first. When that conversion yields null the
        // column is written as NULL, but the row-reading methods here throw IllegalStateException
        // when created_at converts back to null, so readable rows need a timestamp that survives
        // the round trip.
        _tmp = DateConverter.INSTANCE.dateToLong(value.getCreated_at());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        // synced is a primitive boolean, written as 1 or 0 with no NULL case.
        _tmp_1 = value.getSynced() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
        if (value.getPartStatusId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPartStatusId());
        }
        if (value.getServerPartStatusId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getServerPartStatusId());
        }
        final Integer _tmp_2;
        // part_status_synced is a nullable Boolean with three stored states: null becomes NULL,
        // true becomes 1, false becomes 0. The Integer temporary keeps null distinct from false,
        // so the readers can hand back exactly what was written.
        if (value.getPartStatusSynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getPartStatusSynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getMasterStatusId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMasterStatusId());
        }
        final Integer _tmp_3;
        // validated uses the same three-state mapping. The distinction matters to the queries:
        // validated = 1 and validated = 0 both skip rows holding NULL, so a photo written with
        // validated null shows up in neither getNotSyncedPhotosByJob nor
        // getNotValidatedPhotosByJob until validateAllPhotoBySchedulerJobId sets it to 1.
        if (value.getValidated() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getValidated() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getMasterPartName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMasterPartName());
        }
        if (value.getConditionStateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getConditionStateId());
        }
        if (value.getSyncedStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSyncedStatus());
        }
        // score is the only floating-point field and goes through bindDouble; a null Double binds
        // NULL, so an unscored photo reads back as null rather than 0.0.
        if (value.getScore() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getScore());
        }
        if (value.getValidationComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValidationComment());
        }
        if (value.getJobTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getJobTypeId());
        }
        // status_check_ia fills placeholder 19, the last of the 19 question marks in the INSERT;
        // the number of bind calls and the number of placeholders must stay equal.
        if (value.getStatusCheckIa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getStatusCheckIa());
        }
      }
    };
    this.__deletionAdapterOfSchedulerJobPhotoModel = new EntityDeletionOrUpdateAdapter<SchedulerJobPhotoModel>(__db) {
      @Override
      public String createQuery() {
        // Room runs this once per model through handle; because the WHERE tests id alone, the
        // model's id must be set for anything to be removed.
        return "DELETE FROM `scheduler_job_photo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulerJobPhotoModel value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting a model that was
        // never given an id removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSchedulerJobPhotoModel = new EntityDeletionOrUpdateAdapter<SchedulerJobPhotoModel>(__db) {
      @Override
      public String createQuery() {
        // SET repeats the insert's 19 columns in the same order, so placeholders 1 to 19 bind
        // exactly as in the insert adapter, and placeholder 20 belongs to WHERE id. OR ABORT makes
        // a constraint violation throw and undo this statement's change.
        return "UPDATE OR ABORT `scheduler_job_photo` SET `id` = ?,`photo_uri` = ?,`scheduler_job_id` = ?,`scheduler_job_photo_id` = ?,`created_at` = ?,`synced` = ?,`comment` = ?,`part_status_id` = ?,`server_part_status_id` = ?,`part_status_synced` = ?,`master_status_id` = ?,`validated` = ?,`master_part_name` = ?,`condition_state_id` = ?,`synced_status` = ?,`score` = ?,`validation_comment` = ?,`job_type_id` = ?,`status_check_ia` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulerJobPhotoModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhotoUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoUri());
        }
        // Same primitive scheduler_job_id binding as the insert, so an update can move a photo to
        // another job by changing this field while the row is still located by its id.
        stmt.bindLong(3, value.getSchedulerJobId());
        if (value.getSchedulerJobPhotoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSchedulerJobPhotoId());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToLong(value.getCreated_at());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getSynced() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
        if (value.getPartStatusId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPartStatusId());
        }
        if (value.getServerPartStatusId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getServerPartStatusId());
        }
        final Integer _tmp_2;
        if (value.getPartStatusSynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getPartStatusSynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getMasterStatusId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMasterStatusId());
        }
        final Integer _tmp_3;
        if (value.getValidated() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getValidated() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getMasterPartName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMasterPartName());
        }
        if (value.getConditionStateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getConditionStateId());
        }
        if (value.getSyncedStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSyncedStatus());
        }
        if (value.getScore() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getScore());
        }
        if (value.getValidationComment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValidationComment());
        }
        if (value.getJobTypeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getJobTypeId());
        }
        if (value.getStatusCheckIa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getStatusCheckIa());
        }
        // Placeholder 20 repeats the id already bound at 1, so the row keeps its id and is found
        // by it. If id is null, WHERE id = NULL matches no row and the update changes nothing
        // without throwing.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSchedulerJobPhotosByMasterStateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is master_status_id and placeholder 2 is scheduler_job_id, in their SQL
        // order. Only rows with synced_status exactly 0 are removed; rows with NULL or any other
        // synced_status stay. SQLite accepts == as another spelling of =.
        final String _query = "DELETE FROM scheduler_job_photo WHERE synced_status == 0 AND master_status_id = ? AND scheduler_job_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfValidateAllPhotoBySchedulerJobId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No filter on the current value, so rows already at 1 are rewritten and rows holding NULL
        // or 0 become 1. Right after it runs, getNotSyncedPhotosByJob for the same job returns
        // every photo of that job whose scheduler_job_photo_id is NULL.
        final String _query = "UPDATE scheduler_job_photo SET validated = 1 WHERE scheduler_job_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSchedulerJobPhotosByJobTypeServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the master-status delete, this one ignores synced_status and validated and
        // removes matching rows in any state; rows with NULL job_type_id are never matched.
        final String _query = "DELETE FROM scheduler_job_photo WHERE job_type_id = ? and scheduler_job_id = ?";
        return _query;
      }
    };
  }

  // Inserts all given models in one transaction. If any row hits a constraint conflict, the
  // adapter throws, setTransactionSuccessful is skipped, and endTransaction rolls back the rows
  // already inserted in this call, so either all go in or none do. An empty array commits an empty
  // transaction.
  @Override
  public void insertAll(final SchedulerJobPhotoModel... schedulerJobPhotos) {
    // Room check that throws if the calling thread is inside a suspending (coroutine) transaction,
    // where this blocking call must not run. Each synchronous method here starts with it; the two
    // LiveData reads instead run their queries later on Room's executor.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the array with one compiled statement, calling bind for each model
      // in turn and executing it, so the models go in in array order.
      __insertionAdapterOfSchedulerJobPhotoModel.insert(schedulerJobPhotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one model in its own transaction and returns the rowid that insertAndReturnId reports
  // for the new row. A conflict throws instead of returning, and the transaction is rolled back.
  @Override
  public long insert(final SchedulerJobPhotoModel schedulerJobPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSchedulerJobPhotoModel.insertAndReturnId(schedulerJobPhoto);
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally still runs endTransaction after
      // setTransactionSuccessful, and the row is committed before the value reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the one row whose id matches the model, inside its own transaction. The count that
  // handle returns is dropped, so callers cannot tell whether a row was actually removed.
  @Override
  public void delete(final SchedulerJobPhotoModel schedulerJobPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchedulerJobPhotoModel.handle(schedulerJobPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the model over the row with the same id. The affected-row count from
  // handle is dropped, so an update for an id not in the table completes silently, while a
  // constraint violation throws and is rolled back.
  @Override
  public void update(final SchedulerJobPhotoModel schedulerJobPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedulerJobPhotoModel.handle(schedulerJobPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one job's photos for one master_status_id, but only those still at synced_status 0,
  // all in a single transaction.
  @Override
  public void deleteSchedulerJobPhotosByMasterStateId(final long schedulerJobId, final long masterStatusId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and released in
    // finally after endTransaction, so it returns to its shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchedulerJobPhotosByMasterStateId.acquire();
    int _argIndex = 1;
    // Binding follows the SQL's placeholder order, not the parameter order: for schedulerJobId 10
    // and masterStatusId 3 the statement runs as master_status_id = 3 AND scheduler_job_id = 10.
    // Swapping these two binds would target a different job and status.
    _stmt.bindLong(_argIndex, masterStatusId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, schedulerJobId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the method discards it and
      // returns nothing, so zero matches and several matches look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSchedulerJobPhotosByMasterStateId.release(_stmt);
    }
  }

  // Sets validated to 1 on all photos of the job in one transaction. The count of changed rows is
  // not returned, and a job with no photos commits without changing anything.
  @Override
  public void validateAllPhotoBySchedulerJobId(final long schedulerJobId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfValidateAllPhotoBySchedulerJobId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, schedulerJobId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfValidateAllPhotoBySchedulerJobId.release(_stmt);
    }
  }

  // Deletes every photo of the job whose job_type_id matches, whatever its sync or validation
  // state, in one transaction.
  @Override
  public void deleteSchedulerJobPhotosByJobTypeServerId(final long schedulerJobId,
      final long jobTypeServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchedulerJobPhotosByJobTypeServerId.acquire();
    int _argIndex = 1;
    // job_type_id is placeholder 1 and scheduler_job_id placeholder 2, again reversed from the
    // parameter list: for schedulerJobId 10 and jobTypeServerId 7 the delete runs with job_type_id
    // = 7 AND scheduler_job_id = 10.
    _stmt.bindLong(_argIndex, jobTypeServerId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, schedulerJobId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSchedulerJobPhotosByJobTypeServerId.release(_stmt);
    }
  }

  // Returns LiveData holding every photo of one job, in SQLite's unspecified order since there is
  // no ORDER BY. Nothing is queried here: the Callable below runs when the LiveData becomes active
  // and again after each write to scheduler_job_photo, and observers receive a fresh list each
  // time.
  @Override
  public LiveData<List<SchedulerJobPhotoModel>> getBySchedulerJobId(final long schedulerJobId) {
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE scheduler_job_id == ?";
    // The query and its argument are bound once at creation, so this LiveData stays tied to one
    // schedulerJobId for its whole life; another job needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    // The table-name array tells the invalidation tracker which writes trigger a re-run; every
    // write method in this class touches scheduler_job_photo, so each committed write refreshes
    // active observers. false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"scheduler_job_photo"}, false, new Callable<List<SchedulerJobPhotoModel>>() {
      @Override
      public List<SchedulerJobPhotoModel> call() throws Exception {
        // The cursor is not copied and gets no cancellation signal. It is closed in finally after
        // every run, while _statement itself stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so reading does not depend on the table's
          // column order; if a named column is missing the lookup throws instead of reading the
          // wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
          final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
          final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
          final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
          final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
          final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
          final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
          final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
          final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
          final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
          final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
          // The list is presized to the row count; a job with no photos yields an empty list,
          // never null.
          final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SchedulerJobPhotoModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpPhotoUri;
            if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
              _tmpPhotoUri = null;
            } else {
              _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            }
            final long _tmpSchedulerJobId;
            // scheduler_job_id is the one id column read straight into a primitive, with no null
            // branch, matching the non-nullable model field the insert binds without a check.
            _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
            final Long _tmpSchedulerJobPhotoId;
            if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
              _tmpSchedulerJobPhotoId = null;
            } else {
              _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
            }
            final Date _tmpCreated_at;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // longToDate receives null when created_at is NULL. If it returns null, the whole read
            // throws IllegalStateException, so one such row fails the entire list rather than
            // being skipped.
            final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreated_at = _tmp_1;
            }
            final boolean _tmpSynced;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            // Any non-zero stored value reads as true, e.g. 1 and 2 both give true, and only 0
            // gives false.
            _tmpSynced = _tmp_2 != 0;
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Long _tmpPartStatusId;
            if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
              _tmpPartStatusId = null;
            } else {
              _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
            }
            final Long _tmpServerPartStatusId;
            if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
              _tmpServerPartStatusId = null;
            } else {
              _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
            }
            final Boolean _tmpPartStatusSynced;
            final Integer _tmp_3;
            // Checking isNull first keeps NULL apart from 0: NULL becomes a null Boolean, 0 false,
            // non-zero true, matching the three states the adapters write.
            if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
            }
            if (_tmp_3 == null) {
              _tmpPartStatusSynced = null;
            } else {
              _tmpPartStatusSynced = _tmp_3 != 0;
            }
            final Long _tmpMasterStatusId;
            if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
              _tmpMasterStatusId = null;
            } else {
              _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
            }
            final Boolean _tmpValidated;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfValidated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
            }
            if (_tmp_4 == null) {
              _tmpValidated = null;
            } else {
              _tmpValidated = _tmp_4 != 0;
            }
            final String _tmpMasterPartName;
            if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
              _tmpMasterPartName = null;
            } else {
              _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
            }
            final Long _tmpConditionStateId;
            if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
              _tmpConditionStateId = null;
            } else {
              _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
            }
            final Integer _tmpSyncedStatus;
            if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
              _tmpSyncedStatus = null;
            } else {
              _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
            }
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            final String _tmpValidationComment;
            if (_cursor.isNull(_cursorIndexOfValidationComment)) {
              _tmpValidationComment = null;
            } else {
              _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
            }
            final Long _tmpJobTypeId;
            if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
              _tmpJobTypeId = null;
            } else {
              _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
            }
            final Integer _tmpStatusCheckIa;
            if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
              _tmpStatusCheckIa = null;
            } else {
              _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
            }
            // All 19 values go to the model's constructor by position, in the same column order
            // the insert uses, so this argument order must follow the constructor's parameter
            // order exactly.
            _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query can go back to Room only once this Callable is unreachable, because the
      // LiveData may re-run it at any later time; release is therefore tied to garbage collection
      // rather than to a finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous read across all jobs: photos with validated = 1 that have no
  // scheduler_job_photo_id yet. Rows with validated 0 or NULL are excluded, as are rows that
  // already carry a scheduler_job_photo_id, and row order is unspecified.
  @Override
  public List<SchedulerJobPhotoModel> getNotSyncedPhotos() {
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE validated = 1 AND scheduler_job_photo_id IS NULL";
    // No arguments are bound. The pooled query is released in the finally after the cursor is
    // closed, so it is returned to the pool even when a row fails to convert.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is built; the cursor is read in full
    // and closed before returning, so the returned list holds no link to the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          // The same created_at guard as in the LiveData read: a row whose timestamp converts to
          // null aborts this whole call with IllegalStateException, and the finally still closes
          // the cursor and releases the query.
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even if a row
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one job's photos, optionally narrowed to a single synced_status. Passing null returns
  // every photo of the job; passing a value returns only rows whose synced_status equals it, so
  // rows with NULL synced_status are included only when syncedStatus is null.
  @Override
  public List<SchedulerJobPhotoModel> getPhotosByJobAndStatus(final long schedulerJobId,
      final Integer syncedStatus) {
    // The ? IS NULL test lets one query serve both cases. For syncedStatus 2 the clause reads 2 IS
    // NULL OR synced_status = 2, which is just the equality; for null it reads NULL IS NULL OR
    // synced_status = NULL, whose first half is true, so the filter drops out.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM scheduler_job_photo\n"
            + "        WHERE scheduler_job_id = ?\n"
            + "        AND (? IS NULL OR synced_status = ?)\n"
            + "    ";
    // Three placeholders for two parameters, because syncedStatus appears twice in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    _argIndex = 2;
    // Index 2 feeds the IS NULL test. A null Integer must take the bindNull branch, since passing
    // it to bindLong would unbox null and throw NullPointerException.
    if (syncedStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, syncedStatus);
    }
    _argIndex = 3;
    // Index 3 repeats the same value for the equality test; both bindings must agree, or the two
    // halves of the clause would test different statuses.
    if (syncedStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, syncedStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getNotSyncedPhotos, narrowed to one job: validated = 1 and
  // scheduler_job_photo_id IS NULL. For a job with photos A (validated 1, photo id NULL), B
  // (validated 1, photo id 55) and C (validated 0, photo id NULL), only A is returned.
  @Override
  public List<SchedulerJobPhotoModel> getNotSyncedPhotosByJob(final long schedulerJobId) {
    // Calling validateAllPhotoBySchedulerJobId first widens this result to every photo of the job
    // with a NULL scheduler_job_photo_id, since that call sets validated to 1 on all of them.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE scheduler_job_id = ? AND validated = 1 AND scheduler_job_photo_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Photos of one job that are still at validated = 0 and either lack a scheduler_job_photo_id or
  // have synced_status 4. Rows with validated NULL are excluded.
  @Override
  public List<SchedulerJobPhotoModel> getNotValidatedPhotosByJob(final long schedulerJobId) {
    // The parentheses keep the OR inside the last condition. A row with validated 0,
    // scheduler_job_photo_id 55 and synced_status 4 is included; the same row with synced_status 1
    // is not; any row with validated 1 is excluded whatever its other fields.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE scheduler_job_id = ? AND validated = 0 AND (scheduler_job_photo_id IS NULL or synced_status = 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts one job's photos that lack a scheduler_job_photo_id or have synced_status 4. It uses
  // the same OR as getNotValidatedPhotosByJob but without the validated test, so for the same job
  // it is at least as large as that list's size.
  @Override
  public int countNotSyncedPhotosByJob(final long schedulerJobId) {
    // COUNT(id) counts only rows whose id is not NULL; an aggregate without GROUP BY returns
    // exactly one row, holding 0 when nothing matches.
    final String _sql = "SELECT COUNT(id) FROM scheduler_job_photo WHERE scheduler_job_id = ? AND (scheduler_job_photo_id IS NULL or synced_status = 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count has no alias, so it is read by position 0; the else branch below gives 0 for
        // an empty cursor.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all photos of one job whatever their sync or validation state. For the same job it
  // equals countBySchedulerJobIdAndMasterStatusId summed over every master_status_id present, plus
  // countBySchedulerJobIdAndNullMasterStatusId.
  @Override
  public int countSchedulerJobPhotos(final long schedulerJobId) {
    // Runs synchronously and returns a plain int once; unlike areNotPhotosValidated it does not
    // follow later changes to the table.
    final String _sql = "SELECT COUNT(id) FROM scheduler_job_photo WHERE scheduler_job_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one photo of the job with the given part_status_id, or null when none exists.
  // The SQL has no ORDER BY or LIMIT, so if several rows match, which one comes back is up to
  // SQLite; getByPartStatusIdList runs the same SQL and returns all of them.
  @Override
  public SchedulerJobPhotoModel getByPartStatusId(final long schedulerJobId, final long stateId) {
    // schedulerJobId binds to placeholder 1 and stateId to placeholder 2, matching both the SQL
    // and the parameter order.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE scheduler_job_id  = ? AND part_status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final SchedulerJobPhotoModel _result;
      // Only the first cursor row is converted; further matches are left unread and discarded when
      // the cursor closes.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _result = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
      } else {
        // No match yields null rather than an exception, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every photo of the job with the given part_status_id, in unspecified order; an empty
  // list means no match. Where getByPartStatusId keeps only the first match, this keeps them all.
  @Override
  public List<SchedulerJobPhotoModel> getByPartStatusIdList(final long schedulerJobId,
      final long stateId) {
    // Identical SQL to getByPartStatusId, so both methods see the same row set and differ only in
    // how many rows they convert.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE scheduler_job_id  = ? AND part_status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getByPartStatusIdList, but only rows that already have a scheduler_job_photo_id; photos
  // still lacking one are left out.
  @Override
  public List<SchedulerJobPhotoModel> getByPartStatusIdSynced(final long schedulerJobId,
      final long stateId) {
    // IS NOT NULL is the complement of the scheduler_job_photo_id IS NULL test in
    // getNotSyncedPhotosByJob, so for a given job the photos returned here never appear in that
    // list.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE  scheduler_job_id  = ? AND part_status_id = ? AND scheduler_job_photo_id IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one job's photos that already have a scheduler_job_photo_id and whose part_status_id
  // is in stateLocalIds or whose master_status_id equals stateId. The SQL is built on each call
  // because the number of IN placeholders follows the list size.
  @Override
  public List<SchedulerJobPhotoModel> getByPartStatusIdSyncedList(final long schedulerJobId,
      final List<Long> stateLocalIds, final long stateId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM scheduler_job_photo WHERE  scheduler_job_id  = ");
    _stringBuilder.append("?");
    // The parenthesis opened here closes after the master_status_id test, so the OR stays inside
    // it and the job and scheduler_job_photo_id conditions apply to both alternatives.
    _stringBuilder.append("  AND scheduler_job_photo_id IS NOT NULL AND (part_status_id IN (");
    final int _inputSize = stateLocalIds.size();
    // Appends one comma-separated ? per list element; for stateLocalIds [7, 9] the clause becomes
    // part_status_id IN (?,?). With an empty list it becomes IN (), which SQLite treats as false,
    // leaving only the master_status_id branch.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR master_status_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder for the job, one per list element and one for stateId: for [7, 9] that is 1
    // + 2 + 1 = 4 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    _argIndex = 2;
    // List ids take placeholders 2 onward in iteration order; a null element in the list would
    // throw when unboxed to long.
    for (long _item : stateLocalIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The last index is recomputed from the list size rather than taken from the loop: for [7, 9],
    // schedulerJobId sits at 1, 7 at 2, 9 at 3 and stateId at 1 + 2 + 1 = 4.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, stateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable over the input ids; the row
        // mapping itself is the same as in the other list reads.
        final SchedulerJobPhotoModel _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item_1 = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of the number of the job's photos with validated = 0. Rows with validated
  // NULL are not counted, and the value is re-queried after each write to scheduler_job_photo
  // while the LiveData is observed.
  @Override
  public LiveData<Integer> areNotPhotosValidated(final long schedulerJobId) {
    // After validateAllPhotoBySchedulerJobId runs for the same job, this count drops to 0, and
    // active observers receive the new value once the invalidation tracker sees the change.
    final String _sql = "SELECT count(id) FROM scheduler_job_photo WHERE validated = 0 AND scheduler_job_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    // Same tracker setup as getBySchedulerJobId: the Callable re-runs on Room's executor for each
    // change to the table while the LiveData is active, reusing the statement bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"scheduler_job_photo"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor yields 0, so the boxed Integer handed to observers is never null here
          // because both branches assign a number.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the list LiveData, the pooled statement is released only when this Callable is
      // finalized, since later re-runs still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts one job's photos with the given master_status_id; rows with NULL master_status_id are
  // counted by countBySchedulerJobIdAndNullMasterStatusId instead, because = never matches NULL.
  @Override
  public int countBySchedulerJobIdAndMasterStatusId(final long schedulerJobId,
      final long masterStatusId) {
    // Placeholders bind in parameter order here, schedulerJobId then masterStatusId: for (10, 3)
    // it counts rows with scheduler_job_id 10 and master_status_id 3.
    final String _sql = "SELECT COUNT(id) FROM scheduler_job_photo WHERE scheduler_job_id = ? AND master_status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, masterStatusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the job's photos whose master_status_id is NULL; IS NULL is needed because
  // master_status_id = NULL would match nothing.
  @Override
  public int countBySchedulerJobIdAndNullMasterStatusId(final long schedulerJobId) {
    // Together with countBySchedulerJobIdAndMasterStatusId this splits a job's photos by
    // master_status_id, and the pieces add up to countSchedulerJobPhotos for the same job.
    final String _sql = "SELECT COUNT(id) FROM scheduler_job_photo WHERE scheduler_job_id = ? AND master_status_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single photo by local id and returns null when no row has it; since the lookup is
  // on id alone, it ignores job, sync and validation state.
  @Override
  public SchedulerJobPhotoModel getSchedulerJobPhotoById(final long id) {
    // id is the key the delete and update adapters match on, so at most one row answers this query
    // and taking the first row is not ambiguous, unlike getByPartStatusId.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final SchedulerJobPhotoModel _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _result = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single newest photo, by highest id, across all jobs whose job_type_id matches,
  // whose synced_status is 4 and whose validation_comment is set; null when none qualifies. No job
  // filter is applied, so a match may belong to any scheduler job.
  @Override
  public SchedulerJobPhotoModel getSchedulerJobPhotoByJobTypeServerId(final long jobTypeServerId) {
    // ORDER BY id DESC LIMIT 1 makes the choice deterministic: with matching ids 12, 30 and 18,
    // the row with id 30 is returned. A row with validation_comment NULL is skipped even if the
    // other conditions hold.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE job_type_id = ? and synced_status = 4 and validation_comment IS NOT NULL ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobTypeServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final SchedulerJobPhotoModel _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _result = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One job's photos that have no scheduler_job_photo_id and whose synced_status is anything but
  // 1, newest id first. synced_status != 1 is not true for NULL, so rows with NULL synced_status
  // are left out along with those at 1.
  @Override
  public List<SchedulerJobPhotoModel> getUnsyncedSchedulerJobPhotosBySchedulerJobId(
      final long schedulerJobId) {
    // For qualifying rows with ids 5, 9 and 7 the list comes back as 9, 7, 5; ordering is by local
    // id, not by created_at.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE synced_status != 1 AND scheduler_job_photo_id IS NULL AND scheduler_job_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and descending id order as getUnsyncedSchedulerJobPhotosBySchedulerJobId, but
  // keyed on job_type_id instead of scheduler_job_id, so the result can span several jobs.
  @Override
  public List<SchedulerJobPhotoModel> getSchedulerJobPhotoByJobTypeServerIdNoSync(
      final long jobTypeServerId) {
    // job_type_id is the only bound value; rows with NULL job_type_id or NULL synced_status never
    // match.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE synced_status != 1 AND scheduler_job_photo_id IS NULL AND job_type_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobTypeServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns photos from any job whose part_status_id is in the given list, that lack a
  // scheduler_job_photo_id and that carry a validation_comment. An empty list produces IN (),
  // which matches nothing, so the result is empty.
  @Override
  public List<SchedulerJobPhotoModel> getSchedulerJobPhotoByPartStatusIdIn(
      final List<Long> partStatusIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM scheduler_job_photo WHERE part_status_id IN (");
    final int _inputSize = partStatusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // These are the same trailing conditions deleteSchedulerJobPhotosByPartStatusIdIn uses, so for
    // the same ids that delete removes exactly those rows of this result that belong to the job it
    // is given.
    _stringBuilder.append(") AND scheduler_job_photo_id IS NULL AND validation_comment IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size: 3 ids give IN (?,?,?) and three bindings starting at
    // index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : partStatusIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item_1 = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One job's photos with synced_status exactly 2; for the same job they form a subset of
  // getErrorPhotosByJob's result.
  @Override
  public List<SchedulerJobPhotoModel> getFailedPhotosByJob(final long schedulerJobId) {
    // Equality skips rows with NULL synced_status, and no order is applied to the result.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE scheduler_job_id = ? AND synced_status = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One job's photos whose synced_status is 2 or 4, that is, getFailedPhotosByJob's rows plus
  // those at 4, in unspecified order.
  @Override
  public List<SchedulerJobPhotoModel> getErrorPhotosByJob(final long schedulerJobId) {
    // The OR is parenthesized so the job filter applies to both values; without the parentheses,
    // any row in the table at synced_status 4 would match regardless of job.
    final String _sql = "SELECT * FROM scheduler_job_photo WHERE scheduler_job_id = ? AND (synced_status = 2 OR synced_status = 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns photos from every job whose master_status_id is in the given list, with no sync,
  // validation or job filter. Rows with NULL master_status_id never match, and repeated ids in the
  // list do not repeat rows, because IN only tests membership.
  @Override
  public List<SchedulerJobPhotoModel> getPhotosByMasterStatusIds(
      final List<Long> masterStatusIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM scheduler_job_photo WHERE master_status_id IN (");
    final int _inputSize = masterStatusIds.size();
    // The placeholder count follows the list: [3, 3, 8] gives IN (?,?,?) and binds 3, 3 and 8 at
    // indexes 1 to 3, yet each matching row still appears once.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : masterStatusIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
      final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_id");
      final int _cursorIndexOfSchedulerJobPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_photo_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_id");
      final int _cursorIndexOfServerPartStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_part_status_id");
      final int _cursorIndexOfPartStatusSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "part_status_synced");
      final int _cursorIndexOfMasterStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_status_id");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfMasterPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_name");
      final int _cursorIndexOfConditionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_state_id");
      final int _cursorIndexOfSyncedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfValidationComment = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_comment");
      final int _cursorIndexOfJobTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_id");
      final int _cursorIndexOfStatusCheckIa = CursorUtil.getColumnIndexOrThrow(_cursor, "status_check_ia");
      final List<SchedulerJobPhotoModel> _result = new ArrayList<SchedulerJobPhotoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchedulerJobPhotoModel _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final long _tmpSchedulerJobId;
        _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobId);
        final Long _tmpSchedulerJobPhotoId;
        if (_cursor.isNull(_cursorIndexOfSchedulerJobPhotoId)) {
          _tmpSchedulerJobPhotoId = null;
        } else {
          _tmpSchedulerJobPhotoId = _cursor.getLong(_cursorIndexOfSchedulerJobPhotoId);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = DateConverter.INSTANCE.longToDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        } else {
          _tmpCreated_at = _tmp_1;
        }
        final boolean _tmpSynced;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_2 != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpPartStatusId;
        if (_cursor.isNull(_cursorIndexOfPartStatusId)) {
          _tmpPartStatusId = null;
        } else {
          _tmpPartStatusId = _cursor.getLong(_cursorIndexOfPartStatusId);
        }
        final Long _tmpServerPartStatusId;
        if (_cursor.isNull(_cursorIndexOfServerPartStatusId)) {
          _tmpServerPartStatusId = null;
        } else {
          _tmpServerPartStatusId = _cursor.getLong(_cursorIndexOfServerPartStatusId);
        }
        final Boolean _tmpPartStatusSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPartStatusSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPartStatusSynced);
        }
        if (_tmp_3 == null) {
          _tmpPartStatusSynced = null;
        } else {
          _tmpPartStatusSynced = _tmp_3 != 0;
        }
        final Long _tmpMasterStatusId;
        if (_cursor.isNull(_cursorIndexOfMasterStatusId)) {
          _tmpMasterStatusId = null;
        } else {
          _tmpMasterStatusId = _cursor.getLong(_cursorIndexOfMasterStatusId);
        }
        final Boolean _tmpValidated;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfValidated);
        }
        if (_tmp_4 == null) {
          _tmpValidated = null;
        } else {
          _tmpValidated = _tmp_4 != 0;
        }
        final String _tmpMasterPartName;
        if (_cursor.isNull(_cursorIndexOfMasterPartName)) {
          _tmpMasterPartName = null;
        } else {
          _tmpMasterPartName = _cursor.getString(_cursorIndexOfMasterPartName);
        }
        final Long _tmpConditionStateId;
        if (_cursor.isNull(_cursorIndexOfConditionStateId)) {
          _tmpConditionStateId = null;
        } else {
          _tmpConditionStateId = _cursor.getLong(_cursorIndexOfConditionStateId);
        }
        final Integer _tmpSyncedStatus;
        if (_cursor.isNull(_cursorIndexOfSyncedStatus)) {
          _tmpSyncedStatus = null;
        } else {
          _tmpSyncedStatus = _cursor.getInt(_cursorIndexOfSyncedStatus);
        }
        final Double _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        }
        final String _tmpValidationComment;
        if (_cursor.isNull(_cursorIndexOfValidationComment)) {
          _tmpValidationComment = null;
        } else {
          _tmpValidationComment = _cursor.getString(_cursorIndexOfValidationComment);
        }
        final Long _tmpJobTypeId;
        if (_cursor.isNull(_cursorIndexOfJobTypeId)) {
          _tmpJobTypeId = null;
        } else {
          _tmpJobTypeId = _cursor.getLong(_cursorIndexOfJobTypeId);
        }
        final Integer _tmpStatusCheckIa;
        if (_cursor.isNull(_cursorIndexOfStatusCheckIa)) {
          _tmpStatusCheckIa = null;
        } else {
          _tmpStatusCheckIa = _cursor.getInt(_cursorIndexOfStatusCheckIa);
        }
        _item_1 = new SchedulerJobPhotoModel(_tmpId,_tmpPhotoUri,_tmpSchedulerJobId,_tmpSchedulerJobPhotoId,_tmpCreated_at,_tmpSynced,_tmpComment,_tmpPartStatusId,_tmpServerPartStatusId,_tmpPartStatusSynced,_tmpMasterStatusId,_tmpValidated,_tmpMasterPartName,_tmpConditionStateId,_tmpSyncedStatus,_tmpScore,_tmpValidationComment,_tmpJobTypeId,_tmpStatusCheckIa);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes one job's photos whose part_status_id is in stateIds, that lack a
  // scheduler_job_photo_id and that have a validation_comment, in one transaction. An empty list
  // makes the IN clause false, so nothing is deleted.
  @Override
  public void deleteSchedulerJobPhotosByPartStatusIdIn(final long schedulerJobId,
      final List<Long> stateIds) {
    __db.assertNotSuspendingTransaction();
    // Built on each call, like the IN reads, because the placeholder count depends on the list
    // size, so this SQL cannot be held in one of the SharedSQLiteStatement fields.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM scheduler_job_photo WHERE part_status_id IN (");
    final int _inputSize = stateIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND scheduler_job_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND scheduler_job_photo_id IS NULL AND validation_comment IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    // compileStatement prepares this SQL directly on the database rather than through Room's query
    // pool, and binding happens before the transaction opens.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : stateIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The job id goes after all the list ids: for stateIds [4, 5] the ids take indexes 1 and 2,
    // and schedulerJobId takes index 1 + 2 = 3, matching its position after the IN list in the
    // SQL.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, schedulerJobId);
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded; if execution throws, the transaction ends without
      // setTransactionSuccessful and nothing is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that Room needs to supply no type converters for this class; DateConverter is reached
  // through its INSTANCE field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
