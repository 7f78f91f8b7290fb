/*
 * Fetches the stored vehicle revision on the IO dispatcher, then launches the given intent with
 * the revision id and the job chunk.
 */
package co.com.norvenex.autolabmechanics

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JobDetailsActivity.continueRevision(
        intent: Intent?
) {
    // A null revision returns early, so nothing is started.
    val vehicleRevision = withContext(Dispatchers.IO) {
        getVehicleRevision()
    } ?: return
    intent?.putExtra("revision_template_id", vehicleRevision.id)
    intent?.putExtra("scheduler_job_chunk", schedulerJobChunk)
    if (intent != null) startActivity(intent)
}
