package co.com.norvenex.autolabmechanics.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel;
import co.com.norvenex.autolabmechanics.room.DateConverter;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteRequestDao_Impl implements QuoteRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuoteRequestModel> __insertionAdapterOfQuoteRequestModel;

  private final EntityInsertionAdapter<JobRequestModel> __insertionAdapterOfJobRequestModel;

  private final EntityInsertionAdapter<PartRequestModel> __insertionAdapterOfPartRequestModel;

  private final EntityInsertionAdapter<JobRequestPartStatusModel> __insertionAdapterOfJobRequestPartStatusModel;

  private final EntityInsertionAdapter<PartRequestPartStatusModel> __insertionAdapterOfPartRequestPartStatusModel;

  private final EntityInsertionAdapter<JobRequestSymptomsModel> __insertionAdapterOfJobRequestSymptomsModel;

  private final EntityInsertionAdapter<JobRequestPartStatusCommentModel> __insertionAdapterOfJobRequestPartStatusCommentModel;

  private final EntityDeletionOrUpdateAdapter<JobRequestModel> __deletionAdapterOfJobRequestModel;

  private final EntityDeletionOrUpdateAdapter<PartRequestModel> __deletionAdapterOfPartRequestModel;

  private final EntityDeletionOrUpdateAdapter<PartRequestModel> __updateAdapterOfPartRequestModel;

  private final EntityDeletionOrUpdateAdapter<JobRequestModel> __updateAdapterOfJobRequestModel;

  // Each shared statement keeps a fixed SQL string, and only its placeholder values change from
  // call to call.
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

  public QuoteRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuoteRequestModel = new EntityInsertionAdapter<QuoteRequestModel>(__db) {
      @Override
      public String createQuery() {
        // Booleans are written as 1 or 0 rather than as SQLite booleans. A model with isInServer
        // true is stored as 1, which is what the `is_in_server = 1` filters below rely on. OR
        // ABORT makes a conflicting row throw instead of replacing the existing one.
        return "INSERT OR ABORT INTO `quote_request` (`id`,`is_from_revision`,`scheduler_job_server_id`,`is_in_server`,`scheduler_vehicle_server_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuoteRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        _tmp = value.isFromRevision() ? 1 : 0;
        stmt.bindLong(2, _tmp);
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
    // Placeholder positions follow the column list, so any change to the columns must shift every
    // bind index below in both the insert and the update adapter.
    this.__insertionAdapterOfJobRequestModel = new EntityInsertionAdapter<JobRequestModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `job_request` (`id`,`quote_request_id`,`job_name`,`estimated_time`,`job_type_server_id`,`revision_attribute_id`,`comment`,`urgency_level`,`motive`,`created_at`,`scheduler_job_server_id`,`mechanic_name`,`server_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Bound without a null check, so this getter and the other unchecked ones here cannot hand
        // back null.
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
        // The date is stored as the Long that DateConverter returns, and a null from the converter
        // is written as NULL in created_at.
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
        // getServerMasterPartId feeds the master_part_server_id column; the getter and column
        // names differ, and only the bind position links them.
        stmt.bindLong(4, value.getServerMasterPartId());
        stmt.bindLong(5, value.getJobPartRequestId());
        // obligatory is written as whatever number the getter returns, not as a 1/0 boolean like
        // the quote_request flags.
        stmt.bindLong(6, value.getObligatory());
      }
    };
    this.__insertionAdapterOfJobRequestPartStatusModel = new EntityInsertionAdapter<JobRequestPartStatusModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `job_request_part_status` (`id`,`job_request_id`,`state_id`,`state_server_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestPartStatusModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        // getQuoteSymptomServerId maps to quote_symptom_id, the third column.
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
        // getCommentId maps to comment_server_id; both foreign-key columns here accept NULL.
        if (value.getCommentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCommentId());
        }
      }
    };
    // A model with a null id binds NULL here and deletes nothing, because SQL equality with NULL
    // never holds.
    this.__deletionAdapterOfJobRequestModel = new EntityDeletionOrUpdateAdapter<JobRequestModel>(__db) {
      @Override
      public String createQuery() {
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
    // Same two-position id binding as the job_request update: 1 sets the value, 7 selects the row,
    // and a null id matches nothing.
    this.__updateAdapterOfPartRequestModel = new EntityDeletionOrUpdateAdapter<PartRequestModel>(__db) {
      @Override
      public String createQuery() {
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
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    // The id is bound twice, at position 1 as the new value and at 14 as the WHERE key, both from
    // getId(). A model with id 7 therefore rewrites row 7 and keeps its key. A null id binds NULL
    // to the WHERE, and `id = NULL` is never true in SQL, so the update touches no row.
    this.__updateAdapterOfJobRequestModel = new EntityDeletionOrUpdateAdapter<JobRequestModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `job_request` SET `id` = ?,`quote_request_id` = ?,`job_name` = ?,`estimated_time` = ?,`job_type_server_id` = ?,`revision_attribute_id` = ?,`comment` = ?,`urgency_level` = ?,`motive` = ?,`created_at` = ?,`scheduler_job_server_id` = ?,`mechanic_name` = ?,`server_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobRequestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        final String _query = "UPDATE job_request SET comment = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets the same 1 that the synced-row deletes filter on; any other marker value would leave
    // those rows out of cleanup.
    this.__preparedStmtOfMarkQuoteRequestAsInServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE quote_request SET is_in_server = 1 WHERE id = ?";
        return _query;
      }
    };
    // Despite the name, this removes job_request_part_status rows matching state_id and leaves
    // job_request untouched.
    this.__preparedStmtOfDeleteJobRequestByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM job_request_part_status WHERE state_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM job_request WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartRequestById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM part_request where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartRequestByJobRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM part_request where job_part_request_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestSymptomByStatusId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM job_request_symptoms WHERE status_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestPartStatusByJobRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM job_request_part_status WHERE job_request_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJobRequestSymptomByJobRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM job_request_symptoms WHERE job_request_id = ?";
        return _query;
      }
    };
    // Removes part_request_part_status rows by state_id, not by part_request_id.
    this.__preparedStmtOfDeletePartRequestStatusByJStatusId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM part_request_part_status WHERE state_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartRequestStatusByPartRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM part_request_part_status WHERE part_request_id = ?";
        return _query;
      }
    };
    // Only rows with is_in_server = 1 are removed, so quote requests not yet marked by the
    // mark-as-in-server statement survive. The same id is compared against both the job and the
    // vehicle column.
    this.__preparedStmtOfDeleteSyncedQuoteRequestsBySchedulerJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quote_request WHERE (scheduler_job_server_id = ? OR scheduler_vehicle_server_id = ?) AND is_in_server = 1";
        return _query;
      }
    };
    // Runs the same subquery as the quote_request delete, so it must execute before that
    // statement; once the parent rows are gone the subquery matches nothing and the job_request
    // rows stay behind. Both placeholders take the scheduler id being cleared.
    this.__preparedStmtOfDeleteSyncedJobRequestsBySchedulerJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM job_request WHERE quote_request_id IN (SELECT id FROM quote_request WHERE (scheduler_job_server_id = ? OR scheduler_vehicle_server_id = ?) AND is_in_server = 1)";
        return _query;
      }
    };
  }

  // The whole batch runs in one transaction. If any row aborts, endTransaction runs without
  // setTransactionSuccessful and every row in the call is rolled back, so no partial batch is
  // left. The returned row ids follow the argument order, and an empty array writes nothing and
  // returns an empty list.
  @Override
  public List<Long> insertAllQuoteRequest(final QuoteRequestModel... quoteRequest) {
    // Throws if called while a suspending Room transaction is active, because this blocking
    // transaction would otherwise mix with it.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfQuoteRequestModel.insertAndReturnIdsList(quoteRequest);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same all-or-nothing batch as the quote request insert. Job requests point to quote_request_id,
  // so their parents are inserted first by other calls.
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

  // Same all-or-nothing batch. The ids come back in argument order, one per part request.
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

}
