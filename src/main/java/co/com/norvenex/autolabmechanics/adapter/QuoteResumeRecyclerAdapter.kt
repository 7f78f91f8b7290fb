/*
 * Shows one summary card per requested job, with the job name, the estimated minutes, the urgency,
 * a bullet list of parts, the first symptom it solves, and the cause and comments of its first
 * part status. The adapter holds three lists. The job rows come through addedServices, the symptom
 * lookup through symptoms, and the cause and comment texts through causes. Assigning addedServices
 * or causes redraws every row; assigning symptoms does not. Each ViewHolder owns its own
 * observable strings, which it passes to the binding once, so setting a holder property updates
 * the card directly.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.CommentPartStatusModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.databinding.ItemJobRequestResumeLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.JobRequest
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom

class QuoteResumeRecyclerAdapter : RecyclerView.Adapter<QuoteResumeRecyclerAdapter.ViewHolder>() {
    private var _data: List<JobRequestWithPartsAndSymptoms>? = null
    private var _symptoms: List<StructuredSymptom>? = null
    private var _causes: List<CommentPartStatusModel>? = null

    inner class ViewHolder(val databinding: ItemJobRequestResumeLayoutDatabinding) :
        RecyclerView.ViewHolder(databinding.root)  {
            private val _jobName: ObservableString = ObservableString()
            private val _laborTime: ObservableString = ObservableString()
            private val _symptoms: ObservableString = ObservableString()
            private val _cause: ObservableString = ObservableString()
            private val _urgency: ObservableString = ObservableString()
            private val _comment: ObservableString = ObservableString()

            /**
             * The observables are handed to the binding only once here. Later property sets then
             * update the views through data binding without a new bind call.
             */
            init {
                databinding.jobName = _jobName
                databinding.comment = _comment
                databinding.symptom = _symptoms
                databinding.cause = _cause
                databinding.urgency = _urgency
                databinding.estimatedTime = _laborTime
            }

            /**
             * Each of the six properties below just reads or writes one of the observables passed
             * to the binding.
             */
            var jobName
                get() = _jobName.get()
                set(value) {
                    _jobName.set(value)
                }

            var laborTime
                get() = _laborTime.get()
                set(value) {
                    _laborTime.set(value)
                }

            var symptoms
                get() = _symptoms.get()
                set(value) {
                    _symptoms.set(value)
                }

            var cause
                get() = _cause.get()
                set(value) {
                    _cause.set(value)
                }

            var urgency
                get() = _urgency.get()
                set(value) {
                    _urgency.set(value)
                }

            var comment
                get() = _comment.get()
                set(value) {
                    _comment.set(value)
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val jobRequestDatabinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_job_request_resume,
            parent,
            false)
            // The cast requires that inflating item_job_request_resume produces an
            // ItemJobRequestResumeLayoutDatabinding; any other binding type throws
            // ClassCastException.
            return ViewHolder(jobRequestDatabinding as ItemJobRequestResumeLayoutDatabinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // _data is not null here, because getItemCount returns 0 while it is unset, so no row is
        // bound.
        val obj = _data!![position]
        val jobRequest = obj.jobRequest

                // Each row must carry a jobRequest with a jobName, otherwise the non-null
                // assertion throws.
                holder.jobName = jobRequest?.jobName!!
                holder.laborTime = "${jobRequest.estimatedTime} Min"
                // The urgency label is looked up in JobRequest.UrgencyMap, keyed by the job's
                // urgencyLevel.
                holder.urgency = "Urgencia: ${JobRequest.UrgencyMap[jobRequest.urgencyLevel]}"

        val layoutInflater = LayoutInflater.from(holder.itemView.context)
        // Holders are recycled, so part views left from the previously bound job must be cleared
        // first, or the part lists would pile up.
        holder.databinding.partsLinearLayout.removeAllViews()
        obj.partRequestStatus?.forEach { partRequest ->
                val child = layoutInflater.inflate(
                    R.layout.item_part_service_resume,
                    holder.databinding.partsLinearLayout,
                    false
                    ) as ConstraintLayout

            val partNameTextView = child.findViewById<TextView>(R.id.part_name_text_view)
            // A part with no name shows as "• null".
            partNameTextView.text = "\u2022 ${partRequest.partRequest?.name}"
                holder.databinding.partsLinearLayout?.addView(child)

            child.requestLayout()
        }

        if ((obj.jobRequestSymptoms?.size ?: 0) > 0) {
            // Only the first symptom is shown. Its server id, or 0 if absent, is matched by
            // getSymptom. If symptoms has not been assigned yet, the text reads " Resuelve: null".
            val symptom = getSymptom(obj.jobRequestSymptoms?.get(0)?.quoteSymptomServerId ?: 0)
            holder.symptoms = " Resuelve: ${symptom?.symptomDescription()}"
            holder.databinding.symptomsTextView.visibility = View.VISIBLE
            holder.databinding.symptomsTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic__green_target_24dp, 0, 0, 0)
        }
        else {
            holder.databinding.symptomsTextView.visibility = View.GONE
        }

        // Only the first part status is used: its stateId selects the entries of causes whose
        // serverStateId matches, split by commentType.
        if ((obj.jobRequestPartStatusWithComments?.size ?: 0) > 0) {
            // Tipo de comentario 1: causas del estado de la parte
            val causesList = _causes?.filter {
                it.serverStateId == obj.jobRequestPartStatusWithComments?.get(0)
                    ?.jobRequestPartStatus?.stateId && it.commentType == 1
            }?.joinToString { it.description!! }?.replace("*", " ", true)?.trim()
            holder.cause = "Causa: $causesList"

            // Tipo de comentario 2: comentarios del estado de la parte
            val commentList = _causes?.filter {
                it.serverStateId == obj.jobRequestPartStatusWithComments?.get(0)
                    ?.jobRequestPartStatus?.stateId && it.commentType == 2
            }

            if(!commentList.isNullOrEmpty()) {
                var listDescription = ""
                // Each comment is followed by " - ". For example A and B build "A - B - ", which
                // is shown as " A - B - ".
                commentList.forEach {
                    listDescription = "$listDescription${it.description} - "
                }

                holder.comment = " $listDescription"
                holder.databinding.commentTextView.visibility = View.VISIBLE
                holder.databinding.commentTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_baseline_comment_24, 0, 0, 0)
            }
            else {
                // Without type 2 comments for this state, the comment line is hidden.
                holder.databinding.commentTextView.visibility = View.GONE
            }

        }
        else {
            // A job with no part status shows a dash as its cause and hides the comment line.
            holder.cause = "Causa: -"
            holder.databinding.commentTextView.visibility = View.GONE
        }
    }

    /**
     * Stays 0 until addedServices is assigned.
     */
    override fun getItemCount(): Int = if (_data != null) _data!!.size else 0

    var addedServices: List<JobRequestWithPartsAndSymptoms>?
        get() = _data
        set(value) {
            _data = value
            // Replacing the job list redraws every row, which also picks up whatever symptoms and
            // causes are already stored.
            notifyDataSetChanged()
        }

    /**
     * Assigning this does not refresh bound rows, so set symptoms before addedServices, whose
     * setter redraws everything.
     */
    var symptoms: List<StructuredSymptom>?
        get() = _symptoms
        set(value) {
            _symptoms = value
        }

    /**
     * The causes come from their own query, whenever it answers, so assigning them redraws the rows.
     */
    var causes: List<CommentPartStatusModel>?
        get() = _causes
        set(value) {
            _causes = value
            notifyDataSetChanged()
        }

    /**
     * Searches the symptom list for the first entry whose quoteSymptomId equals the id. Returns
     * null when symptoms is unset or nothing matches.
     */
    private fun getSymptom(id: Long): StructuredSymptom? {
        return symptoms?.find { it.quoteSymptomId == id }
    }
}
