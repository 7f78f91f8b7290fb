/*
 * Asks the adapter to redraw its media item after a failed status lookup.
 */
package co.com.norvenex.autolabmechanics

internal fun refreshMediaItemAfterError(activity: NewQuoteRequestActivity) {
    activity._viewmodel.adapter.refreshMediaItem()
}
