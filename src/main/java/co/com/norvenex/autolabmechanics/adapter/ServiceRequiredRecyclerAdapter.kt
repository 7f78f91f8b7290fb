/*
 * setData replaces the list and notifies. Each ViewHolder creates one ObservableString and binds
 * it once in init, and every later bind only sets the part's name into it. A tap asks the callback
 * for the part's state through an asynchronous result, and that result decides between the alert
 * and the damage step.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemMasterPartLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.MasterPart

import java.lang.ref.WeakReference

/**
 * The parts of the chosen service. A tap on a part that the vehicle revision found in good state
 * only shows an alert; any other part goes on to the damage choice.
 */
class ServiceRequiredRecyclerAdapter : RecyclerView.Adapter<ServiceRequiredRecyclerAdapter.ViewHolder>() {

	private var _data: List<MasterPart>? = null
	/**
	 * Weak, so the adapter never keeps its host alive; a collected callback makes taps do nothing.
	 */
	private var _listener: WeakReference<Callback>? = null

	fun setData(data: List<MasterPart>?) {
		_data = data
		notifyDataSetChanged()
	}

	fun setContextMenuCallback(callback: Callback?) {
		// Passing null detaches the callback.
		_listener = if (callback == null) null else WeakReference(callback)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_master_part,
				parent,
				false
			) as ItemMasterPartLayoutDatabinding
		)
	}

	override fun getItemCount(): Int = _data?.size ?: 0

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// Only runs when getItemCount is positive, so _data is non-null here.
		val part = _data!![position]
		holder.value.set(part.name)
		holder.databinding.textViewMasterPart.setOnClickListener {
			// The callback is resolved at tap time, then held strongly by the result lambda until
			// checkPartStatus answers.
			val callback = _listener?.get() ?: return@setOnClickListener
			callback.checkPartStatus(part) { goodState ->
				if (goodState) {
					// A part with a null name shows an empty name in the message.
					callback.showAlert("Parte en buen estado", "La parte ${part.name.orEmpty()} quedó en buen estado en la revisión del vehículo")
				} else {
					callback.onItemServiceRequiredClicked(part)
				}
			}
		}
	}

	class ViewHolder(val databinding: ItemMasterPartLayoutDatabinding) :
		RecyclerView.ViewHolder(databinding.root) {
		val value = ObservableString()

		init {
			databinding.value = value
		}
	}

	interface Callback {
		fun onItemServiceRequiredClicked(masterPart: MasterPart)
		fun showAlert(title: String, message: String)
		fun checkPartStatus(masterPart: MasterPart, onResult: (Boolean) -> Unit)
	}
}
