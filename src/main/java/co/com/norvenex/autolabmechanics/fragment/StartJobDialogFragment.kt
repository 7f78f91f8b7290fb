/*
 * Builds a confirmation dialog for starting a job. The positive button calls onStartJob on the
 * host activity, but only if that activity implements Callback. The negative button dismisses the
 * dialog.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import co.com.norvenex.autolabmechanics.R

class StartJobDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the fragment has no activity when the dialog is created.
        val builder = AlertDialog.Builder(
            activity as Context,
            R.style.Theme_AppCompat_Light_Dialog
        )
        builder.setTitle(R.string.fragment_start_job_dialog_title)
            .setMessage(R.string.fragment_start_job_dialog_message)
            .setPositiveButton(R.string.fragment_start_job_dialog_positive_button) { _, _ ->
                if (activity != null && activity is Callback) {
                    (activity as Callback).onStartJob()
                }
            }
            .setNegativeButton(R.string.fragment_start_job_dialog_negative_button) { _, _ ->
                dialog?.dismiss()
            }
        return builder.create()
    }

    /**
     * A host activity implements this to be told when the user confirms. If the host does not
     * implement it, confirming only closes the dialog.
     */
    interface Callback {
        fun onStartJob()
    }
}
