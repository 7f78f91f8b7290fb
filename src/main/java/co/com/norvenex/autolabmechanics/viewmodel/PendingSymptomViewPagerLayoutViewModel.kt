/*
 * Exposes a pager adapter through LiveData bound to the layout and forwards next-button clicks to
 * a weakly held callback. The adapter setter uses setValue, so it runs on the main thread. Passing
 * null to setCallback clears the listener, and a collected listener turns clicks into no-ops.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.viewpager.widget.PagerAdapter
import co.com.norvenex.autolabmechanics.PendingSymptomViewPagerActivity
import co.com.norvenex.autolabmechanics.databinding.PendingSymptomsLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter
import java.lang.ref.WeakReference

class PendingSymptomViewPagerLayoutViewModel: BaseViewModel<PendingSymptomsLayoutDatabinding,PendingSymptomViewPagerActivity>() {

    private var _listener: WeakReference<Callback>? = null

    private val _adapter = MutableLiveDataPagerAdapter()



    val callback: Callback?
        get() = _listener?.get()

    var adapter: PagerAdapter?
        get() = _adapter.value
        set(value) { _adapter.value = value }


    override fun onBind(
        databinding: PendingSymptomsLayoutDatabinding,
        lifeCycleOwner: PendingSymptomViewPagerActivity? ) {

        // Binding the LiveData itself lets later adapter assignments reach the layout.
        databinding.setAdapter(_adapter)
        databinding.nextButton.setOnClickListener { callback?.nextClicked() }
    }


    fun setCallback(listener: Callback?){
       _listener =  listener?.let { WeakReference(it) }
    }


    interface Callback{
        fun nextClicked()
    }

}
