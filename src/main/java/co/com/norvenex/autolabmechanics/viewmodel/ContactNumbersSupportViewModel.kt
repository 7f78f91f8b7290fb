/*
 * Holds the recycler adapter for the support contact number list dialog; the adapter is created
 * once with the model and exposed read-only, and onBind adds nothing to the layout.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.adapter.ContactNumberSupportRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.ContactNumberSupportDatabindind
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment

class ContactNumbersSupportViewModel : BaseViewModel<ContactNumberSupportDatabindind, ListContactNumberSupportDialogFragment>() {
    /**
     * adapter returns this same instance every time.
     */
    private val _adapter: ContactNumberSupportRecyclerAdapter = ContactNumberSupportRecyclerAdapter()

    val adapter: ContactNumberSupportRecyclerAdapter
    get() = _adapter

    override fun onBind(databinding: ContactNumberSupportDatabindind, lifeCycleOwner: ListContactNumberSupportDialogFragment?) {

    }
}
