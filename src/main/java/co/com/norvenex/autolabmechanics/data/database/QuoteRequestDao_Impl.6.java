package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusWithComments;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestWithStatus;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each method acquires a pooled RoomSQLiteQuery and releases it once its cursor is closed. A
 * statement must not be used after release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  private final RoomDatabase __db;



  @Override
  public List<JobRequestPartStatusModel> getJobRequestPartStatusByJobRequestId(final long id) {
    final String _sql = "SELECT * FROM job_request_part_status WHERE job_request_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // These queries run on the calling thread. This guard throws if called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These throw if a column is missing from the result. That keeps the constructor arguments
      // below in step with the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_request_id");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfStateServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_server_id");
      // The list is sized to the row count up front. The loop adds exactly one model per row.
      final List<JobRequestPartStatusModel> _result = new ArrayList<JobRequestPartStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobRequestPartStatusModel _item;
        final Long _tmpId;
        // id is boxed, so a NULL id reaches the model as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpJobRequestId;
        // job_request_id and state_id are read as primitives. A NULL in either column would become
        // 0.
        _tmpJobRequestId = _cursor.getLong(_cursorIndexOfJobRequestId);
        final long _tmpStateId;
        _tmpStateId = _cursor.getLong(_cursorIndexOfStateId);
        final Long _tmpStateServerId;
        // state_server_id keeps NULL as null.
        if (_cursor.isNull(_cursorIndexOfStateServerId)) {
          _tmpStateServerId = null;
        } else {
          _tmpStateServerId = _cursor.getLong(_cursorIndexOfStateServerId);
        }
        _item = new JobRequestPartStatusModel(_tmpId,_tmpJobRequestId,_tmpStateId,_tmpStateServerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to its pool both happen in finally. This
      // runs even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountJobRequestAndStatusId(final long requestId, final long statusId) {
    // count(id) skips rows whose id is NULL. For example, status rows for request 7 with state_id
    // values 2, 2 and 5 give 2 for (7, 2).
    final String _sql = "SELECT count(id) FROM job_request_part_status WHERE job_request_id = ? and state_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    // Indexes are 1-based and follow the order of the ? placeholders: requestId first, then
    // statusId.
    _argIndex = 2;
    _statement.bindLong(_argIndex, statusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query always returns exactly one row. The 0 branch covers a cursor with no rows.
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

  @Override
  public JobRequestWithPartsAndSymptoms getJobRequestById(final long jobRequestId) {
    final String _sql = "SELECT * FROM job_request WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobRequestId);
    __db.assertNotSuspendingTransaction();
    // Passing true lets the query helper copy the result. This cursor is read in two passes, and
    // other queries for the relations run in between.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuoteRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_request_id");
      final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
      final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
      final int _cursorIndexOfJobTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_server_id");
      final int _cursorIndexOfRevisionAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "revision_attribute_id");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfUrgencyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_level");
      final int _cursorIndexOfMotive = CursorUtil.getColumnIndexOrThrow(_cursor, "motive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
      final int _cursorIndexOfMechanicName = CursorUtil.getColumnIndexOrThrow(_cursor, "mechanic_name");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      // One map per relation, all keyed by the parent job_request id. They stay empty until the
      // first pass below adds keys.
      final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequests = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
      final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
      final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
      // First pass. It collects the parent ids that the relation fetches below need, giving each
      // id one empty list per relation. A row with a NULL id gets no entry. A repeated id reuses
      // the list it already has, so id 7 seen twice still yields one key, 7.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection = _collectionPartRequests.get(_tmpKey);
          if (_tmpPartRequestsCollection == null) {
            _tmpPartRequestsCollection = new ArrayList<PartRequestWithStatus>();
            _collectionPartRequests.put(_tmpKey, _tmpPartRequestsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection = _collectionJobRequestPartStatusWithComments.get(_tmpKey_1);
          if (_tmpJobRequestPartStatusWithCommentsCollection == null) {
            _tmpJobRequestPartStatusWithCommentsCollection = new ArrayList<JobRequestPartStatusWithComments>();
            _collectionJobRequestPartStatusWithComments.put(_tmpKey_1, _tmpJobRequestPartStatusWithCommentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection = _collectionJobRequestSymptoms.get(_tmpKey_2);
          if (_tmpJobRequestSymptomsCollection == null) {
            _tmpJobRequestSymptomsCollection = new ArrayList<JobRequestSymptomsModel>();
            _collectionJobRequestSymptoms.put(_tmpKey_2, _tmpJobRequestSymptomsCollection);
          }
        }
      }
      // Rewinds the cursor after the first pass so the rows can be read again. The second pass
      // starts from moveToFirst.
      _cursor.moveToPosition(-1);
      // These fill the lists in the three maps in place. They must run before the second pass,
      // which hands those same list objects to the result.
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequests);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      final JobRequestWithPartsAndSymptoms _result;
      // Only the first row becomes the result. Any further rows still had their keys collected and
      // their relations fetched above.
      if(_cursor.moveToFirst()) {
        final JobRequestModel _tmpJobRequest;
        // This is null only when every column is NULL. Neither query here can hit that: the row
        // matched on id = ?, and SQL NULL never equals a bound value, so id is never NULL on the
        // first row.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId)) {
          _tmpJobRequest = null;
        } else {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpQuoteRequestId;
          // quote_request_id is read as a primitive long, so a NULL value would arrive as 0, not
          // null.
          _tmpQuoteRequestId = _cursor.getLong(_cursorIndexOfQuoteRequestId);
          final String _tmpJobName;
          if (_cursor.isNull(_cursorIndexOfJobName)) {
            _tmpJobName = null;
          } else {
            _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
          }
          final long _tmpEstimatedTime;
          // estimated_time and job_type_server_id are primitives as well. A NULL in either reads
          // as 0.
          _tmpEstimatedTime = _cursor.getLong(_cursorIndexOfEstimatedTime);
          final long _tmpJobTypeServerId;
          _tmpJobTypeServerId = _cursor.getLong(_cursorIndexOfJobTypeServerId);
          final Long _tmpRevisionAttributeId;
          if (_cursor.isNull(_cursorIndexOfRevisionAttributeId)) {
            _tmpRevisionAttributeId = null;
          } else {
            _tmpRevisionAttributeId = _cursor.getLong(_cursorIndexOfRevisionAttributeId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Integer _tmpUrgencyLevel;
          if (_cursor.isNull(_cursorIndexOfUrgencyLevel)) {
            _tmpUrgencyLevel = null;
          } else {
            // urgency_level is boxed, so NULL stays null rather than becoming 0.
            _tmpUrgencyLevel = _cursor.getInt(_cursorIndexOfUrgencyLevel);
          }
          final String _tmpMotive;
          if (_cursor.isNull(_cursorIndexOfMotive)) {
            _tmpMotive = null;
          } else {
            _tmpMotive = _cursor.getString(_cursorIndexOfMotive);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // created_at is stored as a long. A NULL column is passed to the converter as null, not
          // as 0.
          _tmpCreatedAt = DateConverter.INSTANCE.longToDate(_tmp);
          final Long _tmpSchedulerJobServerId;
          if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
            _tmpSchedulerJobServerId = null;
          } else {
            _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
          }
          final String _tmpMechanicName;
          if (_cursor.isNull(_cursorIndexOfMechanicName)) {
            _tmpMechanicName = null;
          } else {
            _tmpMechanicName = _cursor.getString(_cursorIndexOfMechanicName);
          }
          final Long _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
          }
          _tmpJobRequest = new JobRequestModel(_tmpId,_tmpQuoteRequestId,_tmpJobName,_tmpEstimatedTime,_tmpJobTypeServerId,_tmpRevisionAttributeId,_tmpComment,_tmpUrgencyLevel,_tmpMotive,_tmpCreatedAt,_tmpSchedulerJobServerId,_tmpMechanicName,_tmpServerId);
        }
        // A missing map entry falls back to a new empty list, so all three relation lists on the
        // result are never null. A NULL id also leads here.
        ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_1 = _collectionPartRequests.get(_tmpKey_3);
        }
        if (_tmpPartRequestsCollection_1 == null) {
          _tmpPartRequestsCollection_1 = new ArrayList<PartRequestWithStatus>();
        }
        ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpJobRequestPartStatusWithCommentsCollection_1 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_4);
        }
        if (_tmpJobRequestPartStatusWithCommentsCollection_1 == null) {
          _tmpJobRequestPartStatusWithCommentsCollection_1 = new ArrayList<JobRequestPartStatusWithComments>();
        }
        ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpJobRequestSymptomsCollection_1 = _collectionJobRequestSymptoms.get(_tmpKey_5);
        }
        if (_tmpJobRequestSymptomsCollection_1 == null) {
          _tmpJobRequestSymptomsCollection_1 = new ArrayList<JobRequestSymptomsModel>();
        }
        _result = new co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms();
        // The job request itself can be null, while the three lists are always set.
        _result.setJobRequest(_tmpJobRequest);
        _result.setPartRequestStatus(_tmpPartRequestsCollection_1);
        _result.setJobRequestPartStatusWithComments(_tmpJobRequestPartStatusWithCommentsCollection_1);
        _result.setJobRequestSymptoms(_tmpJobRequestSymptomsCollection_1);
      } else {
        // No matching row gives null, not an empty wrapper. Callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JobRequestWithPartsAndSymptoms getJobRequestByServerId(final long jobRequestServerId) {
    final String _sql = "SELECT * FROM job_request WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobRequestServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuoteRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_request_id");
      final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
      final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
      final int _cursorIndexOfJobTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_server_id");
      final int _cursorIndexOfRevisionAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "revision_attribute_id");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfUrgencyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_level");
      final int _cursorIndexOfMotive = CursorUtil.getColumnIndexOrThrow(_cursor, "motive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
      final int _cursorIndexOfMechanicName = CursorUtil.getColumnIndexOrThrow(_cursor, "mechanic_name");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequests = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
      final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
      final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection = _collectionPartRequests.get(_tmpKey);
          if (_tmpPartRequestsCollection == null) {
            _tmpPartRequestsCollection = new ArrayList<PartRequestWithStatus>();
            _collectionPartRequests.put(_tmpKey, _tmpPartRequestsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection = _collectionJobRequestPartStatusWithComments.get(_tmpKey_1);
          if (_tmpJobRequestPartStatusWithCommentsCollection == null) {
            _tmpJobRequestPartStatusWithCommentsCollection = new ArrayList<JobRequestPartStatusWithComments>();
            _collectionJobRequestPartStatusWithComments.put(_tmpKey_1, _tmpJobRequestPartStatusWithCommentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection = _collectionJobRequestSymptoms.get(_tmpKey_2);
          if (_tmpJobRequestSymptomsCollection == null) {
            _tmpJobRequestSymptomsCollection = new ArrayList<JobRequestSymptomsModel>();
            _collectionJobRequestSymptoms.put(_tmpKey_2, _tmpJobRequestSymptomsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequests);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      final JobRequestWithPartsAndSymptoms _result;
      // Only the first row becomes the result. Any other rows with the same server_id still had
      // their relations fetched above, but they are dropped here.
      if(_cursor.moveToFirst()) {
        final JobRequestModel _tmpJobRequest;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId)) {
          _tmpJobRequest = null;
        } else {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpQuoteRequestId;
          // Primitive read: a NULL quote_request_id would become 0.
          _tmpQuoteRequestId = _cursor.getLong(_cursorIndexOfQuoteRequestId);
          final String _tmpJobName;
          if (_cursor.isNull(_cursorIndexOfJobName)) {
            _tmpJobName = null;
          } else {
            _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
          }
          final long _tmpEstimatedTime;
          // Primitive reads: a NULL estimated_time or job_type_server_id becomes 0.
          _tmpEstimatedTime = _cursor.getLong(_cursorIndexOfEstimatedTime);
          final long _tmpJobTypeServerId;
          _tmpJobTypeServerId = _cursor.getLong(_cursorIndexOfJobTypeServerId);
          final Long _tmpRevisionAttributeId;
          if (_cursor.isNull(_cursorIndexOfRevisionAttributeId)) {
            _tmpRevisionAttributeId = null;
          } else {
            _tmpRevisionAttributeId = _cursor.getLong(_cursorIndexOfRevisionAttributeId);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Integer _tmpUrgencyLevel;
          if (_cursor.isNull(_cursorIndexOfUrgencyLevel)) {
            _tmpUrgencyLevel = null;
          } else {
            _tmpUrgencyLevel = _cursor.getInt(_cursorIndexOfUrgencyLevel);
          }
          final String _tmpMotive;
          if (_cursor.isNull(_cursorIndexOfMotive)) {
            _tmpMotive = null;
          } else {
            _tmpMotive = _cursor.getString(_cursorIndexOfMotive);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // A NULL created_at reaches the converter as null.
          _tmpCreatedAt = DateConverter.INSTANCE.longToDate(_tmp);
          final Long _tmpSchedulerJobServerId;
          if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
            _tmpSchedulerJobServerId = null;
          } else {
            _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
          }
          final String _tmpMechanicName;
          if (_cursor.isNull(_cursorIndexOfMechanicName)) {
            _tmpMechanicName = null;
          } else {
            _tmpMechanicName = _cursor.getString(_cursorIndexOfMechanicName);
          }
          final Long _tmpServerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
          }
          _tmpJobRequest = new JobRequestModel(_tmpId,_tmpQuoteRequestId,_tmpJobName,_tmpEstimatedTime,_tmpJobTypeServerId,_tmpRevisionAttributeId,_tmpComment,_tmpUrgencyLevel,_tmpMotive,_tmpCreatedAt,_tmpSchedulerJobServerId,_tmpMechanicName,_tmpServerId);
        }
        // A missing entry falls back to an empty list, so the result's lists are never null.
        ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_1 = _collectionPartRequests.get(_tmpKey_3);
        }
        if (_tmpPartRequestsCollection_1 == null) {
          _tmpPartRequestsCollection_1 = new ArrayList<PartRequestWithStatus>();
        }
        ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpJobRequestPartStatusWithCommentsCollection_1 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_4);
        }
        if (_tmpJobRequestPartStatusWithCommentsCollection_1 == null) {
          _tmpJobRequestPartStatusWithCommentsCollection_1 = new ArrayList<JobRequestPartStatusWithComments>();
        }
        ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpJobRequestSymptomsCollection_1 = _collectionJobRequestSymptoms.get(_tmpKey_5);
        }
        if (_tmpJobRequestSymptomsCollection_1 == null) {
          _tmpJobRequestSymptomsCollection_1 = new ArrayList<JobRequestSymptomsModel>();
        }
        _result = new co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms();
        _result.setJobRequest(_tmpJobRequest);
        _result.setPartRequestStatus(_tmpPartRequestsCollection_1);
        _result.setJobRequestPartStatusWithComments(_tmpJobRequestPartStatusWithCommentsCollection_1);
        _result.setJobRequestSymptoms(_tmpJobRequestSymptomsCollection_1);
      } else {
        // No row with this server_id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
