/*
 * Backs the new quote request activity with a lazily created recycler adapter and a loading flag
 * that starts false. onBind only gives the adapter to the binding; the loading flag is exposed
 * through isLoading but is not attached to the layout here.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.NewQuoteRequestActivity
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.ActivityNewQuoteRequestDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean

class NewQuoteRequestActivityLayoutViewModel: BaseViewModel<ActivityNewQuoteRequestDatabinding, NewQuoteRequestActivity>() {
    private val _isLoading by lazy{ MutableLiveDataBoolean() }
    private val _adapter by lazy{ NewQuoteRequestRecyclerAdapter() }

    var photoList: MutableList<SchedulerJobPhotoModel> = ArrayList()

    init {
        _isLoading.value = false
    }

    val adapter: NewQuoteRequestRecyclerAdapter
        get() = _adapter

    /**
     * Nullable because it returns the holder's value directly, with no default.
     */
    var isLoading: Boolean?
        get() = _isLoading.value
        set(value) {
            _isLoading.value = value
        }

    override fun onBind(databinding: ActivityNewQuoteRequestDatabinding, lifeCycleOwner: NewQuoteRequestActivity?) {
        databinding.adapter = _adapter
    }
}
