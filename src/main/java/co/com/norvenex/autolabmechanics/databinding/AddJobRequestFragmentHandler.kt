/*
 * Declares the add and cancel callbacks for adding a job request.
 */
package co.com.norvenex.autolabmechanics.databinding

interface AddJobRequestFragmentHandler {
    fun onAddClick()
    fun onCancelClick()
}
