/*
 * Shows a dialog for editing the comment of one job request and saving it to the local quote
 * request database. The static show puts the job request id and an optional starting comment in
 * the fragment's arguments. The layout is inflated through data binding and tied to a view model,
 * which gets this fragment as its click handler. The view model holds the edited text, and save
 * copies it out and writes it on an IO coroutine before closing.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.GlobalScope

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutHandler
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.JobRequestCommentLayoutViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JobRequestCommentDialogFragment: DialogFragment(), JobRequestCommentLayoutHandler {

    companion object {
        const val ARG_JOB_REQUEST_ID = "ARG_JOB_REQUEST_ID"
        const val ARG_COMMENT = "ARG_COMMENT"

        fun show(fragmentManager: FragmentManager, jobRequestId: Long, comment:String? = null) {
            val fragment = JobRequestCommentDialogFragment()

            val bundle = Bundle()
            bundle.putLong(ARG_JOB_REQUEST_ID, jobRequestId)
            bundle.putString(ARG_COMMENT, comment)
            fragment.arguments = bundle

            fragment.show(fragmentManager, JobRequestCommentDialogFragment::class.java.name)
        }
    }

    private lateinit var _databinding: JobRequestCommentLayoutDatabinding
    internal lateinit var _viewModel: JobRequestCommentLayoutViewModel

    /**
     * Throws if the arguments are missing, so the fragment must be created through show, which
     * always sets them.
     */
    internal val _jobRequestId: Long
        get() = this.arguments!!.getLong(ARG_JOB_REQUEST_ID)

    private val _comment: String?
        get() = this.arguments?.getString(ARG_COMMENT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_job_request_comment,
            container,
            false
        )
        _databinding = binding as JobRequestCommentLayoutDatabinding
        _viewModel = getViewModel(this, JobRequestCommentLayoutViewModel::class.java)
        _viewModel.bind(_databinding, this)
        _viewModel.handler = this

        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the view model from the arguments when it holds no comment yet, after binding in
        // onCreateView.
        if (_viewModel.comment == null) {
            _viewModel.comment = _comment
        }
    }

    override fun onSaveClick() {
        val context = this.context
        if (context != null) {
            val jobRequestId = _jobRequestId
            // A null comment is stored as an empty string.
            val comment = _viewModel.comment.orEmpty()
            // GlobalScope is not tied to this fragment, so the write keeps running after the
            // dialog is dismissed.
            GlobalScope.launch(Dispatchers.IO) {
                val quoteRequestDao = QuoteRequestDatabase.getInstance(context).quoteRequestDao
                // The comment is read when save was tapped.
                quoteRequestDao.updateJobRequestComment(jobRequestId, comment)
            }
        }
        // Dismisses at once without waiting for the write. It also dismisses when the fragment has
        // no context, and then nothing is saved.
        this.dismiss()
    }

    override fun onCancelClick() {
        this.dismiss()
    }
}
