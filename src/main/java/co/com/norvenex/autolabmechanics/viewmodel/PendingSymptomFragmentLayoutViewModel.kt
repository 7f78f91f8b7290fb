/*
 * Binds a recycler adapter and a symptom name to the layout and records which job requests the
 * user toggles. onBind registers the view model as the adapter's callback, so check changes flow
 * from the adapter into onCheckedChange, which flips a flag for each id in a map exposed as
 * selectedJobRequestMap. The map is a plain HashMap, not LiveData, so nothing is notified when it
 * changes.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.adapter.PendingSymptomRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.databinding.FragmentPendingSymptomDatabinding
import co.com.norvenex.autolabmechanics.fragment.PendingSymptomFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

class PendingSymptomFragmentLayoutViewModel: BaseViewModel<FragmentPendingSymptomDatabinding,PendingSymptomFragment>(),PendingSymptomRecyclerAdapter.Callback {

    private val _isLoading = MutableLiveDataBoolean()
    private val _adapter = PendingSymptomRecyclerAdapter()
    private val _symptomName = MutableLiveDataString()
    /**
     * An id with no entry counts as unselected and becomes true on its first toggle.
     */
    private var _selectedJobRequestMap = HashMap<Long,Boolean>()




    val adapter: PendingSymptomRecyclerAdapter
        get() = _adapter

    var isLoading: Boolean?
        get() = _isLoading.value
        set(value){ _isLoading.value = value }

    var symptomName: String?
        get() = _symptomName.value
        set(value){ _symptomName.value = value }


    val selectedJobRequestMap: HashMap<Long, Boolean>
        get() = _selectedJobRequestMap




    init {
       isLoading = false
    }


    override fun onBind(
        databinding: FragmentPendingSymptomDatabinding,
        lifeCycleOwner: PendingSymptomFragment?
    ) {
        // Check changes are recorded only once this assignment has run.
        _adapter.callback = this

        with(databinding){
            setAdapter(_adapter)
            setSymptomName(_symptomName)
        }
    }


    override fun onCheckedChange(job: JobRequestWithPartsAndSymptoms) {

        // Jobs without a request id are tracked under key 0
        val jobId = job.jobRequest?.id ?: 0L
        // Example: the first toggle of id 7 stores true, the second false and the third true
        // again; jobs without an id share key 0, so toggling two of them flips the same entry.
        var isSelected = _selectedJobRequestMap[jobId]
        if(isSelected != null){
            _selectedJobRequestMap[jobId] = !isSelected
        }else{
            _selectedJobRequestMap[jobId] = true
        }

    }

}
