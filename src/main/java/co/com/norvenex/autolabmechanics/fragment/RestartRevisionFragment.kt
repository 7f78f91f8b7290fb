/*
 * Asks the user to confirm restarting a revision, with every text taken from string resources. The
 * positive button notifies the host activity through Callback, and the negative button only
 * dismisses.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import co.com.norvenex.autolabmechanics.R

class RestartRevisionFragment: DialogFragment() {

    interface Callback {
        fun onRestartRevision()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(
            activity,
            R.style.Theme_AppCompat_Light_Dialog
        )
        builder.setTitle(R.string.fragment_restart_revision_dialog_title)
            .setMessage(R.string.fragment_restart_revision_dialog_message)
            .setPositiveButton(R.string.fragment_restart_revision_dialog_positive_button) { _, _ ->
                // Notify the host activity that the revision must be restarted
                val activity = activity
                // The activity is read when the button is tapped. If the fragment is detached or
                // the host does not implement Callback, the tap does nothing beyond closing the
                // dialog.
                if (activity != null) {
                    if (activity is Callback) {
                        activity.onRestartRevision()
                    }
                }
            }
            .setNegativeButton(R.string.fragment_restart_revision_dialog_negative_button) { _, _ ->
                val dialog = dialog
                dialog?.dismiss()
            }
        // Create the AlertDialog object and return it
        return builder.create()
    }
}
