/*
 * Shows a one-button alert dialog whose title and message come from fragment arguments. The static
 * show method packs these arguments and shows the dialog. Pressing "Aceptar" notifies the optional
 * callback and then dismisses the dialog. The callback is a plain field that the caller sets
 * itself, so it is not part of the saved arguments.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.com.norvenex.autolabmechanics.R

class AlertDialogFragment : DialogFragment() {

    /**
     * Left null, pressing the button only dismisses the dialog.
     */
    var callback: Callback? = null
    lateinit var dialogBuider: AlertDialog.Builder

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // With no attached context, the dialog comes from the base DialogFragment instead, without
        // the title, message or button.
        context?.let {

            dialogBuider = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            dialogBuider.setTitle(arguments?.getString(ARG_TITLE))
            dialogBuider.setMessage(arguments?.getString(ARG_MESSAGE))
            dialogBuider.setPositiveButton("Aceptar") { dialog, _ ->

                callback?.onAlertDialogAccepted()
                dialog.dismiss()

            }

            return dialogBuider.create()

        }

        return super.onCreateDialog(savedInstanceState)

    }

    interface Callback {

        fun onAlertDialogAccepted()

    }

    companion object {

        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_MESSAGE = "ARG_MESSAGE"

        /**
         * The message may be null, which gives a dialog with only a title.
         */
        fun show(title: String, message: String?, fragmentManager: FragmentManager) {

            val args = Bundle()

            val alertDialogFragment = AlertDialogFragment()

            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)

            alertDialogFragment.arguments = args

            // If showing throws IllegalStateException, the dialog is simply not shown and the
            // caller gets no error.
            try {
                alertDialogFragment.show(fragmentManager, AlertDialogFragment::class.java.getName())
            } catch (illegalStateException: IllegalStateException) {
            }
        }

    }
}
