/*
 * Builds the web-model revision template for sending from the locally stored template and its
 * nested steps, parts, attributes, states, comments and preconditions. The walk goes step, then
 * part, then attribute, then state, and keeps only the states and precondition states marked
 * checked. Each level converts its own record first, fills in its child lists, and is added to its
 * parent only when that conversion gives a non-null object. A single flag, shared across the whole
 * walk, records whether anything was checked; if nothing was, the method throws instead of
 * returning. Checked states of type 1 that require a photo or video also get the first evidence id
 * found for the state and scheduler job.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import android.content.Context
import co.com.norvenex.autolabmechanics.web.model.QuoteRequest
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Attribute
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Part
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.PreCondition
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.PreConditionState
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ResultVehicleRevisionWrapper
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.RevisionTemplate
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.State
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.StateComment
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Step

class RevisionTemplateWithSteps {
    var revisionTemplate: RevisionTemplateModel? = null

    var steps: List<StepWithPartsAndPreCondition>? = null
    /**
     * Throws if steps is null. compareBy puts steps with a null order first, and ties keep their
     * stored order, so orders 2, null, 1 come out as null, 1, 2. The conversion below walks steps
     * in stored order, not this view.
     */
    val sortedSteps: List<StepWithPartsAndPreCondition>
        get() = steps!!.sortedWith(compareBy { it.step?.order })

    fun convertRevisionTemplateDatabaseModelToRevisionTemplateWebModelContent(context: Context): ResultVehicleRevisionWrapper {
        // Set by any checked state or checked precondition state in any step, and read only after
        // the full walk.
        var symptomMarked = false
        val resultVehicleRevisionWrapper =
            ResultVehicleRevisionWrapper()
        resultVehicleRevisionWrapper.revisionsTemplate = RevisionTemplate()
        resultVehicleRevisionWrapper.revisionsTemplate?.id = revisionTemplate?.revisionId
        resultVehicleRevisionWrapper.revisionsTemplate?.name = revisionTemplate?.name
        resultVehicleRevisionWrapper.revisionsTemplate?.comment =
            revisionTemplate?.clientProblemRootCause
        resultVehicleRevisionWrapper.revisionsTemplate?.vehicleRevisionId =
            revisionTemplate?.vehicleRevisionId
        // Used only for the evidence lookup, where a missing job id becomes 0.
        val schedulerJobIdWS = revisionTemplate?.schedulerJobId
        val listSteps: MutableList<Step> =
            ArrayList()
        if (steps != null) for (stepWithPartsAndPreCondition in steps!!) {
            val listPartsWS: MutableList<Part> =
                ArrayList()
            val stepWS: Step? =
                stepWithPartsAndPreCondition.step?.convertVehicleRevisionStepDatabaseModelToVehicleRevisionStepWebModel()
            if (stepWithPartsAndPreCondition.parts != null) {
                for (partWithAttributes in stepWithPartsAndPreCondition.parts!!) {
                    val listAttributesWS: MutableList<Attribute> =
                        ArrayList()
                    val partWS: Part? = partWithAttributes.part?.convertPartDatabaseModelToPartWebModel()
                    if (partWithAttributes.attributes != null) {
                        for (attributeWithState in partWithAttributes.attributes!!) {
                            val listStatesWS: MutableList<State> =
                                ArrayList()
                            val attributeWS: Attribute? =
                                attributeWithState.attribute?.convertAttributeDatabaseModelToAttributeWebModel()
                            if (attributeWithState.states != null) {
                                for (stateWithComment in attributeWithState.states!!) {
                                    // A null isChecked counts as unchecked, so the state is left
                                    // out of the output entirely.
                                    if (stateWithComment.state?.isChecked == true) {
                                        symptomMarked = true
                                        val listStateCommentsWS: MutableList<StateComment> =
                                            ArrayList()
                                        val stateWS: State? =
                                            stateWithComment.state?.convertFromDatabaseStateToWebModelState()
                                        // Asocia la evidencia (foto o video) del síntoma
                                        if (stateWS?.type == 1) {
                                            if (stateWS.isPhotoMandatory == true || stateWS.isVideoMandatory == true) {
                                                // Looks up evidence by the template's state id and
                                                // the scheduler job id, using 0 when either is null.
                                                val listPhotoIds = QuoteRequest.QuoteRequestUtils.getSchedulerJobPhotoIds(
                                                    stateWithComment.state?.stateId ?: 0,
                                                    schedulerJobIdWS ?: 0,
                                                    context
                                                )
                                                // Takes the first id, or null when the lookup
                                                // returns an empty list or null.
                                                stateWS.evidenceServerId = listPhotoIds?.firstOrNull()
                                            }
                                        }
                                        if (stateWithComment.comments != null) {
                                            for (stateCommentModel in stateWithComment.comments!!) {
                                                val stateCommentWS =
                                                    stateCommentModel.convertFromDatabaseStateCommentToWebModelStateComment()
                                                listStateCommentsWS.add(stateCommentWS)
                                            }
                                        }

                                        // A non-null attribute comment replaces the state comment
                                        // copied from the database state; a null one leaves that
                                        // copied comment in place.
                                        if (attributeWithState.attribute?.comment != null) {
                                            stateWS?.apply {
                                                comment = attributeWithState.attribute?.comment
                                            }
                                        }

                                        stateWS?.stateComments = listStateCommentsWS
                                        // Safe to force here because isChecked == true implies the
                                        // state record exists, and its converter always returns a
                                        // State.
                                        listStatesWS.add(stateWS!!)
                                    }
                                }
                            }

                            // The attribute is kept even when none of its states was checked, and
                            // then carries an empty states list.
                            attributeWS?.apply {
                                states = listStatesWS
                                listAttributesWS.add(this)
                            }
                        }
                    }
                    // As with attributes, a part with no checked states still appears, with
                    // attributes whose state lists are empty.
                    partWS?.apply {
                        attributes = listAttributesWS
                        listPartsWS.add(partWS)
                    }
                }
            }

            val listPreConditionsWS: MutableList<PreCondition> = ArrayList()

            if (stepWithPartsAndPreCondition.preConditions != null) {
                for (preConditionWithState in stepWithPartsAndPreCondition.preConditions!!) {
                    val listPreConditionStateWS: MutableList<PreConditionState> = ArrayList()
                    val preConditionWS: PreCondition? =
                        preConditionWithState.preConditionModel?.convertPreCondionDatabaseModelToPreCondionWebModel()
                    if (preConditionWithState.states != null) {
                        for (preConditionStateDatabase in preConditionWithState.states!!) {
                            // A checked precondition state alone is enough to pass the check
                            // below, even if no part state was checked.
                            if (preConditionStateDatabase.isChecked == true) {
                                symptomMarked = true
                                val preConditionStateWS: PreConditionState =
                                    preConditionStateDatabase.convertPreCondionStateDatabaseModelToPreCondionStateWebModel()
                                listPreConditionStateWS.add(preConditionStateWS)
                            }
                        }
                    }

                    preConditionWS?.apply {
                        states = listPreConditionStateWS
                        listPreConditionsWS.add(preConditionWS)
                    }
                }
            }

            // Parts and preconditions are attached before the step is added, so each emitted step
            // carries possibly empty lists, never nulls.
            stepWS?.apply {
                parts = listPartsWS
                preConditions = listPreConditionsWS
                listSteps.add(this)
            }
        }

        // Thrown only after the full walk. It also fires when steps is null or every state is
        // unchecked, so callers must catch it.
        if (!symptomMarked) {
            throw IllegalStateException("No status selected")
        }

        resultVehicleRevisionWrapper.revisionsTemplate?.steps = listSteps
        return resultVehicleRevisionWrapper
    }
}
