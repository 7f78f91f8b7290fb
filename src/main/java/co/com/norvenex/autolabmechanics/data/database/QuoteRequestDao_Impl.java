/*
 * Stores and reads quote requests and the records that hang off them: job requests, part requests,
 * job and part statuses, status comments and symptoms, all kept in SQLite through Room. The
 * constructor builds the insertion, deletion and update adapters and the shared statements once,
 * and each write method runs one of them inside its own transaction. Reads work in two passes over
 * the parent cursor: the first collects parent ids into sparse maps of empty lists, private
 * helpers fill those lists with batched IN queries, and the second pass builds the result objects.
 * The LiveData reads rerun while observed whenever one of the seven tables they list changes.
 */
package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusWithComments;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel;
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
 * Implements QuoteRequestDao against one RoomDatabase, and every adapter, shared statement and
 * query below is bound to that database. Blocking methods first check that they are not inside a
 * suspending transaction, then open their own transaction or run their query directly. LiveData
 * methods prepare their query at call time and hand Room a callable that reads the cursor whenever
 * the result has to be recomputed. The private helpers at the end hold the relation loading that
 * these readers share.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  // The database every member works through: the constructor creates the adapters and shared
  // statements against it, the write methods open and close transactions on it, and the LiveData
  // methods register with its invalidation tracker so their results are recomputed after writes to
  // the tables they name.
  private final RoomDatabase __db;

  // Inserts quote_request rows. Its bind step turns the two boolean flags into 1 or 0 and binds
  // NULL for a missing id or a missing scheduler job or vehicle server id. insertAllQuoteRequest
  // is its only user here.
  private final EntityInsertionAdapter<QuoteRequestModel> __insertionAdapterOfQuoteRequestModel;

  // Inserts job_request rows with all thirteen columns. Both insertAllJobRequests and
  // insertJobRequest use it, so changing its column list or bind order changes the batch and the
  // single insert path together.
  private final EntityInsertionAdapter<JobRequestModel> __insertionAdapterOfJobRequestModel;

  // Inserts part_request rows. Only id and name can be bound as NULL; count, master part server
  // id, parent job request id and obligatory come from primitive getters and are always bound as
  // numbers.
  private final EntityInsertionAdapter<PartRequestModel> __insertionAdapterOfPartRequestModel;

  // Inserts job_request_part_status rows, which tie a job request to a local state id and an
  // optional server state id; apart from the id, state_server_id is the only value that can be
  // NULL.
  private final EntityInsertionAdapter<JobRequestPartStatusModel> __insertionAdapterOfJobRequestPartStatusModel;

  // Inserts part_request_part_status rows, the per-part counterpart of the job status table, with
  // part_request_id as the parent link instead of job_request_id.
  private final EntityInsertionAdapter<PartRequestPartStatusModel> __insertionAdapterOfPartRequestPartStatusModel;

  // Inserts job_request_symptoms rows. quote_symptom_id, description and status_id may each be
  // NULL, and the quote_symptom_id column is filled from the getter named getQuoteSymptomServerId.
  private final EntityInsertionAdapter<JobRequestSymptomsModel> __insertionAdapterOfJobRequestSymptomsModel;

  // Inserts job_request_part_status_comment rows. Every column, the parent status id included, is
  // bound through a null branch, so a comment row can be stored without a link to a status row.
  private final EntityInsertionAdapter<JobRequestPartStatusCommentModel> __insertionAdapterOfJobRequestPartStatusCommentModel;

  // Deletes a job_request row by the model's id; no other field of the passed model is read, so a
  // model with only its id set is enough.
  private final EntityDeletionOrUpdateAdapter<JobRequestModel> __deletionAdapterOfJobRequestModel;

  // Deletes a part_request row by the model's id; deletePartRequest is its caller.
  private final EntityDeletionOrUpdateAdapter<PartRequestModel> __deletionAdapterOfPartRequestModel;

  // Rewrites all part_request columns of the row whose id equals the model's id; updatePartRequest
  // is its caller.
  private final EntityDeletionOrUpdateAdapter<PartRequestModel> __updateAdapterOfPartRequestModel;

  // Rewrites all job_request columns of the row whose id equals the model's id; updateJobRequest
  // is its caller.
  private final EntityDeletionOrUpdateAdapter<JobRequestModel> __updateAdapterOfJobRequestModel;

  // Reusable statement that sets only the comment of one job_request and leaves its other columns
  // as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateJobRequestComment;

  // Reusable statement that flags one quote_request as sent by setting is_in_server to 1; that
  // flag is what the two synced-delete statements and the is_in_server filters in the read queries
  // test.
  private final SharedSQLiteStatement __preparedStmtOfMarkQuoteRequestAsInServer;

  // Reusable delete on job_request_part_status, not on job_request, by state_id;
  // deleteJobRequestByStatus and deleteJobRequestPartStatusByJStatusId both acquire this same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestByStatus;

  // Reusable delete of one job_request row by id; it removes nothing from the part, status or
  // symptom tables, which have their own delete statements below.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestById;

  // Reusable delete of one part_request row by id.
  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestById;

  // Reusable delete of all part_request rows whose job_part_request_id matches, that is all parts
  // of one job request.
  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestByJobRequestId;

  // Reusable delete of job_request_symptoms rows by status_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestSymptomByStatusId;

  // Reusable delete of all job_request_part_status rows belonging to one job request.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestPartStatusByJobRequestId;

  // Reusable delete of all symptom rows belonging to one job request.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJobRequestSymptomByJobRequestId;

  // Reusable delete of part_request_part_status rows by state_id.
  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestStatusByJStatusId;

  // Reusable delete of all status rows belonging to one part request.
  private final SharedSQLiteStatement __preparedStmtOfDeletePartRequestStatusByPartRequestId;

  // Reusable delete of quote requests that match the scheduler job id or the scheduler vehicle id
  // and are already flagged is_in_server = 1; unsent quote requests are kept.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedQuoteRequestsBySchedulerJob;

  // Reusable delete of job requests whose parent quote request passes the same job-or-vehicle and
  // is_in_server = 1 test, found through a subquery on quote_request.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedJobRequestsBySchedulerJob;

  // Creates every adapter and shared statement against the given database, so later calls only
  // bind values and execute. Each anonymous subclass supplies its SQL through createQuery and, for
  // adapters, the bind step that maps model getters to the numbered placeholders in that SQL.
  public QuoteRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuoteRequestModel = new EntityInsertionAdapter<QuoteRequestModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: when a row breaks a constraint, for example a primary key that already
        // exists, the statement fails with an exception; the insert methods then never reach
        // setTransactionSuccessful, so their whole transaction is rolled back, earlier rows of the
        // same call included.
        return "INSERT OR ABORT INTO `quote_request` (`id`,`is_from_revision`,`scheduler_job_server_id`,`is_in_server`,`scheduler_vehicle_server_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuoteRequestModel value) {
        // Placeholder positions follow the column list in the SQL text, so position 1 is id. A
        // null id binds NULL, which for an INTEGER PRIMARY KEY column makes SQLite pick the next
        // rowid; the new key then comes back in the id list returned by the insert method.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so isFromRevision is stored as 1 or 0; the readers turn it
        // back with != 0, which also maps a NULL read through getInt to false.
        _tmp = value.isFromRevision() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Both scheduler_job_server_id and scheduler_vehicle_server_id are optional; several read
        // and delete queries match a quote request through either one, so a row stored with only
        // one of them can still be found.
        if (value.getSchedulerJobServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSchedulerJobServerId());
        }
        final int _tmp_1;
        _tmp_1 = value.isInServer() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getSchedulerVehicleServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSchedulerVehicleServerId());
        }
      }
    };
    this.__insertionAdapterOfJobRequestModel = new EntityInsertionAdapter<JobRequestModel>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns bound in listed order. The job request update adapter repeats the same
        // thirteen bindings and adds the id again at position 14 for its WHERE clause, so a change
        // to the column order has to be made in both places.
        return "INSERT OR ABORT INTO `job_request` (`id`,`quote_request_id`,`job_name`,`estimated_time`,`job_type_server_id`,`revision_attribute_id`,`comment`,`urgency_level`,`motive`,`created_at`,`scheduler_job_server_id`,`mechanic_name`,`server_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // quote_request_id, estimated_time and job_type_server_id come from primitive getters and
        // are bound without a null branch, so the stored row always holds a number for them; the
        // parent quote request id must already be known when the job request is inserted.
        stmt.bindLong(2, value.getQuoteRequestId());
        if (value.getJobName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobName());
        }
        stmt.bindLong(4, value.getEstimatedTime());
        stmt.bindLong(5, value.getJobTypeServerId());
        if (value.getRevisionAttributeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRevisionAttributeId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
        if (value.getUrgencyLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUrgencyLevel());
        }
        if (value.getMotive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMotive());
        }
        final Long _tmp;
        // created_at is stored as the Long returned by DateConverter.dateToLong; when that result
        // is null the column gets NULL, and the readers turn the stored value back into a Date
        // with longToDate.
        _tmp = DateConverter.INSTANCE.dateToLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getSchedulerJobServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSchedulerJobServerId());
        }
        if (value.getMechanicName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMechanicName());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getServerId());
        }
      }
    };
    this.__insertionAdapterOfPartRequestModel = new EntityInsertionAdapter<PartRequestModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here, id, name, count, master_part_server_id, job_part_request_id,
        // obligatory, is the same order the part fetch helper selects and reads by fixed position,
        // so the two lists must stay in step.
        return "INSERT OR ABORT INTO `part_request` (`id`,`name`,`count`,`master_part_server_id`,`job_part_request_id`,`obligatory`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCount());
        // Position 4 takes getServerMasterPartId into the master_part_server_id column; getter and
        // column are named differently, so match them by position when editing.
        stmt.bindLong(4, value.getServerMasterPartId());
        stmt.bindLong(5, value.getJobPartRequestId());
        // obligatory is bound from an int getter as stored, with no 0/1 conversion, so whatever
        // number the model holds lands in the column and is read back with getInt.
        stmt.bindLong(6, value.getObligatory());
      }
    };
    this.__insertionAdapterOfJobRequestPartStatusModel = new EntityInsertionAdapter<JobRequestPartStatusModel>(__db) {
      @Override
      public String createQuery() {
        // A status row points to its job request through job_request_id and to a local state
        // through state_id; the state_id deletes and the per-job-request delete statements defined
        // later remove these rows.
        return "INSERT OR ABORT INTO `job_request_part_status` (`id`,`job_request_id`,`state_id`,`state_server_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestPartStatusModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // job_request_id and state_id are bound from primitive getters and cannot be stored as
        // NULL through this adapter.
        stmt.bindLong(2, value.getJobRequestId());
        stmt.bindLong(3, value.getStateId());
        if (value.getStateServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStateServerId());
        }
      }
    };
    this.__insertionAdapterOfPartRequestPartStatusModel = new EntityInsertionAdapter<PartRequestPartStatusModel>(__db) {
      @Override
      public String createQuery() {
        // Same four-column layout as the job status table but keyed by part_request_id; the part
        // status helper loads these rows by that column.
        return "INSERT OR ABORT INTO `part_request_part_status` (`id`,`part_request_id`,`state_id`,`state_server_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartRequestPartStatusModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getPartRequestId());
        stmt.bindLong(3, value.getStateId());
        if (value.getStateServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStateServerId());
        }
      }
    };
    this.__insertionAdapterOfJobRequestSymptomsModel = new EntityInsertionAdapter<JobRequestSymptomsModel>(__db) {
      @Override
      public String createQuery() {
        // getJobRequestSymptomByJobRequestId later counts rows of this table by job_request_id and
        // quote_symptom_id, so inserting the same pair twice makes that count 2, which it still
        // reports as true.
        return "INSERT OR ABORT INTO `job_request_symptoms` (`id`,`job_request_id`,`quote_symptom_id`,`description`,`status_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestSymptomsModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getJobRequestId());
        // Position 3 is quote_symptom_id, filled from getQuoteSymptomServerId; a null binds NULL,
        // and such rows never satisfy the equality test in getJobRequestSymptomByJobRequestId,
        // because NULL = ? is not true in SQL.
        if (value.getQuoteSymptomServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuoteSymptomServerId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatusId());
        }
      }
    };
    this.__insertionAdapterOfJobRequestPartStatusCommentModel = new EntityInsertionAdapter<JobRequestPartStatusCommentModel>(__db) {
      @Override
      public String createQuery() {
        // Comment rows reference a job_request_part_status row; the comment helper loads them by
        // job_request_part_status_id when status rows are read with their comments.
        return "INSERT OR ABORT INTO `job_request_part_status_comment` (`id`,`job_request_part_status_id`,`comment_server_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestPartStatusCommentModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getJobRequestPartStatusId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getJobRequestPartStatusId());
        }
        // comment_server_id is filled from getCommentId; the comment helper passes the stored
        // value back as the third constructor argument of the comment model.
        if (value.getCommentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCommentId());
        }
      }
    };
    this.__deletionAdapterOfJobRequestModel = new EntityDeletionOrUpdateAdapter<JobRequestModel>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id only. A null id binds NULL at position 1, and id = NULL is
        // never true in SQL, so a model without an id deletes nothing and raises no error.
        return "DELETE FROM `job_request` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfPartRequestModel = new EntityDeletionOrUpdateAdapter<PartRequestModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `part_request` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPartRequestModel = new EntityDeletionOrUpdateAdapter<PartRequestModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets id to its own value along with every other column; if the new
        // values break a constraint the statement aborts and updatePartRequest's transaction is
        // rolled back.
        return "UPDATE OR ABORT `part_request` SET `id` = ?,`name` = ?,`count` = ?,`master_part_server_id` = ?,`job_part_request_id` = ?,`obligatory` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getServerMasterPartId());
        stmt.bindLong(5, value.getJobPartRequestId());
        stmt.bindLong(6, value.getObligatory());
        // Position 7 binds the id a second time for WHERE id = ?. A null id matches no row, so the
        // update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__updateAdapterOfJobRequestModel = new EntityDeletionOrUpdateAdapter<JobRequestModel>(__db) {
      @Override
      public String createQuery() {
        // All thirteen columns are overwritten, so callers must pass a fully populated model: a
        // null in any nullable field replaces the stored value with NULL, for example clearing a
        // comment set earlier by updateJobRequestComment.
        return "UPDATE OR ABORT `job_request` SET `id` = ?,`quote_request_id` = ?,`job_name` = ?,`estimated_time` = ?,`job_type_server_id` = ?,`revision_attribute_id` = ?,`comment` = ?,`urgency_level` = ?,`motive` = ?,`created_at` = ?,`scheduler_job_server_id` = ?,`mechanic_name` = ?,`server_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Bindings 1 to 13 are the same as in the job request insertion adapter; only position 14
        // below is added.
        stmt.bindLong(2, value.getQuoteRequestId());
        if (value.getJobName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobName());
        }
        stmt.bindLong(4, value.getEstimatedTime());
        stmt.bindLong(5, value.getJobTypeServerId());
        if (value.getRevisionAttributeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRevisionAttributeId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
        if (value.getUrgencyLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUrgencyLevel());
        }
        if (value.getMotive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMotive());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToLong(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getSchedulerJobServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSchedulerJobServerId());
        }
        if (value.getMechanicName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMechanicName());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getServerId());
        }
        // Position 14 is the WHERE id, a copy of position 1; with a null id the update matches no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateJobRequestComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only the comment column. updateJobRequestComment binds the new text at 1 and the
        // job request id at 2.
        final String _query = "UPDATE job_request SET comment = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkQuoteRequestAsInServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag value 1 is written into the SQL, so only the quote request id is bound; nothing
        // in this class sets is_in_server back to 0.
        final String _query = "UPDATE quote_request SET is_in_server = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works on the status table by state_id, so status rows of that state are removed for all
        // job requests at once.
        final String _query = "DELETE FROM job_request_part_status WHERE state_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the job_request row; its parts, statuses and symptoms need the separate
        // deletes by job request id.
        final String _query = "DELETE FROM job_request WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartRequestById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one part row; its part status rows are removed by the part_request_id delete
        // further down.
        final String _query = "DELETE FROM part_request where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartRequestByJobRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // job_part_request_id is the part table's link to its job request, the same column the
        // part helper filters on when loading parts.
        final String _query = "DELETE FROM part_request where job_part_request_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestSymptomByStatusId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches symptom rows by status_id; symptoms stored with a NULL status_id never match.
        final String _query = "DELETE FROM job_request_symptoms WHERE status_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestPartStatusByJobRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all status rows of one job request across all states, unlike the state_id delete
        // above.
        final String _query = "DELETE FROM job_request_part_status WHERE job_request_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestSymptomByJobRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all symptom rows of one job request, whatever their status_id.
        final String _query = "DELETE FROM job_request_symptoms WHERE job_request_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartRequestStatusByJStatusId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Part-side counterpart of the state_id delete on job statuses: part status rows with the
        // given state_id go for all part requests.
        final String _query = "DELETE FROM part_request_part_status WHERE state_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartRequestStatusByPartRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all status rows of one part request, for use alongside the part delete by id.
        final String _query = "DELETE FROM part_request_part_status WHERE part_request_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedQuoteRequestsBySchedulerJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses matter: without them AND would bind tighter than OR, and the
        // is_in_server test would guard only the vehicle match, so unsent quote requests of the
        // job would be deleted too. Both ids are bound on each call.
        final String _query = "DELETE FROM quote_request WHERE (scheduler_job_server_id = ? OR scheduler_vehicle_server_id = ?) AND is_in_server = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedJobRequestsBySchedulerJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same condition as the quote delete through a subquery. Run this one before
        // deleteSyncedQuoteRequestsBySchedulerJob: once those quote rows are gone the subquery
        // yields no ids and this statement deletes no job rows.
        final String _query = "DELETE FROM job_request WHERE quote_request_id IN (SELECT id FROM quote_request WHERE (scheduler_job_server_id = ? OR scheduler_vehicle_server_id = ?) AND is_in_server = 1)";
        return _query;
      }
    };
  }

  // Inserts all given quote requests in one transaction and returns their row ids in argument
  // order; if one insert aborts, none of the rows from this call are kept. An empty argument list
  // commits an empty transaction and returns an empty list.
  @Override
  public List<Long> insertAllQuoteRequest(final QuoteRequestModel... quoteRequest) {
    // Checks that no suspending transaction is open for this call before starting the blocking
    // transaction below; the same check opens every blocking method in this class.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter inserts the rows one by one with its shared statement and collects the rowid
      // of each insert into the returned list.
      final List<Long> _result = __insertionAdapterOfQuoteRequestModel.insertAndReturnIdsList(quoteRequest);
      // Reached only when all inserts succeeded; endTransaction in the finally block then commits,
      // and on an exception it rolls the transaction back instead.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Inserts job requests in one transaction. The returned ids are the job_request keys that child
  // rows refer to through job_part_request_id and job_request_id, so they are needed before parts,
  // statuses or symptoms can be inserted for these job requests.
  @Override
  public List<Long> insertAllJobRequests(final JobRequestModel... jobRequests) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfJobRequestModel.insertAndReturnIdsList(jobRequests);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Inserts part requests in one transaction; each part's job_part_request_id must already hold
  // its job request's id, since the adapter binds it exactly as given.
  @Override
  public List<Long> insertAllPartRequests(final PartRequestModel... partRequests) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPartRequestModel.insertAndReturnIdsList(partRequests);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Inserts job request status rows in one transaction and returns their ids in argument order;
  // those ids are the parent ids that status comment rows point to.
  @Override
  public List<Long> insertAllJobRequestsPartStatus(
      final JobRequestPartStatusModel... jobRequestPartStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfJobRequestPartStatusModel.insertAndReturnIdsList(jobRequestPartStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts part request status rows in one transaction; each row's part_request_id must refer to
  // a stored part request for the part helper to load it.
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

  // Single-row variant that shares the job request adapter and returns the new row id as a
  // primitive long.
  @Override
  public long insertJobRequest(final JobRequestModel jobRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfJobRequestModel.insertAndReturnId(jobRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts symptom rows in one transaction and returns their ids in argument order.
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

  // Inserts status comment rows in one transaction; a comment whose job_request_part_status_id is
  // null is stored, but the comment helper, which loads comments by that column, never attaches it
  // to a status.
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

  // Deletes one part request by id inside a transaction; this method issues no delete on
  // part_request_part_status, which deletePartRequestStatusByPartRequestId handles.
  @Override
  public void deletePartRequest(final PartRequestModel partRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so a missing id passes
      // silently.
      __deletionAdapterOfPartRequestModel.handle(partRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one job request by id inside a transaction; its parts, statuses and symptoms are
  // untouched by this call.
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

  // Overwrites one part request row identified by the model's id; a model whose id is not stored
  // changes nothing.
  @Override
  public void updatePartRequest(final PartRequestModel partRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPartRequestModel.handle(partRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites one job request row identified by the model's id, all thirteen columns at once; use
  // updateJobRequestComment to change only the comment.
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

  // Sets one job request's comment. Example: updateJobRequestComment(12, null) binds NULL at 1 and
  // 12 at 2, clearing the comment of job request 12; an unknown id updates no row.
  @Override
  public void updateJobRequestComment(final long jobRequestId, final String comment) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement from its holder; values are bound before the transaction opens,
    // and the statement goes back to the holder in the finally block even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobRequestComment.acquire();
    int _argIndex = 1;
    if (comment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comment);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, jobRequestId);
    // The update runs in its own transaction, so it commits alone and is rolled back if
    // executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder after the transaction has ended, so the next call can
      // reuse the cached statement.
      __preparedStmtOfUpdateJobRequestComment.release(_stmt);
    }
  }

  // After this call the quote request drops out of the queries filtered on is_in_server = 0 and
  // becomes eligible for the two synced-delete methods; an id with no row changes nothing and
  // raises no error.
  @Override
  public void markQuoteRequestAsInServer(final long quoteRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkQuoteRequestAsInServer.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quoteRequestId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is not checked here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkQuoteRequestAsInServer.release(_stmt);
    }
  }

  // Deletes job_request_part_status rows, not job_request rows, whose state_id equals statusId;
  // the job request rows themselves remain.
  @Override
  public void deleteJobRequestByStatus(final long statusId) {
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

  // Deletes one job request row by id through the shared statement; compare deleteJobRequest,
  // which does the same through the deletion adapter and a model.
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

  // Deletes one part request row by id; an unknown id deletes nothing.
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

  // Deletes all part requests of one job request. Together with the status and symptom deletes by
  // job request id it clears the job's children, but it does not remove the part statuses of those
  // parts.
  @Override
  public void deletePartRequestByJobRequestId(final long jobRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartRequestByJobRequestId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, jobRequestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartRequestByJobRequestId.release(_stmt);
    }
  }

  // Deletes symptom rows whose status_id equals the argument, whatever job request they belong to.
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

  // Deletes all status rows of one job request; their comment rows are not removed by this
  // statement.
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

  // Deletes all symptom rows of one job request.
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

  // Acquires the same shared statement as deleteJobRequestByStatus, so both methods run the
  // identical delete on job_request_part_status by state_id.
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

  // Deletes part status rows with the given state_id across all part requests.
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

  // Deletes all status rows of one part request, the counterpart to deletePartRequestById for the
  // part's children.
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

  // Example: with schedulerJobServerId 40 and schedulerVehicleServerId 7, a quote request with job
  // id 40 and is_in_server 1 is removed, while one with vehicle id 7 and is_in_server 0 stays.
  // Call deleteSyncedJobRequestsBySchedulerJob first if its job requests should go too.
  @Override
  public void deleteSyncedQuoteRequestsBySchedulerJob(final long schedulerJobServerId,
      final long schedulerVehicleServerId) {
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

  // Deletes the job requests of sent quote requests that match the job or vehicle id; part, status
  // and symptom rows of those job requests are not removed here.
  @Override
  public void deleteSyncedJobRequestsBySchedulerJob(final long schedulerJobServerId,
      final long schedulerVehicleServerId) {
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

  // Observable list of all quote requests of the scheduler job, sent or not and whether from a
  // revision or not, each with its job requests and their parts, statuses and symptoms. Only the
  // job id is matched; quote requests found through the vehicle id alone are not included.
  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestBySchedulerJobServerId(
      final long schedulerJobServerId) {
    final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ?";
    // Pooled query holding one argument. It lives as long as the LiveData's callable and is
    // released only in finalize, because the callable reruns it after every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    // The seven table names are what the invalidation tracker watches; a write to a table missing
    // from this list would not refresh the result. The false argument means the callable is not
    // wrapped in a transaction.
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
          // Maps a quote request id to the list that will receive its job requests; the first loop
          // only creates empty lists so that the helper knows which parent ids to load.
          final LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>> _collectionJobRequest = new LongSparseArray<ArrayList<JobRequestWithPartsAndSymptoms>>();
          while (_cursor.moveToNext()) {
            // A NULL id cannot serve as a key, so such a row gets no map entry and is given a new
            // empty list in the second loop.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Duplicate ids share one list, so job requests are fetched once per distinct quote
              // request.
              ArrayList<JobRequestWithPartsAndSymptoms> _tmpRelation = _collectionJobRequest.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<JobRequestWithPartsAndSymptoms>();
                _collectionJobRequest.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext starts again at
          // row 0.
          _cursor.moveToPosition(-1);
          // One call fills every list in the map, and it splits the ids into several IN queries
          // when there are more than the bind limit allows.
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          // Sized to the row count, since each cursor row becomes exactly one result item.
          final List<QuoteRequestWithJobRequestWithParts> _result = new ArrayList<QuoteRequestWithJobRequestWithParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuoteRequestWithJobRequestWithParts _item;
            final QuoteRequestModel _tmpQuoteRequest;
            // The quote request is null only when all five columns are NULL; otherwise a NULL id
            // becomes a null Long and NULL flags read through getInt as 0, which is false.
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
            // Looks up the list filled by the helper under this row's id; a row without an id, or
            // without an entry, falls through to the new empty list below, so the job request list
            // is never null.
            ArrayList<JobRequestWithPartsAndSymptoms> _tmpJobRequestAndSymptoms = null;
            if(!_cursor.isNull(_cursorIndexOfId)) {
              _tmpJobRequestAndSymptoms = _collectionJobRequest.get(_cursor.getLong(_cursorIndexOfId));
            }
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

      // Returns the pooled query once the callable is garbage collected; there is no earlier
      // release point because the LiveData may rerun the query at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Query methods that return quote requests with their job requests, as live data,
  // and map the cursor rows to models.
  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(
      final long schedulerJobServerId, final long schedulerVehicleServerId) {
    // Matches quote requests by job id or by vehicle id with no is_in_server or is_from_revision
    // filter, so sent and unsent rows both appear; if id is the table's primary key, DISTINCT over
    // all columns removes no rows.
    final String _sql = "SELECT DISTINCT * FROM quote_request WHERE (scheduler_job_server_id = ? or scheduler_vehicle_server_id = ?)";
    // Two arguments: position 1 is the scheduler job id and position 2 the vehicle id, in the
    // order they appear in the SQL.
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
          _cursor.moveToPosition(-1);
          // Attaches job requests to the quote requests found by either id in the same way as the
          // job-only reader above.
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
            // Falls back to a new empty list when the row had no id or no map entry, so callers
            // can iterate the job requests without a null check.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL text as getQuoteRequestBySchedulerJobServerIdOrVehicleServerId and builds
  // results the same way, so both return sent and unsent quote requests matched by job or vehicle
  // id.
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
          _cursor.moveToPosition(-1);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestIncludingSyncedByMechanic(
      final long schedulerJobServerId, final long schedulerVehicleServerId,
      final String mechanicName) {
    // The inner join yields one row per job request of the given mechanic, and DISTINCT qr.* folds
    // them back to one row per quote request; quote requests without job requests are left out.
    // The job request lists attached later come from the relation helper, which loads all job
    // requests of each quote request, those of other mechanics included.
    final String _sql = "SELECT DISTINCT qr.* FROM quote_request qr INNER JOIN job_request jr ON jr.quote_request_id = qr.id WHERE (qr.scheduler_job_server_id = ? or qr.scheduler_vehicle_server_id = ?) AND jr.mechanic_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, schedulerVehicleServerId);
    _argIndex = 3;
    // A null mechanic name binds NULL; mechanic_name = NULL is never true in SQL, so the list is
    // then empty.
    if (mechanicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mechanicName);
    }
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
          _cursor.moveToPosition(-1);
          // The helper receives only quote request ids, so the mechanic filter does not reach the
          // job requests it attaches.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<QuoteRequestWithJobRequestWithParts> getQuoteRequestFromRevisionById(
      final long quoteRequestId) {
    // A single observable result: the quote request is returned only if it is unsent (is_in_server
    // = 0) and comes from a revision; once markQuoteRequestAsInServer runs on it, the LiveData
    // recomputes and emits null.
    final String _sql = "SELECT * FROM quote_request WHERE id = ? AND is_in_server = 0 AND is_from_revision = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quoteRequestId);
    // The callable returns one object instead of a list, and a missing row is delivered to
    // observers as null.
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
          _cursor.moveToPosition(-1);
          // Job requests are loaded before the row is read, even though at most the first row is
          // used afterwards.
          __fetchRelationshipjobRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestWithPartsAndSymptoms(_collectionJobRequest);
          final QuoteRequestWithJobRequestWithParts _result;
          // Only the first row is turned into a result; matching on id means at most one row when
          // id is the primary key.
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
            // No row matched, for example because the quote request is sent, not from a revision,
            // or does not exist.
            _result = null;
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



  @Override
  public LiveData<List<QuoteRequestWithJobRequestWithParts>> getQuoteRequestFromRevisionBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // Unsent revision quote requests of the scheduler job, as a list; a quote request leaves this
    // list on the next refresh once it is marked as sent.
    final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ? AND is_in_server = 0 AND is_from_revision = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status",
        "part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<QuoteRequestWithJobRequestWithParts>>() {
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
            // Same all-NULL test as in the other readers, written the other way round: null model
            // first, constructed model in the else branch.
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
            // Starts as null, takes the helper's list when the row has an id with an entry, and
            // otherwise is replaced with a new empty list below.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking twin of getQuoteRequestFromRevisionBySchedulerJobServerId with the same SQL. It runs
  // once on the calling thread and releases the pooled query in finally right after closing the
  // cursor, instead of in finalize.
  @Override
  public List<QuoteRequestWithJobRequestWithParts> synGetQuoteRequestFromRevisionBySchedulerJobServerId(
      final long schedulerJobServerId) {
    final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ? AND is_in_server = 0 AND is_from_revision = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read completely and closed before returning, so no database resource escapes
    // this method.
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
      // The relation queries run on the calling thread as well, one or more per level of the job
      // request tree.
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
      _statement.release();
    }
  }

  // Observable list of job requests, rather than quote requests, whose parent quote request is an
  // unsent revision of the scheduler job. Each item carries three relation lists, so three sparse
  // maps are filled in one pass over the cursor.
  @Override
  public LiveData<List<JobRequestWithPartsAndSymptoms>> getJobRequestFromRevisionByQuoteRequestSchedulerJobServerId(
      final long schedulerJobServerId) {
    // job_request also has a scheduler_job_server_id column, so selecting job_request.* keeps the
    // joined quote_request columns out of the result, and the index lookups below find the job
    // request's own id and scheduler id.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? AND quote_request.is_in_server = 0 AND quote_request.is_from_revision = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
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
          // Three maps keyed by the same job request id: parts with their statuses, job statuses
          // with their comments, and symptoms.
          final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
          final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
          final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
          // Each of the three maps gets one entry per distinct non-null job request id; the three
          // blocks test the same id column and differ only in the target map.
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
          // Each helper issues its own IN query over the same job request ids, and the first two
          // run one nested query each for their own children.
          __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
          __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
          __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
          final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JobRequestWithPartsAndSymptoms _item;
            final JobRequestModel _tmpJobRequest;
            // A NULL column read through getLong or getInt, as for quote_request_id here, yields
            // 0, so a null job request is produced only when all thirteen columns are NULL.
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
              // created_at is first read as a nullable Long so that a NULL column reaches
              // longToDate as null rather than as 0.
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
            // The three lookups below use the same id; each falls back to a new empty list, so
            // none of the three lists handed to the item is null.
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

  @Override
  public LiveData<List<JobRequestWithPartsAndSymptoms>> getAllJobRequestBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // Includes job requests whose quote request is sent or comes from a revision. For a quote
    // request with is_in_server 0 and is_from_revision 0 the test is 0 or 0, so its job requests
    // are left out; those quote requests are what getQuoteRequestBySchedulerJob returns.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? AND (quote_request.is_in_server = 1 or quote_request.is_from_revision = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status","part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<JobRequestWithPartsAndSymptoms>>() {
      @Override
      public List<JobRequestWithPartsAndSymptoms> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuoteRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_request_id");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
          // The index variable is named _cursorIndexOfJobType here, but it holds the position of
          // job_type_server_id.
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "job_type_server_id");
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
          _cursor.moveToPosition(-1);
          // Relation loading happens before the second pass so the lists are complete when the
          // items are built.
          __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
          __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
          __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
          final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JobRequestWithPartsAndSymptoms _item;
            final JobRequestModel _tmpJobRequest;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobType) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId)) {
              _tmpJobRequest = null;
            } else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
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

  @Override
  public LiveData<List<JobRequestWithPartsAndSymptoms>> getAllJobRequestAddedBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // No flag filter at all: every job request under any quote request of the scheduler job,
    // whatever its sent or revision state. Quote requests matched only by vehicle id do not
    // contribute.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status","part_request","job_request_part_status_comment","job_request_part_status","job_request_symptoms","job_request","quote_request"}, false, new Callable<List<JobRequestWithPartsAndSymptoms>>() {
      @Override
      public List<JobRequestWithPartsAndSymptoms> call() throws Exception {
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
          _cursor.moveToPosition(-1);
          __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
          __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
          __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
          final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JobRequestWithPartsAndSymptoms _item;
            final JobRequestModel _tmpJobRequest;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobType) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId)) {
              _tmpJobRequest = null;
            } else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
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

  @Override
  public PartRequestModel getPartRequestByMasterPartServerIdAndJobPartRequestId(
      final long masterPartServerId, final long jobPartRequestId) {
    // Blocking lookup of one part by master part server id and parent job request id; if several
    // rows match, only the first the cursor returns is used, and no match yields null.
    final String _sql = "SELECT * FROM part_request WHERE master_part_server_id = ? AND job_part_request_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterPartServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobPartRequestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfMasterPartServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_part_server_id");
      final int _cursorIndexOfJobPartRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_part_request_id");
      final int _cursorIndexOfObligatory = CursorUtil.getColumnIndexOrThrow(_cursor, "obligatory");
      final PartRequestModel _result;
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
        final int _tmpCount;
        // A NULL count, master part id, job request id or obligatory value reads as 0 through
        // getInt and getLong.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobRequestPartStatusModel> getJobRequestPartStatusByJobRequestId(final long id) {
    // Plain blocking read of one job request's status rows without their comments; an unknown id
    // gives an empty list, never null.
    final String _sql = "SELECT * FROM job_request_part_status WHERE job_request_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_request_id");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfStateServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_server_id");
      // Sized to the cursor's row count, one status model per row.
      final List<JobRequestPartStatusModel> _result = new ArrayList<JobRequestPartStatusModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobRequestPartStatusModel _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpJobRequestId;
        _tmpJobRequestId = _cursor.getLong(_cursorIndexOfJobRequestId);
        final long _tmpStateId;
        _tmpStateId = _cursor.getLong(_cursorIndexOfStateId);
        final Long _tmpStateServerId;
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountJobRequestAndStatusId(final long requestId, final long statusId) {
    // count(id) yields one row even when nothing matches, so the 0 fallback covers only an empty
    // cursor. Example: job request 5 with status rows of states 2, 2 and 3 gives 2 for statusId 2.
    final String _sql = "SELECT count(id) FROM job_request_part_status WHERE job_request_id = ? and state_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, statusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, the count.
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
    // Blocking fetch of one job request with its parts and their statuses, its statuses with
    // comments, and its symptoms; null when the id does not exist.
    final String _sql = "SELECT * FROM job_request WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobRequestId);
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
      // Relation loading runs before the single row is read, so the lists attached below are
      // already complete.
      _cursor.moveToPosition(-1);
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequests);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      final JobRequestWithPartsAndSymptoms _result;
      // moveToFirst after the rewind: only the first row becomes the result.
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
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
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
        // Each of the three relation lists falls back to a new empty list, so the returned object
        // never carries a null list.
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
    // Same as getJobRequestById but matched on server_id. If several local rows share one server
    // id, relation lists are still loaded for all of them in the first pass, but only the first
    // row is returned.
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
      // Rewinds so that moveToFirst below reads the row whose relations were just loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequests);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      final JobRequestWithPartsAndSymptoms _result;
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
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobRequestWithPartsAndSymptoms> getJobRequestByStatusIds(
      final long schedulerJobServerId, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The three-way join yields one row per matching status row, and DISTINCT over job_request.*
    // collapses a job request with two matching statuses into one row.
    _stringBuilder.append("SELECT DISTINCT job_request.* FROM job_request  INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id INNER JOIN job_request_part_status on job_request_part_status.job_request_id = job_request.id WHERE quote_request.scheduler_job_server_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and job_request_part_status.state_id in (");
    // Placeholder count follows the array length. Example: ids {3, 7} gives in (?,?), an argument
    // count of 3, and binds the job id at 1, 3 at 2 and 7 at 3. A null array throws
    // NullPointerException here.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
    _argIndex = 2;
    // Binds the state ids from position 2 onward, in array order, after the scheduler job id at
    // position 1.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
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
      final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
      final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
      final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
      // First pass: gather the job request ids so the relations can be loaded in bulk
      while (_cursor.moveToNext()) {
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
      _cursor.moveToPosition(-1);
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobRequestModel _tmpJobRequest;
        // The negated all-NULL test: the job request is built unless all thirteen columns are
        // NULL.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId))) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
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
        // The items attach all part requests, statuses and symptoms of each job request, not only
        // the statuses whose state was in ids.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobRequestWithPartsAndSymptoms> getAllJobRequestwithSymptomsBySchedulerJobServerId(
      final long schedulerJobServerId) {
    // Blocking version of getAllJobRequestBySchedulerJobServerId with the same filter: job
    // requests under sent or revision quote requests of the job, loaded once on the calling
    // thread.
    final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? and (quote_request.is_in_server = 1 or quote_request.is_from_revision = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schedulerJobServerId);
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
      final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequestStatus = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
      final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatusWithComments = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
      final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
      // First pass: gather the job request ids so the relations can be loaded in bulk
      while (_cursor.moveToNext()) {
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
      _cursor.moveToPosition(-1);
      __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequestStatus);
      __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatusWithComments);
      __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
      // One result item per cursor row, built after all three relation helpers have run.
      final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobRequestModel _tmpJobRequest;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId))) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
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
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public LiveData<List<JobRequestWithPartsAndSymptoms>> getAllJobRequestwithSymptomsBySchedulerJobServerIdLiveData(final long schedulerJobServerId) {
        // Observable copy of getAllJobRequestwithSymptomsBySchedulerJobServerId with identical
        // SQL, recomputed when any of the seven listed tables changes.
        final String _sql = "SELECT job_request.* FROM job_request INNER JOIN quote_request ON job_request.quote_request_id = quote_request.id WHERE quote_request.scheduler_job_server_id = ? and (quote_request.is_in_server = 1 or quote_request.is_from_revision = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, schedulerJobServerId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"part_request_part_status", "part_request", "job_request_part_status_comment", "job_request_part_status", "job_request_symptoms", "job_request", "quote_request"}, false, new Callable<List<JobRequestWithPartsAndSymptoms>>() {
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
                    final LongSparseArray<ArrayList<PartRequestWithStatus>> _collectionPartRequest = new LongSparseArray<ArrayList<PartRequestWithStatus>>();
                    final LongSparseArray<ArrayList<JobRequestPartStatusWithComments>> _collectionJobRequestPartStatus = new LongSparseArray<ArrayList<JobRequestPartStatusWithComments>>();
                    final LongSparseArray<ArrayList<JobRequestSymptomsModel>> _collectionJobRequestSymptoms = new LongSparseArray<ArrayList<JobRequestSymptomsModel>>();
                    while(_cursor.moveToNext()) {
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
                    _cursor.moveToPosition(-1);
                    // Parts with statuses, statuses with comments, then symptoms, each loaded for
                    // the same job request ids.
                    __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_collectionPartRequest);
                    __fetchRelationshipjobRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestPartStatusWithComments(_collectionJobRequestPartStatus);
                    __fetchRelationshipjobRequestSymptomsAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmJobRequestSymptomsModel(_collectionJobRequestSymptoms);
                    final List<JobRequestWithPartsAndSymptoms> _result = new ArrayList<JobRequestWithPartsAndSymptoms>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JobRequestWithPartsAndSymptoms _item;
                        final JobRequestModel _tmpJobRequest;
                        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfQuoteRequestId) && _cursor.isNull(_cursorIndexOfJobName) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfJobTypeServerId) && _cursor.isNull(_cursorIndexOfRevisionAttributeId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfUrgencyLevel) && _cursor.isNull(_cursorIndexOfMotive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSchedulerJobServerId) && _cursor.isNull(_cursorIndexOfMechanicName) && _cursor.isNull(_cursorIndexOfServerId))) {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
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
                            // Here the raw Long is named _tmpCreatedAt and the converted Date
                            // _tmp, the reverse of the other readers; the Date is what goes into
                            // the model.
                            final Long _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                            }
                            final Date _tmp;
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
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<QuoteRequestWithJobRequestWithParts> getQuoteRequestBySchedulerJob(
            final long schedulerJobServerId) {
        // Blocking list of the job's quote requests that are neither sent nor from a revision; for
        // flags stored as 0 or 1 these are exactly the quote requests excluded by the filter in
        // getAllJobRequestBySchedulerJobServerId.
        final String _sql = "SELECT * FROM quote_request WHERE scheduler_job_server_id = ? AND is_in_server = 0 AND is_from_revision = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, schedulerJobServerId);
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
            // Loads the job request tree for each found quote request, with parts, statuses,
            // comments and symptoms.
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

    @Override
    public List<QuoteRequestWithJobRequestWithParts> getQuoteRequestBySchedulerJobOrSchedulerVehicleId(
            final long schedulerJobServerId, final long schedulerVehicleServerId) {
        // The parentheses keep both flag tests applied to the job match and to the vehicle match
        // alike.
        final String _sql = "SELECT DISTINCT * FROM quote_request WHERE (scheduler_job_server_id = ? or  scheduler_vehicle_server_id = ?) AND is_in_server = 0 AND is_from_revision = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, schedulerJobServerId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, schedulerVehicleServerId);
        __db.assertNotSuspendingTransaction();
        // Read and closed on the calling thread; the statement is released in finally together
        // with the cursor.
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

    @Override
    public boolean getJobRequestSymptomByJobRequestId(final long jobRequestId,
            final long quoteSymptomId) {
        // Reports whether such a symptom exists rather than returning it: a count of 1 or more
        // gives true, 0 gives false.
        final String _sql = "SELECT count(id) FROM job_request_symptoms WHERE job_request_id = ? AND quote_symptom_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, jobRequestId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, quoteSymptomId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // count(id) skips NULL ids; the int is reduced to a boolean with != 0.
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

    // Returns an empty immutable list of converter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills each list in _map, keyed by part request id, with that part's part_request_part_status
    // rows. Callers keep references to these lists, so the rows show up in their structures
    // without a return value.
    private void __fetchRelationshippartRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestPartStatusModel(
            final LongSparseArray<ArrayList<PartRequestPartStatusModel>> _map) {
        // An empty map would leave no ids for the IN list, so the helper returns without issuing a
        // query.
        if (_map.isEmpty()) {
            return;
        }
        // too many keys for one query: fetch them in batches of 999
        if(_map.size() > 999) {
            // Example: 2100 keys go out as batches of 999, 999 and 102. The inner maps hold the
            // same list objects as _map, so rows added per batch land in the caller's lists.
            LongSparseArray<ArrayList<PartRequestPartStatusModel>> _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestPartStatusModel>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshippartRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestPartStatusModel(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestPartStatusModel>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch; with exactly 1998 keys the counter is 0 here and
            // nothing is left to send.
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
        // The arguments are the map keys alone, bound in map order from position 1.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is looked up by name and the rest by fixed position, because the
            // SELECT lists them in that order; a missing key column returns early and leaves the
            // lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "part_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfPartRequestId = 1;
            final int _cursorIndexOfStateId = 2;
            final int _cursorIndexOfStateServerId = 3;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A row is added only when its parent key has a list in this batch's map.
                    final ArrayList<PartRequestPartStatusModel> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final PartRequestPartStatusModel _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpPartRequestId;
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

    // Loads part_request rows for each job request id in _map, then, before building them, loads
    // each part's status rows through the helper above, and appends one PartRequestWithStatus per
    // part to its job request's list.
    private void __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(
            @NonNull final LongSparseArray<ArrayList<PartRequestWithStatus>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Same batching as the part status helper, with RoomDatabase.MAX_BIND_PARAMETER_CNT as the
        // batch size.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<PartRequestWithStatus>> _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestWithStatus>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshippartRequestAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestWithStatus(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PartRequestWithStatus>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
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
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // This cursor is walked twice, first for the part ids and then to build the results, as in
        // the public readers.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_part_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            // Column 4 is job_part_request_id in the SELECT list above; it is also found by name
            // as _itemKeyIndex for the parent lookup.
            final int _cursorIndexOfJobPartRequestId = 4;
            // Keyed by the part's own id, column 0, because status rows reference part_request_id
            // rather than the job request.
            final LongSparseArray<ArrayList<PartRequestPartStatusModel>> _collectionPartRequestPartStatus = new LongSparseArray<ArrayList<PartRequestPartStatusModel>>();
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
            _cursor.moveToPosition(-1);
            // batch fetching Relationship for partRequestPartStatus
            __fetchRelationshippartRequestPartStatusAscoComNorvenexAutolabmechanicsDataDatabaseModelQrmPartRequestPartStatusModel(_collectionPartRequestPartStatus);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<PartRequestWithStatus> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final PartRequestModel _item_1;
                        // All six columns NULL gives a null part; otherwise a NULL count, master
                        // part id or obligatory reads as 0.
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
                        // A part with no status rows still has its empty list from the first pass;
                        // the new list is only for a row with a NULL part id.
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

    // Leaf helper: fills lists keyed by job_request_part_status id with their comment rows and
    // calls no further helper.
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
        // Loads all three comment columns for the given status ids; positions 0 to 2 are then read
        // by fixed index.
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
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<JobRequestPartStatusCommentModel> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        // The parent status id is read as a nullable Long because the comment
                        // model takes it in that form.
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

    // Loads job_request_part_status rows for each job request id in _map, loads their comments
    // keyed by status id through the comment helper, then appends one
    // JobRequestPartStatusWithComments per status row.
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
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "job_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfJobRequestId = 1;
            // Keyed by status id, column 0, matching job_request_part_status_id in the comment
            // table.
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
                        // Columns 2 and 3 are state_id and state_server_id by their positions in
                        // the SELECT; all four NULL gives a null status model.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfJobRequestId) && _cursor.isNull(2) && _cursor.isNull(3)) {
                            _item_1 = null;
                        } else {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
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
                        // A status with no comments keeps its empty list from the first pass; the
                        // new list only covers a NULL status id.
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

    // Leaf helper: appends symptom rows to the list of their job request; a job request without
    // symptoms keeps the empty list its caller created.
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
        // Column positions 0 to 4 below follow this SELECT list: id, job_request_id,
        // quote_symptom_id, description, status_id.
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
                    // Symptom rows whose job request has no list in this batch are skipped.
                    final ArrayList<JobRequestSymptomsModel> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final JobRequestSymptomsModel _item_1;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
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

    // Top of the relation chain used by the quote request readers: loads job_request rows for each
    // quote request id, then runs the three job-level helpers over their ids before building each
    // JobRequestWithPartsAndSymptoms. Per batch this is up to six queries: job requests, parts,
    // part statuses, job statuses, comments and symptoms.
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
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "quote_request_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Only column 0 has a named constant; the build loop reads the other twelve columns by
            // their positions 1 to 12 in the SELECT list.
            final int _cursorIndexOfId = 0;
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
                        // Thirteen NULL tests, one per selected column 0 to 12; only when all of
                        // them hold is the job request null.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12)) {
                            _item_1 = null;
                        } else {
                            final Long _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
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
                            final Long _tmpCreatedAt;
                            if (_cursor.isNull(9)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getLong(9);
                            }
                            final Date _tmpCreatedAt_1;
                            // Position 9 is created_at; the raw Long is turned into a Date here
                            // before the model is constructed.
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
                        final ArrayList<PartRequestWithStatus> _tmpPartRequestStatusCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                            _tmpPartRequestStatusCollection_1 = _collectionPartRequestStatus.get(_tmpKey_4);
                        } else {
                            _tmpPartRequestStatusCollection_1 = null;
                        }
                        // Each of the three relation lists falls back to a new empty list when the
                        // job request id is NULL, so the appended item carries no null list.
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
