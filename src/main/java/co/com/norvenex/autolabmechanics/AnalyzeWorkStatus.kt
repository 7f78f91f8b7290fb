/*
 * Reloads one stored photo by its internal id, records the analyzer status on the activity and
 * passes the photo and outcome to updateWorkStatusUi on the main thread. If the lookup fails, it
 * only refreshes the media item.
 */
package co.com.norvenex.autolabmechanics

import android.util.Log
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun analyzeWorkStatus(
    activity: NewQuoteRequestActivity,
    photoInternalId: Long,
    status: String?,
    message: String?
) {
    try {
        val db = SchedulerJobPhotosDatabase.getInstance(activity)
        val updatedPhoto = db.schedulerJobPhotosDao().getSchedulerJobPhotoById(photoInternalId)
        // A null status is recorded as "nok", but the UI call below still receives the raw null.
        activity._iaAnalyzerStatus = status ?: "nok"

        withContext(Dispatchers.Main) {
            updateWorkStatusUi(activity, updatedPhoto, status, message)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of being logged as a lookup
        // failure.
        if (e is CancellationException) throw e
        Log.e("AnalyzeWorkStatus", "Work status lookup failed", e)
        // On any failure, still refresh the media item so the UI does not stay stale
        withContext(Dispatchers.Main) {
            refreshMediaItemAfterError(activity)
        }
    }
}
