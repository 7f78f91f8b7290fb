/*
 * Stores and reads one device-identifier row in the unique_id table through Room. insertUniqueID
 * writes the whole row, setFirebaseTokenSentTo changes the firebaseTokenSent flag on every row,
 * and getUniqueID reads back the first row, or null when there is none. Each write runs in its own
 * transaction on the RoomDatabase passed to the constructor, and all three methods share that
 * database.
 */
package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UniqueIDDao over the unique_id table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UniqueIDDao_Impl implements UniqueIDDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert. Its bind fills the two placeholders in column order,
  // so reordering the columns in the SQL needs the same reordering of the bind indices.
  private final EntityInsertionAdapter<UniqueIDModel> __insertionAdapterOfUniqueIDModel;

  private final SharedSQLiteStatement __preparedStmtOfSetFirebaseTokenSentTo;

  public UniqueIDDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniqueIDModel = new EntityInsertionAdapter<UniqueIDModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unique_id` (`uniqueId`,`firebaseTokenSent`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniqueIDModel value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        // firebaseTokenSent comes from a primitive boolean, so it is always stored as 1 or 0 and
        // never as NULL.
        stmt.bindLong(2, value.getFirebaseTokenSent() ? 1 : 0);
      }
    };
    this.__preparedStmtOfSetFirebaseTokenSentTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE unique_id SET firebaseTokenSent = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the written row. Because the statement is INSERT OR REPLACE, a
  // second insert with the same uniqueId replaces the earlier row instead of failing; uniqueId is
  // the table's primary key.
  @Override
  public long insertUniqueID(final UniqueIDModel uniqueId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUniqueIDModel.insertAndReturnId(uniqueId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setFirebaseTokenSentTo(final boolean value) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and handed out by acquire. Calling release in the
    // finally block returns it for the next caller, even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFirebaseTokenSentTo.acquire();
    _stmt.bindLong(1, value ? 1 : 0);
    __db.beginTransaction();
    try {
      // The UPDATE has no WHERE clause, so every row in unique_id gets the same flag; the
      // changed-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFirebaseTokenSentTo.release(_stmt);
    }
  }

  @Override
  public UniqueIDModel getUniqueID() {
    final String _sql = "SELECT * FROM unique_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfFirebaseTokenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseTokenSent");
      final UniqueIDModel _result;
      // An empty table yields null rather than an exception. getColumnIndexOrThrow above still
      // requires both columns to exist in the result.
      if (_cursor.moveToFirst()) {
        _result = new UniqueIDModel();
        _result.setUniqueId(_cursor.getString(_cursorIndexOfUniqueId));
        _result.setFirebaseTokenSent(_cursor.getInt(_cursorIndexOfFirebaseTokenSent) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
