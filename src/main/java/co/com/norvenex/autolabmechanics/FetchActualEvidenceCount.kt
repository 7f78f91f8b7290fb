package co.com.norvenex.autolabmechanics

import android.util.Log
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase

/**
 * Obtiene el conteo actual de evidencias fotográficas referenciando el job y el estado maestro.
 */
internal fun QuoteRequestActivity.countActualEvidence(jobRequestId: Long): Int {
    // Id 0 means no job request. It returns 0 without opening any database.
    if (jobRequestId == 0L) return 0

    // Any exception yields 0, so a count of 0 can also mean the lookup failed.
    return try {
        val photoDao = SchedulerJobPhotosDatabase.getInstance(applicationContext)
            .schedulerJobPhotosDao()

        // This is the schedulerJobServerId
        val schedulerJobId = _schedulerJobServerId // Use the numeric schedulerJobServerId

        // Without a scheduler job server id there is nothing to count photos against.
        if (schedulerJobId != 0L) {
            var currentMasterStatusId: Long? = null // Default to null for physical DB check

            // _quoteRequestWithParts is lateinit; when it is not loaded yet the status lookup is skipped
            val requestWithParts = try {
                // Reading an uninitialized lateinit throws, so it becomes null here instead of
                // failing the count.
                _quoteRequestWithParts
            } catch (e: UninitializedPropertyAccessException) {
                null
            }

            // When the request is not loaded, the Room fallback below is skipped too. The count
            // then goes to the null-status query.
            if (requestWithParts != null) {
                // 1. Try to get from in-memory _quoteRequestWithParts
                // Find the JobRequest and its JobRequestPartStatus
                val jobRequestPartStatus = requestWithParts.jobRequestAndSymptoms
                    ?.find { it.jobRequest?.id == jobRequestId }
                    ?.jobRequestPartStatusWithComments
                    ?.firstOrNull()
                    ?.jobRequestPartStatus

                // Get masterStatusId from JobRequestPartStatus
                jobRequestPartStatus?.let { status ->
                    // Try stateId first, then stateServerId as a fallback if stateId is 0
                    currentMasterStatusId = if (status.stateId != 0L) {
                        status.stateId
                    } else {
                        // A stateServerId of 0 counts as absent, like null. With stateId 0 and
                        // stateServerId 0 the result is null.
                        status.stateServerId?.takeIf { it != 0L }
                    }
                }

                // 2. If masterStatusId is still null, query Room for the historical JobRequestPartStatus
                if (currentMasterStatusId == null || currentMasterStatusId == 0L) {
                    // A Room failure is only logged. A still-null status falls through to the
                    // null-status count.
                    try {
                        val historicalStatus =
                            QuoteRequestDatabase.getInstance(this).quoteRequestDao.getJobRequestPartStatusByJobRequestId(jobRequestId)
                                .firstOrNull()
                        historicalStatus?.let {
                            // Try stateId first, then stateServerId as a fallback if stateId is 0
                            currentMasterStatusId = if (it.stateId != 0L) {
                                it.stateId
                            } else {
                                it.stateServerId?.takeIf { it != 0L }
                            }
                        }
                    } catch (e: Exception) {
                        Log.w("QuoteRequestActivity", "Could not retrieve historical masterStatusId for jobRequestId $jobRequestId", e)
                        // Continue, currentMasterStatusId might still be null
                    }
                }
            }

            // Copying to a val lets the null check smart-cast, since the var is reassigned inside
            // lambdas.
            val masterStatusId = currentMasterStatusId
            if (masterStatusId != null && masterStatusId != 0L) {
                // If we have a valid masterStatusId, use the standard count method
                photoDao.countBySchedulerJobIdAndMasterStatusId(schedulerJobId, masterStatusId)
            } else {
                // If masterStatusId is null or 0, check photos where it's truly NULL
                photoDao.countBySchedulerJobIdAndNullMasterStatusId(schedulerJobId)
            }
        } else {
            Log.w("QuoteRequestActivity", "fetchActualEvidenceCount: schedulerJobServerId is 0 for jobRequestId $jobRequestId")
            0 // Ensure 0 is returned when schedulerJobId is 0
        }
    } catch (e: Exception) {
        0 // Return 0 on error
    }
}
