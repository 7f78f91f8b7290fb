/*
 * Binds each contact's name and phone into a data-bound row. Taps reach a callback that the
 * adapter holds only weakly. setData replaces the list but does not notify, so the caller must
 * refresh the RecyclerView after calling it.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemContactNumberLayoutDataBinding
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import java.lang.ref.WeakReference

/**
 * Support contacts in ListContactNumberSupportDialogFragment; a tapped row hands its phone number
 * to the callback.
 */
class ContactNumberSupportRecyclerAdapter :
	RecyclerView.Adapter<ContactNumberSupportRecyclerAdapter.ViewHolder>() {

	interface Callback {
		fun onItemClicked(phoneContact: String)
	}

	private var _data: List<ContactNumbers> = ArrayList()
	/**
	 * Weak, so the adapter does not keep the callback alive. If nothing else holds it, taps
	 * silently do nothing.
	 */
	private var _callback: WeakReference<Callback>? = null

	fun setContextMenuCallback(callback: Callback) {
		_callback = WeakReference(callback)
	}

	fun setData(data: List<ContactNumbers>?) {
		// A null list is stored as empty, so getItemCount returns 0 instead of throwing.
		_data = data ?: ArrayList()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_contact_number,
				parent,
				false
			) as ItemContactNumberLayoutDataBinding
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = _data[position]
		holder.databinding.nameContact = item.contactName
		holder.databinding.phoneContact = item.phoneContact
		holder.databinding.executePendingBindings()
		// The listener is set again on every bind and captures the item bound at that time. A
		// missing phone is passed on as an empty string.
		holder.databinding.root.setOnClickListener {
			_callback?.get()?.onItemClicked(item.phoneContact ?: "")
		}
	}

	override fun getItemCount(): Int {
		return _data.size
	}

	inner class ViewHolder(val databinding: ItemContactNumberLayoutDataBinding) :
		RecyclerView.ViewHolder(databinding.root)
}
