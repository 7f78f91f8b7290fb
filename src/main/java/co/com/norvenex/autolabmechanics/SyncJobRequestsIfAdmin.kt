package co.com.norvenex.autolabmechanics

import android.accounts.Account
import android.accounts.AccountManager
import android.util.Log
import co.com.norvenex.autolabmechanics.data.JobRequestSyncRepository

/**
 * Fetches the auth token and refreshes the job requests for the activity's
 * scheduler job. Any failure, including a missing token, is logged.
 */
suspend fun syncJobRequestsIfAdmin(accountManager: AccountManager, account: Account, activity: QuoteRequestActivity) {
    try {
        // Blocks the calling thread. With notifyAuthFailure true, a missing credential posts a
        // notification and yields a null token instead of prompting.
        val authToken = accountManager.blockingGetAuthToken(
            account,
            "co.com.norvenex.mechanics",
            true
        )
        JobRequestSyncRepository.refreshJobRequests(
            activity,
            authToken,
            schedulerJobServerId = activity._schedulerJobServerId,
            schedulerVehicleServerId = activity._schedulerJobChunk?.schedulerVehicleId ?: 0L
        )
    } catch (e: Exception) {
        // Failures are only logged. The caller gets no signal and nothing retries.
        Log.e("QuoteRequestActivity", "Error syncing initial job requests", e)
    }
}
