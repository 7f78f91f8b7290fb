/*
 * Shows job requests grouped by quote request in a RecyclerView, with a section header placed
 * before the jobs that come from a revision or are already on the server. Setting data flattens
 * the quote requests into one row list in which each entry pairs an editable flag with either a
 * header title or a job. Binding fills observable fields that the data-binding layouts watch,
 * builds one row per part by hand, and starts a coroutine that loads the evidence count and
 * validation comment for the job. Button actions go to the adapter's handler, and the evidence
 * work runs only when that handler is a QuoteRequestActivity.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.QuoteRequestActivity
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts
import co.com.norvenex.autolabmechanics.databinding.ItemJobRequestHandler
import co.com.norvenex.autolabmechanics.databinding.ItemJobRequestLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemRecyclerViewSectionHeaderDatabinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobRequestRecyclerAdapter : RecyclerView.Adapter<JobRequestRecyclerAdapter.ViewHolder>() {
    /**
     * Holders read this field at the moment an action happens, so a handler assigned after the
     * holders were created still gets their calls.
     */
    var handler: ItemJobRequestHandler? = null

    private var _data: List<QuoteRequestWithJobRequestWithParts>? = null
    /**
     * Each assignment rebuilds the row list and redraws everything; null leaves an empty list.
     */
    var data: List<QuoteRequestWithJobRequestWithParts>?
        get() = _data
        set(value) {
            _data = value
            _jobs = mutableListOf()
            data?.let { data ->
                var haveToHeader = false
                // The Boolean key sorts false before true, so local quotes come first and server
                // or revision quotes last, with their order otherwise kept. For example, local
                // quote A with two jobs and server quote B with one job give [(true, A1), (true,
                // A2), (false, header), (false, B1)].
                data.sortedBy { it.quoteRequest?.isFromRevision == true || it.quoteRequest?.isInServer == true }
                    .forEach { quoteRequestWithJobRequest ->
                        quoteRequestWithJobRequest.jobRequestAndSymptoms?.let { jobRequestWithPartAndSymptoms ->
                            jobRequestWithPartAndSymptoms.forEach {
                                val notServer = !(quoteRequestWithJobRequest.quoteRequest?.isFromRevision == true || quoteRequestWithJobRequest.quoteRequest?.isInServer == true)
                                // The header is added only once, just before the first job of a
                                // server or revision quote. It is added only when that quote has
                                // at least one job, because it sits inside the job loop.
                                if (!haveToHeader && !notServer) {
                                    haveToHeader = true
                                    this._jobs.add(Pair(false, "Cotizados anteriormente"))
                                }
                                this._jobs.add(Pair(notServer, it))
                            }
                        }
                    }
            }
            notifyDataSetChanged()
        }

    /**
     * The first value is the editable flag, which is false for headers. The second value is either
     * a String header title or a JobRequestWithPartsAndSymptoms.
     */
    private var _jobs: MutableList<Pair<Boolean, Any>> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // A String entry is always a header title, so its type is enough to pick the layout.
        return if (_jobs[position].second is String) HEADER
        else ITEM
    }

    override fun getItemCount() = _jobs.size

    /**
     * Exactly one binding should be non-null. If both are null, the !! in the superclass call
     * throws.
     */
    class ItemViewHolder(
        private val databindingView: ItemJobRequestLayoutDatabinding?,
        databindingHead: ItemRecyclerViewSectionHeaderDatabinding?
    ) : ViewHolder(databindingView ?: databindingHead!!) {
        /**
         * Each Observable below is handed to the binding in init, so setting the matching property
         * updates the layout without rebinding the views.
         */
        private val _jobName = ObservableString()

        var jobName: String?
            get() = _jobName.get()
            set(value) {
                _jobName.set(value)
            }

        private val _partsCount = ObservableString()

        var partsCount: String?
            get() = _partsCount.get()
            set(value) {
                _partsCount.set(value)
            }

        private val _currentSchedulerJobId = ObservableLong()

        var currentSchedulerJobId: Long
            get() = _currentSchedulerJobId.get()
            set(value) {
                _currentSchedulerJobId.set(value)
            }

        var handler: ItemJobRequestHandler?
            get() = databindingView?.handler
            set(value) {
                databindingView?.handler = value
            }

        private val _comment = ObservableString()

        var comment: String?
            get() = _comment.get()
            set(value) {
                _comment.set(value)
            }

        private val _editable = ObservableBoolean()

        var editable: Boolean
            get() = _editable.get()
            set(value) {
                _editable.set(value)
            }

        private val _createdAt = ObservableString()

        var createdAt: String?
            get() = _createdAt.get()
            set(value) {
                _createdAt.set(value)
            }

        private val _isHasCreatedAt = ObservableBoolean()

        var isHasCreatedAt: Boolean
            get() = _isHasCreatedAt.get()
            set(value) {
                _isHasCreatedAt.set(value)
            }

        private val _validationComment = ObservableString()

        var validationComment: String?
            get() = _validationComment.get()
            set(value) {
                _validationComment.set(value)
            }

        /**
         * This is valid only for job rows; on a header holder the !! throws.
         */
        val innerContainer: LinearLayout
            get() = databindingView!!.innerLinearLayout

        init {
            if (databindingView != null) {
                databindingView.value = _jobName
                databindingView.partsCount = _partsCount
                databindingView.currentSchedulerJobId = _currentSchedulerJobId
                databindingView.comment = _comment
                databindingView.editable = _editable
                databindingView.createdAt = _createdAt
                databindingView.isHasCreatedAt = _isHasCreatedAt
                databindingView.validationComment = _validationComment
            } else if (databindingHead != null) {
                // Header holders reuse the comment field as their title, which is why binding a
                // header sets comment.
                databindingHead.title = _comment
            }
        }
    }

    open class ViewHolder(databindingView: ViewDataBinding) :
        RecyclerView.ViewHolder(databindingView.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Any type other than ITEM gets the header layout.
         */
        return if (viewType != ITEM) {
            ItemViewHolder(
                null,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recycler_view_header,
                    parent,
                    false
                )
            )
        } else {
            val holder = ItemViewHolder(
                DataBindingUtil.inflate<ItemJobRequestLayoutDatabinding?>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_job_request,
                    parent,
                    false
                ),
                null
            )
            // The holder gets a fixed forwarder rather than the adapter's handler itself, so a
            // later change to handler reaches holders that already exist.
            holder.handler = object : ItemJobRequestHandler {
                override fun onAddCommentToJobRequest(jobRequestId: Long, comment: String) {
                    handler?.onAddCommentToJobRequest(jobRequestId, comment)
                }

                override fun onRemoveJobClicked(jobRequestId: Long) {
                    handler?.onRemoveJobClicked(jobRequestId)
                }

                override fun onAddPartClicked(jobRequestId: Long) {
                    handler?.onAddPartClicked(jobRequestId)
                }

                override fun onRemoveJobPartClicked(partRequestId: Long) {
                }

                override fun onAddEvidenceClicked(jobRequestId: Long) {
                    handler?.onAddEvidenceClicked(jobRequestId)
                }

                override fun getEvidenceCountForJob(jobRequestId: Long): Int {
                    // Cantidad de evidencias según el handler, 0 si no hay handler
                    return handler?.getEvidenceCountForJob(jobRequestId) ?: 0
                }
            }
            holder
        }
    }

    override fun onBindViewHolder(rawHolder: ViewHolder, position: Int) {
        if (rawHolder !is ItemViewHolder) return

        // A 12-hour clock with an AM/PM marker, for example 02:05PM.
        val timePattern = SimpleDateFormat("hh:mma", Locale.getDefault())

        val entry = _jobs[position]

        // Header rows only take their title and skip all job binding.
        if (entry.second is String) {
            rawHolder.comment = entry.second as String?
            return
        }

        val item = entry.second as JobRequestWithPartsAndSymptoms
        val editable = entry.first

        rawHolder.jobName = item.jobRequest?.jobName
        rawHolder.partsCount = rawHolder.itemView.context.getString(
            R.string.item_job_request_parts_count,
            item.partRequestStatus?.size ?: 0
        )
        rawHolder.currentSchedulerJobId = item.jobRequest?.id ?: 0
        rawHolder.comment = item.jobRequest?.comment
        rawHolder.editable = editable

        // This is reset first because holders are recycled, and a job with no createdAt must not
        // show the previous job's time.
        rawHolder.isHasCreatedAt = false
        item.jobRequest?.createdAt?.let {
            rawHolder.isHasCreatedAt = true
            rawHolder.createdAt = "Hora de registro ${timePattern.format(it)}"
        }

        // Configurar botón de evidencias
        val addEvidenceButton = rawHolder.itemView.findViewById<android.widget.Button>(R.id.add_evidence_button)
        val jobId = item.jobRequest?.id ?: 0L
        
        // Siempre empezar con 0 evidencias y habilitar el botón
        addEvidenceButton?.text = rawHolder.itemView.context.getString(R.string.add_evidence_button_text, 0)
        addEvidenceButton?.isEnabled = true
        // These defaults cover the time until the coroutine below finishes, and they are what
        // stays shown when that work does not run.
        rawHolder.validationComment = ""
        
        // Obtener la cantidad real de evidencias
        val lifecycleScope = rawHolder.itemView.findViewTreeLifecycleOwner()?.lifecycleScope
        
        // Usar el lifecycleScope del handler si es QuoteRequestActivity
        val activityLifecycleScope = (handler as? QuoteRequestActivity)?.lifecycleScope ?: lifecycleScope
        
        // The evidence lookup runs only when the job has a non-zero id and the handler is a
        // QuoteRequestActivity.
        activityLifecycleScope?.launch {
            if (jobId != 0L && handler is QuoteRequestActivity) {
                try {
                    val quoteRequestActivity = handler as QuoteRequestActivity
                    
                    // Obtener la cantidad real con reintentos
                    val actualEvidenceCount = fetchEvidenceCountWithRetry(quoteRequestActivity, jobId)
                    
                    withContext(Dispatchers.Main) {
                        // The holder may have been rebound to another job while this coroutine was
                        // suspended. Comparing ids drops results that belong to the old job.
                        if (rawHolder.currentSchedulerJobId != jobId) return@withContext
                        addEvidenceButton?.text = rawHolder.itemView.context.getString(R.string.add_evidence_button_text, actualEvidenceCount)
                        // At 10 or more evidences the button is disabled.
                        addEvidenceButton?.isEnabled = actualEvidenceCount < 10
                    }
                    
                    // Obtener el comentario de validación basado en los stateIds de las partRequestStatus
                    val stateIds = item.partRequestStatus?.mapNotNull { partRequestStatus ->
                        partRequestStatus.partRequestStatus?.map { it.stateId }
                    }?.flatten()?.distinct() ?: emptyList()
                    val etiquetaRechazada = getValidationComment(stateIds, quoteRequestActivity)
                    
                    withContext(Dispatchers.Main) {
                        if (rawHolder.currentSchedulerJobId != jobId) return@withContext
                        // A null comment is shown as an empty string.
                        rawHolder.validationComment = etiquetaRechazada ?: ""
                    }
                } catch (e: Exception) {
                    // Si hay error, dejar el botón habilitado
                    withContext(Dispatchers.Main) {
                        // The same stale-holder check as above applies before the button is
                        // re-enabled.
                        if (rawHolder.currentSchedulerJobId != jobId) return@withContext
                        addEvidenceButton?.isEnabled = true
                    }
                }
            }
        }

        val linearLayout = rawHolder.innerContainer

        val layoutInflater = LayoutInflater.from(rawHolder.itemView.context)

        // Recycled holders keep the part rows from their previous job, so those rows are cleared
        // before new ones are added.
        linearLayout.removeAllViews()
        item.partRequestStatus?.forEach {
            val layout =
                layoutInflater.inflate(R.layout.item_job_request_part, linearLayout, false) as ConstraintLayout
            val partRequest = it.partRequest
            val text = partRequest?.name
            // Parts whose name contains "aceite de motor" show the name only. Other parts show the
            // name with their count, for example "Filtro x2".
            if (partRequest?.name?.contains("aceite de motor", ignoreCase = true) == true) {
                layout.findViewById<TextView>(R.id.part_name_text_view).setText(text)
            } else {
                layout.findViewById<TextView>(R.id.part_name_text_view).setText(text + " x" + partRequest?.count)
            }
            // Non-editable jobs never show a delete button for their parts.
            if (!editable) {
                layout.findViewById<Button>(R.id.delete_part_button).visibility = View.GONE
            }
            // Obligatory parts show the lock icon and lose the delete button, even when the job is
            // editable.
            if (partRequest?.obligatory == 1) {
                layout.findViewById<ImageView>(R.id.blocked_image_view_part).visibility = View.VISIBLE
                layout.findViewById<Button>(R.id.delete_part_button).visibility = View.GONE
            } else {
                layout.findViewById<ImageView>(R.id.blocked_image_view_part).visibility = View.GONE
            }
            layout.findViewById<Button>(R.id.delete_part_button).let {
                // The part id is stored on the button, and the listener reads it back as a Long
                // and sends it straight to the adapter's handler.
                it.tag = partRequest?.id!!
                it.setOnClickListener { v ->
                    handler?.onRemoveJobPartClicked(v.tag as Long)
                }
            }
            linearLayout.addView(layout)
            layout.requestLayout()
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val HEADER = 0
        const val ITEM = 1
    }
    
    /**
     * Rebinding every row starts a new evidence fetch for each row that is bound.
     */
    fun refreshEvidenceCounts() {
        notifyDataSetChanged()
    }
    
    /**
     * Both the source list and the row list are emptied, so getItemCount returns 0 after this
     * call.
     */
    fun clearData() {
        _data = null
        _jobs = mutableListOf()
        notifyDataSetChanged()
    }
    
    /**
     * The first successful fetch returns at once, out of the repeat lambda. With the default of 2,
     * a failed attempt is followed by a 100 ms wait and a second attempt, and 0 is returned if
     * both fail. There is no wait after the last attempt.
     */
    private suspend fun fetchEvidenceCountWithRetry(quoteRequestActivity: QuoteRequestActivity, jobId: Long, maxRetries: Int = 2): Int {
        repeat(maxRetries) { attempt ->
            try {
                return quoteRequestActivity.fetchActualEvidenceCount(jobId)
            } catch (e: Exception) {
                if (attempt < maxRetries - 1) {
                    kotlinx.coroutines.delay(100) // Delay muy corto
                }
            }
        }
        return 0 // Retornar 0 si fallan todos los intentos
    }
    
    /**
     * Any exception becomes null, and onBindViewHolder shows null as an empty validation comment.
     */
    private suspend fun getValidationComment(stateIds: List<Long>, quoteRequestActivity: QuoteRequestActivity): String? {
        return try {
            quoteRequestActivity.getValidationComment(stateIds)
        } catch (e: Exception) {
            null
        }
    }
}
