/*
 * Enqueues one unique run of SyncFilesWorkerCommon that needs a connected network and carries the
 * scheduler job ids, the analyzer text and flags as input data. With REPLACE, a second call under
 * the same workName cancels the existing request, so only the newest input runs.
 */
package co.com.norvenex.autolabmechanics.utils

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.com.norvenex.autolabmechanics.sync.SyncFilesWorkerCommon
import java.util.concurrent.TimeUnit

/**
 * Helper para programar el worker de confirmación. El caller define el
 * `workName` (clave del unique work).
 */
object WorkCommon {
    fun initConfirmationWork(
        schedulerJobInternalId: Long?,
        schedulerJobId: Long?,
        text: String,
        iaCheckEnabled: Boolean? = false,
        workManager: WorkManager,
        workName: String
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workPolicy = ExistingWorkPolicy.REPLACE

        // The worker reads these values by these exact keys, and NOT_DELETE_INTERNAL_IMAGE is
        // always true here. The work starts at least one second after enqueue, retries back off
        // exponentially from 30 seconds, and finished results are kept for at least 5 seconds.
        val request = OneTimeWorkRequestBuilder<SyncFilesWorkerCommon>()
            .setInputData(
                workDataOf(
                    "SCHEDULER_JOB_PHOTO_ID" to schedulerJobInternalId,
                    "SCHEDULER_JOB_ID" to schedulerJobId,
                    "TEXT_IMAGE_ANALYZER" to text,
                    "NOT_DELETE_INTERNAL_IMAGE" to true,
                    "ia_check_enabled" to iaCheckEnabled,
                )
            )
            .setConstraints(constraints)
            .setInitialDelay(1, java.util.concurrent.TimeUnit.SECONDS)
            .keepResultsForAtLeast(5L, java.util.concurrent.TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30, java.util.concurrent.TimeUnit.SECONDS
            )
            .build()

        workManager.enqueueUniqueWork(workName, workPolicy, request)
    }
}
