/*
 * Runs loadRevisionFromTemplate as a child async coroutine of the receiver scope and suspends
 * until it completes.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.RevisionTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.createdTemplateRevisionResult(
    revisionTemplate: RevisionTemplate, context: Context) {
    val loadRevisionResponseDeferred = async {
        loadRevisionFromTemplate(revisionTemplate, context) }
    // Awaiting rethrows any failure the load threw.
    loadRevisionResponseDeferred.await()
}
