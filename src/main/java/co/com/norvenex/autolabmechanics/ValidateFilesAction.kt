package co.com.norvenex.autolabmechanics

import android.content.Intent
import android.widget.Toast

/**
 * Waits for running uploads, sends the user to photo review when evidences are
 * still not synced, or saves otherwise.
 */
fun validateFilesAction(
    activity: QuoteRequestActivity,
    isWorkerRunning: Boolean,
    notSyncedCount: Int,
    schedulerJobId: Long
) {
    // A running upload takes precedence, so nothing opens or saves while it runs.
    when {
        isWorkerRunning -> {
            Toast.makeText(
                activity,
                "Esperando a que se completen las cargas...",
                Toast.LENGTH_LONG
            ).show()
        }
        // Any unsynced evidence, even one, routes to review instead of saving.
        notSyncedCount > 0 -> {
            val intent = Intent(activity, PhotoReviewActivity::class.java)
            intent.putExtra(
                "scheduler_job_id",
                schedulerJobId
            )
            // VALIDATE_FILES identifies this review's result when it returns.
            activity.startActivityForResult(
                intent,
                QuoteRequestActivity.VALIDATE_FILES
            )
        }
        else -> {
            activity.save()
        }
    }
}
