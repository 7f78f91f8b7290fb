/*
 * Shows one button per damage state, whose text goes into an ObservableString bound once per
 * ViewHolder. Only the button is clickable. A tap hands the state to a weakly held callback, and
 * setData notifies the list.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemStatusPartLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.AttributeStatus

import java.lang.ref.WeakReference

/**
 * The damage states of a part, one button each ("attribute - value"); a tap hands the state to
 * the callback.
 */
class StatusPartRecyclerAdapter : RecyclerView.Adapter<StatusPartRecyclerAdapter.ViewHolder>() {

	private var _data: List<AttributeStatus>? = null
	/**
	 * Weak, so a callback that nothing else holds stops receiving taps.
	 */
	private var _listener: WeakReference<Callback>? = null

	fun setData(data: List<AttributeStatus>?) {
		_data = data
		notifyDataSetChanged()
	}

	fun setContextMenuCallback(callback: Callback?) {
		// Null detaches the callback.
		_listener = if (callback == null) null else WeakReference(callback)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_status_part,
				parent,
				false
			) as ItemStatusPartLayoutDataBinding
		)
	}

	override fun getItemCount(): Int = _data?.size ?: 0

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// Safe to use `!!` because getItemCount is 0 while _data is null.
		val status = _data!![position]
		// For example, attribute "Color" with value "Rojo" shows "Color - Rojo"; a null field
		// prints as "null".
		holder.valueStatus.set("${status.attributeName} - ${status.value}")
		// Only the button takes the click, not the whole row.
		holder.databinding.buttonValuesView.setOnClickListener {
			_listener?.get()?.onItemStatusPartClicked(status)
		}
	}

	class ViewHolder(val databinding: ItemStatusPartLayoutDataBinding) :
		RecyclerView.ViewHolder(databinding.root) {
		val valueStatus = ObservableString()

		init {
			databinding.valueStatus = valueStatus
		}
	}

	interface Callback {
		fun onItemStatusPartClicked(attributeStatus: AttributeStatus)
	}
}
