/*
 * Copies a revision template received from the web into the local database as a tree: steps, their
 * parts, each part's attributes with an optional test and attribute states, and each step's
 * pre-conditions with their states. Every level is matched by its server id within the local id of
 * its parent. A missing row is inserted and a found one has selected fields overwritten, so a
 * repeated merge updates matching rows instead of adding new ones. Items whose id is null are
 * skipped, children are handled only when the parent's local id is positive, and no rows are
 * deleted.
 */
package co.com.norvenex.autolabmechanics.misc

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionDao
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.RevisionTemplate

/**
 * revisionTemplateId must be the local id of the template row, because it becomes every new step's
 * revisionId and scopes the step lookup; db is used only for the transaction, while all reads and
 * writes go through revisionDao.
 */
fun mergeRevision(db: VehicleRevisionsDatabase, revisionTemplate: RevisionTemplate, revisionTemplateId: Long, revisionDao: VehicleRevisionDao) {
    // Wrapping the whole tree in one Room transaction means an exception partway through, for
    // example while inserting a state, rolls back every step and part already written in this
    // call.
    db.runInTransaction {
        // A null steps list acts as empty, and a step without a server id is passed over together
        // with its whole subtree.
        revisionTemplate.steps.orEmpty().forEach { step ->
            step.id?.let { stepId ->
                val stepDb = step.convertStepWebModelToStepDatabaseModel()
                // The local template id replaces whatever revisionId the conversion left, so new
                // steps hang under the row passed in.
                stepDb.revisionId = revisionTemplateId
                var idStepInserted = 0L
                // The lookup pairs the local template id with the server step id, so the same
                // server step under another template is a different row.
                val stepObj = revisionDao.findStepByServerId(revisionTemplateId, stepId)
                if (stepObj == null) {
                    idStepInserted = revisionDao.insertStep(stepDb)
                } else {
                    // Only name and order are refreshed on an existing step, and every other
                    // column keeps its local value.
                    stepObj.name = stepDb.name
                    stepObj.order = stepDb.order
                    revisionDao.updateStep(stepObj)
                    // A found step with a null id falls back to 0, which the check below treats as
                    // no usable parent.
                    idStepInserted = stepObj.id ?: 0
                }
                // Parts and pre-conditions need a positive local step id as their foreign key; for
                // example, a 0 from the fallback above skips both lists for this step.
                if (idStepInserted > 0) {
                    step.parts.orEmpty().forEach { part ->
                        part.id?.let { partId ->
                            val partDb = part.convertPartWebModelToPartDatabaseModel()
                            // Parts are keyed to the local step id, not the server one, both on
                            // insert and in the lookup below.
                            partDb.stepId = idStepInserted
                            var partPushId = 0L
                            val partObj = revisionDao.findPartByServerId(idStepInserted, partId)
                            if (partObj == null) {
                                partPushId = revisionDao.insertPart(partDb)
                            } else {
                                // As with steps, only name and order are copied onto an existing
                                // part.
                                partObj.name = partDb.name
                                partObj.order = partDb.order
                                revisionDao.updatePart(partObj)
                                partPushId = partObj.id ?: 0
                            }
                            // Attributes are merged only under a part whose local id is positive.
                            if (partPushId > 0) {
                                part.attributes.orEmpty().forEach { attribute ->
                                    attribute.id?.let { attributeId ->
                                        val attributeDb = attribute.convertAttributeWebModelToAttributeDatabaseModel()
                                        attributeDb.partId = partPushId
                                        var attributeIdInserted = 0L
                                        val attributeObj = revisionDao.findAttributeByServerId(partPushId, attributeId)
                                        // For a new attribute, the test is inserted first because
                                        // its returned id must be on attributeDb before the
                                        // attribute row is written; with no test, testId stays as
                                        // the conversion set it.
                                        if (attributeObj == null) {
                                            // Test process
                                            attribute.test?.let { test ->
                                                val testId = revisionDao.insertTest(test.convertTestWebModelToTestDatabaseModel())
                                                attributeDb.testId = testId
                                            }

                                            attributeIdInserted = revisionDao.insertAttribute(attributeDb)
                                        } else {
                                            // An existing attribute takes these four fields from
                                            // the server, and testId is handled separately below.
                                            attributeObj.allowMulticheck = attributeDb.allowMulticheck
                                            attributeObj.notObligatory = attributeDb.notObligatory
                                            attributeObj.name = attributeDb.name
                                            attributeObj.photoRequired = attributeDb.photoRequired

                                            // Check if test is null
                                            if (attributeObj.testId == null) {
                                                // An existing test link is kept as is, and the
                                                // server test is neither inserted again nor updated;
                                                // a test is added only when the attribute has none,
                                                // so repeated merges do not pile up test rows.
                                                attribute.test?.let { test ->
                                                    val testId = revisionDao.insertTest(test.convertTestWebModelToTestDatabaseModel())
                                                    attributeObj.testId = testId
                                                }
                                            }
                                            // The update also saves any testId set just above, and
                                            // the attribute's id, or 0 if null, decides whether
                                            // its states are merged.
                                            revisionDao.updateAttribute(attributeObj)
                                            attributeIdInserted = attributeObj.id ?: 0
                                        }
                                        // Process States
                                        if (attributeIdInserted > 0) {
                                            // States are leaves: each is looked up by local
                                            // attribute id plus server state id, and the insert
                                            // result is not needed.
                                            attribute.states.orEmpty().forEach { state ->
                                                state.id?.let { stateId ->
                                                    val stateDb = state.convertStateWebModelToStateDatabaseLocalModel()
                                                    stateDb.attributeId = attributeIdInserted
                                                    var stateObj = revisionDao.findStateByServerId(attributeIdInserted, stateId)
                                                    if (stateObj == null) {
                                                        revisionDao.insertState(stateDb)
                                                    } else {
                                                        // Server values overwrite the state's flags, type
                                                        // and value on every merge.
                                                        stateObj.affectsTechRevision = stateDb.affectsTechRevision
                                                        stateObj.affectsTravel = stateDb.affectsTravel
                                                        stateObj.type = stateDb.type
                                                        stateObj.value = stateDb.value
                                                        stateObj.isVideoMandatory = stateDb.isVideoMandatory
                                                        stateObj.iaAnalyzerImgMandatory = stateDb.iaAnalyzerImgMandatory
                                                        stateObj.isPhotoMandatory = stateDb.isPhotoMandatory
                                                        // The comment is treated as locally owned: a
                                                        // non-blank local comment survives the merge, while
                                                        // a null, empty or all-space one takes the server's
                                                        // comment.
                                                        if (stateObj.comment.isNullOrBlank()) {
                                                            stateObj.comment = stateDb.comment
                                                        }
                                                        revisionDao.updateState(stateObj)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Pre-conditions
                    step.preConditions.orEmpty().forEach { preCondition ->
                        preCondition.id?.let { preConditionId ->
                            val preConditionDb = preCondition.convertPreContionalWebModelToPreConditionDatabaseModel()
                            // Pre-conditions hang under the same local step id that gated this
                            // block, so they are processed even when the step has no parts.
                            preConditionDb.stepId = idStepInserted

                            var idPreConditionInserted = 0L
                            var preConditionObj = revisionDao.findPreConditionByServerId(idStepInserted, preConditionId)
                            if (preConditionObj == null) {
                                idPreConditionInserted = revisionDao.insertPreCondition(preConditionDb)
                            } else {
                                // An existing pre-condition gets description, order and
                                // photoRequired from the server, and its other columns stay.
                                preConditionObj.description = preConditionDb.description
                                preConditionObj.order = preConditionDb.order
                                preConditionObj.photoRequired = preConditionDb.photoRequired
                                revisionDao.updatePreCondition(preConditionObj)
                                // This uses the same 0 fallback as steps, so a null id here skips
                                // this pre-condition's states.
                                idPreConditionInserted = preConditionObj.id ?: 0
                            }

                            // Process States
                            if (idPreConditionInserted > 0) {
                                preCondition.states.orEmpty().forEach { state ->
                                    state.id?.let { stateId ->
                                        val preConditionStateDb = state.convertPreConditionStateWebModelToPreConditionStateDatabaseModel()
                                        preConditionStateDb.preConditionId = idPreConditionInserted
                                        // The lookup uses the local pre-condition id and the
                                        // server state id, mirroring the attribute states above.
                                        var preConditionStateObj = revisionDao.findPreConditionStateByServerId(idPreConditionInserted, stateId)
                                        if (preConditionStateObj == null) {
                                            revisionDao.insertPreConditionState(preConditionStateDb)
                                        } else {
                                            // stepPreConditionId is taken from the converted
                                            // server model as it stands, unlike preConditionId,
                                            // which was set from the local id above.
                                            preConditionStateObj.stepPreConditionId = preConditionStateDb.stepPreConditionId
                                            preConditionStateObj.description = preConditionStateDb.description
                                            preConditionStateObj.type = preConditionStateDb.type

                                            // As with attribute states, a non-blank local comment
                                            // is kept, and only a null or blank one is filled from
                                            // the server.
                                            if (preConditionStateObj.comment.isNullOrBlank()) {
                                                preConditionStateObj.comment = preConditionStateDb.comment
                                            }
                                            revisionDao.updatePreConditionState(preConditionStateObj)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
