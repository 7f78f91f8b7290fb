/*
 * Loads two selection lists, vehicle systems and diagram types, keeps the user's chosen ids, and
 * runs a diagram search whose results go into a recycler adapter. Construction starts both list
 * loads at once. Each load and the search fetch an auth token and call the web service on the IO
 * dispatcher, then pass results back through LiveData. The selected ids feed the search parameters
 * when diagramVehicle is read. The loading flag is raised before each search or system load and
 * lowered on the main thread when it finishes or fails.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.adapter.SystemVehicleRecyclerAdapter
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.DiagramTypeClassification
import co.com.norvenex.autolabmechanics.web.model.VehicleSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuoteDiagramFragmentViewModel(application: Application) : AndroidViewModel(application) {

    private val _items = MutableLiveData<List<VehicleSystem>>()
    val items: LiveData<List<VehicleSystem>> get() = _items

    // LiveData: lista de tipos de diagrama cargada desde la API
    private val _diagramTypes = MutableLiveData<List<DiagramTypeClassification>>()
    val diagramTypes: LiveData<List<DiagramTypeClassification>> get() = _diagramTypes

    // Selección del usuario
    private val _vehicleModelType = MutableLiveData<Int>()
    /**
     * The selection ids are stored in LiveData and read as 0 until set; the setter uses setValue,
     * so it must be called on the main thread.
     */
    var vehicleModelType: Int
        get() = _vehicleModelType.value ?: 0
        set(value) { _vehicleModelType.value = value }

    private val _vehicleSystem = MutableLiveData<Int>()
    var vehicleSystem: Int
        get() = _vehicleSystem.value ?: 0
        set(value) { _vehicleSystem.value = value }

    private val _diagramType = MutableLiveData<Int>()
    var diagramType: Int
        get() = _diagramType.value ?: 0
        set(value) { _diagramType.value = value }

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> get() = _loading
    /**
     * Copies the current value of another LiveData, and uses false when that LiveData or its value
     * is null.
     */
    fun setLoading(value: MutableLiveData<Boolean>?) { _loading.value = value?.value ?: false }

    private val _hasNoData = MutableLiveData<Boolean>()
    val hasNoData: MutableLiveData<Boolean> get() = _hasNoData
    /**
     * Works like setLoading, falling back to false when the argument or its value is null.
     */
    fun setHasNoData(value: MutableLiveData<Boolean>?) { _hasNoData.value = value?.value ?: false }

    // Adaptador para el RecyclerView de resultados
    private val _adapterRecycle = SystemVehicleRecyclerAdapter()
    val adapterRecycler: SystemVehicleRecyclerAdapter get() = _adapterRecycle

    /**
     * Both flags start as false so observers see a defined state before either request finishes.
     */
    init {
        _loading.value = false
        _hasNoData.value = false
        getSystemVehicle()   // carga sistemas de vehículo
        getDiagramTypes()    // carga tipos de diagrama
    }

    fun getAppContext(): Context = this.getApplication<Application>().applicationContext
    fun getTypeDiagram(): String = "quote"

    // Sistemas de vehículo
    fun getSystemVehicle() {
        // The flag is set here on the main thread before the coroutine starts; both the success
        // path and the catch block reset it through Dispatchers.Main.
        _loading.value = true
        val manager = AccountManager.get(getAppContext())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // blockingGetAuthToken blocks until a token is available, which is why all of this
                // runs on Dispatchers.IO.
                val token = manager.blockingGetAuthToken(getCurrentAccount(getAppContext()), "co.com.norvenex.mechanics", true)
                val service = WebService.getInstance()
                val call = service.queryVehicleSystem(token, false, true)
                val response = call.execute()
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    // On an empty or null payload no new list is posted, so the previous value
                    // stays in place.
                    if (data.isNullOrEmpty()) {
                        (_items.value as? MutableList<VehicleSystem>)?.clear()
                    } else {
                        // A prompt entry with id -99 is always placed first, ahead of the server
                        // items. For example, three systems from the server give a four-item list
                        // with the prompt at index 0.
                        val temporalList = mutableListOf<VehicleSystem>()
                        val placeholder = VehicleSystem().apply { id = -99; name = "Seleccione un sistema" }
                        temporalList.add(placeholder)
                        data.forEach { item ->
                            val system = VehicleSystem().apply { id = item.id; name = item.name }
                            temporalList.add(system)
                        }
                        // postValue is used because this code runs on an IO thread.
                        _items.postValue(temporalList)
                    }
                } else {
                    (_items.value as? MutableList<VehicleSystem>)?.clear()
                }
                withContext(Dispatchers.Main) { _loading.value = false }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { _loading.value = false }
            }
        }
    }

    // Búsqueda principal
    val diagramVehicle: Unit get() {
        _loading.value = true
        val manager = AccountManager.get(getAppContext())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = manager.blockingGetAuthToken(getCurrentAccount(getAppContext()), "co.com.norvenex.mechanics", true)
                val service = WebService.getInstance()

                // Empty selections become search parameters. An unset model type is sent as 0. A
                // system of 0 or -99 is sent as null. A diagram type is sent as null only when it
                // is 0. For example, system -99, type 5 and model 2 give queryDiagramSystem(token,
                // 5, null, 2).
                val vtId = _vehicleModelType.value ?: 0
                val vsId = _vehicleSystem.value?.takeIf { it != 0 && it != -99 }
                val dtId = _diagramType.value?.takeIf { it != 0 }

                val call = service.queryDiagramSystem(token, dtId, vsId, vtId)
                val response = call.execute()
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        // This is true when the body, its data, or the list is null or empty, and
                        // it is updated together with the adapter on the main thread.
                        _hasNoData.value = response.body()?.data.isNullOrEmpty()
                        _adapterRecycle.setData(response.body()?.data)
                    }
                }
                withContext(Dispatchers.Main) { _loading.value = false }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { _loading.value = false }
            }
        }
    }

    // Carga tipos de diagrama desde la API
    fun getDiagramTypes() {
        // Unlike the other requests, this one does not change the loading flag.
        val manager = AccountManager.get(getAppContext())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = manager.blockingGetAuthToken(getCurrentAccount(getAppContext()), "co.com.norvenex.mechanics", true)
                val service = WebService.getInstance()
                val call = service.queryDiagramTypes(token)
                val response = call.execute()
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    if (!data.isNullOrEmpty()) {
                        val temporalList = mutableListOf<DiagramTypeClassification>()
                        // Opción placeholder
                        val placeholder = DiagramTypeClassification().apply {
                            id = -99; name = "Seleccione un tipo"
                        }
                        temporalList.add(placeholder)
                        // Tipos reales (excluyendo los eliminados)
                        data.filter { it.deleted != true }.forEach { item ->
                            val type = DiagramTypeClassification().apply {
                                id = item.id; name = item.name
                            }
                            temporalList.add(type)
                        }
                        // Nothing is posted when the response fails or has no data, so observers
                        // keep any earlier list.
                        _diagramTypes.postValue(temporalList)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
