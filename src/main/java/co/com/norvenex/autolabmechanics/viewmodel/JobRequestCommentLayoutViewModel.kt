/*
 * Backs the job request comment dialog. onBind hands the comment text and the save-enabled flag to
 * the binding as live data. The handler property reads and writes the binding's handler directly,
 * so it only works once a binding is present.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutHandler
import co.com.norvenex.autolabmechanics.fragment.JobRequestCommentDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

class JobRequestCommentLayoutViewModel :
    BaseViewModel<JobRequestCommentLayoutDatabinding, JobRequestCommentDialogFragment>() {

    private val _comment = MutableLiveDataString()
    private val _isSaveButtonEnabled = MutableLiveDataBoolean()

    var comment: String?
        get() = _comment.value
        set(value) {
            _comment.value = value
        }

    var handler: JobRequestCommentLayoutHandler?
        get() = databinding.handler
        set(value) {
            databinding.handler = value
        }

    override fun onBind(
        databinding: JobRequestCommentLayoutDatabinding,
        lifeCycleOwner: JobRequestCommentDialogFragment?
    ) {
        databinding.comment = _comment
        databinding.isSaveButtonEnabled = _isSaveButtonEnabled

        // The non-null cast throws if no fragment is passed. The observer is tied to the
        // fragment's lifecycle. Null or empty text disables saving, and any character enables it.
        _comment.observe(lifeCycleOwner as LifecycleOwner) {
            _isSaveButtonEnabled.value = !TextUtils.isEmpty(it)
        }
    }
}
