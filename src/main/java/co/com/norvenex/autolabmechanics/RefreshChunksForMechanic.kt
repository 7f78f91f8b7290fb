/*
 * Binds the activity to the chunk LiveData for the selected mechanic and mirrors each emission
 * into the view model: the list data on every emission, then the loading and error flags chosen by
 * the resource state, with a red snackbar on error.
 */
package co.com.norvenex.autolabmechanics

import androidx.core.content.ContextCompat

import co.com.norvenex.autolabmechanics.data.SchedulerJobChunkRepository

import com.google.android.material.snackbar.Snackbar

    internal suspend fun refreshChunksForMechanic(activity: MainActivity, authToken: String) {
        //Observe chunks LiveData
        activity._chunksLiveData = SchedulerJobChunkRepository.getChunks(
            authToken,
            activity._mechanicSelectorHelper?.getSelectedMechanicId(),
            activity._mechanicSelectorHelper?.isAllMechanicsSelected ?: false,
            true
        )
        // The activity is the lifecycle owner, so updates stop when it is destroyed; each call
        // also replaces _chunksLiveData and adds a new observer.
        activity._chunksLiveData?.observe(activity
        ) {
            // Assigned before the state check, so a null emission clears the adapter's data.
            activity._viewModel.adapter.data = it?.first
            it?.let {
                when (it.second) {
                    SchedulerJobChunkRepository.ResourceState.LOADING -> {
                        activity._viewModel.isListLoading = true
                        activity._viewModel.isError = false
                    }
                    SchedulerJobChunkRepository.ResourceState.ERROR -> {
                        activity._viewModel.isListLoading = false
                        // The snackbar is styled red, and the chunk error cache is flushed inside
                        // its setup block.
                        activity._viewModel.snack(
                            "Ocurrió un error al recargar la información. Intenta de nuevo",
                            Snackbar.LENGTH_LONG
                        ) {
                            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
                            SchedulerJobChunkRepository.flushChunkErrorCache()
                        }
                    }
                    else -> {
                        activity._viewModel.isListLoading = false
                        activity._viewModel.isError = false
                    }
                }
            }
        }
    }
