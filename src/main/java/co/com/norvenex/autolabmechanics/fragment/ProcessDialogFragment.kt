package co.com.norvenex.autolabmechanics.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import co.com.norvenex.autolabmechanics.R

/**
 * Progress shown while a call to the server runs. The back button does not close it: the caller
 * dismisses it when the call ends.
 */
open class ProcessDialogFragment : DialogFragment() {

    open val message = "Procesando, por favor espera..."

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage(message)
            .setView(ProgressBar(requireContext()))
            .create()
    }
}
