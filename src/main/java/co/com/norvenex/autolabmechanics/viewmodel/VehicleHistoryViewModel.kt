/*
 * Loads one vehicle's service history from the web service and shows it through a RecyclerView
 * adapter, with LiveData for loading, error and empty states. bind gives the data-binding layout
 * the adapter and the empty flag, and then loadVehicleHistory fills them. The request runs on the
 * IO dispatcher, and its results are mapped to VehicleHistory and written into the adapter's data.
 * Success, a missing body, an HTTP error and an exception all set the list and isEmpty. isLoading
 * is always cleared at the end.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.adapter.VehicleHistoryRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.ActivityVehicleHistoryDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.model.VehicleHistory
import co.com.norvenex.autolabmechanics.web.WebService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VehicleHistoryViewModel : ViewModel() {

    private val _adapter = VehicleHistoryRecyclerAdapter()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String?>()
    private val _isEmpty = MutableLiveDataBoolean()
    private val _historyItems = MutableLiveData<List<VehicleHistory>>()

    val adapter: VehicleHistoryRecyclerAdapter
        get() = _adapter

    val isLoading: LiveData<Boolean> = _isLoading
    val error: LiveData<String?> = _error
    val isEmpty: MutableLiveDataBoolean = _isEmpty
    val historyItems: LiveData<List<VehicleHistory>> = _historyItems


    /**
     * Reads and writes go straight to the adapter's data, so assigning this is how loaded results
     * reach the list on screen.
     */
    var vehicleHistoryList: ArrayList<VehicleHistory>?
        get() = _adapter.data
        set(value) { _adapter.data = value }

    fun bind(
        databinding: ActivityVehicleHistoryDatabinding,
        lifecycleOwner: LifecycleOwner
    ) {
        databinding.adapter = _adapter
        databinding.isEmpty = _isEmpty
        databinding.lifecycleOwner = lifecycleOwner
    }

    fun loadVehicleHistory(token: String, schedulerVehicleId: Long) {
        // These are set with value before launching, so callers must be on the main thread.
        // Observers see loading start, and any earlier error is cleared, before the request
        // begins.
        _isLoading.value = true
        _error.value = null

        // Running on Main lets the LiveData writes after withContext use value instead of
        // postValue.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // execute() blocks until the response arrives, so it is moved to the IO dispatcher
                // to keep the main thread free.
                val response = withContext(Dispatchers.IO) {
                    WebService.getInstance()
                        .getVehicleHistory("Bearer $token", schedulerVehicleId)
                        .execute()
                }

                if (response.isSuccessful) {
                    // A null body or a null data field falls through to the run branch and is
                    // shown as an empty list without an error message.
                    response.body()?.data?.let { dataList ->
                        val mappedData = dataList.map { VehicleHistory.fromApiResponse(it) }
                        vehicleHistoryList = ArrayList(mappedData)
                        _isEmpty.value = mappedData.isEmpty()
                    } ?: run {
                        vehicleHistoryList = ArrayList()
                        _isEmpty.value = true
                    }
                } else {
                    // For example, a 404 response produces a message ending in ": 404", and the
                    // list is then reset to empty.
                    _error.value = "Error al cargar el historial: ${response.code()}"
                    vehicleHistoryList = ArrayList()
                    _isEmpty.value = true
                }
            } catch (e: Exception) {
                _error.value = "Error de conexión: ${e.message}"
                vehicleHistoryList = ArrayList()
                _isEmpty.value = true
            } finally {
                // This runs on success and on failure alike, so the loading indicator never stays
                // on.
                _isLoading.value = false
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
    }
}
