/*
 * Declares the callback a view calls when asked to add a comment to an attribute.
 */
package co.com.norvenex.autolabmechanics.databinding

interface AddAttributeCommentHandler {
    fun onAddAttributeCommentButtonClicked(attributeId: Long)
}
