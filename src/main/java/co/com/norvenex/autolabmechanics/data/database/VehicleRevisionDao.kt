/*
 * Declares the Room queries for a vehicle revision tree whose tables link by local ids. Step rows
 * point to a revision by vehicle_revision_id, part rows to a step by step_id, attribute rows to a
 * part by part_id and state rows to an attribute by attribute_id, while pre-condition states point
 * to their pre-condition. Because each child stores its parent's local id, inserts build the tree
 * top down using the ids earlier inserts returned, and the find*ByServerId methods map server ids
 * to local rows within one parent. Reads come either as LiveData, which Room re-runs when the
 * queried tables change, or as direct values for one-off lookups.
 */
package co.com.norvenex.autolabmechanics.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel
import co.com.norvenex.autolabmechanics.data.database.model.AttributeWithStates
import co.com.norvenex.autolabmechanics.data.database.model.CommentPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.PartModel
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateWithSteps
import co.com.norvenex.autolabmechanics.data.database.model.RevisionWorkerModel
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.data.database.model.StepModel
import co.com.norvenex.autolabmechanics.data.database.model.StepWithPartsAndPreCondition
import co.com.norvenex.autolabmechanics.data.database.model.TestModel

@Dao
interface VehicleRevisionDao {

    
    @Insert
    fun insertPreCondition(preCondition: PreConditionModel): Long


    @Insert
    fun insertPreConditionState(preConditionState: PreConditionStateModel): Long


    /**
     * IGNORE returns -1 instead of throwing when the template's key already exists, so check for
     * -1 before using the id as a parent for steps.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRevisionTemplate(revisionTemplateModel: RevisionTemplateModel): Long

    
    /**
     * Matched by primary key; returns the count of rows changed, 0 when no row has that key.
     */
    @Update
    fun updateRevisionTemplate(revisionTemplateModel: RevisionTemplateModel): Int

    
    @Update
    fun updatePreCondition(preConditionModel: PreConditionModel): Int

    
    @Update
    fun updatePreConditionState(preConditionStateModel: PreConditionStateModel): Int

    
    @Insert
    fun insertStep(step: StepModel): Long

    
    /**
     * Inserts all steps in one transaction and returns their row ids in argument order, so index i
     * of the result belongs to step i.
     */
    @Insert
    fun insertSteps(vararg step: StepModel): List<Long>

    
    @Insert
    fun insertPart(part: PartModel): Long

    
    @Insert
    fun insertParts(vararg part: PartModel): List<Long>

    
    @Insert
    fun insertTest(testModel: TestModel): Long

    
    @Insert
    fun insertAttribute(attribute: AttributeModel): Long

    
    @Insert
    fun insertAttributes(vararg attribute: AttributeModel): List<Long>

    
    @Insert
    fun insertState(state: StateModel): Long

    
    @Insert
    fun insertStates(vararg state: StateModel): List<Long>

    
    @Transaction
    @Query("SELECT * FROM vehicle_revision WHERE id = :vehicleRevisionId LIMIT 1")
    fun getById(vehicleRevisionId: Long): LiveData<RevisionTemplateModel>
/**
 * Without ORDER BY, a job with several revisions yields whichever row SQLite returns first;
 * countRevisions tells how many exist. Returns null when there are none.
 */
@Transaction
@Query("SELECT * FROM vehicle_revision WHERE scheduler_job_id = :serverSchedulerJobId LIMIT 1")
fun getBySchedulerJobId(serverSchedulerJobId: Long): RevisionTemplateModel?
    
    @Transaction
    @Query("SELECT * FROM vehicle_revision WHERE scheduler_job_id = :serverSchedulerJobId LIMIT 1")
    fun getBySchedulerJobIdLiveData(serverSchedulerJobId: Long): LiveData<RevisionTemplateModel>
    
    @Transaction
    @Query("SELECT * FROM vehicle_revision WHERE id = :revisionId LIMIT 1")
    fun getRevisionTemplateWithStepsByRevisionId(revisionId: Long): RevisionTemplateWithSteps

    
    /**
     * Re-emits the full list whenever the step table changes, including edits to steps of other
     * revisions.
     */
    @Transaction
    @Query("SELECT * FROM step WHERE vehicle_revision_id = :revisionId")
    fun getSteps(revisionId: Long): LiveData<List<StepModel>>
    /**
     * Blocking counterpart of getSteps; returns an empty list when the revision has no steps.
     */
    @Transaction
    @Query("SELECT * FROM step WHERE vehicle_revision_id = :vehicleRevisionId")
    fun getStepsByVehicleRevisionId(vehicleRevisionId: Long): List<StepModel>

    
    @Transaction
    @Query("SELECT * FROM part WHERE step_id = :stepId")
    fun getParts(stepId: Long): LiveData<List<PartModel>>

    
    @Transaction
    @Query("SELECT * FROM attribute WHERE part_id = :partId")
    fun getAttributes(partId: Long): LiveData<List<AttributeModel>>

    
    @Transaction
    @Query("SELECT * FROM state WHERE attribute_id = :attributeId")
    fun getStates(attributeId: Long): LiveData<List<StateModel>>
    
    /**
     * Returns the first state of that type on the attribute, or null if it has none.
     */
    @Transaction
    @Query("SELECT * FROM state WHERE attribute_id = :attributeId AND type = :type LIMIT 1")
    fun getStateByAttributeIdAndType(attributeId: Long, type: Int): StateModel?

    
    @Transaction
    @Query("SELECT * FROM state WHERE id = :stateId")
    fun getState(stateId: Long): LiveData<StateModel>
    
    @Transaction
    @Query("SELECT * FROM state WHERE id = :stateId")
    fun getStateById(stateId: Long): StateModel?
    
    @Transaction
    @Query("SELECT * FROM state WHERE id = :stateId")
    fun getStatesByStateId(stateId: Long): StateModel?
    
    @Transaction
    @Query("SELECT * FROM state WHERE id IN (:stateIds)")
    fun getStatesByIds(stateIds: List<Long>): List<StateModel>

    // States of every attribute of the given master part across the revisions of a scheduler job
    @Query("SELECT s.* FROM state s INNER JOIN attribute a ON s.attribute_id = a.id INNER JOIN part p ON a.part_id = p.id INNER JOIN step st ON p.step_id = st.id INNER JOIN vehicle_revision vr ON st.vehicle_revision_id = vr.id WHERE vr.scheduler_job_id = :schedulerJobId AND p.master_part_id = :masterPartId")
    fun getStatesForMasterPartInVehicle(schedulerJobId: Long, masterPartId: Long): List<StateModel>
    
    @Transaction
    @Query("SELECT * FROM pre_conditions_state WHERE id = :stateId")
    fun getPreConditionStateModelById(stateId: Long): LiveData<PreConditionStateModel>

    
    @Update
    fun updateAttribute(attributeModel: AttributeModel): Int
    
    /**
     * Returns the number of rows changed, 0 when no attribute has that id.
     */
    @Query("UPDATE vehicle_revision_part_attribute SET comment = :comment WHERE id = :attributeId")
    fun setAttributeCommentByAttributeId(attributeId: Long, comment: String): Int
    /**
     * Sets the flag on every state of the part that has the given type, across all its attributes.
     */
    @Query("UPDATE vehicle_revision_part_state SET isChecked = :value WHERE part_id = :partId AND type = :stateType")
    fun setAttributeStateIsCheckedByPartId(partId: Long, stateType: Int, value: Boolean): Int
    @Query("UPDATE vehicle_revision_part_state SET isChecked = :value WHERE id = :stateId")
    fun setAttributeStateIsCheckedByStateId(stateId: Long, value: Boolean): Int

    /**
     * Writes the state column and resets photoless to 0 in one statement; a null value stores
     * NULL.
     */
    @Query("UPDATE vehicle_revision_part_attribute_state SET state = :value, photoless = 0 WHERE id = :stateId")
    fun updateVehicleRevisionPartAttributeStateServerId(stateId: Long, value: Long?)
    
    @Query("UPDATE vehicle_revision_part_attribute_state SET photoless = :value WHERE id = :stateId")
    fun updateVehicleRevisionPartAttributePhotoState(stateId: Long, value: Boolean)
    /**
     * Followed by setAttributeStateIsCheckedByStateId(id, true) for a state of the same attribute,
     * this leaves that state as the only checked one.
     */
    @Query("UPDATE vehicle_revision_part_state SET isChecked = 0 WHERE attribute_id = :attributeId")
    fun setStateUncheckedByAttributeId(attributeId: Long): Int
    /**
     * Clears the flag on every row in state with that part_id.
     */
    @Query("UPDATE state SET isChecked = 0 WHERE part_id = :partId")
    fun setStateUncheckedByPartId(partId: Long): Int
    
    /**
     * Paired with setPreConditionStateIsCheckedByStateId(id, true), this leaves one checked state
     * in the pre-condition.
     */
    @Query("UPDATE pre_conditions_state SET isChecked = 0 WHERE pre_condition_id = :preConditionId")
    fun setStateUncheckedByPreConditionId(preConditionId: Long): Int

    /**
     * Has no part or revision filter: it sets isChecked to 0 on every type-2 row in the table and
     * returns how many rows changed.
     */
    @Query("UPDATE vehicle_revision_part_state SET isChecked = 0 WHERE type = 2")
    fun setAllPositiveStatesChecked(): Int
    @Query("UPDATE step SET is_finished = :bool WHERE id = :stepId")
    fun setStepIsFinishedByStepId(stepId: Long, bool: Boolean): Int

    @Update
    fun updatePart(partModel: PartModel): Int
    @Update
    fun updateStep(stepModel: StepModel): Int
    @Update
    fun updateState(stateModel: StateModel): Int
    /**
     * Runs the same update as setAttributeStateIsCheckedByStateId but takes the value first and
     * the id second, and returns nothing.
     */
    @Transaction
    @Query("UPDATE vehicle_revision_part_state SET isChecked = :value WHERE id = :id ")
    fun updateCheckIt(value: Boolean, id: Long)
    @Query("UPDATE vehicle_revision SET is_finished = :bool WHERE id = :vehicleRevisionId")
    fun setVehicleRevisionIsFinishedByVehicleRevisionId(vehicleRevisionId: Long, bool: Boolean): Int
    @Query("UPDATE pre_conditions_state SET isChecked = :value WHERE id = :stateId")
    fun setPreConditionStateIsCheckedByStateId(stateId: Long, value: Boolean): Int
    @Query("UPDATE pre_conditions_state SET comment = :comment WHERE id = :stateId")
    fun setPreConditionCommentById(stateId: Long, comment: String): Int
    /**
     * Takes the text before the id, the reverse of the other setters; swapping the arguments won't
     * compile because their types differ.
     */
    @Query("UPDATE state SET rootCause = :value WHERE id = :stateId")
    fun setRootCauseStateByStateId(value: String, stateId: Long)
    /**
     * The argument is compared with attribute_id, so this lists the type-1 states of one
     * attribute.
     */
    @Query(value = "SELECT * FROM state WHERE attribute_id = :stateId AND type = 1")
    fun getStatesListById(stateId: Long): List<StateModel>
    
    /**
     * Filters on the id column; the list is empty when no row matches.
     */
    @Query(value = "SELECT * FROM `state` WHERE `id` = :id")
    fun getStatesListByIdLocal(id: Long): List<StateModel>
    
    /**
     * Room refreshes this whenever step or any table its relations read changes.
     */
    @Transaction
    @Query(value = "SELECT * FROM step WHERE id = :stepId")
    fun getStepWithPartsAndConditions(stepId: Long): LiveData<StepWithPartsAndPreCondition>
    
    /**
     * Returns null when no step has that id.
     */
    @Transaction
    @Query("SELECT * FROM step WHERE id = :stepId")
    fun getStepWithPartsAndConditionsNumber(stepId: Long): StepWithPartsAndPreCondition?
    
    @Transaction
    @Query("SELECT * FROM part WHERE id = :partId LIMIT 1")
    fun getPartAttributesByPartId(partId: Long): LiveData<PartWithAttributes>
    
    @Transaction
    @Query("SELECT * FROM part WHERE id = :partId LIMIT 1")
    fun getPartWithAttributesById(partId: Long): PartWithAttributes?

    @Query("SELECT vrps.title FROM step vrs INNER JOIN vehicle_revision_part vrp ON vrs.id = vrp.step_id INNER JOIN vehicle_revision_part_attribute vrpa ON vrp.id = vrpa.part_id INNER JOIN vehicle_revision_part_state vrps ON vrpa.id = vrps.attribute_id WHERE vrs.id = :stepId LIMIT 1")
    fun getStepNameByStepId(stepId: Long): String

    /**
     * Room stores Boolean as 0 or 1, so value selects one of the two kinds of worker rows.
     */
    @Transaction
    @Query("SELECT * FROM revision_worker WHERE type = :value")
    fun getRevisionWorkerModels(value: Boolean): List<RevisionWorkerModel>
    /**
     * REPLACE deletes a row with the same primary key before inserting, so saving again overwrites
     * the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotificationModel(revisionWorkerModel: RevisionWorkerModel): Long
    @Transaction
    @Query("SELECT * FROM comment_part_status WHERE state_id = :statusId")
    fun getAllCommentPartStatus(statusId: Long): LiveData<List<CommentPartStatusModel>>
    // Comments of every state across the revisions of a scheduler job
    @Query("SELECT c.* FROM comment_part_status c INNER JOIN states s ON c.state_id = s.id INNER JOIN attributes a ON s.attribute_id = a.id INNER JOIN parts p ON a.part_id = p.id INNER JOIN steps st ON p.step_id = st.id INNER JOIN revision_templates vr ON st.revision_template_id = vr.id WHERE vr.job_id = :schedulerJobId")
    fun getCommentPartStatusBySchedulerJobId(schedulerJobId: Long): LiveData<List<CommentPartStatusModel>>
    @Insert
    fun insertCommentPartStatus(commentPartStatus: CommentPartStatusModel): Long
    /**
     * Removes all comments of one state; a state without comments deletes nothing and raises no
     * error.
     */
    @Query("DELETE FROM comment_part_status WHERE state_id = :statusId")
    fun deleteCommentsByStatusId(statusId: Long)

    /**
     * Filters state rows by part_id and type 3.
     */
    @Transaction
    @Query("SELECT * FROM state WHERE part_id = :partId AND type = 3")
    fun getAllPartAttributesWithNegativeState(partId: Long): LiveData<List<PartWithAttributes>>

    /**
     * Returns the number of rows deleted, 0 when the id is unknown.
     */
    @Query("DELETE FROM `vehicle_revision` WHERE `id` = :revisionTemplateId")
    fun deleteRevisionTemplateById(revisionTemplateId: Long): Int

    /**
     * Deletes every worker row of one kind.
     */
    @Query("DELETE FROM revision_worker WHERE type = :value")
    fun deleteRevisionWorkerModels(value: Boolean)

    @Query("SELECT * FROM revision_worker WHERE schedulerJobId = :schedulerJobId AND type = :value")
    fun getRevisionWorkerByJob(schedulerJobId: Long, value: Boolean): List<RevisionWorkerModel>

    /**
     * A count above 1 means getBySchedulerJobId picks one row among several.
     */
    @Query("SELECT COUNT(*) FROM vehicle_revision WHERE `scheduler_job_id` = :serverSchedulerJobId")
    fun countRevisions(serverSchedulerJobId: Long): Int

    /**
     * The LiveData re-queries when vehicle_revision or a relation table changes, so observers get
     * every flagged revision again after markAllRevisionsForResendToServer.
     */
    @Transaction
    @Query("SELECT * FROM vehicle_revision WHERE `resendToServer` = 1")
    fun getVehicleRevisionWithStepsWhereResendToServerIsTrue(): LiveData<List<RevisionTemplateWithSteps>>

    /**
     * Has no WHERE clause, so it flags every stored revision.
     */
    @Query("UPDATE vehicle_revision SET `resendToServer` = 1")
    fun markAllRevisionsForResendToServer()

    @Query("SELECT * FROM attribute WHERE id = :attributeId")
    fun getAttributeByAttributeId(attributeId: Long): AttributeModel

    /**
     * Server ids are matched only under one local parent: if server step 7 exists in revisions 1
     * and 2, findStepByServerId(2, 7) returns only the step from revision 2. Returns null when
     * absent.
     */
    @Query("SELECT * FROM step WHERE vehicle_revision_id = :revisionTemplateId AND server_id = :serverStepId")
    fun findStepByServerId(revisionTemplateId: Long, serverStepId: Long): StepModel?

    @Query("SELECT * FROM part WHERE step_id = :localStepId AND server_id = :serverPartId")
    fun findPartByServerId(localStepId: Long, serverPartId: Long): PartModel?

    @Query("SELECT * FROM attribute WHERE part_id = :localPartId AND server_id = :serverAttributeId")
    fun findAttributeByServerId(localPartId: Long, serverAttributeId: Long): AttributeModel?

    @Transaction
    @Query("SELECT * FROM attribute WHERE id = :attributeId")
    fun getAttributeWithStatesByAttributeId(attributeId: Long): LiveData<AttributeWithStates>

    /**
     * Same lookup for states, scoped to one local attribute.
     */
    @Query("SELECT * FROM vehicle_revision_part_state WHERE attribute_id = :localAttributeId AND server_id = :serverStateId")
    fun findStateByServerId(localAttributeId: Long, serverStateId: Long): StateModel?

    @Query("SELECT * FROM pre_conditions WHERE revision_id = :localStepId AND server_id = :serverPreConditionId")
    fun findPreConditionByServerId(localStepId: Long, serverPreConditionId: Long): PreConditionModel?

    @Query("SELECT * FROM pre_conditions_state WHERE pre_condition_id = :localPreConditionId AND server_id = :serverPreConditionStateId")
    fun findPreConditionStateByServerId(localPreConditionId: Long, serverPreConditionStateId: Long): PreConditionStateModel?

}
