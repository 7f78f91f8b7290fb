/*
 * Maps SchedulerVehicleModel objects to and from rows of scheduler_vehicle. Insert, update and
 * delete each run one prepared adapter inside their own transaction. __bind fills the six column
 * values in a fixed order, and both the insert and the update statements use it. The lookup by
 * server_id builds a model from at most the first matching row and returns null when no row
 * matches.
 */
package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerVehicleModel;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of SchedulerVehicleDao over the scheduler_vehicle table. Dates are stored as
 * epoch milliseconds through DateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulerVehicleDao_Impl implements SchedulerVehicleDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row whose id already exists is skipped rather than replaced.
  private final EntityInsertionAdapter<SchedulerVehicleModel> __insertionAdapterOfSchedulerVehicleModel;

  private final EntityDeletionOrUpdateAdapter<SchedulerVehicleModel> __deletionAdapterOfSchedulerVehicleModel;

  // Updates match on id under UPDATE OR ABORT, so a constraint conflict aborts the statement; a
  // model whose id matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<SchedulerVehicleModel> __updateAdapterOfSchedulerVehicleModel;

  public SchedulerVehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedulerVehicleModel = new EntityInsertionAdapter<SchedulerVehicleModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `scheduler_vehicle` (`id`,`server_id`,`created_at`,`symptoms_approved`,`symptoms_approved_at`,`plates`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulerVehicleModel value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfSchedulerVehicleModel = new EntityDeletionOrUpdateAdapter<SchedulerVehicleModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `scheduler_vehicle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulerVehicleModel value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting a model that was
        // never saved removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSchedulerVehicleModel = new EntityDeletionOrUpdateAdapter<SchedulerVehicleModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `scheduler_vehicle` SET `id` = ?,`server_id` = ?,`created_at` = ?,`symptoms_approved` = ?,`symptoms_approved_at` = ?,`plates` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchedulerVehicleModel value) {
        // __bind fills placeholders 1 to 6 for the SET list, and the id is bound again at 7 for
        // the WHERE clause.
        __bind(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  // The placeholder order here must match the column order in both the INSERT and the UPDATE
  // statements. A null id binds NULL, which lets AUTOINCREMENT assign a fresh id on insert.
  private static void __bind(SupportSQLiteStatement stmt, SchedulerVehicleModel value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getSchedulerVehicleServerId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getSchedulerVehicleServerId());
    }
    // Dates go through DateConverter as long values, and a null result binds NULL.
    final Long _tmp = DateConverter.INSTANCE.dateToLong(value.getCreated_at());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp);
    }
    // The column is INTEGER NOT NULL, so the boolean is always stored as 1 or 0.
    stmt.bindLong(4, value.getSymptomsApproved() ? 1 : 0);
    final Long _tmp_1 = DateConverter.INSTANCE.dateToLong(value.getSymptomsApprovedAt());
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp_1);
    }
    if (value.getPlates() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getPlates());
    }
  }

  @Override
  public long insertSchedulerVehicle(final SchedulerVehicleModel schedulerVehicle) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally rolls the work back when setTransactionSuccessful was not reached,
    // for example when binding or the insert throws.
    __db.beginTransaction();
    try {
      // Returns the row id from the insert; when the id conflicts, OR IGNORE means nothing is
      // inserted.
      long _result = __insertionAdapterOfSchedulerVehicleModel.insertAndReturnId(schedulerVehicle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSchedulerVehicle(final SchedulerVehicleModel schedulerVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedulerVehicleModel.handle(schedulerVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSchedulerVehicle(final SchedulerVehicleModel schedulerVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchedulerVehicleModel.handle(schedulerVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SchedulerVehicleModel getSchedulerVehicleByServerId(final long schedulerVehicleServerId) {
    // server_id has no unique constraint or index, so several rows can match and the query scans
    // the table; only the first row the cursor returns is used.
    final String _sql = "SELECT * FROM scheduler_vehicle WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, schedulerVehicleServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSymptomsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms_approved");
      final int _cursorIndexOfSymptomsApprovedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms_approved_at");
      final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
      final SchedulerVehicleModel _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        final Long _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId);
        final Date _tmpCreatedAt = DateConverter.INSTANCE.longToDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
        // Reads the NOT NULL column as an int, so any nonzero value counts as true.
        final boolean _tmpSymptomsApproved = _cursor.getInt(_cursorIndexOfSymptomsApproved) != 0;
        final Date _tmpSymptomsApprovedAt = DateConverter.INSTANCE.longToDate(_cursor.isNull(_cursorIndexOfSymptomsApprovedAt) ? null : _cursor.getLong(_cursorIndexOfSymptomsApprovedAt));
        final String _tmpPlates = _cursor.isNull(_cursorIndexOfPlates) ? null : _cursor.getString(_cursorIndexOfPlates);
        // A stored NULL created_at becomes the current time here, so reading a model and then
        // updating it writes that new timestamp into the row.
        _result = new SchedulerVehicleModel(_tmpId, _tmpServerId, _tmpCreatedAt == null ? new Date() : _tmpCreatedAt, _tmpSymptomsApproved, _tmpSymptomsApprovedAt, _tmpPlates);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released back to its pool in finally, even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The model is converted by calling DateConverter directly, and this method reports no required
  // converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
