/*
 * Holds the cause-selection tab's state: a LiveData-backed loading flag, a recycler adapter handed
 * to the data binding in onBind, and a mutable list of job photo models. The adapter is created
 * once with the view model, so every bind reuses the same instance.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.TabSelectCauseActivity
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.ActivityTabSelectCauseDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean

class TabSelectCauseActivityLayoutViewModel : BaseViewModel<ActivityTabSelectCauseDatabinding, TabSelectCauseActivity>() {
    var isLoading: Boolean?
        get() = _isLoading.value
        set(value) {
            _isLoading.value = value
        }
    private val _isLoading = MutableLiveDataBoolean()

    val adapter = NewQuoteRequestRecyclerAdapter()
    var photoList : MutableList<SchedulerJobPhotoModel> = mutableListOf()

    init {
        // Starts as false, so readers see false rather than null before anything is loaded.
        isLoading = false
    }
    override fun onBind(databinding: ActivityTabSelectCauseDatabinding, lifeCycleOwner: TabSelectCauseActivity?) {
        databinding.setAdapter(adapter)
    }
}
