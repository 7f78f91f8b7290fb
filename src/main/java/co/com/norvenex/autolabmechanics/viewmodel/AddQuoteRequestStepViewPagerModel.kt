/*
 * Drives a stepped pager screen for a quote request. The pager adapter and step title are held in
 * LiveData bound into the layout, and back and next taps are forwarded to a Callback. The callback
 * is kept through a WeakReference, so the model does not keep the listener alive; once it is
 * collected, taps only reach the Toast calls. This class never reads or changes step.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import co.com.norvenex.autolabmechanics.AddQuoteRequestActivity
import co.com.norvenex.autolabmechanics.databinding.AddQuoteRequestStepViewPagerLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataPagerAdapter
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import java.lang.ref.WeakReference

class AddQuoteRequestStepViewPagerModel : BaseViewModel<AddQuoteRequestStepViewPagerLayoutDatabinding, AddQuoteRequestActivity>() {
    var step: Int = 0
    private val _adapter = MutableLiveDataPagerAdapter()
    private var _stepTitle: MutableLiveDataString = MutableLiveDataString()
    private var _listener: WeakReference<Callback>? = null

    var adapter: PagerAdapter?
        get() = _adapter.value
        set(value) {
            _adapter.value = value
        }

    /**
     * Valid only after bind, since databinding is lateinit.
     */
    val viewPager: ViewPager get() =  databinding.viewPager

    var callback:Callback?
    get() = _listener?.get()
    set(value) {
        // Setting null clears the reference instead of wrapping null.
        _listener = if(value ==null) null else WeakReference(value)
    }
    interface Callback {
        fun onBackButtonClicked()
        fun onNextButtonClicked()
    }

    var stepTitle: String?
        get() = _stepTitle.value
        set(value) {
            _stepTitle.value = value
        }

    override fun onBind(databinding: AddQuoteRequestStepViewPagerLayoutDatabinding, lifeCycleOwner: AddQuoteRequestActivity?) {
        databinding.adapter = _adapter
        databinding.backButton.setOnClickListener {
            Toast.makeText(view.context,"Paso al atras paso",Toast.LENGTH_LONG )
            _listener?.get()?.onBackButtonClicked()
        }
        databinding.nextButton.setOnClickListener {
            Toast.makeText(view.context,"Paso al siguiente paso",Toast.LENGTH_LONG )
            _listener?.get()?.onNextButtonClicked()
        }
        databinding.stepTitle = _stepTitle
    }
}
