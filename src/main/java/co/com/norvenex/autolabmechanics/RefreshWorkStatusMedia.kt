/*
 * Asks the view model's adapter to refresh its media item.
 */
package co.com.norvenex.autolabmechanics

internal	suspend	fun	TabSelectCauseActivity.refreshWorkStatusMedia()	{

																_viewmodel.adapter.refreshMediaItem()

}
