package co.com.norvenex.autolabmechanics

/**
 * Resets the one-time loading flag on the view model.
 */
fun selectedMechanicLoadingReset(activity: QuoteRequestActivity) {
    // Only clears the flag. A sync still emitting LOADING can set it again.
    activity._viewModel.setOneTimeIsLoading(false)
}
