/*
 * Fetches the photo row for photoInternalId from the local database, stores the status on the
 * activity, then passes the photo, raw status and message to the activity's callback. Failures
 * other than cancellation are logged and fall back to a media refresh.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObserveWorkStatusTask(
    private val activity: TabSelectCauseActivity,
    private val photoInternalId: Long,
    private val status: String?,
    private val message: String?
) {

    suspend fun execute() {
        try {
            val db = SchedulerJobPhotosDatabase.getInstance(activity)
            val photoModel = db.schedulerJobPhotosDao().getSchedulerJobPhotoById(photoInternalId)
            // A missing status counts as a failed analysis
            activity._iaAnalyzerStatus = status ?: "nok"
            withContext(Dispatchers.Main) {
                activity.onWorkStatusUpdated(photoModel, status, message)
            }
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates rather than triggering the fallback
            // refresh.
            if (e is CancellationException) throw e
            Log.e("ObserveWorkStatusTask", "Work status lookup failed", e)
            withContext(Dispatchers.Main) {
                activity.refreshWorkStatusMedia()
            }
        }
    }
}
