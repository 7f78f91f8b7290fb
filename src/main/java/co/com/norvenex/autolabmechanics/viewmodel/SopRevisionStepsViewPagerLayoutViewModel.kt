/*
 * Holds the state for the SOP revision step pager. The pager adapter lives in a LiveData handed to
 * the layout in onBind, so assigning adapter later updates the bound pager. handler reads and
 * writes the binding directly and needs onBind done first.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.viewpager.widget.PagerAdapter

import co.com.norvenex.autolabmechanics.SopRevisionActivity
import co.com.norvenex.autolabmechanics.databinding.SopRevisionStepsViewPagerLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.SopRevisionStepsViewPagerLayoutHandler
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter

class SopRevisionStepsViewPagerLayoutViewModel :
    BaseViewModel<SopRevisionStepsViewPagerLayoutDatabinding, SopRevisionActivity>() {
    var handler: SopRevisionStepsViewPagerLayoutHandler?
        get() = databinding.handler
        set(value) {
            databinding.handler = value
        }
    private val _adapter = MutableLiveDataPagerAdapter()
    var adapter: PagerAdapter?
        get() = _adapter.value
        set(value) {
            // setValue must be called on the main thread.
            _adapter.value = value
        }

    override fun onBind(
        databinding: SopRevisionStepsViewPagerLayoutDatabinding,
        lifeCycleOwner: SopRevisionActivity?
    ) {
        databinding.adapter = _adapter
    }
}
