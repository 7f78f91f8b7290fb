package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusWithComments;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestWithStatus;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of QuoteRequestDao. Each query reads job_request rows and attaches three
 * relations to each one: part requests with status, part statuses with comments, and symptoms.
 * Each relation is loaded once for the whole result rather than once per row.
 */
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  private final RoomDatabase __db;

  @Override
  public List<JobRequestWithPartsAndSymptoms> getJobRequestByStatusIds(
      final long schedulerJobServerId, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT is required because the join to job_request_part_status yields one row per matching
    // part status. Without it, a job request with three matching statuses would be returned three
    // times.
    _stringBuilder.append("SELECT DISTINCT job_request.* FROM job_request  INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id INNER JOIN job_request_part_status on job_request_part_status.job_request_id = job_request.id WHERE quote_request.scheduler_job_server_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and job_request_part_status.state_id in (");
    final int _inputSize = ids.length;
    // Writes one comma-separated "?" per element of ids. When ids is empty, no placeholders are
    // written and only the scheduler id is bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders. For ids = {4, 7, 9} it is 1 + 3 =
    // 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices are 1-based and follow placeholder order. The scheduler id is at 1, and ids
    // fill 2 to 1 + ids.length. With {4, 7, 9}, they go to 2, 3 and 4.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Fails fast if this blocking read is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, once to collect keys and once to build results, so it is opened
    // with copying allowed.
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
      // The three maps share the same keys, which are the job_request ids seen in the first pass.
      // Each list stays empty until the relation fetches below fill it.
      final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
      final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
      final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
      // First pass: gather the job request ids so the relations can be loaded in bulk
      while (_cursor.moveToNext()) {
        // Rows with a null id get no map entry, so they never receive related rows.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection = _collectionPartRequestStatus.get(_tmpKey);
          // A repeated id reuses its existing list, so each id is fetched at most once.
          if (_tmpPartRequestsCollection == null) {
            _tmpPartRequestsCollection = new ArrayList<PartRequestWithStatus>();
            _collectionPartRequestStatus.put(_tmpKey, _tmpPartRequestsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestPartStatusWithComments> _tmpPartRequestsCollection_1 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_1);
          if (_tmpPartRequestsCollection_1 == null) {
            _tmpPartRequestsCollection_1 = new ArrayList<JobRequestPartStatusWithComments>();
            _collectionJobRequestPartStatusWithComments.put(_tmpKey_1, _tmpPartRequestsCollection_1);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestSymptomsModel> _tmpPartRequestsCollection_2 = _collectionJobRequestSymptoms.get(_tmpKey_2);
          if (_tmpPartRequestsCollection_2 == null) {
            _tmpPartRequestsCollection_2 = new ArrayList<JobRequestSymptomsModel>();
            _collectionJobRequestSymptoms.put(_tmpKey_2, _tmpPartRequestsCollection_2);
          }
        }
      }
      // Rewinds to before the first row so the next loop's moveToNext starts at row 0. Without
      // this, the second pass would see no rows and the result would always be empty.
      _cursor.moveToPosition(-1);
      // Fills the lists already stored in the maps, in place. This must run after the key pass and
      // before the build pass, because the build pass hands out these same list instances. The
      // three fetches do not depend on one another.
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      // One result entry is produced per cursor row, so the row count is the exact capacity.
      final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobRequestModel _tmpJobRequest;
        // The job request is left null only when every column in the row is null. A single
        // non-null column is enough to build a model.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId))) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpQuoteRequestId;
          // quote_request_id, estimated_time and job_type_server_id are read as primitives without
          // a null check, unlike the nullable columns around them.
          _tmpQuoteRequestId = _cursor.getLong(_cursorIndexOfQuoteRequestId);
          final String _tmpJobName;
          if (_cursor.isNull(_cursorIndexOfJobName)) {
            _tmpJobName = null;
          } else {
            _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
          }
          final long _tmpEstimatedTime;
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
          // created_at is passed to the converter as a boxed Long, which is null when the column
          // is null.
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
        }  else  {
          _tmpJobRequest = null;
        }
        // A null id, or an id with no map entry, falls through to a fresh empty list. The setters
        // below therefore never receive a null list.
        ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection_3 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_3 = _collectionPartRequestStatus.get(_tmpKey_3);
        }
        if (_tmpPartRequestsCollection_3 == null) {
          _tmpPartRequestsCollection_3 = new ArrayList<PartRequestWithStatus>();
        }
        ArrayList<JobRequestPartStatusWithComments> _tmpPartRequestsCollection_4 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_4 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_4);
        }
        if (_tmpPartRequestsCollection_4 == null) {
          _tmpPartRequestsCollection_4 = new ArrayList<JobRequestPartStatusWithComments>();
        }
        ArrayList<JobRequestSymptomsModel> _tmpPartRequestsCollection_5 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_5 = _collectionJobRequestSymptoms.get(_tmpKey_5);
        }
        if (_tmpPartRequestsCollection_5 == null) {
          _tmpPartRequestsCollection_5 = new ArrayList<JobRequestSymptomsModel>();
        }
        final JobRequestWithPartsAndSymptoms _item_1;
        _item_1 = new JobRequestWithPartsAndSymptoms();
        _item_1.setJobRequest(_tmpJobRequest);
        _item_1.setPartRequestStatus(_tmpPartRequestsCollection_3);
        _item_1.setJobRequestPartStatusWithComments(_tmpPartRequestsCollection_4);
        _item_1.setJobRequestSymptoms(_tmpPartRequestsCollection_5);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. The statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all job requests for the given scheduler job whose quote request has is_in_server = 1
   * or is_from_revision = 1. Each comes with its part requests, part statuses and symptoms. Rows
   * are mapped with the same two passes as getJobRequestByStatusIds.
   */
  @Override
  public List<JobRequestWithPartsAndSymptoms> getAllJobRequestwithSymptomsBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // No DISTINCT is used here. The only join is to quote_request on its id, so no part-status
    // join multiplies the rows. There is one fixed parameter, the scheduler job id, bound at index
    // 1.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? and (quote_request.is_in_server = 1 or quote_request.is_from_revision = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, so it is opened with copying allowed.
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
      final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
      final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
      final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
      // First pass: gather the job request ids so the relations can be loaded in bulk
      while (_cursor.moveToNext()) {
        // Null ids are skipped, and repeated ids reuse one list per relation. The lists start
        // empty and are filled after this loop.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection = _collectionPartRequestStatus.get(_tmpKey);
          if (_tmpPartRequestsCollection == null) {
            _tmpPartRequestsCollection = new ArrayList<PartRequestWithStatus>();
            _collectionPartRequestStatus.put(_tmpKey, _tmpPartRequestsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestPartStatusWithComments> _tmpPartRequestsCollection_1 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_1);
          if (_tmpPartRequestsCollection_1 == null) {
            _tmpPartRequestsCollection_1 = new ArrayList<JobRequestPartStatusWithComments>();
            _collectionJobRequestPartStatusWithComments.put(_tmpKey_1, _tmpPartRequestsCollection_1);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestSymptomsModel> _tmpPartRequestsCollection_2 = _collectionJobRequestSymptoms.get(_tmpKey_2);
          if (_tmpPartRequestsCollection_2 == null) {
            _tmpPartRequestsCollection_2 = new ArrayList<JobRequestSymptomsModel>();
            _collectionJobRequestSymptoms.put(_tmpKey_2, _tmpPartRequestsCollection_2);
          }
        }
      }
      // Rewinds so the build loop starts at row 0 again. Without this, the method would return an
      // empty list.
      _cursor.moveToPosition(-1);
      // Populates the lists in the maps in place. This must come after the key pass and before the
      // build pass, which reads these same instances.
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobRequestModel _tmpJobRequest;
        // The model is null only when every column in the row is null.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId))) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpQuoteRequestId;
          // quote_request_id, estimated_time and job_type_server_id are read as primitives without
          // a null check.
          _tmpQuoteRequestId = _cursor.getLong(_cursorIndexOfQuoteRequestId);
          final String _tmpJobName;
          if (_cursor.isNull(_cursorIndexOfJobName)) {
            _tmpJobName = null;
          } else {
            _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
          }
          final long _tmpEstimatedTime;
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt;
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
        }  else  {
          _tmpJobRequest = null;
        }
        // A missing or null id gives an empty list, so no relation setter ever receives null.
        ArrayList<PartRequestWithStatus> _tmpPartRequestsCollection_3 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_3 = _collectionPartRequestStatus.get(_tmpKey_3);
        }
        if (_tmpPartRequestsCollection_3 == null) {
          _tmpPartRequestsCollection_3 = new ArrayList<PartRequestWithStatus>();
        }
        ArrayList<JobRequestPartStatusWithComments> _tmpPartRequestsCollection_4 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_4 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_4);
        }
        if (_tmpPartRequestsCollection_4 == null) {
          _tmpPartRequestsCollection_4 = new ArrayList<JobRequestPartStatusWithComments>();
        }
        ArrayList<JobRequestSymptomsModel> _tmpPartRequestsCollection_5 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpPartRequestsCollection_5 = _collectionJobRequestSymptoms.get(_tmpKey_5);
        }
        if (_tmpPartRequestsCollection_5 == null) {
          _tmpPartRequestsCollection_5 = new ArrayList<JobRequestSymptomsModel>();
        }
        final JobRequestWithPartsAndSymptoms _item_1;
        _item_1 = new JobRequestWithPartsAndSymptoms();
        _item_1.setJobRequest(_tmpJobRequest);
        _item_1.setPartRequestStatus(_tmpPartRequestsCollection_3);
        _item_1.setJobRequestPartStatusWithComments(_tmpPartRequestsCollection_4);
        _item_1.setJobRequestSymptoms(_tmpPartRequestsCollection_5);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Always closes the cursor and releases the statement, even on failure. The statement must
      // not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

}
