/*
 * Downloads the revision template named by the first entry of a ListRevisionWrapper, parses it
 * with Gson, strips excluded attributes and stamps it with that entry's revision ids. It then
 * either writes the template into the local database or merges it into an existing local template.
 * Both public entry points start with fetchRevisionTemplateFromWrapper. loadRevision inserts each
 * parent row before its children so every child carries its parent's generated id. Network and
 * database calls run on Dispatchers.IO.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context

import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Attribute
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ListRevisionWrapper
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.RevisionTemplate
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.State

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TemplateRevisionWebHelper {

    companion object {
        /**
         * Exceptions are caught and only printed. If the fetch fails, null is returned. If
         * loadRevision fails partway, the parsed template is still returned and rows already
         * inserted stay in the database.
         */
        suspend fun createdTemplateRevision(listRevisionWrapper: ListRevisionWrapper, context: Context): RevisionTemplate? {
            // TODO: Validar cuando la plantilla es null
            var revisionTemplate: RevisionTemplate? = null
            try {

                revisionTemplate = fetchRevisionTemplateFromWrapper(listRevisionWrapper)

                coroutineScope {

                    loadRevision(revisionTemplate, context)
                }

            } catch (e: Exception) {
                print(e.message)
            }
            return revisionTemplate
        }

        /**
         * Returns false when the wrapper yields no template or when any step throws; otherwise
         * returns true after the merge completes.
         */
        suspend fun mergeTemplateRevision(listRevisionWrapper: ListRevisionWrapper, localRevisionTemplateId: Long, context: Context): Boolean {
            return try {

                // The elvis return leaves the whole function with false, not just the try
                // expression.
                val revisionTemplate= fetchRevisionTemplateFromWrapper(listRevisionWrapper) ?: return false

                mergeRevision(revisionTemplate, localRevisionTemplateId, context)

                true
            } catch (e: Exception) {
                false
            }
        }

        // Drops the excluded attributes and every part left without attributes
        private fun mergerData(attributeIdsToExclude: List<String>, revisionTemplate: RevisionTemplate?): RevisionTemplate {


            // Steps are changed in place and the list produced by map is discarded. The template,
            // its steps and each step's parts must be non-null here; otherwise the !! throws, and
            // both public callers catch it.
            revisionTemplate?.steps!!.map { step ->

                step.parts = step.parts!!.mapNotNull { part ->

                    val attributes: MutableList<Attribute> = mutableListOf()

                    part.attributes?.let {
                        for (attribute in it) {

                            // Ids are compared as strings, so an attribute whose id is 7 is
                            // excluded by the entry "7".
                            if (! attributeIdsToExclude.contains(attribute.id.toString())) {
                                attributes.add(attribute)
                            }
                        }
                    part.attributes = attributes
                    }


                    // A part with attributes 5 and 7 and the exclusions "5" and "7" ends up empty
                    // and is removed by mapNotNull. A part whose attributes are null is also
                    // removed, because its count defaults to 0.
                    part.takeIf { (part.attributes?.count() ?: 0) > 0 }
                }.toMutableList()
            }

            return revisionTemplate!!
        }

        suspend fun consultURL(url: String) : String {
            // consultURL is run on the IO dispatcher so the network read stays off the caller's
            // thread.
            return withContext(Dispatchers.IO) {
                // The qualified name calls the package-level consultURL rather than recursing into
                // this member.
                co.com.norvenex.autolabmechanics.misc.consultURL(url)
            }
        }

        private suspend fun fetchRevisionTemplateFromWrapper(listRevisionWrapper: ListRevisionWrapper): RevisionTemplate? {
            val revisionsData = listRevisionWrapper.revisionsData
            // Only the first revisionsData entry and its first URL key are used; later entries are
            // ignored.
            if (revisionsData.isNullOrEmpty()) {
                return null
            }

            val firstData = listRevisionWrapper.revisionsData?.get(0) ?: return null
            val firstUrlKey = firstData.urlKeyS3s?.getOrNull(0) ?: return null

            var responseS3 = ""
            coroutineScope {
                responseS3 = consultURL(firstUrlKey)
            }

            var revisionTemplate = Gson().fromJson(responseS3, RevisionTemplate::class.java)

            val attributeIdsToExclude = firstData.attributeIdsToExclude
            // Pruning runs only when the entry lists at least one attribute id to exclude.
            if (!attributeIdsToExclude.isNullOrEmpty()) {
                val updatedRevisionTemplate = mergerData(attributeIdsToExclude, revisionTemplate)
                revisionTemplate = updatedRevisionTemplate
            }

            // The wrapper entry's ids are copied onto the template so they travel with it into the
            // database or the merge.
            revisionTemplate.apply {
                vehicleRevisionId = firstData.vehicleRevisionId
                schedulerJobId = firstData.schedulerJobId
                vehicleRevisionState = firstData.vehicleRevisionState
            }

            return revisionTemplate
        }

        suspend fun loadRevision(revisionTemplate: RevisionTemplate?, context: Context) {
            // A null template is a silent no-op.
            if (revisionTemplate == null) return

            val revision = revisionTemplate.convertRevisionTemplateWebModelToRevisionTemplateDatabaseModel()

            val revisionTemplateId = withContext(Dispatchers.IO) {
                loadRevisionRevisionTemplateId(context, revision!!)
            }

            // The generated id is written back onto the web model, so the template returned by
            // createdTemplateRevision carries its local id.
            revisionTemplate.id = revisionTemplateId

            var statesNotification = HashMap<String, MutableList<State>>()

            revisionTemplate.steps?.map { step ->

                val stepLocal = step.convertStepWebModelToStepDatabaseModel().apply {
                    // Each step row points at the revision row inserted above, and later part and
                    // precondition rows point at this step's id.
                    this.revisionId = revisionTemplateId
                }

                val stepId = withContext(Dispatchers.IO) {
                    loadRevisionStepId(context, stepLocal)
                }

                step.parts?.map { part ->

                    val partLocal = part.convertPartWebModelToPartDatabaseModel().apply {
                        this.stepId = stepId
                    }

                    val partId = withContext(Dispatchers.IO) {
                        insertPart(context, partLocal)
                    }

                    part.attributes?.map { attribute ->

                        val attributeLocal = attribute.convertAttributeWebModelToAttributeDatabaseModel().apply {
                            this.partId = partId
                        }

                        // Attributes are only stored when they carry a test
                        attribute.test?.let { test ->
                            val testLocal = test.convertTestWebModelToTestDatabaseModel()

                            // The test is inserted first because the attribute row stores the
                            // test's generated id.
                            val testId = withContext(Dispatchers.IO) {
                                loadRevisionTestId(context, testLocal)
                            }

                            attributeLocal.testId = testId

                            val attributeId = withContext(Dispatchers.IO) {
                                insertAttribute(context, attributeLocal)
                            }

                            // States are stored only for attributes that have a test, because this
                            // code runs inside the test branch.
                            attribute.states?.map { state ->
                                val stateLocal = state.convertStateWebModelToStateDatabaseLocalModel().apply {
                                    this.attributeId = attributeId
                                }

                                withContext(Dispatchers.IO) {
                                    insertState(context, stateLocal)
                                }

                            }

                        }


                    }
                }

                // Preconditions are stored after all of the step's parts and reference the same
                // step id. Their states are then linked to each precondition's generated id.
                step.preConditions?.map { preCondition ->

                    val preConditionLocal = preCondition.convertPreContionalWebModelToPreConditionDatabaseModel().apply {
                        this.stepId = stepId
                    }

                    val preConditionId = withContext(Dispatchers.IO) {
                        loadRevisionPreConditionId(context, preConditionLocal)
                    }

                    preCondition.states?.map { preConditionState ->

                        val preConditionStateLocal = preConditionState.convertPreConditionStateWebModelToPreConditionStateDatabaseModel().apply {
                            this.preConditionId = preConditionId
                        }

                        withContext(Dispatchers.IO) {
                            insertPreConditionState(context, preConditionStateLocal)
                        }
                    }
                }

            }

        }

        private suspend fun mergeRevision(revisionTemplate: RevisionTemplate, localRevisionTemplateId: Long, context: Context) {
            // The database instance and DAO are obtained on the caller's dispatcher; only the
            // merge itself moves to IO.
            val defaultDB= VehicleRevisionsDatabase.getInstance(context)
            val dao = defaultDB.vehicleRevisionDao()
            withContext(Dispatchers.IO){
                // This resolves to a different mergeRevision that takes the database and DAO, not
                // to this private overload.
                mergeRevision(defaultDB, revisionTemplate, localRevisionTemplateId, dao)
            }

        }

    }



}
