/*
 * Holds the state of the quote resume screen: a loading flag, a recycler adapter created once with
 * the view model, and a weakly held continue callback. onBind gives the adapter to the layout and
 * sends continue button clicks to whatever callback is set when the click happens.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.QuoteResumeActivity
import co.com.norvenex.autolabmechanics.adapter.QuoteResumeRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.ActivityQuoteResumeDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import java.lang.ref.WeakReference

class QuoteResumeActivityLayoutViewModel : BaseViewModel<ActivityQuoteResumeDatabinding, QuoteResumeActivity>() {

    interface Callback {
        fun onContinueClicked()
    }

    /**
     * Held weakly so this view model does not keep the callback's owner alive; once that owner is
     * collected, the getter returns null and clicks are dropped.
     */
    private var _listener: WeakReference<Callback>? = null

    var callback: Callback?
        get() = _listener?.get()
        set(value) {
            _listener = value?.let { WeakReference(it) }
        }

    private val _isLoading = MutableLiveDataBoolean()
    var isLoading: Boolean?
        get() = _isLoading.value
        set(value) {
            _isLoading.value = value
        }

    private val _adapter: QuoteResumeRecyclerAdapter = QuoteResumeRecyclerAdapter()
    val adapter: QuoteResumeRecyclerAdapter
        get() = _adapter

    init {
        isLoading = false
    }

    override fun onBind(databinding: ActivityQuoteResumeDatabinding, lifeCycleOwner: QuoteResumeActivity?) {
        databinding.apply {
            adapter = _adapter
            continueButton.setOnClickListener {
                // The callback is read at click time, so setting it after onBind still works.
                callback?.onContinueClicked()
            }
        }
    }
}
