/*
 * Holds the comment text and the attribute for the attribute-comment dialog layout, using
 * BaseViewModel with this binding and fragment type. onBind hands the comment LiveData to the
 * binding so the layout observes and shows it. handler has no storage of its own and reads and
 * writes the binding's handler directly.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.MutableLiveData

import co.com.norvenex.autolabmechanics.data.database.model.AttributeWithStates
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddAttributeCommentDialogFragmentHandler
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddAttributeCommentLayoutDatabindind
import co.com.norvenex.autolabmechanics.fragment.AttributeCommentDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

class VehicleRevisionAddAttributeCommentLayoutViewModel
    : BaseViewModel<VehicleRevisionAddAttributeCommentLayoutDatabindind, AttributeCommentDialogFragment>() {

    private val _comment = MutableLiveDataString()
    private var _attribute = MutableLiveData<AttributeWithStates?>()

    // Both setters here use postValue, so a read right after a write can still return the old
    // value until the main thread applies the update.
    var comment: String?
        get() = _comment.value
        set(value) = _comment.postValue(value)

    var attribute: AttributeWithStates?
        get() = _attribute.value
        set(value) = _attribute.postValue(value)

    var handler: VehicleRevisionAddAttributeCommentDialogFragmentHandler?
        get() = databinding.handler
        set(value) {
            databinding.handler = value
        }

    override fun onBind(
        databinding: VehicleRevisionAddAttributeCommentLayoutDatabindind,
        lifeCycleOwner: AttributeCommentDialogFragment?
    ) {
        databinding.comment = _comment
    }
}
