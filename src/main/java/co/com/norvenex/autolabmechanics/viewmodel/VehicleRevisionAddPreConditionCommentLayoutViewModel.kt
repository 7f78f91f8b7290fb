/*
 * Holds the comment text and the precondition state for the precondition-comment dialog, and
 * passes its add and cancel button taps to a Callback. onBind gives the binding the comment
 * LiveData and sets listeners on both buttons. Those listeners look up the callback only when a
 * button is tapped, so the callback can be set before or after binding.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.MutableLiveData

import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddPreConditionCommentLayoutDatabindind
import co.com.norvenex.autolabmechanics.fragment.PreConditionCommentDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

import java.lang.ref.WeakReference

class VehicleRevisionAddPreConditionCommentLayoutViewModel
    : BaseViewModel<VehicleRevisionAddPreConditionCommentLayoutDatabindind, PreConditionCommentDialogFragment>() {

    interface Callback {
        fun onAddClick()
        fun onCancelClick()
    }

    // The callback is held weakly, so this view model does not keep the listener alive. Once it is
    // collected, taps do nothing and callback returns null.
    private var _listener: WeakReference<Callback>? = null
    private val _comment = MutableLiveDataString()
    private var _state = MutableLiveData<PreConditionStateModel?>()

    var comment: String?
        get() = _comment.value
        set(value) {
            // Unlike the attribute-comment model, this uses value, so it must be called on the
            // main thread and takes effect at once.
            _comment.value = value
        }

    var state: PreConditionStateModel?
        get() = _state.value
        set(value) {
            _state.value = value
        }

    var callback: Callback?
        get() = _listener?.get()
        set(value) {
            // Assigning null drops the reference entirely instead of wrapping null.
            _listener = value?.let { WeakReference(it) }
        }

    override fun onBind(
        databinding: VehicleRevisionAddPreConditionCommentLayoutDatabindind,
        lifeCycleOwner: PreConditionCommentDialogFragment?
    ) {
        databinding.comment = _comment
        databinding.addButton.setOnClickListener { _listener?.get()?.onAddClick() }
        databinding.cancelButton.setOnClickListener { _listener?.get()?.onCancelClick() }
    }
}
