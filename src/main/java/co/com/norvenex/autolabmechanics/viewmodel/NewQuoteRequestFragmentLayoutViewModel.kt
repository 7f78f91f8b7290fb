/*
 * Mirrors the activity view model for the fragment form of the new quote request screen, using the
 * same binding class but with the fragment as owner. Each instance has its own adapter and a
 * loading flag that starts false, and onBind attaches only the adapter.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.ActivityNewQuoteRequestDatabinding
import co.com.norvenex.autolabmechanics.fragment.NewQuoteRequestFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean

class NewQuoteRequestFragmentLayoutViewModel: BaseViewModel<ActivityNewQuoteRequestDatabinding, NewQuoteRequestFragment>() {

    private val _isLoading by lazy{ MutableLiveDataBoolean() }
    private val _adapter by lazy{ NewQuoteRequestRecyclerAdapter() }

    init {
        _isLoading.value = false
    }

    val adapter: NewQuoteRequestRecyclerAdapter
        get() = _adapter

    var isLoading: Boolean?
        get() = _isLoading.value
        set(value) {
            _isLoading.value = value
        }

    override fun onBind(databinding: ActivityNewQuoteRequestDatabinding, lifeCycleOwner: NewQuoteRequestFragment?) {
        databinding.adapter = _adapter
    }
}
