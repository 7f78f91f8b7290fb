/*
 * Exposes a lazily created adapter for parts pending delivery, with the contact number dialog
 * fragment as owner. Its bind step leaves the binding untouched, so anything using the adapter
 * must read the adapter property.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.adapter.PartsPendingDeliveryRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.PartsPendingDeliveryDatabindind
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment

class PartsPendingDeliveryViewModel: BaseViewModel<PartsPendingDeliveryDatabindind, ListContactNumberSupportDialogFragment>() {
    private val _adapter by lazy { PartsPendingDeliveryRecyclerAdapter() }

    val adapter : PartsPendingDeliveryRecyclerAdapter
        get() = _adapter

    override fun onBind(databinding: PartsPendingDeliveryDatabindind, lifeCycleOwner: ListContactNumberSupportDialogFragment?) {
    }
}
