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
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestWithStatus;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  // Every query and relation fetch in this class goes through this one database.
  private final RoomDatabase __db;

  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestFromRevisionBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // Only quote requests for this scheduler job that come from a revision and are not yet on the
    // server.
    final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ? AND is_in_server = 0 AND is_from_revision = 1";
    // The statement comes from a shared pool with one argument slot and has to be released once it
    // is no longer used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    // LiveData re-runs the query whenever any listed table changes. The nested tables are listed
    // because their rows are loaded by separate queries, so a table added to the relations must
    // also be added here or its edits will not refresh observers. The false flag means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status",
        "part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<QuoteRequestWithJobRequestWithParts>>() {
      @Override
      public List<QuoteRequestWithJobRequestWithParts> call() throws Exception {
        // The rows are walked twice, once to collect keys and once to build results, so the helper
        // is allowed to copy the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Throws if the column is absent, so the table must keep these column names for SELECT *
          // to map.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFromRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_revision");
          final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
          final int _cursorIndexOfIsInServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_server");
          final int _cursorIndexOfSchedulerVehicleServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_vehicle_server_id");
          // First pass: map each quote request id to an empty list so the relation fetch can fill
          // all lists in one batch instead of one query per row. Rows with a null id get no entry,
          // and duplicate ids share one list.
          final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _collectionJobRequest = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>();
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection = _collectionJobRequest.get(_tmpKey);
              if (_tmpJobRequestCollection == null) {
                _tmpJobRequestCollection = new ArrayList<JobRequestWithPartsAndSymptoms>();
                _collectionJobRequest.put(_tmpKey, _tmpJobRequestCollection);
              }
            }
          }
          // Rewind to before the first row so the second pass sees every row again.
          _cursor.moveToPosition(-1);
          // Must run before the second pass, which only reads lists from the map and never
          // queries.
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          // The capacity matches the row count, since each row produces exactly one item.
          final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuoteRequestWithJobRequestWithParts _item;
            final QuoteRequestModel _tmpQuoteRequest;
            // The model is null only when every column is null. A row with some null columns still
            // yields a model with those fields null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
              _tmpQuoteRequest = null;
            }
            else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              }
              else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final boolean _tmpIsFromRevision;
              // Booleans are stored as integers, and any nonzero value reads as true.
              _tmpIsFromRevision = _cursor.getInt(_cursorIndexOfIsFromRevision) != 0;
              final Long _tmpSchedulerJobServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
                _tmpSchedulerJobServerId = null;
              }
              else {
                _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
              }
              final boolean _tmpIsInServer;
              _tmpIsInServer = _cursor.getInt(_cursorIndexOfIsInServer) != 0;
              final Long _tmpSchedulerVehicleServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
                _tmpSchedulerVehicleServerId = null;
              }
              else {
                _tmpSchedulerVehicleServerId = _cursor.getLong(_cursorIndexOfSchedulerVehicleServerId);
              }
              _tmpQuoteRequest = new QuoteRequestModel(_tmpId,_tmpIsFromRevision,_tmpSchedulerJobServerId,_tmpIsInServer,_tmpSchedulerVehicleServerId);
            }
            // A row with a null id, or with no matching children, gets a fresh empty list, so the
            // setter never receives null.
            ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestCollection_1 = _collectionJobRequest.get(_tmpKey_1);
            }
            if (_tmpJobRequestCollection_1 == null) {
              _tmpJobRequestCollection_1 = new ArrayList<JobRequestWithPartsAndSymptoms>();
            }
            _item = new QuoteRequestWithJobRequestWithParts();
            _item.setQuoteRequest(_tmpQuoteRequest);
            _item.setJobRequestAndSymptoms(_tmpJobRequestCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is bound once and reused on every re-run after an invalidation. It
      // can therefore only be released when the callable itself is collected, not after a single
      // call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking variant of the same query. It runs on the caller's thread and returns one snapshot.
  @Override
  public List<QuoteRequestWithJobRequestWithParts> synGetQuoteRequestFromRevisionBySchedulerJobServerId(
      final long schedulerJobServerId) {
    final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ? AND is_in_server = 0 AND is_from_revision = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    // Refuses a blocking read made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFromRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_revision");
      final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
      final int _cursorIndexOfIsInServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_server");
      final int _cursorIndexOfSchedulerVehicleServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_vehicle_server_id");
      final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _collectionJobRequest = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection = _collectionJobRequest.get(_tmpKey);
          if (_tmpJobRequestCollection == null) {
            _tmpJobRequestCollection = new ArrayList<JobRequestWithPartsAndSymptoms>();
            _collectionJobRequest.put(_tmpKey, _tmpJobRequestCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
      final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuoteRequestWithJobRequestWithParts _item;
        final QuoteRequestModel _tmpQuoteRequest;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
          _tmpQuoteRequest = null;
        }
        else {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          }
          else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final boolean _tmpIsFromRevision;
          _tmpIsFromRevision = _cursor.getInt(_cursorIndexOfIsFromRevision) != 0;
          final Long _tmpSchedulerJobServerId;
          if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
            _tmpSchedulerJobServerId = null;
          }
          else {
            _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
          }
          final boolean _tmpIsInServer;
          _tmpIsInServer = _cursor.getInt(_cursorIndexOfIsInServer) != 0;
          final Long _tmpSchedulerVehicleServerId;
          if (_cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
            _tmpSchedulerVehicleServerId = null;
          }
          else {
            _tmpSchedulerVehicleServerId = _cursor.getLong(_cursorIndexOfSchedulerVehicleServerId);
          }
          _tmpQuoteRequest = new QuoteRequestModel(_tmpId,_tmpIsFromRevision,_tmpSchedulerJobServerId,_tmpIsInServer,_tmpSchedulerVehicleServerId);
        }
        ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpJobRequestCollection_1 = _collectionJobRequest.get(_tmpKey_1);
        }
        if (_tmpJobRequestCollection_1 == null) {
          _tmpJobRequestCollection_1 = new ArrayList<JobRequestWithPartsAndSymptoms>();
        }
        _item = new QuoteRequestWithJobRequestWithParts();
        _item.setQuoteRequest(_tmpQuoteRequest);
        _item.setJobRequestAndSymptoms(_tmpJobRequestCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves one call only, so it goes back to the pool right after the cursor
      // closes.
      _statement.release();
    }
  }

  // Job requests belonging to the quote requests selected above, each with parts, part statuses
  // and symptoms.
  @Override
  public LiveData<List<JobRequestWithPartsAndSymptoms>> getJobRequestFromRevisionByQuoteRequestSchedulerJobServerId(
      final long schedulerJobServerId) {
    // Only job_request columns are selected, so "id" and "scheduler_job_server_id" below refer to
    // the job request and not to the joined quote request, which has columns of the same names.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? AND quote_request.is_in_server = 0 AND quote_request.is_from_revision = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    // The same table set as the quote request query, because these results depend on quote_request
    // through the join and on the nested tables through the relations.
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status",
        "part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<JobRequestWithPartsAndSymptoms>>() {
      @Override
      public List<JobRequestWithPartsAndSymptoms> call() throws Exception {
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
          // All three maps are keyed by job request id and filled in a single pass over the rows.
          final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
          final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
          final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
          while(_cursor.moveToNext()) {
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
          _cursor.moveToPosition(-1);
          // One batch fetch per relation. All three must finish before the second pass reads the
          // maps.
          __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
          __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
          __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
          final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JobRequestWithPartsAndSymptoms _item;
            final JobRequestModel _tmpJobRequest;
            // Null only when all thirteen columns are null, which keeps the model and its child
            // lists consistent with the single-table case.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId)) {
              _tmpJobRequest = null;
            }
            else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              }
              else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final long _tmpQuoteRequestId;
              // The quote request id, estimated time and job type id are primitive longs in the
              // model and are read without a null check.
              _tmpQuoteRequestId = _cursor.getLong(_cursorIndexOfQuoteRequestId);
              final String _tmpJobName;
              if (_cursor.isNull(_cursorIndexOfJobName)) {
                _tmpJobName = null;
              }
              else {
                _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
              }
              final long _tmpEstimatedTime;
              _tmpEstimatedTime = _cursor.getLong(_cursorIndexOfEstimatedTime);
              final long _tmpJobTypeServerId;
              _tmpJobTypeServerId = _cursor.getLong(_cursorIndexOfJobTypeServerId);
              final Long _tmpRevisionAttributeId;
              if (_cursor.isNull(_cursorIndexOfRevisionAttributeId)) {
                _tmpRevisionAttributeId = null;
              }
              else {
                _tmpRevisionAttributeId = _cursor.getLong(_cursorIndexOfRevisionAttributeId);
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              }
              else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final Integer _tmpUrgencyLevel;
              if (_cursor.isNull(_cursorIndexOfUrgencyLevel)) {
                _tmpUrgencyLevel = null;
              }
              else {
                _tmpUrgencyLevel = _cursor.getInt(_cursorIndexOfUrgencyLevel);
              }
              final String _tmpMotive;
              if (_cursor.isNull(_cursorIndexOfMotive)) {
                _tmpMotive = null;
              }
              else {
                _tmpMotive = _cursor.getString(_cursorIndexOfMotive);
              }
              // The creation date is stored as a long, with null kept as null, and turned into a
              // Date by DateConverter.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              }
              else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmpCreatedAt;
              _tmpCreatedAt = DateConverter.longToDate(_tmp);
              final Long _tmpSchedulerJobServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
                _tmpSchedulerJobServerId = null;
              }
              else {
                _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
              }
              final String _tmpMechanicName;
              if (_cursor.isNull(_cursorIndexOfMechanicName)) {
                _tmpMechanicName = null;
              }
              else {
                _tmpMechanicName = _cursor.getString(_cursorIndexOfMechanicName);
              }
              final Long _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              }
              else {
                _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              }
              _tmpJobRequest = new JobRequestModel(_tmpId,_tmpQuoteRequestId,_tmpJobName,_tmpEstimatedTime,_tmpJobTypeServerId,_tmpRevisionAttributeId,_tmpComment,_tmpUrgencyLevel,_tmpMotive,_tmpCreatedAt,_tmpSchedulerJobServerId,_tmpMechanicName,_tmpServerId);
            }
            // Each relation list falls back to an empty list when the id is null or no entry
            // exists, matching the quote request mapping.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
