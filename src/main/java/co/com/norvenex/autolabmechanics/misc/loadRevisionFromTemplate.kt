/*
 * Passes the template and context on to TemplateRevisionWebHelper.loadRevision and returns nothing
 * itself.
 */
package co.com.norvenex.autolabmechanics.misc

import android.content.Context
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.RevisionTemplate

suspend fun loadRevisionFromTemplate(
    revisionTemplate: RevisionTemplate, context: Context) {
    TemplateRevisionWebHelper.loadRevision(revisionTemplate, context)
}
