/*
 * Lists parts pending delivery, each with a name, a quantity line and a checkbox. The ids of
 * checked parts are kept in the adapter rather than in the holders, so a recycled row shows the
 * right check, and selectedPart exposes them.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ReceivePartsLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDelivery

class PartsPendingDeliveryRecyclerAdapter :
	RecyclerView.Adapter<PartsPendingDeliveryRecyclerAdapter.ViewHolder>() {

	private var _data: ArrayList<PartsPendingDelivery> = ArrayList()
	/**
	 * Ids of checked parts; a part with a null id is stored as 0, so all such parts share one
	 * entry.
	 */
	private val _selectedPart = mutableListOf<Long>()

	var data: ArrayList<PartsPendingDelivery>
		get() = _data
		set(value) {
			_data = value
			notifyDataSetChanged()
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_part_receive,
				parent,
				false
			) as ReceivePartsLayoutDataBinding
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.partName = _data[position].partName
		// Names containing "aceite de motor", in any letter case, get an empty quantity; e.g. a
		// count of 3 on any other part shows "Cantidad: 3".
		holder.count = if (holder.partName?.contains("aceite de motor", true) == true)
			""
		else
			"Cantidad: ${_data[position].count}"

		holder.currentPosition = position

		// The listener is removed before isChecked is restored, so restoring a recycled row's
		// state does not add or remove ids.
		holder.databinding.selectedPartCheckbox.setOnCheckedChangeListener(null)
		holder.databinding.selectedPartCheckbox.isChecked = _selectedPart.contains(_data[position].id ?: 0)

		holder.databinding.selectedPartCheckbox.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) _selectedPart.add(_data[position].id ?: 0)
			else _selectedPart.remove(_data[position].id ?: 0)
		}
	}

	override fun getItemCount(): Int {
		return _data.size
	}

	override fun getItemViewType(position: Int): Int {
		return super.getItemViewType(position)
	}

	/**
	 * Returns the live list, so later checks and unchecks show up through it.
	 */
	val selectedPart: List<Long>
		get() = _selectedPart

	inner class ViewHolder(val databinding: ReceivePartsLayoutDataBinding) :
		RecyclerView.ViewHolder(databinding.root) {

		var currentPosition: Int = 0

		private val _partName: ObservableString = ObservableString()
		var partName: String?
			get() = _partName.get()
			set(value) = _partName.set(value)

		private val _count = ObservableString()
		var count: String?
			get() = _count.get()
			set(value) = _count.set(value)

		init {
			databinding.partName = _partName
			databinding.count = _count
		}
	}
}
