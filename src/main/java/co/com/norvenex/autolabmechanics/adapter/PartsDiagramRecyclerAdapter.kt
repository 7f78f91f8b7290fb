/*
 * Shows each parts diagram entry with its name and order. A row whose masterPartId is in
 * partIForCompareWithPartSelected is drawn dimmed and disabled, shows a check icon and ignores
 * clicks. Any other row forwards a click to the listener with its masterPartId and name. Setting
 * data or the comparison list redraws every row.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemPartNameLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.PartsDiagram

import java.lang.ref.WeakReference

class PartsDiagramRecyclerAdapter :
	RecyclerView.Adapter<PartsDiagramRecyclerAdapter.ViewHolder>() {

	private var _data: List<PartsDiagram>? = null
	private var _listener: WeakReference<OnItemClickListener>? = null
	/**
	 * Master part ids to mark as already chosen; while null, no row is marked.
	 */
	private var _partIForCompareWithPartSelected: List<Long?>? = null

	var data: List<PartsDiagram>?
		get() = _data
		set(value) {
			_data = value
			notifyDataSetChanged()
		}

	var partIForCompareWithPartSelected: List<Long?>?
		get() = _partIForCompareWithPartSelected
		set(value) {
			_partIForCompareWithPartSelected = value
			notifyDataSetChanged()
		}

	var contextCallback: OnItemClickListener?
		get() = _listener?.get()
		set(value) {
			// The listener is held through a WeakReference, so the adapter does not keep it alive;
			// once it is collected, the getter returns null and clicks do nothing.
			_listener = if (value == null) null else WeakReference(value)
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_part_name,
				parent,
				false
			) as ItemPartNameLayoutDatabinding
		)
	}

	override fun getItemCount(): Int {
		// A null list gives zero rows, so onBindViewHolder's non-null assertions are only reached
		// when data is set.
		return _data?.size ?: 0
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.partName = _data!![position].name
		holder.order = _data!![position].order.toString()
		var partViewEnable = false
		if (_partIForCompareWithPartSelected != null) {
			// contains compares nullable ids, so a row with a null masterPartId matches a null
			// entry in the list.
			partViewEnable = _partIForCompareWithPartSelected!!.contains(_data!![position].masterPartId)
		}

		// Holders are recycled, so the old click action is cleared first; otherwise a row that is
		// now disabled could keep the click of an earlier row.
		holder.databinding.textViewMasterPart.setOnClickListener(null)

		// Example: with ids [5, 9], the row whose masterPartId is 9 is disabled at alpha 0.5 with
		// the check shown, and the row with 7 stays clickable.
		if (partViewEnable) {
			holder.databinding.textViewMasterPart.isEnabled = false
			holder.databinding.textViewMasterPart.alpha = 0.5f
			holder.databinding.iconCheck.visibility = View.VISIBLE
		} else {
			holder.databinding.textViewMasterPart.isEnabled = true
			holder.databinding.textViewMasterPart.alpha = 1f
			holder.databinding.iconCheck.visibility = View.GONE
			// The lambda reads _data when the click happens, using the position captured at bind
			// time.
			holder.databinding.textViewMasterPart.setOnClickListener {
				_listener?.get()?.onItemClick(
					_data!![position].masterPartId,
					_data!![position].name
				)
			}
		}
	}

	class ViewHolder(val databinding: ItemPartNameLayoutDatabinding) :
		RecyclerView.ViewHolder(databinding.root) {
		private val partNameObservable = ObservableString()
		private val orderObservable = ObservableString()

		var partName: String?
			get() = partNameObservable.get()
			set(value) = partNameObservable.set(value)

		var order: String?
			get() = orderObservable.get()
			set(value) = orderObservable.set(value)

		/**
		 * The observables are bound once here; the partName and order setters then update the
		 * views.
		 */
		init {
			databinding.value = partNameObservable
			databinding.orderPart = orderObservable
		}
	}
	
	interface OnItemClickListener {
		fun onItemClick(partId: Long?, partName: String?)
	}
}
