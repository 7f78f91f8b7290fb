/*
 * Declares the add and cancel callbacks for adding a job request part.
 */
package co.com.norvenex.autolabmechanics.databinding

interface AddJobRequestPartFragmentHandler {
    fun onAddClick()
    fun onCancelClick()
}
