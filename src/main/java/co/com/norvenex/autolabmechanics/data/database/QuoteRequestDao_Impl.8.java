package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusWithComments;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestWithStatus;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements QuoteRequestDao. Each relation query reads its cursor twice. The first pass collects
 * parent ids into maps. The child rows are then loaded into those maps. The second pass builds the
 * result objects and attaches the lists that were filled.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
    private final RoomDatabase __db;

    @Override
    public LiveData<List<JobRequestWithPartsAndSymptoms>> getAllJobRequestwithSymptomsBySchedulerJobServerIdLiveData(final long schedulerJobServerId) {
        // This returns job requests whose parent quote request has is_in_server = 1 or
        // is_from_revision = 1. That is the opposite filter from the two list queries below, which
        // only return rows where both flags are 0.
        final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? and (quote_request.is_in_server = 1 or quote_request.is_from_revision = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, schedulerJobServerId);
        // The LiveData re-queries when any of these tables changes. The list includes the child
        // tables read by the relation fetches, so an edit to a part, status, comment or symptom
        // also refreshes the result. If a new relation is added, its table must be added here too.
        return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status", "part_request", "job_request_part_status_comment", "job_request_part_status", "job_request_symptoms", "job_request", "quote_request"}, false, new Callable<List<JobRequestWithPartsAndSymptoms>>() {
            @Override
            public List<JobRequestWithPartsAndSymptoms> call() throws Exception {
                // The true flag is passed because this cursor is read in two passes.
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
                    // There is one map per relation, all keyed by job_request.id. When several
                    // rows share an id, they share one list, so the children are loaded once per
                    // distinct id.
                    final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequest = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
                    final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatus = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
                    final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
                    while(_cursor.moveToNext()) {
                        // A row with a NULL id gets no map entry. In the second pass it receives
                        // empty lists instead.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<PartRequestWithStatus> _tmpPartRequestWithStatusCollection = _collectionPartRequest.get(_tmpKey);
                            if (_tmpPartRequestWithStatusCollection == null) {
                                _tmpPartRequestWithStatusCollection = new ArrayList<PartRequestWithStatus>();
                                _collectionPartRequest.put(_tmpKey, _tmpPartRequestWithStatusCollection);
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection = _collectionJobRequestPartStatus.get(_tmpKey_1);
                            if (_tmpJobRequestPartStatusWithCommentsCollection == null) {
                                _tmpJobRequestPartStatusWithCommentsCollection = new ArrayList<JobRequestPartStatusWithComments>();
                                _collectionJobRequestPartStatus.put(_tmpKey_1, _tmpJobRequestPartStatusWithCommentsCollection);
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsModelCollection = _collectionJobRequestSymptoms.get(_tmpKey_2);
                            if (_tmpJobRequestSymptomsModelCollection == null) {
                                _tmpJobRequestSymptomsModelCollection = new ArrayList<JobRequestSymptomsModel>();
                                _collectionJobRequestSymptoms.put(_tmpKey_2, _tmpJobRequestSymptomsModelCollection);
                            }
                        }
                    }
                    // Rewinds to before the first row so the second loop starts at row one.
                    // Without this, the cursor is already past the end, the loop body never runs
                    // and the result comes back empty.
                    _cursor.moveToPosition(-1);
                    // The child lists must be filled before the second pass. Each item takes the
                    // same ArrayList instance stored in the map, so the lists have to be complete
                    // before they are attached.
                    __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequest);
                    __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatus);
                    __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
                    final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JobRequestWithPartsAndSymptoms _item;
                        final JobRequestModel _tmpJobRequest;
                        // The job request is null only when all 13 columns are NULL. A row with
                        // any non-null column produces a model, even if its id is NULL.
                        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId))) {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            final long _tmpQuoteRequestId;
                            // quote_request_id, estimated_time and job_type_server_id are read as
                            // primitives, so these fields have no null state. The columns read
                            // into boxed types keep NULL as null.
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
                            final Long _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                            }
                            final Date _tmp;
                            // created_at is stored as a long and turned into a Date here. A NULL
                            // column passes null into the converter.
                            _tmp = DateConverter.longToDate(_tmpCreatedAt);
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
                            _tmpJobRequest = new JobRequestModel(_tmpId,_tmpQuoteRequestId,_tmpJobName,_tmpEstimatedTime,_tmpJobTypeServerId,_tmpRevisionAttributeId,_tmpComment,_tmpUrgencyLevel,_tmpMotive,_tmp,_tmpSchedulerJobServerId,_tmpMechanicName,_tmpServerId);
                        }  else  {
                            _tmpJobRequest = null;
                        }
                        // Every item gets a non-null list. The stored list is used when the id had
                        // children, and a fresh empty list is used otherwise.
                        ArrayList<PartRequestWithStatus> _tmpPartRequestCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            _tmpPartRequestCollection = _collectionPartRequest.get(_tmpKey_3);
                        }
                        if (_tmpPartRequestCollection == null) {
                            _tmpPartRequestCollection = new ArrayList<PartRequestWithStatus>();
                        }
                        ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                            _tmpJobRequestPartStatusCollection = _collectionJobRequestPartStatus.get(_tmpKey_4);
                        }
                        if (_tmpJobRequestPartStatusCollection == null) {
                            _tmpJobRequestPartStatusCollection = new ArrayList<JobRequestPartStatusWithComments>();
                        }
                        ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                            _tmpJobRequestSymptomsCollection = _collectionJobRequestSymptoms.get(_tmpKey_5);
                        }
                        if (_tmpJobRequestSymptomsCollection == null) {
                            _tmpJobRequestSymptomsCollection = new ArrayList<JobRequestSymptomsModel>();
                        }
                        _item = new JobRequestWithPartsAndSymptoms();
                        _item.setJobRequest(_tmpJobRequest);
                        _item.setPartRequestStatus(_tmpPartRequestCollection);
                        _item.setJobRequestPartStatusWithComments(_tmpJobRequestPartStatusCollection);
                        _item.setJobRequestSymptoms(_tmpJobRequestSymptomsCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement has to stay usable for later
                    // re-runs of this query.
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is finalized, not after each run.
            // The LiveData can run call() again whenever a watched table changes, and every run
            // reuses the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<QuoteRequestWithJobRequestWithParts> getQuoteRequestBySchedulerJob(
            final long schedulerJobServerId) {
        // Only returns quote requests where both is_in_server and is_from_revision are 0.
        final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ? AND is_in_server = 0 AND is_from_revision = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, schedulerJobServerId);
        // This is a blocking query, so Room refuses to run it inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsFromRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_revision");
            final int _cursorIndexOfSchedulerJobServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_job_server_id");
            final int _cursorIndexOfIsInServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_server");
            final int _cursorIndexOfSchedulerVehicleServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduler_vehicle_server_id");
            // The map is keyed by quote_request.id. One list is shared by all rows that have the
            // same id.
            final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _collectionJobRequest = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>();
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestAndSymptomsCollection = _collectionJobRequest.get(_tmpKey);
                    if (_tmpJobRequestAndSymptomsCollection == null) {
                        _tmpJobRequestAndSymptomsCollection = new ArrayList<JobRequestWithPartsAndSymptoms>();
                        _collectionJobRequest.put(_tmpKey, _tmpJobRequestAndSymptomsCollection);
                    }
                }
            }
            _cursor.moveToPosition(-1);
            // Fills the lists in place before the second pass attaches them.
            __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
            final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final QuoteRequestWithJobRequestWithParts _item;
                final QuoteRequestModel _tmpQuoteRequest;
                // The quote request is null only when all five columns are NULL.
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsFromRevision) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfIsInServer) && _cursor.isNull(_cursorIndexOfSchedulerVehicleServerId))) {
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final boolean _tmpIsFromRevision;
                    final int _tmp;
                    // The flags are stored as integers. Any non-zero value means true, so 1 and 2
                    // both give true.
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
                }  else  {
                    _tmpQuoteRequest = null;
                }
                ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestAndSymptomsCollection_1 = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpJobRequestAndSymptomsCollection_1 = _collectionJobRequest.get(_tmpKey_1);
                }
                if (_tmpJobRequestAndSymptomsCollection_1 == null) {
                    _tmpJobRequestAndSymptomsCollection_1 = new ArrayList<JobRequestWithPartsAndSymptoms>();
                }
                _item = new QuoteRequestWithJobRequestWithParts();
                _item.setQuoteRequest(_tmpQuoteRequest);
                _item.setJobRequestAndSymptoms(_tmpJobRequestAndSymptomsCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the statement are both released, even when reading throws. This is a
            // one-shot query, so nothing reuses the statement afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<QuoteRequestWithJobRequestWithParts> getQuoteRequestBySchedulerJobOrSchedulerVehicleId(
            final long schedulerJobServerId, final long schedulerVehicleServerId) {
        // A row is returned if it matches either id, and only when both flags are 0. For example,
        // the arguments (5, 9) return unsent rows with scheduler_job_server_id 5 or
        // scheduler_vehicle_server_id 9.
        final String _sql = "SELECT DISTINCT * FROM quote_request WHERE (scheduler_job_server_id = ? or  scheduler_vehicle_server_id = ?) AND is_in_server = 0 AND is_from_revision = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, schedulerJobServerId);
        // The arguments are bound in placeholder order: the job id goes first and the vehicle id
        // second.
        _argIndex = 2;
        _statement.bindLong(_argIndex, schedulerVehicleServerId);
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
                    ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestAndSymptomsCollection = _collectionJobRequest.get(_tmpKey);
                    if (_tmpJobRequestAndSymptomsCollection == null) {
                        _tmpJobRequestAndSymptomsCollection = new ArrayList<JobRequestWithPartsAndSymptoms>();
                        _collectionJobRequest.put(_tmpKey, _tmpJobRequestAndSymptomsCollection);
                    }
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
            final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final QuoteRequestWithJobRequestWithParts _item;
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
                }  else  {
                    _tmpQuoteRequest = null;
                }
                ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestAndSymptomsCollection_1 = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpJobRequestAndSymptomsCollection_1 = _collectionJobRequest.get(_tmpKey_1);
                }
                if (_tmpJobRequestAndSymptomsCollection_1 == null) {
                    _tmpJobRequestAndSymptomsCollection_1 = new ArrayList<JobRequestWithPartsAndSymptoms>();
                }
                _item = new QuoteRequestWithJobRequestWithParts();
                _item.setQuoteRequest(_tmpQuoteRequest);
                _item.setJobRequestAndSymptoms(_tmpJobRequestAndSymptomsCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Despite the name, this method returns whether a match exists, not a symptom. A count of 0
    // gives false, and a count of 2 gives true.
    @Override
    public boolean getJobRequestSymptomByJobRequestId(final long jobRequestId,
            final long quoteSymptomId) {
        final String _sql = "SELECT count(id) FROM job_request_symptoms WHERE job_request_id = ? AND quote_symptom_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, jobRequestId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, quoteSymptomId);
        __db.assertNotSuspendingTransaction();
        // The false flag is passed because this single-row result is read once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // count() always yields one row. The else branch only covers a cursor that comes back
            // empty.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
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

    // Loads the part statuses for every part_request_id key in the map and appends each row to
    // that key's list. An empty map returns without running a query.
    private void __fetchRelationshippartRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestPartStatusModel(
            final LongSparseArray<ArrayList<PartRequestPartStatusModel>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // too many keys for one query: fetch them in batches of 999
        if(_map.size() > 999) {
            LongSparseArray<ArrayList<PartRequestPartStatusModel>> _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestPartStatusModel>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each batch map holds the same list objects as the caller's map. The recursive
                // call therefore fills the caller's lists directly.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a batch reaches exactly 999 keys, it is queried and a new batch is started.
                // The counter then restarts at 0.
                if (_tmpIndex == 999) {
                    __fetchRelationshippartRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestPartStatusModel(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestPartStatusModel>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the remaining keys, the 502 in the example. When the key count is an exact
            // multiple of 999, nothing is left over and this call is skipped.
            if (_tmpIndex > 0) {
                __fetchRelationshippartRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestPartStatusModel(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`part_request_id`,`state_id`,`state_server_id` FROM `part_request_part_status` WHERE `part_request_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Each key needs one placeholder, and the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholders are numbered from 1. They are bound in the map's keyAt order, which matches
        // the order in which the placeholders were appended.
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no key column, the method returns at once and every list stays
            // empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "part_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the explicit column order in the SELECT above. If that
            // column list is reordered, these indices must change with it.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfPartRequestId = 1;
            final int _cursorIndexOfStateId = 2;
            final int _cursorIndexOfStateServerId = 3;
            while(_cursor.moveToNext()) {
                // A row with a NULL part_request_id cannot be matched to a key, so it is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<PartRequestPartStatusModel> _tmpRelation = _map.get(_tmpKey);
                    // Rows whose key is missing from the map are ignored. Only requested parents
                    // receive children.
                    if (_tmpRelation != null) {
                        final PartRequestPartStatusModel _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpPartRequestId;
                        // part_request_id and state_id are read as primitives. state_server_id
                        // keeps NULL as null.
                        _tmpPartRequestId = _cursor.getLong(_cursorIndexOfPartRequestId);
                        final long _tmpStateId;
                        _tmpStateId = _cursor.getLong(_cursorIndexOfStateId);
                        final Long _tmpStateServerId;
                        if (_cursor.isNull(_cursorIndexOfStateServerId)) {
                            _tmpStateServerId = null;
                        } else {
                            _tmpStateServerId = _cursor.getLong(_cursorIndexOfStateServerId);
                        }
                        _item = new PartRequestPartStatusModel(_tmpId,_tmpPartRequestId,_tmpStateId,_tmpStateServerId);
                        _tmpRelation.add(_item);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

}
