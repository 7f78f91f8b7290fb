package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusWithComments;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestWithStatus;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over __db. Every read builds its own pooled statement and binds its arguments by
 * 1-based index.
 */
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<JobRequestWithPartsAndSymptoms>> getAllJobRequestBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // Only job requests whose quote request is already on the server or came from a revision are
    // returned. Other quote requests for the same scheduler job are left out.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? AND (quote_request.is_in_server = 1 or quote_request.is_from_revision = 1)";
    // The statement comes from Room's pool sized for one argument. Because the LiveData may re-run
    // it, it is released in finalize rather than after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    // Any change to these tables re-runs the query. The list includes the relation tables read by
    // the fetch helpers, so dropping one would leave the nested lists stale after that table
    // changes. The false flag means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status","part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<JobRequestWithPartsAndSymptoms>>() {
      @Override
      public List<JobRequestWithPartsAndSymptoms> call() throws Exception {
        // The true flag lets Room copy the cursor, which matters because it is walked twice with
        // the relation queries run in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Indexes are looked up by column name because the query selects job_request.*. A
          // missing column throws here instead of yielding wrong values later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuoteRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_request_id");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_server_id");
          final int _cursorIndexOfRevisionAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "revision_attribute_id");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUrgencyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_level");
          final int _cursorIndexOfMotive = CursorUtil.getColumnIndexOrThrow(_cursor, "motive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
          final int _cursorIndexOfMechanicName = CursorUtil.getColumnIndexOrThrow(_cursor, "mechanic_name");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          // Each map is keyed by job request id and holds one list per relation. A duplicated id
          // shares a single list, and a null id gets no entry.
          final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
          final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
          final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
          // The first pass only registers keys with empty lists, so the relation fetches can load
          // children for all jobs at once instead of once per row.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<PartRequestWithStatus> _tmpPartRequestStatusCollection = _collectionPartRequestStatus.get(_tmpKey);
              if (_tmpPartRequestStatusCollection == null) {
                _tmpPartRequestStatusCollection = new ArrayList<PartRequestWithStatus>();
                _collectionPartRequestStatus.put(_tmpKey, _tmpPartRequestStatusCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection = _collectionJobRequestPartStatusWithComments.get(_tmpKey_1);
              if (_tmpJobRequestPartStatusWithCommentsCollection == null) {
                _tmpJobRequestPartStatusWithCommentsCollection = new ArrayList<JobRequestPartStatusWithComments>();
                _collectionJobRequestPartStatusWithComments.put(_tmpKey_1, _tmpJobRequestPartStatusWithCommentsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection = _collectionJobRequestSymptoms.get(_tmpKey_2);
              if (_tmpJobRequestSymptomsCollection == null) {
                _tmpJobRequestSymptomsCollection = new ArrayList<JobRequestSymptomsModel>();
                _collectionJobRequestSymptoms.put(_tmpKey_2, _tmpJobRequestSymptomsCollection);
              }
            }
          }
          // This rewinds to before the first row so that the second moveToNext loop starts again
          // at row 0. Without it, the second loop would see no rows.
          _cursor.moveToPosition(-1);
          // The relation fetches run after every key is known and before any item is built,
          // because the second pass hands out the lists stored in these maps.
          __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
          __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
          __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
          // The result is presized to the row count, since every row yields exactly one item, even
          // one with a null job request.
          final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JobRequestWithPartsAndSymptoms _item;
            final JobRequestModel _tmpJobRequest;
            // A row counts as having no job request only when every column is null. A row with any
            // non-null column is mapped, with its null fields carried over.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobType) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId)) {
              _tmpJobRequest = null;
            } else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              // quote_request_id, estimated_time and job_type_server_id are read as primitives
              // without a null check, so the model can hold no null in these fields.
              final long _tmpQuoteRequestId;
              _tmpQuoteRequestId = _cursor.getLong(_cursorIndexOfQuoteRequestId);
              final String _tmpJobName;
              if (_cursor.isNull(_cursorIndexOfJobName)) {
                _tmpJobName = null;
              } else {
                _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
              }
              final long _tmpEstimatedTime;
              _tmpEstimatedTime = _cursor.getLong(_cursorIndexOfEstimatedTime);
              final long _tmpJobType;
              _tmpJobType = _cursor.getLong(_cursorIndexOfJobType);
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
              // created_at is stored as a nullable long and turned into a Date by DateConverter.
              // The null check comes first so getLong is never used on a null cell.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmpCreatedAt;
              _tmpCreatedAt = DateConverter.longToDate(_tmp);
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
              _tmpJobRequest = new JobRequestModel(_tmpId,_tmpQuoteRequestId,_tmpJobName,_tmpEstimatedTime,_tmpJobType,_tmpRevisionAttributeId,_tmpComment,_tmpUrgencyLevel,_tmpMotive,_tmpCreatedAt,_tmpSchedulerJobServerId,_tmpMechanicName,_tmpServerId);
            }
            // The item never gets a null relation list. A row with a null id, or whose key was
            // never filled, receives a fresh empty list instead.
            ArrayList<PartRequestWithStatus> _tmpPartRequestStatusCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpPartRequestStatusCollection_1 = _collectionPartRequestStatus.get(_tmpKey_3);
            }
            if (_tmpPartRequestStatusCollection_1 == null) {
              _tmpPartRequestStatusCollection_1 = new ArrayList<PartRequestWithStatus>();
            }
            ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestPartStatusWithCommentsCollection_1 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_4);
            }
            if (_tmpJobRequestPartStatusWithCommentsCollection_1 == null) {
              _tmpJobRequestPartStatusWithCommentsCollection_1 = new ArrayList<JobRequestPartStatusWithComments>();
            }
            ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestSymptomsCollection_1 = _collectionJobRequestSymptoms.get(_tmpKey_5);
            }
            if (_tmpJobRequestSymptomsCollection_1 == null) {
              _tmpJobRequestSymptomsCollection_1 = new ArrayList<JobRequestSymptomsModel>();
            }
            // One JobRequestWithPartsAndSymptoms is built per cursor row, in cursor order. The
            // query has no ORDER BY, so that order is whatever SQLite returns.
            _item = new JobRequestWithPartsAndSymptoms();
            _item.setJobRequest(_tmpJobRequest);
            _item.setPartRequestStatus(_tmpPartRequestStatusCollection_1);
            _item.setJobRequestPartStatusWithComments(_tmpJobRequestPartStatusWithCommentsCollection_1);
            _item.setJobRequestSymptoms(_tmpJobRequestSymptomsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every re-run, even when mapping throws. The statement stays
          // open for the next invalidation.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is finalized, because
      // the LiveData may call it again after every change to the tables.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<JobRequestWithPartsAndSymptoms>> getAllJobRequestAddedBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // Unlike getAllJobRequestBySchedulerJobServerId, this query has no is_in_server or
    // is_from_revision filter. It returns every job request under the scheduler job, including
    // ones only added locally.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    // This uses the same table set as the filtered query, so the same tables trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status","part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<JobRequestWithPartsAndSymptoms>>() {
      @Override
      public List<JobRequestWithPartsAndSymptoms> call() throws Exception {
        // The true flag allows a copy, since this cursor is also walked twice around the relation
        // fetches.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuoteRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_request_id");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_server_id");
          final int _cursorIndexOfRevisionAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "revision_attribute_id");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUrgencyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_level");
          final int _cursorIndexOfMotive = CursorUtil.getColumnIndexOrThrow(_cursor, "motive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
          final int _cursorIndexOfMechanicName = CursorUtil.getColumnIndexOrThrow(_cursor, "mechanic_name");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          // Keys are job request ids, and the lists start empty. A duplicated id shares one list,
          // and null ids are skipped.
          final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
          final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
          final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<PartRequestWithStatus> _tmpPartRequestStatusCollection = _collectionPartRequestStatus.get(_tmpKey);
              if (_tmpPartRequestStatusCollection == null) {
                _tmpPartRequestStatusCollection = new ArrayList<PartRequestWithStatus>();
                _collectionPartRequestStatus.put(_tmpKey, _tmpPartRequestStatusCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection = _collectionJobRequestPartStatusWithComments.get(_tmpKey_1);
              if (_tmpJobRequestPartStatusWithCommentsCollection == null) {
                _tmpJobRequestPartStatusWithCommentsCollection = new ArrayList<JobRequestPartStatusWithComments>();
                _collectionJobRequestPartStatusWithComments.put(_tmpKey_1, _tmpJobRequestPartStatusWithCommentsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection = _collectionJobRequestSymptoms.get(_tmpKey_2);
              if (_tmpJobRequestSymptomsCollection == null) {
                _tmpJobRequestSymptomsCollection = new ArrayList<JobRequestSymptomsModel>();
                _collectionJobRequestSymptoms.put(_tmpKey_2, _tmpJobRequestSymptomsCollection);
              }
            }
          }
          // This rewind is required before the second pass. Otherwise the mapping loop would start
          // past the last row and return an empty list.
          _cursor.moveToPosition(-1);
          // These fetches must come after key collection and before item building, since the items
          // take their lists from these maps.
          __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
          __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
          __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
          final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JobRequestWithPartsAndSymptoms _item;
            final JobRequestModel _tmpJobRequest;
            // A row is mapped to a null job request only when all thirteen columns are null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobType) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId)) {
              _tmpJobRequest = null;
            } else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              // These three columns are read as primitives, so the model never holds null for
              // them.
              final long _tmpQuoteRequestId;
              _tmpQuoteRequestId = _cursor.getLong(_cursorIndexOfQuoteRequestId);
              final String _tmpJobName;
              if (_cursor.isNull(_cursorIndexOfJobName)) {
                _tmpJobName = null;
              } else {
                _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
              }
              final long _tmpEstimatedTime;
              _tmpEstimatedTime = _cursor.getLong(_cursorIndexOfEstimatedTime);
              final long _tmpJobType;
              _tmpJobType = _cursor.getLong(_cursorIndexOfJobType);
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
              _tmpCreatedAt = DateConverter.longToDate(_tmp);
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
              _tmpJobRequest = new JobRequestModel(_tmpId,_tmpQuoteRequestId,_tmpJobName,_tmpEstimatedTime,_tmpJobType,_tmpRevisionAttributeId,_tmpComment,_tmpUrgencyLevel,_tmpMotive,_tmpCreatedAt,_tmpSchedulerJobServerId,_tmpMechanicName,_tmpServerId);
            }
            // A missing key or a null id falls back to an empty list, so callers never see a null
            // collection.
            ArrayList<PartRequestWithStatus> _tmpPartRequestStatusCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpPartRequestStatusCollection_1 = _collectionPartRequestStatus.get(_tmpKey_3);
            }
            if (_tmpPartRequestStatusCollection_1 == null) {
              _tmpPartRequestStatusCollection_1 = new ArrayList<PartRequestWithStatus>();
            }
            ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestPartStatusWithCommentsCollection_1 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_4);
            }
            if (_tmpJobRequestPartStatusWithCommentsCollection_1 == null) {
              _tmpJobRequestPartStatusWithCommentsCollection_1 = new ArrayList<JobRequestPartStatusWithComments>();
            }
            ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestSymptomsCollection_1 = _collectionJobRequestSymptoms.get(_tmpKey_5);
            }
            if (_tmpJobRequestSymptomsCollection_1 == null) {
              _tmpJobRequestSymptomsCollection_1 = new ArrayList<JobRequestSymptomsModel>();
            }
            _item = new JobRequestWithPartsAndSymptoms();
            _item.setJobRequest(_tmpJobRequest);
            _item.setPartRequestStatus(_tmpPartRequestStatusCollection_1);
            _item.setJobRequestPartStatusWithComments(_tmpJobRequestPartStatusWithCommentsCollection_1);
            _item.setJobRequestSymptoms(_tmpJobRequestSymptomsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is kept for later re-runs and released
          // in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This is a one-shot blocking read, not observed. It must not be called on the main thread
   * unless the database allows main-thread queries.
   */
  @Override
  public PartRequestModel getPartRequestByMasterPartServerIdAndJobPartRequestId(
      final long masterPartServerId, final long jobPartRequestId) {
    // No LIMIT is set. When several rows match, only the first one read is returned.
    final String _sql = "SELECT * FROM part_request WHERE master_part_server_id = ? AND job_part_request_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterPartServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobPartRequestId);
    // A blocking query must not run while a suspending transaction is active on this thread, so
    // Room checks for that first.
    __db.assertNotSuspendingTransaction();
    // Nothing else touches the cursor before it is read once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfMasterPartServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_server_id");
      final int _cursorIndexOfJobPartRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_part_request_id");
      // obligatory is read as a plain int, with no conversion to a boolean here.
      final int _cursorIndexOfObligatory = CursorUtil.getColumnIndexOrThrow(_cursor, "obligatory");
      final PartRequestModel _result;
      // With no match, the result is null rather than an empty model, and callers must handle
      // that. With several matches, only the first row read is used.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // count, master_part_server_id, job_part_request_id and obligatory are read without null
        // checks into primitive fields.
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final long _tmpMasterPartServerId;
        _tmpMasterPartServerId = _cursor.getLong(_cursorIndexOfMasterPartServerId);
        final long _tmpJobPartRequestId;
        _tmpJobPartRequestId = _cursor.getLong(_cursorIndexOfJobPartRequestId);
        final int _tmpObligatory;
        _tmpObligatory = _cursor.getInt(_cursorIndexOfObligatory);
        _result = new PartRequestModel(_tmpId,_tmpName,_tmpCount,_tmpMasterPartServerId,_tmpJobPartRequestId,_tmpObligatory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released in finally, because this statement serves
      // this single call only.
      _cursor.close();
      _statement.release();
    }
  }
}
