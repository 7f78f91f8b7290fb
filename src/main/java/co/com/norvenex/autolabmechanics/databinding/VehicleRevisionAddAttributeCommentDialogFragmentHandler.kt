/*
 * Declares the cancel and add callbacks for the dialog that adds an attribute comment.
 */
package co.com.norvenex.autolabmechanics.databinding

interface VehicleRevisionAddAttributeCommentDialogFragmentHandler {

    fun onCancelClick()
    fun onAddClick()
}
