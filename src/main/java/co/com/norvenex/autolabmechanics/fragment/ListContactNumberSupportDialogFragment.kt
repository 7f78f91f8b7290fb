/*
 * Shows a dialog that lists the support phone numbers passed in under the "data" argument, and
 * reports the tapped number to a host callback before closing. The adapter lives in the view
 * model. onCreateView binds the adapter and registers this dialog as its item callback, then
 * onViewCreated loads the list into it. A tap on an item calls onItemClicked, which passes the
 * number to the callback and dismisses the dialog.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.ContactNumberSupportRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.ContactNumberSupportDatabindind
import co.com.norvenex.autolabmechanics.viewmodel.ContactNumbersSupportViewModel
import java.lang.ref.WeakReference

class ListContactNumberSupportDialogFragment : DialogFragment(), ContactNumberSupportRecyclerAdapter.Callback {

    interface Callback{
        fun onContactSelect(phoneContact : String?) : Unit
    }

    private lateinit var _databinding : ContactNumberSupportDatabindind
    private var _callback : WeakReference<Callback>? = null

    // Held weakly so the dialog does not keep its host alive
    var callback : Callback?
        get() = _callback?.get()
        set(value) {
            // Setting null clears the reference instead of wrapping null.
            _callback = if (value != null) WeakReference(value) else null
        }

    private val _viewModel : ContactNumbersSupportViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _databinding = DataBindingUtil.inflate(inflater,R.layout.contact_numbers_support, container, false)
        _viewModel.adapter.setContextMenuCallback(this)
        _databinding.adapter = _viewModel.adapter
        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must hold a "data" list before the dialog is shown, or this throws.
        _viewModel.adapter.setData(arguments!!.getParcelableArrayList("data"))
        _viewModel.adapter.notifyDataSetChanged()
    }

    override fun onItemClicked(phoneContact : String) {
        // If no host is set or it has been collected, the number is dropped but the dialog still
        // closes.
        callback?.onContactSelect(phoneContact)
        this.dismiss()
    }
}
