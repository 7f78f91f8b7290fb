/*
 * Declares the save and cancel callbacks for a job request fragment.
 */
package co.com.norvenex.autolabmechanics.databinding

interface JobRequestFragmentHandler {
    fun onSaveClick()
    fun onCancelClick()
}
