/*
 * Lists job requests, each with a checkbox for choosing which ones a pending symptom belongs to. A
 * row that has a symptom whose quoteSymptomServerId equals the pending symptom's quoteSymptomId is
 * forced checked and disabled, and is reported to the callback on every bind. Other rows record
 * user checks in _checkedJobRequestIds and report each change. setPendingSymptom does not redraw,
 * so the symptom should be set before rows are bound.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.databinding.ItemSelectJobRequestLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom

import java.lang.ref.WeakReference

class PendingSymptomRecyclerAdapter : RecyclerView.Adapter<PendingSymptomRecyclerAdapter.ViewHolder>() {

	private var _data: List<JobRequestWithPartsAndSymptoms>? = null
	private var _listener: WeakReference<Callback>? = null
	/**
	 * Read through getPendingSymptom while binding; a change only affects rows bound afterwards.
	 */
	private var _pendingSymptom: StructuredSymptom? = null
	/**
	 * Ids of the job requests the user has checked, so a rebound row shows its own check.
	 */
	private val _checkedJobRequestIds = HashSet<Long>()

	var data: List<JobRequestWithPartsAndSymptoms>?
		get() = _data
		set(value) {
			_data = value
			notifyDataSetChanged()
		}

	var callback: Callback?
		get() = _listener?.get()
		set(value) {
			// Held through a WeakReference, so once the callback is collected no events are sent.
			_listener = if (value == null) null else WeakReference(value)
		}

	override fun getItemCount(): Int = _data?.size ?: 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_select_job_requested,
				parent,
				false
			) as ItemSelectJobRequestLayoutDatabinding
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		_data?.get(position)?.let { jobRequest ->
			holder.jobName = jobRequest.jobRequest?.jobName
			// The listener is detached first, so restoring the stored check does not fire it.
			holder.databinding.checkboxView.setOnCheckedChangeListener(null)
			// A recycled holder may have been disabled by a matching row, so it is re-enabled
			// before the match test.
			holder.databinding.checkboxView.isEnabled = true
			// A null job request id is treated as 0L, both here and in the listener.
			holder.databinding.checkboxView.isChecked = _checkedJobRequestIds.contains(jobRequest.jobRequest?.id ?: 0L)
			var isFounded = false
			jobRequest.jobRequestSymptoms?.forEach { symptom ->
				if (symptom.quoteSymptomServerId == getPendingSymptom()?.quoteSymptomId) {
					callback?.onCheckedChange(jobRequest)
					holder.databinding.checkboxView.isEnabled = false
					holder.databinding.checkboxView.isChecked = true
					isFounded = true
					// Leaves the whole let block, so the remaining symptoms are skipped and a
					// matching row never gets the listener.
					return@let
				}
			}

			if (!isFounded)
				holder.databinding.checkboxView.setOnCheckedChangeListener { _, isChecked ->
					if (isChecked) _checkedJobRequestIds.add(jobRequest.jobRequest?.id ?: 0L)
					else _checkedJobRequestIds.remove(jobRequest.jobRequest?.id ?: 0L)
					// Called after the id set is updated, for both checks and unchecks.
					callback?.onCheckedChange(jobRequest)
				}
		}

	}

	inner class ViewHolder(val databinding: ItemSelectJobRequestLayoutDatabinding) :
			RecyclerView.ViewHolder(databinding.root) {

		private val _jobName = ObservableString()
		var jobName: String?
			get() = _jobName.get()
			set(value) = _jobName.set(value)

		init {
			databinding.jobName = _jobName
		}
	}

	fun getPendingSymptom(): StructuredSymptom? = _pendingSymptom
	/**
	 * Only stores the value; rows already shown keep the state they were bound with.
	 */
	fun setPendingSymptom(value: StructuredSymptom?) { _pendingSymptom = value }

	interface Callback {
		fun onCheckedChange(job: JobRequestWithPartsAndSymptoms)
	}
}
