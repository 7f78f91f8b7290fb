/*
 * Restarts the job request sync for the activity's scheduler job and keeps the view model's
 * loading flag in step with each state the sync reports. An error also shows a snackbar.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.Account
import co.com.norvenex.autolabmechanics.data.JobRequestSyncRepository
import com.google.android.material.snackbar.Snackbar

/**
 * Restarts the job request sync for the activity's scheduler job and mirrors the sync state on the view model's loading indicator.
 */
suspend fun selectedMechanicSync(activity: QuoteRequestActivity, authToken: String, account: Account) {
    // Detaching the previous LiveData first stops an older sync from still switching the loading
    // flag after a restart.
    activity._jobRequestSyncLiveData?.removeObservers(activity)
    // When the chunk is missing, the vehicle id falls back to 0L.
    activity._jobRequestSyncLiveData = JobRequestSyncRepository.syncJobRequestsWithScheduler(
        activity,
        authToken,
        schedulerJobServerId = activity._schedulerJobServerId,
        schedulerVehicleServerId = activity._schedulerJobChunk?.schedulerVehicleId ?: 0L
    )
    // The state is read from the pair's second value. A null pair or any other state falls into
    // the else branch, which clears loading.
    activity._jobRequestSyncLiveData?.observe(activity) { pair ->
        when (pair?.second) {
            JobRequestSyncRepository.ResourceState.LOADING -> {
                activity._viewModel.setOneTimeIsLoading(true)
            }

            JobRequestSyncRepository.ResourceState.LOADED -> {
                activity._viewModel.setOneTimeIsLoading(false)
            }

            JobRequestSyncRepository.ResourceState.ERROR -> {
                activity._viewModel.setOneTimeIsLoading(false)
                // The snackbar is given a no-op action object, so it only tells the user to try
                // again.
                activity._viewModel.errorSnack(
                    "Error al sincronizar trabajos. Intenta de nuevo",
                    Snackbar.LENGTH_LONG,
                    SyncErrorSnackNoOp
                )
            }

            else -> {
                activity._viewModel.setOneTimeIsLoading(false)
            }
        }
    }
}
