package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of QuoteRequestDao. Every write wraps its single statement in its own
 * transaction, and the one read returns LiveData that re-runs its query whenever a watched table
 * changes.
 */
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JobRequestModel> __insertionAdapterOfJobRequestModel;

  private final EntityInsertionAdapter<JobRequestSymptomsModel> __insertionAdapterOfJobRequestSymptomsModel;

  private final EntityInsertionAdapter<JobRequestPartStatusModel> __insertionAdapterOfJobRequestPartStatusModel;

  private final EntityInsertionAdapter<PartRequestPartStatusModel> __insertionAdapterOfPartRequestPartStatusModel;

  private final EntityInsertionAdapter<JobRequestPartStatusCommentModel> __insertionAdapterOfJobRequestPartStatusCommentModel;

  private final EntityDeletionOrUpdateAdapter<PartRequestModel> __deletionAdapterOfPartRequestModel;

  private final EntityDeletionOrUpdateAdapter<JobRequestModel> __deletionAdapterOfJobRequestModel;

  private final EntityDeletionOrUpdateAdapter<PartRequestModel> __updateAdapterOfPartRequestModel;

  private final EntityDeletionOrUpdateAdapter<JobRequestModel> __updateAdapterOfJobRequestModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateJobRequestComment;

  private final SharedSQLiteStatement __preparedStmtOfMarkQuoteRequestAsInServer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestByStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestById;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestById;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestByJobRequestId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestSymptomByStatusId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestPartStatusByJobRequestId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestSymptomByJobRequestId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestStatusByJStatusId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestStatusByPartRequestId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedQuoteRequestsBySchedulerJob;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedJobRequestsBySchedulerJob;

  @Override
  public List<Long> insertAllJobRequestsPartStatus(
      final JobRequestPartStatusModel... jobRequestPartStatus) {
    // Room rejects this blocking call when it is made inside a suspending transaction, because
    // that transaction is bound to a coroutine and not to this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the insert back.
    try {
      // The returned list has one row id per element passed in, in the same order as the
      // arguments.
      List<Long> _result = __insertionAdapterOfJobRequestPartStatusModel.insertAndReturnIdsList(jobRequestPartStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllPartRequestsPartStatus(
      final PartRequestPartStatusModel... partRequestPartStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPartRequestPartStatusModel.insertAndReturnIdsList(partRequestPartStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertJobRequest(final JobRequestModel jobRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted job request, so callers can use it as the parent id for
      // symptoms and part statuses.
      long _result = __insertionAdapterOfJobRequestModel.insertAndReturnId(jobRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllJobRequestsSymptoms(
      final JobRequestSymptomsModel... jobRequestSymptomsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfJobRequestSymptomsModel.insertAndReturnIdsList(jobRequestSymptomsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllCommentsPartStatus(
      final JobRequestPartStatusCommentModel... commentsPartStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfJobRequestPartStatusCommentModel.insertAndReturnIdsList(commentsPartStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePartRequest(final PartRequestModel partRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete matches the row by the entity's primary key, so the other fields of the passed
      // model do not affect which row goes.
      __deletionAdapterOfPartRequestModel.handle(partRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteJobRequest(final JobRequestModel jobRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJobRequestModel.handle(jobRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePartRequest(final PartRequestModel partRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update also finds the row by primary key. Every mapped column is overwritten with the
      // model's values, not only the changed ones.
      __updateAdapterOfPartRequestModel.handle(partRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateJobRequest(final JobRequestModel jobRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJobRequestModel.handle(jobRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateJobRequestComment(final long jobRequestId, final String comment) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from a pool. It must be released in the finally block even if
    // execution fails, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobRequestComment.acquire();
    int _argIndex = 1;
    // A null comment is bound as SQL NULL, which clears the stored comment.
    if (comment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comment);
    }
    // The comment is bound first and the id second. This order must match the placeholder order in
    // the statement's SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, jobRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction so the statement goes back to the pool whether the
      // update committed or rolled back.
      __preparedStmtOfUpdateJobRequestComment.release(_stmt);
    }
  }

  @Override
  public void markQuoteRequestAsInServer(final long quoteRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkQuoteRequestAsInServer.acquire();
    int _argIndex = 1;
    // Only rows matching this id are flagged. An unknown id updates nothing and raises no error.
    _stmt.bindLong(_argIndex, quoteRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkQuoteRequestAsInServer.release(_stmt);
    }
  }

  @Override
  public void deleteJobRequestByStatus(final long statusId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobRequestByStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, statusId);
    __db.beginTransaction();
    try {
      // Removes every job request with this status in one statement. Zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobRequestByStatus.release(_stmt);
    }
  }

  @Override
  public void deleteJobRequestById(final long jobRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobRequestById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobRequestById.release(_stmt);
    }
  }

  @Override
  public void deletePartRequestById(final long partRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartRequestById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartRequestById.release(_stmt);
    }
  }

  @Override
  public void deletePartRequestByJobRequestId(final long jobRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartRequestByJobRequestId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobRequestId);
    __db.beginTransaction();
    try {
      // Deletes all part requests under the job request in one statement, so children can be
      // removed before their parent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartRequestByJobRequestId.release(_stmt);
    }
  }

  @Override
  public void deleteJobRequestSymptomByStatusId(final long StatusId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobRequestSymptomByStatusId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, StatusId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobRequestSymptomByStatusId.release(_stmt);
    }
  }

  @Override
  public void deleteJobRequestPartStatusByJobRequestId(final long jobRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobRequestPartStatusByJobRequestId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobRequestPartStatusByJobRequestId.release(_stmt);
    }
  }

  @Override
  public void deleteJobRequestSymptomByJobRequestId(final long jobRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobRequestSymptomByJobRequestId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobRequestSymptomByJobRequestId.release(_stmt);
    }
  }

  @Override
  public void deleteJobRequestPartStatusByJStatusId(final long statusId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJobRequestByStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, statusId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJobRequestByStatus.release(_stmt);
    }
  }

  @Override
  public void deletePartRequestStatusByJStatusId(final long statusId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartRequestStatusByJStatusId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, statusId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartRequestStatusByJStatusId.release(_stmt);
    }
  }

  @Override
  public void deletePartRequestStatusByPartRequestId(final long partRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartRequestStatusByPartRequestId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartRequestStatusByPartRequestId.release(_stmt);
    }
  }

  @Override
  public void deleteSyncedQuoteRequestsBySchedulerJob(final long schedulerJobServerId,
      final long schedulerVehicleServerId) {
    // Both ids narrow the delete. The job server id is bound to the first placeholder and the
    // vehicle server id to the second, so swapping the arguments deletes different rows.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedQuoteRequestsBySchedulerJob.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, schedulerVehicleServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedQuoteRequestsBySchedulerJob.release(_stmt);
    }
  }

  @Override
  public void deleteSyncedJobRequestsBySchedulerJob(final long schedulerJobServerId,
      final long schedulerVehicleServerId) {
    // Same binding order as the quote-request variant: job server id first, vehicle server id
    // second.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedJobRequestsBySchedulerJob.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, schedulerVehicleServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedJobRequestsBySchedulerJob.release(_stmt);
    }
  }

  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // Only the quote_request rows are read here. Their nested job requests, parts and symptoms are
    // loaded separately per id.
    final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ?";
    // The query is acquired once and reused by every run of the callable below, so it cannot be
    // released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    // The LiveData watches every table the nested relation reads, not only quote_request. A change
    // to a part status or symptom therefore also re-emits the whole list. The false flag means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status","part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<QuoteRequestWithJobRequestWithParts>>() {
      @Override
      public List<QuoteRequestWithJobRequestWithParts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFromRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_revision");
          final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
          final int _cursorIndexOfIsInServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_server");
          final int _cursorIndexOfSchedulerVehicleServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_vehicle_server_id");
          final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _collectionJobRequest = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>();
          // First pass: collect each distinct quote request id as a key with an empty list. Rows
          // with a null id are skipped and duplicates share one entry. For example, ids 3, 3 and 5
          // give two keys.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<JobRequestWithPartsAndSymptoms> _tmpRelation = _collectionJobRequest.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<JobRequestWithPartsAndSymptoms>();
                _collectionJobRequest.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so the second pass starts again at row 0.
          _cursor.moveToPosition(-1);
          // All job requests for the collected ids are fetched in one batch here, before any
          // result item is built, so no query runs per row.
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          // The result list is sized to the row count because every cursor row yields exactly one
          // item.
          final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuoteRequestWithJobRequestWithParts _item;
            final QuoteRequestModel _tmpQuoteRequest;
            // The quote request is left null only when all five columns are null. Any single
            // non-null column produces a model, even if its id is null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final boolean _tmpIsFromRevision;
              final int _tmp;
              // Booleans are stored as integers, and any non-zero value reads as true. For
              // example, 1 gives true and 0 gives false.
              _tmp = _cursor.getInt(_cursorIndexOfIsFromRevision);
              _tmpIsFromRevision = _tmp != 0;
              final Long _tmpSchedulerJobId;
              if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
                _tmpSchedulerJobId = null;
              } else {
                _tmpSchedulerJobId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
              }
              final boolean _tmpIsInServer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsInServer);
              _tmpIsInServer = _tmp_1 != 0;
              final Long _tmpSchedulerVehicleId;
              if (_cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
                _tmpSchedulerVehicleId = null;
              } else {
                _tmpSchedulerVehicleId = _cursor.getLong(_cursorIndexOfSchedulerVehicleServerId);
              }
              _tmpQuoteRequest = new QuoteRequestModel(_tmpId,_tmpIsFromRevision,_tmpSchedulerJobId,_tmpIsInServer,_tmpSchedulerVehicleId);
            }  else  {
              _tmpQuoteRequest = null;
            }
            ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestAndSymptoms = null;
            // A null id cannot be looked up in the map, so such rows fall through to the empty
            // list below.
            if(!_cursor.isNull(_cursorIndexOfId)) {
              _tmpJobRequestAndSymptoms = _collectionJobRequest.get(_cursor.getLong(_cursorIndexOfId));
            }
            // Every item gets a non-null list, including quote requests that have no job requests.
            if(_tmpJobRequestAndSymptoms == null) {
              _tmpJobRequestAndSymptoms = new ArrayList<JobRequestWithPartsAndSymptoms>();
            }
            _item = new QuoteRequestWithJobRequestWithParts();
            _item.setQuoteRequest(_tmpQuoteRequest);
            _item.setJobRequestAndSymptoms(_tmpJobRequestAndSymptoms);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage-collected,
        // because each invalidation of the LiveData runs the same query again.
        _statement.release();
      }
    });
  }

}
