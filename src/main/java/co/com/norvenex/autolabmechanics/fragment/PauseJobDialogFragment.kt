package co.com.norvenex.autolabmechanics.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

class PauseJobDialogFragment: DialogFragment() {
    interface Callback {
        fun onPauseConfirmed(schedulerJobChunk: SchedulerJobChunk?)
    }

    /**
     * Kept in the arguments, and the callback falls back to the host activity, so a dialog
     * recreated after a rotation still pauses its chunk.
     */
    var schedulerJobChunk: SchedulerJobChunk?
        get() = arguments?.getParcelable(ARG_SCHEDULER_JOB_CHUNK)
        set(value) {
            arguments = Bundle().apply { putParcelable(ARG_SCHEDULER_JOB_CHUNK, value) }
        }
    var callback: Callback? = null
        get() = field ?: (activity as? Callback)

    companion object {
        private const val ARG_SCHEDULER_JOB_CHUNK = "ARG_SCHEDULER_JOB_CHUNK"

        /**
         * A null schedulerJobChunk is allowed and is handed unchanged to onPauseConfirmed. The tag
         * is the class name.
         */
        fun show(fragmentManager: FragmentManager, schedulerJobChunk: SchedulerJobChunk?, callback: Callback) {
            val instance = PauseJobDialogFragment()
            instance.schedulerJobChunk = schedulerJobChunk;
            instance.callback = callback;
            instance.show(fragmentManager, PauseJobDialogFragment::class.java.name)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        // Set the dialog title
        builder.setTitle("Pausar trabajo")
            // Display a message on alert dialog
            .setMessage("¿Está seguro que desea pausar el trabajo?")

            // Set the action buttons
            .setPositiveButton("Sí",
            { dialog, id ->
                callback?.onPauseConfirmed(schedulerJobChunk)
            })

            .setNegativeButton("No",
            { dialog, id ->
                dialog.dismiss()
            })

        // Create the AlertDialog
        return builder.create()
    }
}
