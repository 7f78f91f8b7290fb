/*
 * Declares the save and cancel callbacks for a job request comment layout.
 */
package co.com.norvenex.autolabmechanics.databinding

interface JobRequestCommentLayoutHandler {
    fun onSaveClick()
    fun onCancelClick()
}
