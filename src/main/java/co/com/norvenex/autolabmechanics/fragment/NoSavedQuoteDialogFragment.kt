/*
 * Asks the user to confirm leaving a screen whose quote has not been saved. The positive button
 * tells the host activity to leave, but only if that activity implements `Callback`. If it does
 * not, the dialog just closes. The negative button only closes the dialog.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import co.com.norvenex.autolabmechanics.R

class NoSavedQuoteDialogFragment : DialogFragment() {

    interface Callback {
        fun onLeaveView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog)
        // Keeps a reference to the fragment so the button lambdas can reach its activity and
        // dialog at click time.
        val fragment = this

        // The activity is looked up again when the button is clicked, not when the dialog is
        // built, so it reflects the host attached at that moment.
        builder.setTitle(R.string.fragment_no_saved_quote_dialog_title).setMessage(R.string.fragment_no_saved_quote_dialog_message)
            .setPositiveButton(
                R.string.fragment_no_saved_quote_dialog_positive_button
            ) { _: DialogInterface?, _: Int ->
                if (fragment.activity != null && fragment.activity is Callback) {
                    (fragment.activity as Callback).onLeaveView()
                }
            }.setNegativeButton(
                R.string.fragment_restart_revision_dialog_negative_button
            ) { _: DialogInterface?, _: Int -> fragment.dialog?.dismiss() }

        // Create the AlertDialog object and return it
        return builder.create()
    }
}
