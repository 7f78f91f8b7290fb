/*
 * Declares the Room queries over the quote request tables: quote_request, job_request,
 * part_request, their status tables and job_request_symptoms. Reads come in two forms: LiveData,
 * which Room reruns and re-emits when its tables change, and plain return types, which block the
 * calling thread. The database built in QuoteRequestDatabase does not enable main-thread queries,
 * so plain reads must run off the main thread. Wrapper results are read under @Transaction, so a
 * parent row and whatever Room loads with it come from one snapshot. Deletes are split per table,
 * so removing a job request together with its children takes several calls.
 */
package co.com.norvenex.autolabmechanics.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusCommentModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.PartRequestPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts

@Dao
interface QuoteRequestDao {
    /*
    * Share with mechanics
    * */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE  quote_request.scheduler_job_id = :schedulerJobServerId OR scheduler_vehicle_server_id = :schedulerVehicleServerId ORDER BY quote_request.creation_date ASC")
    fun getQuoteRequestBySchedulerJobOrSchedulerVehicleId(
        schedulerJobServerId: Long,
        schedulerVehicleServerId: Long
    ): List<QuoteRequestWithJobRequestWithParts>

    /**
     * A row matches when either id fits, so quote requests stored with only a vehicle id still
     * appear. With job 10 and vehicle 5, rows for job 10 and rows for vehicle 5 are both returned,
     * oldest creation_date first, and the LiveData re-emits on each change.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE  quote_request.scheduler_job_id = :schedulerJobServerId OR scheduler_vehicle_server_id = :schedulerVehicleServerId ORDER BY quote_request.creation_date ASC")
    fun getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(
        schedulerJobServerId: Long,
        schedulerVehicleServerId: Long
    ):LiveData<List<QuoteRequestWithJobRequestWithParts>>

    /**
     * Rows are ordered by urgency_level ascending; rows whose urgency_level is NULL sort first,
     * because SQLite places NULL before numbers.
     */
    @Transaction
    @Query("SELECT * FROM job_request WHERE job_request.scheduler_job_server_id = :schedulerJobServerId ORDER BY job_request.urgency_level ASC")
    fun getAllJobRequestBySchedulerJobServerId(schedulerJobServerId: Long): LiveData<List<JobRequestWithPartsAndSymptoms>>

    /**
     * Runs the same SQL as getAllJobRequestBySchedulerJobServerId, so a change to one filter does
     * not reach the other.
     */
    @Transaction
    @Query("SELECT * FROM job_request WHERE job_request.scheduler_job_server_id = :schedulerJobServerId ORDER BY job_request.urgency_level ASC")
    fun getAllJobRequestwithSymptomsBySchedulerJobServerIdLiveData(schedulerJobServerId: Long): LiveData<List<JobRequestWithPartsAndSymptoms>>

    /**
     * Blocking form of the query above; it returns the current rows once instead of observing
     * them.
     */
    @Transaction
    @Query("SELECT * FROM job_request WHERE job_request.scheduler_job_server_id = :schedulerJobServerId ORDER BY job_request.urgency_level ASC")
    fun getAllJobRequestwithSymptomsBySchedulerJobServerId(schedulerJobServerId: Long): List<JobRequestWithPartsAndSymptoms>


    /**
     * Only quote requests with revision = 1 count, and LIMIT 1 keeps the oldest of them, so the
     * list holds zero or one element.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE revision = 1 AND  quote_request.scheduler_job_id = :schedulerJobServerId ORDER BY quote_request.creation_date ASC LIMIT 1")
    fun getQuoteRequestFromRevisionBySchedulerJobServerId(schedulerJobServerId: Long): LiveData<List<QuoteRequestWithJobRequestWithParts>>


    /**
     * Same as getAllJobRequestBySchedulerJobServerId, but keeps only rows with added = 1.
     */
    @Transaction
    @Query("SELECT * FROM job_request WHERE job_request.scheduler_job_server_id = :schedulerJobServerId AND added = 1 ORDER BY job_request.urgency_level ASC")
    fun getAllJobRequestAddedBySchedulerJobServerId(schedulerJobServerId: Long): LiveData<List<JobRequestWithPartsAndSymptoms>>

    /**
     * Emits null when no quote request with that id has revision = 1, because Room's single-object
     * LiveData posts null for an empty result.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE revision = 1 AND  quote_request.id = :quoteRequestId LIMIT 1")
    fun getQuoteRequestFromRevisionById(quoteRequestId: Long): LiveData<QuoteRequestWithJobRequestWithParts>

    /**
     * server_id is matched exactly; the ORDER BY only matters when several rows share that
     * server_id, in which case Room returns the first.
     */
    @Transaction
    @Query("SELECT * FROM job_request WHERE server_id = :serverId ORDER BY job_request.urgency_level ASC")
    fun getJobRequestByServerId(serverId: Long): JobRequestWithPartsAndSymptoms

    /**
     * Filters job_request alone, by job server id and added = 1; neither quote_request nor its
     * revision column is read.
     */
    @Transaction
    @Query("SELECT * FROM job_request WHERE job_request.scheduler_job_server_id = :schedulerJobServerId AND added = 1 ORDER BY job_request.urgency_level ASC")
    fun getJobRequestFromRevisionByQuoteRequestSchedulerJobServerId(schedulerJobServerId: Long): LiveData<List<JobRequestWithPartsAndSymptoms>>


    /**
     * LiveData form of getQuoteRequestBySchedulerJob: every quote request of the job, oldest
     * first, with no revision filter.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE  quote_request.scheduler_job_id = :schedulerJobServerId ORDER BY quote_request.creation_date ASC")
    fun getQuoteRequestBySchedulerJobServerId(schedulerJobServerId: Long): LiveData<List<QuoteRequestWithJobRequestWithParts>>

    /**
     * Keeps a vehicle's quote requests unless they point to a job whose states is 6; a row with
     * NULL scheduler_job_id always stays. With vehicle 5, a request on job 10, where job 10 has
     * states 6, is dropped, while a request on job 11, which has states 2, is kept.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE scheduler_vehicle_server_id = :schedulerVehicleServerId AND ((scheduler_job_id IS NULL) OR (scheduler_job_id NOT IN (SELECT server_id FROM job WHERE states IN (6))))")
    fun getQuoteRequestIncludingSynced(
        schedulerJobServerId: Long,
        schedulerVehicleServerId: Long
    ): LiveData<List<QuoteRequestWithJobRequestWithParts>>

    /**
     * Same as getQuoteRequestIncludingSynced plus an exact mechanic_name match; a row whose
     * mechanic_name is NULL never matches, because NULL = value is not true in SQL.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE scheduler_vehicle_server_id = :schedulerVehicleServerId AND mechanic_name = :mechanicName AND ((scheduler_job_id IS NULL) OR (scheduler_job_id NOT IN (SELECT server_id FROM job WHERE states IN (6))))")
    fun getQuoteRequestIncludingSyncedByMechanic(
        schedulerJobServerId: Long,
        schedulerVehicleServerId: Long,
        mechanicName: String
    ): LiveData<List<QuoteRequestWithJobRequestWithParts>>


    /**
     * Blocking list form of getQuoteRequestBySchedulerJobServerId.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE  quote_request.scheduler_job_id = :schedulerJobServerId ORDER BY quote_request.creation_date ASC")
    fun getQuoteRequestBySchedulerJob(schedulerJobServerId: Long): List<QuoteRequestWithJobRequestWithParts>

    /**
     * Blocking form of getQuoteRequestFromRevisionBySchedulerJobServerId; check for an empty list
     * before taking the element.
     */
    @Transaction
    @Query("SELECT * FROM quote_request WHERE revision = 1 AND  quote_request.scheduler_job_id = :schedulerJobServerId ORDER BY quote_request.creation_date ASC LIMIT 1")
    fun synGetQuoteRequestFromRevisionBySchedulerJobServerId(schedulerJobServerId: Long): List<QuoteRequestWithJobRequestWithParts>

    /**
     * With ABORT, a primary key or unique clash throws SQLiteConstraintException instead of
     * writing; on success Room returns the new row id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertJobRequest(jobRequest: JobRequestModel): Long

    /**
     * Finds the row by primary key; if no row has that key, nothing changes. REPLACE acts only
     * when the new values clash with another unique constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateJobRequest(jobRequest: JobRequestModel)

    /**
     * Row ids come back in the same order as the arguments. Room runs the batch in one
     * transaction, so with ABORT a single clash throws and none of the batch is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllQuoteRequest(vararg quoteRequests: QuoteRequestModel): List<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllJobRequests(vararg jobRequests: JobRequestModel): List<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllPartRequests(vararg partRequests: PartRequestModel): List<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllCommentsPartStatus(vararg commentsPartStatus: JobRequestPartStatusCommentModel): List<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllJobRequestsSymptoms(vararg jobRequestSymptomsModel: JobRequestSymptomsModel): List<Long>

    /**
     * Unlike the other batch inserts, this one uses REPLACE, so a status row whose key already
     * exists is removed and written again instead of aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllJobRequestsPartStatus(vararg jobRequestPartStatus: JobRequestPartStatusModel): List<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllPartRequestsPartStatus(vararg partRequestPartStatus: PartRequestPartStatusModel): List<Long>

    /**
     * The server_id > 0 condition keeps rows that have no server id: for a row with NULL server_id
     * the comparison yields NULL, so that row stays. Only rows that match both the job and the
     * vehicle are deleted.
     */
    @Query("DELETE FROM job_request WHERE scheduler_job_server_id = :schedulerJobServerId AND scheduler_vehicle_server_id = :schedulerVehicleServerId AND server_id > 0")
    fun deleteSyncedJobRequestsBySchedulerJob(schedulerJobServerId: Long, schedulerVehicleServerId: Long)

    /**
     * Removes job requests in this state across every scheduler job, not just one.
     */
    @Query("DELETE FROM job_request WHERE job_request_state_id = :statusId")
    fun deleteJobRequestByStatus(statusId: Long)

    /**
     * Applies the same rule as deleteSyncedJobRequestsBySchedulerJob, but to quote_request only;
     * job requests are not touched, so clearing both tables needs both calls.
     */
    @Query("DELETE FROM quote_request WHERE scheduler_job_id = :schedulerJobServerId AND scheduler_vehicle_server_id = :schedulerVehicleServerId AND server_id > 0")
    fun deleteSyncedQuoteRequestsBySchedulerJob(schedulerJobServerId: Long, schedulerVehicleServerId: Long)

    /**
     * Keyed by server_id, not the local id, so a job request whose server_id is NULL cannot be
     * updated through this call.
     */
    @Query("UPDATE job_request SET comment = :comment where server_id = :jobRequestId")
    fun updateJobRequestComment(jobRequestId: Long, comment: String)

    /**
     * Returns how many rows have both values; test for a result above 0 to learn whether the job
     * request is in that state.
     */
    @Query("SELECT count(*) FROM job_request WHERE server_id = :jobRequestId AND job_request_state_id = :statusId")
    fun getCountJobRequestAndStatusId(jobRequestId: Long, statusId: Long): Int

    /**
     * Keyed by server_id, not by the local id.
     */
    @Query("SELECT * FROM job_request WHERE server_id = :jobRequestId")
    fun getJobRequestById(jobRequestId: Long): JobRequestWithPartsAndSymptoms

    /**
     * Room expands ids into one placeholder per element; an empty array produces IN (), which
     * matches nothing.
     */
    @Query("SELECT * FROM job_request WHERE scheduler_job_server_id = :schedulerJobServerId AND job_request_state_id IN(:ids)")
    fun getJobRequestByStatusIds(schedulerJobServerId: Long, ids: LongArray): List<JobRequestWithPartsAndSymptoms>

    /**
     * Finds the row by primary key, as updateJobRequest does.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePartRequest(partRequest: PartRequestModel)

    @Query("SELECT * FROM job_request_symptoms WHERE job_request_id = :jobRequestId AND quote_symptom_id = :quoteSymptomId")
    fun getJobRequestSymptomByJobRequestId(jobRequestId: Long, quoteSymptomId: Long): Boolean

    /**
     * Deletes by the model's primary key; the other fields of the passed object play no part.
     */
    @Delete
    fun deleteJobRequest(jobRequest: JobRequestModel)

    @Query("DELETE FROM job_request WHERE server_id = :jobRequestId")
    fun deleteJobRequestById(jobRequestId: Long)

    /**
     * Clears one state from every part request across all jobs;
     * deleteJobRequestPartStatusByJStatusId does the same for job requests.
     */
    @Query("DELETE FROM part_request_part_status WHERE state_id = :statusId")
    fun deletePartRequestStatusByJStatusId(statusId: Long)

    @Query("DELETE FROM job_request_part_status WHERE state_id = :statusId")
    fun deleteJobRequestPartStatusByJStatusId(statusId: Long)

    /**
     * part_request_part_status references part_request without an ON DELETE action, so while
     * foreign keys are enforced a part request cannot be deleted until its status rows are removed
     * with this call.
     */
    @Query("DELETE FROM part_request_part_status WHERE part_request_id = :partRequestId")
    fun deletePartRequestStatusByPartRequestId(partRequestId: Long)

    /**
     * Removes every status row of one job request; their job_request_part_status_comment rows
     * follow through the ON DELETE CASCADE created in MIGRATION_9_10.
     */
    @Query("DELETE FROM job_request_part_status WHERE job_request_id = :jobRequestId")
    fun deleteJobRequestPartStatusByJobRequestId(jobRequestId: Long)

    @Query("DELETE FROM job_request_symptoms WHERE status_id = :statusId")
    fun deleteJobRequestSymptomByStatusId(statusId: Long)

    @Query("DELETE FROM job_request_symptoms WHERE job_request_id = :jobRequestId")
    fun deleteJobRequestSymptomByJobRequestId(jobRequestId: Long)

    @Delete
    fun deletePartRequest(partRequest: PartRequestModel)

    @Query("DELETE FROM part_request WHERE id = :partRequestId")
    fun deletePartRequestById(partRequestId: Long)

    /**
     * Removes every part request of one job request; the status rows that point at them should be
     * removed first, with deletePartRequestStatusByPartRequestId.
     */
    @Query("DELETE FROM part_request WHERE job_request_id = :jobRequestId")
    fun deletePartRequestByJobRequestId(jobRequestId: Long)

    /**
     * Compares the status_id column with masterPartServerId; LIMIT 1 returns only the first match.
     */
    @Query("SELECT * FROM part_request WHERE status_id = :masterPartServerId AND  job_request_id = :jobPartRequestId LIMIT 1")
    fun getPartRequestByMasterPartServerIdAndJobPartRequestId(
        masterPartServerId: Long,
        jobPartRequestId: Long
    ): PartRequestModel

    @Query("SELECT * FROM job_request_part_status WHERE job_request_id = :jobRequestId")
    fun getJobRequestPartStatusByJobRequestId(jobRequestId: Long): List<JobRequestPartStatusModel>

    @Query("UPDATE quote_request SET md5_server = '' WHERE server_id = :quoteRequestId")
    fun markQuoteRequestAsInServer(quoteRequestId: Long)
}
