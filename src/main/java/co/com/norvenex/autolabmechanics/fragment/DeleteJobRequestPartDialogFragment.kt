/*
 * Shows a confirmation dialog that, when confirmed, deletes one part request from the
 * quote-request database. The part's status rows are deleted first and the part row after them.
 * The work runs on the IO dispatcher in a coroutine that is not tied to the fragment, so the
 * dialog dismisses without waiting. The part id comes from the arguments set by show.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeleteJobRequestPartDialogFragment : DialogFragment() {
    /**
     * Read from the arguments on each access; it throws if the fragment was created without show.
     */
    private val _partRequestId: Long
        get() = arguments!!.getLong(ARG_PART_REQUEST_ID)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(),
            R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setTitle("Eliminar parte")
            .setMessage("Está a punto de eliminar una parte " + "de la solicitud de cotización. ¿Continuar?")
            .setPositiveButton("Eliminar") { _: DialogInterface, _: Int ->
                // Captured here because the fragment is detached once dismissed
                val context = context
                if (context != null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        // Status rows go before the part row, in the same order used by the
                        // job-level delete.
                        QuoteRequestDatabase.getInstance(context)
                            .quoteRequestDao.deletePartRequestStatusByPartRequestId(_partRequestId)
                        QuoteRequestDatabase.getInstance(context)
                            .quoteRequestDao.deletePartRequestById(_partRequestId)
                    }
                }
                // Returns at once without waiting for the delete to finish.
                dismiss()
            }
            .setNegativeButton("Cancelar") { _: DialogInterface, _: Int -> dismiss() }
        return builder.create()
    }

    companion object {
        const val ARG_PART_REQUEST_ID = "PART_REQUEST_ID"
        /**
         * Stores the id in the arguments so it survives recreation, then shows the dialog with the
         * class name as its tag.
         */
        fun show(fragmentManager: FragmentManager, partRequestId: Long) {
            val deleteJobRequestPartDialogFragment = DeleteJobRequestPartDialogFragment()
            val arguments = Bundle()
            arguments.putLong(ARG_PART_REQUEST_ID, partRequestId)
            deleteJobRequestPartDialogFragment.arguments = arguments
            deleteJobRequestPartDialogFragment.show(fragmentManager,
                DeleteJobRequestPartDialogFragment::class.java.name)
        }
    }
}
