package co.com.norvenex.autolabmechanics.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

import java.lang.ref.WeakReference

class FinishNextJobChunkDialogFragment: DialogFragment() {

    interface Callback {
        fun onFinishNextJobChunk(schedulerChunkId: Long)
        fun onKeepNextJobChunk()
    }

    /**
     * Held weakly so the dialog never keeps its listener alive. Once the listener is gone, as in a
     * dialog recreated after a rotation, the host activity is the listener.
     */
    private var _listener: WeakReference<Callback>? = null
    var callback: Callback?
        get() = _listener?.get() ?: (activity as? Callback)
        set(value) {
            _listener = if (value == null) {
                null
            } else {
                WeakReference(value)
            }
        }

    /**
     * Read only while the dialog is built, so it must be set before show(). It is kept in the
     * arguments, so a recreated dialog still shows it.
     */
    var chunk: SchedulerJobChunk?
        get() = arguments?.getParcelable(ARG_CHUNK)
        set(value) {
            arguments = Bundle().apply { putParcelable(ARG_CHUNK, value) }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog)
        builder
                .setTitle(R.string.fragment_finish_next_job_chunk_dialog_title)
                .setMessage("Este trabajo tiene agendado otro espacio de ${chunk?.length} min. a las: ${chunk?.timeString} \n \n \u00bfTodav\u00eda necesitas este espacio para terminar?")
                .setPositiveButton(R.string.fragment_finish_next_job_chunk_dialog_positive_button)
                { _, _ ->
                    this.callback?.onKeepNextJobChunk()
                }
                .setNegativeButton(R.string.fragment_finish_next_job_chunk_dialog_negative_button)
                { _, _ ->
                    this.callback?.onFinishNextJobChunk(chunk?.id ?: 0)
                }

        return builder.create()
    }

    companion object {
        private const val ARG_CHUNK = "ARG_CHUNK"
    }
}
