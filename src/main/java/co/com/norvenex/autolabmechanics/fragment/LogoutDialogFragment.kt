/*
 * Asks the user to confirm logging out: the positive button calls onLogout on the host activity
 * when it implements Callback, and the negative button only dismisses the dialog.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import co.com.norvenex.autolabmechanics.R

class LogoutDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity, since the cast to Context fails when activity is null.
        val dialog = AlertDialog.Builder(activity as Context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog)
        dialog.setTitle(R.string.fragment_logout_dialog_title)
        // Confirming does nothing if the host does not implement Callback.
        dialog.setPositiveButton(R.string.fragment_logout_dialog_positive_button) { _, _ ->
            // Log out
            if (activity != null && activity is Callback) {
                (activity!! as Callback).onLogout()
            }
        }

        dialog.setNegativeButton(R.string.fragment_logout_dialog_negative_button) { _, _ ->
            // dismiss
            this@LogoutDialogFragment.dialog?.dismiss()
        }

        return dialog.create()
    }

    interface Callback {
        fun onLogout()
    }
}
