/*
 * Runs fetchRevisionTemplateResponse in an async child of the receiver scope and returns its
 * string once awaited.
 */
package co.com.norvenex.autolabmechanics.misc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchRevisionTemplateFromWrapper(urlResponseSOP : String) : String {
    val revisionTemplateResponseDeferred =
        async{ fetchRevisionTemplateResponse(urlResponseSOP) }

    return revisionTemplateResponseDeferred.await()
}
