/*
 * Declares the Room queries on scheduler_job_photos, where each photo belongs to a scheduler job
 * and carries a synced code, an imageStatus code, a local state_id and an optional
 * state_server_id. Most reads filter one job by those codes. Some state lookups accept either
 * state column, so a photo can be found by its local or its server state id. Apart from the two
 * LiveData queries, reads return plain values on the calling thread. The last two queries work on
 * the photo_request table instead.
 */
package co.com.norvenex.autolabmechanics.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel

@Dao
interface SchedulerJobPhotosDao {

    /**
     * Re-emits the job's full photo list whenever the table changes; SchedulerJobPhotoRepository
     * exposes this LiveData directly.
     */
    @Query("SELECT * FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId")
    fun getBySchedulerJobId(schedulerJobId: Long): LiveData<List<SchedulerJobPhotoModel>>

    @Query("SELECT * FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND synced = 2")
    fun getNotValidatedPhotosByJob(schedulerJobId: Long): List<SchedulerJobPhotoModel>

    /**
     * A row whose synced is NULL is not returned, because NULL != 1 is not true in SQL.
     */
    @Query("SELECT * FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND synced != 1")
    fun getNotSyncedPhotosByJob(schedulerJobId: Long): List<SchedulerJobPhotoModel>

    /**
     * Uses the same filter as getFailedPhotosByJob, synced = 3.
     */
    @Query("SELECT * FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND synced = 3")
    fun getErrorPhotosByJob(schedulerJobId: Long): List<SchedulerJobPhotoModel>

    @Query("SELECT * FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND synced = 3")
    fun getFailedPhotosByJob(schedulerJobId: Long): List<SchedulerJobPhotoModel>


    /**
     * Deletes by primary key only.
     */
    @Delete
    fun delete(schedulerJobPhoto: SchedulerJobPhotoModel)

    /**
     * An empty stateIds list deletes nothing.
     */
    @Query("DELETE FROM scheduler_job_photos WHERE state_id IN (:stateIds) AND scheduler_job_id = :schedulerJobId")
    fun deleteSchedulerJobPhotosByPartStatusIdIn(schedulerJobId:Long,stateIds: List<Long>)


    @Query("DELETE FROM scheduler_job_photos WHERE job_type_server_id = :jobTypeServerId AND scheduler_job_id = :schedulerJobId")
    fun deleteSchedulerJobPhotosByJobTypeServerId(schedulerJobId:Long, jobTypeServerId: Long)

    @Query("DELETE FROM scheduler_job_photos WHERE state_id = :masterStatusId AND scheduler_job_id = :schedulerJobId")
    fun deleteSchedulerJobPhotosByMasterStateId(schedulerJobId:Long, masterStatusId: Long)

    @Query("SELECT * FROM scheduler_job_photos WHERE id = :id LIMIT 1")
    fun getSchedulerJobPhotoById(id: Long): SchedulerJobPhotoModel

    @Query("SELECT * FROM scheduler_job_photos WHERE job_type_server_id = :jobTypeServerId LIMIT 1")
    fun getSchedulerJobPhotoByJobTypeServerId(jobTypeServerId: Long): SchedulerJobPhotoModel

    @Query("SELECT * FROM scheduler_job_photos WHERE job_type_server_id = :jobTypeServerId")
    fun getSchedulerJobPhotoByJobTypeServerIdNoSync(jobTypeServerId: Long): List<SchedulerJobPhotoModel>

    @Query("SELECT * FROM scheduler_job_photos WHERE state_id IN (:partStatusIds) ")
    fun getSchedulerJobPhotoByPartStatusIdIn(partStatusIds: List<Long>): List<SchedulerJobPhotoModel>

    @Query("SELECT * FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND synced = 0")
    fun getUnsyncedSchedulerJobPhotosBySchedulerJobId(schedulerJobId: Long): List<SchedulerJobPhotoModel>

    @Query("SELECT * FROM scheduler_job_photos WHERE synced = 0")
    fun getNotSyncedPhotos(): List<SchedulerJobPhotoModel>


    /**
     * Nullable: the result is null when the job has no photo for that state, and when there are
     * several, LIMIT 1 returns one of them.
     */
    @Query("SELECT * FROM scheduler_job_photos WHERE state_id = :stateId AND scheduler_job_id = :schedulerJobId LIMIT 1")
    fun getByPartStatusId(schedulerJobId: Long, stateId: Long): SchedulerJobPhotoModel?

    @Query("SELECT * FROM scheduler_job_photos WHERE state_id = :stateId AND scheduler_job_id = :schedulerJobId")
    fun getByPartStatusIdList(schedulerJobId: Long,stateId: Long): List<SchedulerJobPhotoModel>

    /**
     * Accepts the id as either the local state_id or the state_server_id: with stateId 7, any
     * photo of that job whose state_id is 7 or whose state_server_id is 7 is returned.
     */
    @Query("SELECT * FROM scheduler_job_photos WHERE (state_id = :stateId OR state_server_id = :stateId) AND scheduler_job_id = :schedulerJobId")
    fun getByPartStatusIdSynced(schedulerJobId: Long,stateId: Long): List<SchedulerJobPhotoModel>

    @Query("SELECT * FROM scheduler_job_photos WHERE state_id IN (:stateLocalIds) OR state_server_id IS NOT NULL AND state_server_id = :stateId AND scheduler_job_id = :schedulerJobId")
    fun getByPartStatusIdSyncedList(schedulerJobId: Long,stateLocalIds:List<Long>,stateId: Long): List<SchedulerJobPhotoModel>

    /**
     * With IGNORE, a clashing row is skipped and Room returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(schedulerJobPhoto: SchedulerJobPhotoModel): Long

    /**
     * With REPLACE, any row with the same key is deleted and the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg schedulerJobPhotos: SchedulerJobPhotoModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(schedulerJobPhoto: SchedulerJobPhotoModel)

    /**
     * Counts the job's photos that have imageStatus 0 and a synced value that is neither 1 nor 3:
     * rows with synced 0 or 2 are counted, and rows with NULL synced are not.
     */
    @Query("SELECT count(*) FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND synced != 1 AND synced != 3 AND imageStatus = 0")
    fun countNotSyncedPhotosByJob(schedulerJobId: Long): Int

    /**
     * Either column may match, so a single list covers both local and server state ids.
     */
    @Query("SELECT * FROM scheduler_job_photos WHERE state_id IN (:masterStatusIds) OR state_server_id IN (:masterStatusIds)")
    fun getPhotosByMasterStatusIds(masterStatusIds: List<Long>): List<SchedulerJobPhotoModel>

    @Query("SELECT count(*) FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId")
    fun countSchedulerJobPhotos(schedulerJobId: Long): Int

    @Query("SELECT count(*) FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND imageStatus = 2")
    fun countBySchedulerJobIdAndMasterStatusId(schedulerJobId: Long, masterStatusId: Long): Int

    @Query("SELECT count(*) FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND imageStatus = 0")
    fun countBySchedulerJobIdAndNullMasterStatusId(schedulerJobId: Long): Int

    /**
     * Yields the value 0 if any photo of the job has imageStatus 0; when none does, the LiveData
     * emits null, so observers should test for null rather than for the number.
     */
    @Query("SELECT imageStatus FROM scheduler_job_photos WHERE scheduler_job_id = :schedulerJobId AND imageStatus = 0 LIMIT 1")
    fun areNotPhotosValidated(schedulerJobId: Long): LiveData<Int>

    /**
     * When syncedStatus is null, COALESCE compares inspection_state with itself, so every row of
     * the job whose inspection_state is not NULL is returned; when a value is given, the test is a
     * plain equality.
     */
    @Query("select * from photo_request where `scheduler_job_id` = :schedulerJobId AND inspection_state = COALESCE(:syncedStatus,inspection_state)")
    fun getPhotosByJobAndStatus(schedulerJobId: Long, syncedStatus: Int? = null): List<SchedulerJobPhotoModel>

    /**
     * Sets imageStatus to 2 only on rows with synced = 1; the job's other rows keep their
     * imageStatus.
     */
    @Query("update photo_request set imageStatus = 2  where `scheduler_job_id` = :schedulerJobId AND synced = 1")
    fun validateAllPhotoBySchedulerJobId(schedulerJobId: Long)
}
