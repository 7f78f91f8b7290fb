/*
 * Shows a confirmation dialog that, when confirmed, deletes one job request from the quote-request
 * database, along with its parts, their status rows and the scheduler job photos linked to them.
 * The job request id, scheduler job id and revision flag come from the fragment arguments that
 * show sets, and the getters read them back on each access. The deletion runs on the IO dispatcher
 * in a coroutine that is not tied to the fragment, so the dialog closes at once without waiting
 * for it. If any step throws, a revision only gets an error toast on the main thread. For any
 * other job, the fallback deletes the job's part-status and symptom rows by job id, then the job
 * itself.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteJobRequestDialogFragment : DialogFragment() {

    /**
     * Each of these getters reads from the arguments on every access, and requireArguments throws
     * if the dialog was created without show.
     */
    private val jobRequestId: Long
        get() = requireArguments().getLong(ARG_JOB_REQUEST_ID)

    private val schedulerJobId: Long
        get() = requireArguments().getLong(ARG_SCHEDULER_JOB_ID)

    private val isRevision: Boolean
        get() = requireArguments().getBoolean(ARG_IS_REVISION)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(),
            R.style.Theme_AppCompat_Light_Dialog_Alert)
        // This local is captured by the click lambda below, so the coroutine still holds a Context
        // after dismiss detaches the fragment.
        val context = context
        builder.setTitle("Eliminar trabajo")
            .setMessage("Está a punto de eliminar un trabajo " + "de la solicitud de cotización. ¿Continuar?")
            .setPositiveButton("Eliminar") { _: DialogInterface, _: Int ->
                if (context != null) {
                    // The coroutine is not bound to the fragment lifecycle, so the deletion keeps
                    // running after dismiss below returns.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val jobRequest: JobRequestWithPartsAndSymptoms? = QuoteRequestDatabase
                                .getInstance(context).quoteRequestDao
                                .getJobRequestById(jobRequestId)

                            // These are parts stored as job part statuses. For each one, the
                            // status rows and then the part row are deleted by the same id. Photos
                            // are deleted only when the status has a server state id, and only
                            // those of this scheduler job.
                            if ((jobRequest?.jobRequestPartStatusWithComments?.size ?: 0) > 0) {
                                jobRequest?.jobRequestPartStatusWithComments?.forEach {
                                    QuoteRequestDatabase.getInstance(context)
                                        .quoteRequestDao.deletePartRequestStatusByPartRequestId(
                                            it.jobRequestPartStatus?.id!!)
                                    QuoteRequestDatabase.getInstance(context)
                                        .quoteRequestDao.deletePartRequestById(
                                            it.jobRequestPartStatus?.id!!)
                                    if (it.jobRequestPartStatus?.stateServerId != null) {
                                        SchedulerJobPhotosDatabase.getInstance(context)
                                            .schedulerJobPhotosDao()
                                            .deleteSchedulerJobPhotosByMasterStateId(
                                                schedulerJobId, it.jobRequestPartStatus?.stateServerId!!)
                                    }
                                }
                            }
                            // These are parts keyed by their partRequest id. Their status rows are
                            // removed before the part row, in the same order as the block above.
                            if ((jobRequest?.partRequestStatus?.size ?: 0) > 0) {
                                jobRequest?.partRequestStatus?.forEach {
                                    QuoteRequestDatabase.getInstance(context)
                                        .quoteRequestDao.deletePartRequestStatusByPartRequestId(
                                            it.partRequest?.id!!)
                                    QuoteRequestDatabase.getInstance(context)
                                        .quoteRequestDao.deletePartRequestById(
                                            it.partRequest?.id!!)
                                }
                                try {
                                    // The state ids come from the jobRequest loaded before the
                                    // deletes, so they are still at hand after the rows are gone.
                                    // Ids are gathered across all parts and then deduplicated. For
                                    // example, parts with states [3, 5] and [5] give [3, 5]. A
                                    // part with a null status list adds nothing.
                                    val partRequestStatusId: List<Long>? =
                                        jobRequest?.partRequestStatus?.flatMap { modelPartRequestStatus ->
                                            modelPartRequestStatus.partRequestStatus?.map { modelState ->
                                                modelState.stateId
                                            } ?: emptyList()
                                        }?.distinct()
                                    // The states are looked up by those ids, and this scheduler
                                    // job's photos are deleted for the ids of the states that were
                                    // found.
                                    val listStates =
                                        VehicleRevisionsDatabase.getInstance(context).vehicleRevisionDao()
                                            .getStatesByIds(partRequestStatusId
                                                ?: emptyList())

                                    SchedulerJobPhotosDatabase.getInstance(context)
                                        .schedulerJobPhotosDao()
                                        .deleteSchedulerJobPhotosByPartStatusIdIn(
                                            schedulerJobId, listStates.mapNotNull { it.id }
                                        )
                                } catch (e: Exception) {
                                    e.message
                                }
                            }

                            // The job row is deleted last, once its parts and linked photos have
                            // been removed.
                            QuoteRequestDatabase.getInstance(context)
                                .quoteRequestDao.deleteJobRequestById(jobRequestId)
                        } catch (e: Exception) {
                            // This is reached when any step above throws, including a null part id
                            // met by !!.
                            if (isRevision) {
                                // A Toast has to be shown from the main thread, so this switches
                                // away from the IO dispatcher.
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(context,
                                        context.getString(R.string.dialog_fragment_delete_job_error_delete),
                                        Toast.LENGTH_LONG).show()
                                }
                            } else {
                                // Child rows are cleared by job id before the job row. These calls
                                // sit outside any try, so an exception here leaves the coroutine.
                                QuoteRequestDatabase.getInstance(context).quoteRequestDao
                                    .deleteJobRequestPartStatusByJobRequestId(jobRequestId)
                                QuoteRequestDatabase.getInstance(context).quoteRequestDao
                                    .deleteJobRequestSymptomByJobRequestId(jobRequestId)
                                QuoteRequestDatabase.getInstance(context)
                                    .quoteRequestDao.deleteJobRequestById(jobRequestId)
                            }
                        }
                    }
                }
                // The dialog closes at once, while the coroutine goes on running in the
                // background.
                dismiss()
            }
            .setNegativeButton("Cancelar") { _: DialogInterface, _: Int -> dismiss() }
        return builder.create()
    }

    companion object {
        const val ARG_JOB_REQUEST_ID = "ARG_JOB_REQUEST_ID"
        const val ARG_SCHEDULER_JOB_ID = "ARG_SCHEDULER_JOB_ID"
        const val ARG_IS_REVISION = "ARG_IS_REVISION"
        /**
         * Puts the ids and the flag into the arguments so they are still there when the fragment
         * is recreated. _schedulerJobServerId is stored under ARG_SCHEDULER_JOB_ID. The dialog is
         * then shown with the class name as its tag.
         */
        fun show(fragmentManager: FragmentManager,
                 jobRequestId: Long,
                 isRevision: Boolean,
                 _schedulerJobServerId: Long) {
            val deleteJobRequestDialogFragment = DeleteJobRequestDialogFragment()
            val arguments = Bundle()
            arguments.putLong(ARG_JOB_REQUEST_ID, jobRequestId)
            arguments.putBoolean(ARG_IS_REVISION, isRevision)
            arguments.putLong(ARG_SCHEDULER_JOB_ID, _schedulerJobServerId)
            deleteJobRequestDialogFragment.arguments = arguments
            deleteJobRequestDialogFragment.show(fragmentManager,
                DeleteJobRequestDialogFragment::class.java.name)
        }
    }
}
