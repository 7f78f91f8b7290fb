/*
 * Asks the user to confirm finishing a job in a light AppCompat-themed alert dialog. The positive
 * button reports the choice to the host activity through Callback, and the negative button only
 * dismisses the dialog. No listener is stored, so the activity is looked up when the button is
 * tapped.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import co.com.norvenex.autolabmechanics.R

class FinishJobDialogFragment: DialogFragment() {

    interface Callback {
        fun onFinishJob()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog)
        builder
                .setTitle(R.string.fragment_finish_job_dialog_title)
                .setMessage(R.string.fragment_finish_job_dialog_message)
                .setPositiveButton(R.string.fragment_finish_job_dialog_positive_button) { _, _ ->
                    val activity = this.activity
                    // A host activity that does not implement Callback gets no call.
                    if (activity != null && activity is Callback) {
                        activity.onFinishJob()
                    }
                }
                .setNegativeButton(R.string.fragment_finish_job_dialog_negative_button) { _, _ ->
                    this.dialog?.dismiss()
                }

        return builder.create()
    }
}
