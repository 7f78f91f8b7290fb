package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Query methods that return quote requests with their job requests, as live data,
// and map the cursor rows to models.
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  private final RoomDatabase __db;

  /**
   * Returns quote requests whose scheduler job id or scheduler vehicle id matches. A row matching
   * either id is included, each with its job requests attached.
   */
  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(
      final long schedulerJobServerId, final long schedulerVehicleServerId) {
    // The OR matches on either id. For example, (7, 9) returns rows with scheduler_job_server_id 7
    // as well as rows with scheduler_vehicle_server_id 9.
    final String _sql = "SELECT DISTINCT * FROM quote_request WHERE (scheduler_job_server_id = ? or scheduler_vehicle_server_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based and follow the order of the placeholders.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schedulerVehicleServerId);
    // The LiveData re-runs the query whenever any listed table changes. The relation tables are
    // listed because their rows are part of each result.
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
          // Each distinct non-null id gets one empty list, keyed by id; rows with a repeated id
          // reuse the same list, and rows with a null id get no key.
          final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _collectionJobRequest = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>();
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
          // The first pass leaves the cursor past the last row. Rewinding to -1 lets the next
          // moveToNext land on row 0; without it the second loop would add nothing.
          _cursor.moveToPosition(-1);
          // Fills every keyed list in one batch before the rows are mapped, so each row only needs
          // a lookup and there is no query per row.
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          // Sized to the row count, since each row adds exactly one item.
          final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuoteRequestModel _item_1;
            // The model is null only when all five columns are null. A row with any non-null
            // column yields a model, even if its id is null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final boolean _tmpIsFromRevision;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFromRevision);
              // Any nonzero integer maps to true; 0 maps to false.
              _tmpIsFromRevision = _tmp != 0;
              final Long _tmpSchedulerJobServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
                _tmpSchedulerJobServerId = null;
              } else {
                _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
              }
              final boolean _tmpIsInServer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsInServer);
              _tmpIsInServer = _tmp_1 != 0;
              final Long _tmpSchedulerVehicleServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
                _tmpSchedulerVehicleServerId = null;
              } else {
                _tmpSchedulerVehicleServerId = _cursor.getLong(_cursorIndexOfSchedulerVehicleServerId);
              }
              _item_1 = new QuoteRequestModel(_tmpId,_tmpIsFromRevision,_tmpSchedulerJobServerId,_tmpIsInServer,_tmpSchedulerVehicleServerId);
            } else {
              _item_1 = null;
            }
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestCollection = _collectionJobRequest.get(_tmpKey_1);
            } else {
              _tmpJobRequestCollection = null;
            }
            // A row whose id is null or has no related job requests gets an empty list rather than
            // null.
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmp_2 = _tmpJobRequestCollection == null ? new ArrayList<JobRequestWithPartsAndSymptoms>() : _tmpJobRequestCollection;
            final QuoteRequestWithJobRequestWithParts _item = new QuoteRequestWithJobRequestWithParts();
            _item.setQuoteRequest(_item_1);
            _item.setJobRequestAndSymptoms(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of call(), so it is released only when this
      // callable is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Matches on either server id, the same way as
   * getQuoteRequestBySchedulerJobServerIdOrVehicleServerId. is_in_server is not in the filter, so
   * rows both on and off the server are returned.
   */
  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestIncludingSynced(
      final long schedulerJobServerId, final long schedulerVehicleServerId) {
    final String _sql = "SELECT DISTINCT * FROM quote_request WHERE (scheduler_job_server_id = ? or scheduler_vehicle_server_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schedulerVehicleServerId);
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
          // Rewinds so the mapping pass starts again from the first row.
          _cursor.moveToPosition(-1);
          // Loads all job request lists before mapping, so each row is only looked up in the map.
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuoteRequestModel _item_1;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final boolean _tmpIsFromRevision;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFromRevision);
              _tmpIsFromRevision = _tmp != 0;
              final Long _tmpSchedulerJobServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
                _tmpSchedulerJobServerId = null;
              } else {
                _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
              }
              final boolean _tmpIsInServer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsInServer);
              _tmpIsInServer = _tmp_1 != 0;
              final Long _tmpSchedulerVehicleServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
                _tmpSchedulerVehicleServerId = null;
              } else {
                _tmpSchedulerVehicleServerId = _cursor.getLong(_cursorIndexOfSchedulerVehicleServerId);
              }
              _item_1 = new QuoteRequestModel(_tmpId,_tmpIsFromRevision,_tmpSchedulerJobServerId,_tmpIsInServer,_tmpSchedulerVehicleServerId);
            } else {
              _item_1 = null;
            }
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestCollection = _collectionJobRequest.get(_tmpKey_1);
            } else {
              _tmpJobRequestCollection = null;
            }
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmp_2 = _tmpJobRequestCollection == null ? new ArrayList<JobRequestWithPartsAndSymptoms>() : _tmpJobRequestCollection;
            final QuoteRequestWithJobRequestWithParts _item = new QuoteRequestWithJobRequestWithParts();
            _item.setQuoteRequest(_item_1);
            _item.setJobRequestAndSymptoms(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is collected, because every re-run reuses
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns quote requests that match either server id and have at least one job request by the
   * given mechanic. The attached job request list is still keyed only by the quote request id, so
   * it is not narrowed to that mechanic.
   */
  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestIncludingSyncedByMechanic(
      final long schedulerJobServerId, final long schedulerVehicleServerId,
      final String mechanicName) {
    // The inner join produces one row per matching job request. DISTINCT qr.* collapses these into
    // one row per quote request, so a quote request with three matching job requests still appears
    // once.
    final String _sql = "SELECT DISTINCT qr.* FROM quote_request qr INNER JOIN job_request jr ON jr.quote_request_id = qr.id WHERE (qr.scheduler_job_server_id = ? or qr.scheduler_vehicle_server_id = ?) AND jr.mechanic_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schedulerVehicleServerId);
    _argIndex = 3;
    // A null name binds SQL NULL. Because "= NULL" is never true in SQL, the query then returns no
    // rows.
    if (mechanicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mechanicName);
    }
    // Job request and mechanic changes re-run this query as well, since the join reads
    // job_request.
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
          // Rewinds after the key-collecting pass, so the mapping loop sees every row.
          _cursor.moveToPosition(-1);
          // Only quote request ids are passed in, so the related lists cannot depend on
          // mechanicName.
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuoteRequestModel _item_1;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final boolean _tmpIsFromRevision;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFromRevision);
              _tmpIsFromRevision = _tmp != 0;
              final Long _tmpSchedulerJobServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
                _tmpSchedulerJobServerId = null;
              } else {
                _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
              }
              final boolean _tmpIsInServer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsInServer);
              _tmpIsInServer = _tmp_1 != 0;
              final Long _tmpSchedulerVehicleServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
                _tmpSchedulerVehicleServerId = null;
              } else {
                _tmpSchedulerVehicleServerId = _cursor.getLong(_cursorIndexOfSchedulerVehicleServerId);
              }
              _item_1 = new QuoteRequestModel(_tmpId,_tmpIsFromRevision,_tmpSchedulerJobServerId,_tmpIsInServer,_tmpSchedulerVehicleServerId);
            } else {
              _item_1 = null;
            }
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestCollection = _collectionJobRequest.get(_tmpKey_1);
            } else {
              _tmpJobRequestCollection = null;
            }
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmp_2 = _tmpJobRequestCollection == null ? new ArrayList<JobRequestWithPartsAndSymptoms>() : _tmpJobRequestCollection;
            final QuoteRequestWithJobRequestWithParts _item = new QuoteRequestWithJobRequestWithParts();
            _item.setQuoteRequest(_item_1);
            _item.setJobRequestAndSymptoms(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection, not per query, because the LiveData re-runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a single quote request that came from a revision and is not yet on the server. The
   * value is null when no row has that id with is_in_server = 0 and is_from_revision = 1.
   */
  @Override
  public LiveData<QuoteRequestWithJobRequestWithParts> getQuoteRequestFromRevisionById(
      final long quoteRequestId) {
    // Both flags are fixed in the SQL, so a matching id that is already on the server, or not from
    // a revision, yields null.
    final String _sql = "SELECT * FROM quote_request WHERE id = ? AND is_in_server = 0 AND is_from_revision = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quoteRequestId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status","part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<QuoteRequestWithJobRequestWithParts>() {
      @Override
      public QuoteRequestWithJobRequestWithParts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFromRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_revision");
          final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
          final int _cursorIndexOfIsInServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_server");
          final int _cursorIndexOfSchedulerVehicleServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_vehicle_server_id");
          final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _collectionJobRequest = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>();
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
          // Rewinds after collecting keys; moveToFirst below would also reposition, but the rewind
          // keeps the cursor state consistent for the relation fetch.
          _cursor.moveToPosition(-1);
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          final QuoteRequestWithJobRequestWithParts _result;
          // Only the first row is mapped. Any further rows only add keys to the relation fetch.
          if(_cursor.moveToFirst()) {
            final QuoteRequestModel _tmpQuoteRequest;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final boolean _tmpIsFromRevision;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFromRevision);
              _tmpIsFromRevision = _tmp != 0;
              final Long _tmpSchedulerJobServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerJobServerId)) {
                _tmpSchedulerJobServerId = null;
              } else {
                _tmpSchedulerJobServerId = _cursor.getLong(_cursorIndexOfSchedulerJobServerId);
              }
              final boolean _tmpIsInServer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsInServer);
              _tmpIsInServer = _tmp_1 != 0;
              final Long _tmpSchedulerVehicleServerId;
              if (_cursor.isNull(_cursorIndexOfSchedulerVehicleServerId)) {
                _tmpSchedulerVehicleServerId = null;
              } else {
                _tmpSchedulerVehicleServerId = _cursor.getLong(_cursorIndexOfSchedulerVehicleServerId);
              }
              _tmpQuoteRequest = new QuoteRequestModel(_tmpId,_tmpIsFromRevision,_tmpSchedulerJobServerId,_tmpIsInServer,_tmpSchedulerVehicleServerId);
            } else {
              _tmpQuoteRequest = null;
            }
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpJobRequestCollection = _collectionJobRequest.get(_tmpKey_1);
            } else {
              _tmpJobRequestCollection = null;
            }
            final ArrayList<JobRequestWithPartsAndSymptoms> _tmp_2 = _tmpJobRequestCollection == null ? new ArrayList<JobRequestWithPartsAndSymptoms>() : _tmpJobRequestCollection;
            _result = new QuoteRequestWithJobRequestWithParts();
            _result.setQuoteRequest(_tmpQuoteRequest);
            _result.setJobRequestAndSymptoms(_tmp_2);
          } else {
            // No matching row gives a null result, and the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection because each invalidation re-runs call() with this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
