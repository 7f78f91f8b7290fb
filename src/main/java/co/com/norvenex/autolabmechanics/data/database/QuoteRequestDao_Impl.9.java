package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusWithComments;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestWithStatus;
import co.com.norvenex.autolabmechanics.room.DateConverter;

import java.util.ArrayList;
import java.util.Date;

/**
 * Room DAO implementation that loads quote-request job data and its nested relations. Each
 * relation is fetched in batches keyed by parent id rather than one query per parent.
 */
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
    /**
     * All queries in this class run against this database.
     */
    private final RoomDatabase __db;

    /**
     * Fills each list in _map with the part requests whose job_part_request_id equals that list's
     * key, each paired with its statuses. Lists are appended to in place, so the caller must keep
     * its own references to them. Keys with no matching row keep their list unchanged.
     */
    private void __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(
            @NonNull final LongSparseArray<ArrayList<PartRequestWithStatus>> _map) {
        // Returns before building a query, since an empty map would produce "IN ()" with nothing
        // to bind.
        if (_map.isEmpty()) {
            return;
        }
        // Splits large inputs so no single IN clause binds more parameters than
        // RoomDatabase.MAX_BIND_PARAMETER_CNT. With a limit of 999, 2100 keys go out as batches of
        // 999, 999 and 102. Each batch reuses the caller's list objects, so results still land in
        // the lists held by _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<PartRequestWithStatus>> _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestWithStatus>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is sent right away and replaced with a fresh one. Reusing the same
                // map would send keys from the previous batch again.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestWithStatus>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch. Without this the trailing keys (102 in the example
            // above) would never be queried.
            if (_tmpIndex > 0) {
                __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`count`,`master_part_server_id`,`job_part_request_id`,`obligatory` FROM `part_request` WHERE `job_part_request_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind positions start at 1. Keys are bound in the LongSparseArray's index order,
        // one per placeholder, so the count must equal _inputSize.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Passing true lets the result be copied into memory when it does not fit in one cursor
        // window. This method needs that because it rewinds the cursor and walks it a second time.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_part_request_id");
            // If the key column is absent from the result, the method returns and every caller
            // list stays as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed indexes follow the column order of the SELECT above. Reordering or
            // adding columns there means updating every numeric index in this method.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfJobPartRequestId = 4;
            final LongSparseArray<ArrayList<PartRequestPartStatusModel>> _collectionPartRequestPartStatus = new LongSparseArray<ArrayList<PartRequestPartStatusModel>>();
            // The first pass only creates an empty status list per non-null part request id.
            // Repeated ids share one list, so each id is bound only once in the nested fetch.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<PartRequestPartStatusModel> _tmpPartRequestPartStatusCollection = _collectionPartRequestPartStatus.get(_tmpKey);
                    if (_tmpPartRequestPartStatusCollection == null) {
                        _tmpPartRequestPartStatusCollection = new ArrayList<PartRequestPartStatusModel>();
                        _collectionPartRequestPartStatus.put(_tmpKey, _tmpPartRequestPartStatusCollection);
                    }
                }
            }
            // Rewinds so the second pass sees every row again. The nested part-status lists must
            // be filled before they are attached, which is why the walk is split around the fetch
            // below.
            _cursor.moveToPosition(-1);
            // batch fetching Relationship for partRequestPartStatus
            __fetchRelationshippartRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestPartStatusModel(_collectionPartRequestPartStatus);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    // Rows whose key was not requested are skipped. A parent id that appears on
                    // several rows gets one entry per row.
                    final ArrayList<PartRequestWithStatus> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final PartRequestModel _item_1;
                        // A row where every selected column is null yields a null part request
                        // rather than one built from default values.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(_cursorIndexOfJobPartRequestId) && _cursor.isNull(5)) {
                            _item_1 = null;
                        } else {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(1)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(1);
                            }
                            // Count, master part server id, job part request id and obligatory are
                            // read straight into primitives with no null check, unlike id and
                            // name.
                            final int _tmpCount;
                            _tmpCount = _cursor.getInt(2);
                            final long _tmpMasterPartServerId;
                            _tmpMasterPartServerId = _cursor.getLong(3);
                            final long _tmpJobPartRequestId;
                            _tmpJobPartRequestId = _cursor.getLong(_cursorIndexOfJobPartRequestId);
                            final int _tmpObligatory;
                            _tmpObligatory = _cursor.getInt(5);
                            _item_1 = new PartRequestModel(_tmpId,_tmpName,_tmpCount,_tmpMasterPartServerId,_tmpJobPartRequestId,_tmpObligatory);
                        }
                        final ArrayList<PartRequestPartStatusModel> _tmpPartRequestPartStatusCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpPartRequestPartStatusCollection_1 = _collectionPartRequestPartStatus.get(_tmpKey_2);
                        } else {
                            _tmpPartRequestPartStatusCollection_1 = null;
                        }
                        // Every wrapper gets a non-null status list. A row with a null id, or an
                        // id with no statuses, gets a new empty list.
                        final ArrayList<PartRequestPartStatusModel> _tmpPartRequestStatus = _tmpPartRequestPartStatusCollection_1 != null ? _tmpPartRequestPartStatusCollection_1 : new ArrayList<PartRequestPartStatusModel>();
                        final PartRequestWithStatus _tmp = new PartRequestWithStatus();
                        _tmp.setPartRequest(_item_1);
                        _tmp.setPartRequestStatus(_tmpPartRequestStatus);
                        _tmpRelation.add(_tmp);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Leaf of the part-status chain. It fills each list in _map with the comments whose
     * job_request_part_status_id matches the list's key, and has no nested relations of its own.
     */
    private void __fetchRelationshipjobRequestPartStatusCommentAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusCommentModel(
            @NonNull final LongSparseArray<ArrayList<JobRequestPartStatusCommentModel>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<JobRequestPartStatusCommentModel>> _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestPartStatusCommentModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipjobRequestPartStatusCommentAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusCommentModel(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestPartStatusCommentModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipjobRequestPartStatusCommentAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusCommentModel(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`job_request_part_status_id`,`comment_server_id` FROM `job_request_part_status_comment` WHERE `job_request_part_status_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // False is passed because this cursor is walked only once, with no rewind.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_request_part_status_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfJobRequestPartStatusId = 1;
            final int _cursorIndexOfCommentServerId = 2;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Rows with a null key cannot be matched to any parent and are dropped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<JobRequestPartStatusCommentModel> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        // All three comment fields are nullable, so each column is checked for
                        // null before it is read.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Long _tmpJobRequestPartStatusId;
                        if (_cursor.isNull(_cursorIndexOfJobRequestPartStatusId)) {
                            _tmpJobRequestPartStatusId = null;
                        } else {
                            _tmpJobRequestPartStatusId = _cursor.getLong(_cursorIndexOfJobRequestPartStatusId);
                        }
                        final Long _tmpCommentServerId;
                        if (_cursor.isNull(_cursorIndexOfCommentServerId)) {
                            _tmpCommentServerId = null;
                        } else {
                            _tmpCommentServerId = _cursor.getLong(_cursorIndexOfCommentServerId);
                        }
                        final JobRequestPartStatusCommentModel _item_1 = new JobRequestPartStatusCommentModel(_tmpId,_tmpJobRequestPartStatusId,_tmpCommentServerId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with the part statuses whose job_request_id matches the key, each
     * paired with its comments. Comments are fetched in one batch between the two cursor passes.
     */
    private void __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(
            @NonNull final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`job_request_id`,`state_id`,`state_server_id` FROM `job_request_part_status` WHERE `job_request_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // The cursor is rewound below, so the result may need to be copied into memory.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfJobRequestId = 1;
            final LongSparseArray<ArrayList<JobRequestPartStatusCommentModel>> _collectionJobPartStatusComments = new LongSparseArray<ArrayList<JobRequestPartStatusCommentModel>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<JobRequestPartStatusCommentModel> _tmpJobPartStatusCommentsCollection = _collectionJobPartStatusComments.get(_tmpKey);
                    if (_tmpJobPartStatusCommentsCollection == null) {
                        _tmpJobPartStatusCommentsCollection = new ArrayList<JobRequestPartStatusCommentModel>();
                        _collectionJobPartStatusComments.put(_tmpKey, _tmpJobPartStatusCommentsCollection);
                    }
                }
            }
            // Comment lists must exist and be filled before the second pass attaches them, so the
            // nested fetch sits between the passes.
            _cursor.moveToPosition(-1);
            // batch fetching Relationship for jobPartStatusComments
            __fetchRelationshipjobRequestPartStatusCommentAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusCommentModel(_collectionJobPartStatusComments);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<JobRequestPartStatusWithComments> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final JobRequestPartStatusModel _item_1;
                        // A null part-status model comes only from a row where all four columns
                        // are null.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJobRequestId) && _cursor.isNull(2) && _cursor.isNull(3)) {
                            _item_1 = null;
                        } else {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            // Job request id and state id are read into primitives without a null
                            // check. State server id stays nullable.
                            final long _tmpJobRequestId;
                            _tmpJobRequestId = _cursor.getLong(_cursorIndexOfJobRequestId);
                            final long _tmpStateId;
                            _tmpStateId = _cursor.getLong(2);
                            final Long _tmpStateServerId;
                            if (_cursor.isNull(3)) {
                                _tmpStateServerId = null;
                            } else {
                                _tmpStateServerId = _cursor.getLong(3);
                            }
                            _item_1 = new JobRequestPartStatusModel(_tmpId,_tmpJobRequestId,_tmpStateId,_tmpStateServerId);
                        }
                        final ArrayList<JobRequestPartStatusCommentModel> _tmpJobPartStatusCommentsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpJobPartStatusCommentsCollection_1 = _collectionJobPartStatusComments.get(_tmpKey_2);
                        } else {
                            _tmpJobPartStatusCommentsCollection_1 = null;
                        }
                        // Statuses with a null id or no comments get a new empty list, never null.
                        final ArrayList<JobRequestPartStatusCommentModel> _tmpJobPartStatusComments = _tmpJobPartStatusCommentsCollection_1 != null ? _tmpJobPartStatusCommentsCollection_1 : new ArrayList<JobRequestPartStatusCommentModel>();
                        final JobRequestPartStatusWithComments _tmp = new JobRequestPartStatusWithComments();
                        _tmp.setJobRequestPartStatus(_item_1);
                        _tmp.setJobRequestPartStatusComments(_tmpJobPartStatusComments);
                        _tmpRelation.add(_tmp);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Leaf relation with no nested fetch, so one pass over the cursor is enough.
     */
    private void __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(
            @NonNull final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<JobRequestSymptomsModel>> _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`job_request_id`,`quote_symptom_id`,`description`,`status_id` FROM `job_request_symptoms` WHERE `job_request_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfJobRequestId = 1;
            final int _cursorIndexOfQuoteSymptomId = 2;
            final int _cursorIndexOfDescription = 3;
            final int _cursorIndexOfStatusId = 4;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<JobRequestSymptomsModel> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        // Unlike the other relations, this always builds a model and never yields
                        // null for an all-null row.
                        final JobRequestSymptomsModel _item_1;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        // Job request id is read without a null check. The other symptom fields
                        // keep nulls as null.
                        final long _tmpJobRequestId;
                        _tmpJobRequestId = _cursor.getLong(_cursorIndexOfJobRequestId);
                        final Long _tmpQuoteSymptomId;
                        if (_cursor.isNull(_cursorIndexOfQuoteSymptomId)) {
                            _tmpQuoteSymptomId = null;
                        } else {
                            _tmpQuoteSymptomId = _cursor.getLong(_cursorIndexOfQuoteSymptomId);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpStatusId;
                        if (_cursor.isNull(_cursorIndexOfStatusId)) {
                            _tmpStatusId = null;
                        } else {
                            _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
                        }
                        _item_1 = new JobRequestSymptomsModel(_tmpId,_tmpJobRequestId,_tmpQuoteSymptomId,_tmpDescription,_tmpStatusId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Top of the chain. It fills each list in _map with the job requests whose quote_request_id
     * matches the key. Each job request gets its part requests, part statuses and symptoms, which
     * are loaded through three batched child fetches.
     */
    private void __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(
            @NonNull final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`quote_request_id`,`job_name`,`estimated_time`,`job_type_server_id`,`revision_attribute_id`,`comment`,`urgency_level`,`motive`,`created_at`,`scheduler_job_server_id`,`mechanic_name`,`server_id` FROM `job_request` WHERE `quote_request_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // The lookup is by name, but the row fields below use the SELECT's fixed order, 0
            // through 12.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "quote_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
            final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
            final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
            // One pass seeds three separate maps keyed by the same job id. Each child fetch gets
            // its own map, so each fills only its own lists.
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
            // After the rewind, the three child relations are loaded before the second pass. Their
            // order does not matter because they share no lists, but all three must finish before
            // any wrapper is built.
            _cursor.moveToPosition(-1);
            // batch fetching Relationship for partRequestStatus
            __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
            // batch fetching Relationship for jobRequestPartStatusWithComments
            __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
            // batch fetching Relationship for jobRequestSymptoms
            __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
            while (_cursor.moveToNext()) {
                final long _tmpKey_3;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<JobRequestWithPartsAndSymptoms> _tmpRelation = _map.get(_tmpKey_3);
                    if (_tmpRelation != null) {
                        final JobRequestModel _item_1;
                        // Only a row with all thirteen columns null gives a null job request.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12)) {
                            _item_1 = null;
                        } else {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            // Quote request id, estimated time and job type server id are read
                            // into primitives without a null check.
                            final long _tmpQuoteRequestId;
                            _tmpQuoteRequestId = _cursor.getLong(1);
                            final String _tmpJobName;
                            if (_cursor.isNull(2)) {
                                _tmpJobName = null;
                            } else {
                                _tmpJobName = _cursor.getString(2);
                            }
                            final long _tmpEstimatedTime;
                            _tmpEstimatedTime = _cursor.getLong(3);
                            final long _tmpJobTypeServerId;
                            _tmpJobTypeServerId = _cursor.getLong(4);
                            final Long _tmpRevisionAttributeId;
                            if (_cursor.isNull(5)) {
                                _tmpRevisionAttributeId = null;
                            } else {
                                _tmpRevisionAttributeId = _cursor.getLong(5);
                            }
                            final String _tmpComment;
                            if (_cursor.isNull(6)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(6);
                            }
                            final Integer _tmpUrgencyLevel;
                            if (_cursor.isNull(7)) {
                                _tmpUrgencyLevel = null;
                            } else {
                                _tmpUrgencyLevel = _cursor.getInt(7);
                            }
                            final String _tmpMotive;
                            if (_cursor.isNull(8)) {
                                _tmpMotive = null;
                            } else {
                                _tmpMotive = _cursor.getString(8);
                            }
                            // Created_at is stored as a nullable long and converted to a Date by
                            // DateConverter. The null check keeps a stored null from reaching the
                            // converter as a number.
                            final Long _tmpCreatedAt;
                            if (_cursor.isNull(9)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getLong(9);
                            }
                            final Date _tmpCreatedAt_1;
                            _tmpCreatedAt_1 = DateConverter.longToDate(_tmpCreatedAt);
                            final Long _tmpSchedulerJobServerId;
                            if (_cursor.isNull(10)) {
                                _tmpSchedulerJobServerId = null;
                            } else {
                                _tmpSchedulerJobServerId = _cursor.getLong(10);
                            }
                            final String _tmpMechanicName;
                            if (_cursor.isNull(11)) {
                                _tmpMechanicName = null;
                            } else {
                                _tmpMechanicName = _cursor.getString(11);
                            }
                            final Long _tmpServerId;
                            if (_cursor.isNull(12)) {
                                _tmpServerId = null;
                            } else {
                                _tmpServerId = _cursor.getLong(12);
                            }
                            _item_1 = new JobRequestModel(_tmpId,_tmpQuoteRequestId,_tmpJobName,_tmpEstimatedTime,_tmpJobTypeServerId,_tmpRevisionAttributeId,_tmpComment,_tmpUrgencyLevel,_tmpMotive,_tmpCreatedAt_1,_tmpSchedulerJobServerId,_tmpMechanicName,_tmpServerId);
                        }
                        // Each of the three child lists falls back to a new empty list when the
                        // job id is null or has no children. The setters below therefore always
                        // receive a list.
                        final ArrayList<PartRequestWithStatus> _tmpPartRequestStatusCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                            _tmpPartRequestStatusCollection_1 = _collectionPartRequestStatus.get(_tmpKey_4);
                        } else {
                            _tmpPartRequestStatusCollection_1 = null;
                        }
                        final ArrayList<PartRequestWithStatus> _tmpPartRequestStatus = _tmpPartRequestStatusCollection_1 != null ? _tmpPartRequestStatusCollection_1 : new ArrayList<PartRequestWithStatus>();
                        final ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithCommentsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                            _tmpJobRequestPartStatusWithCommentsCollection_1 = _collectionJobRequestPartStatusWithComments.get(_tmpKey_5);
                        } else {
                            _tmpJobRequestPartStatusWithCommentsCollection_1 = null;
                        }
                        final ArrayList<JobRequestPartStatusWithComments> _tmpJobRequestPartStatusWithComments = _tmpJobRequestPartStatusWithCommentsCollection_1 != null ? _tmpJobRequestPartStatusWithCommentsCollection_1 : new ArrayList<JobRequestPartStatusWithComments>();
                        final ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptomsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                            _tmpJobRequestSymptomsCollection_1 = _collectionJobRequestSymptoms.get(_tmpKey_6);
                        } else {
                            _tmpJobRequestSymptomsCollection_1 = null;
                        }
                        final ArrayList<JobRequestSymptomsModel> _tmpJobRequestSymptoms = _tmpJobRequestSymptomsCollection_1 != null ? _tmpJobRequestSymptomsCollection_1 : new ArrayList<JobRequestSymptomsModel>();
                        // The wrapper is built with its setters. The job request itself may be
                        // null, per the all-null check above.
                        final JobRequestWithPartsAndSymptoms _tmp = new JobRequestWithPartsAndSymptoms();
                        _tmp.setJobRequest(_item_1);
                        _tmp.setPartRequestStatus(_tmpPartRequestStatus);
                        _tmp.setJobRequestPartStatusWithComments(_tmpJobRequestPartStatusWithComments);
                        _tmp.setJobRequestSymptoms(_tmpJobRequestSymptoms);
                        _tmpRelation.add(_tmp);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
