/*
 * Loads the parts list for one vehicle diagram and exposes it through a recycler adapter and
 * LiveData flags. getPartsDiagram does the token lookup and network request on the IO dispatcher,
 * then switches to the main thread for every LiveData and adapter write.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.accounts.AccountManager
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.com.norvenex.autolabmechanics.adapter.PartsDiagramRecyclerAdapter
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.WebService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfoDiagramViewModel(application: Application): AndroidViewModel(application) {

    private var _loading = MutableLiveData<Boolean>()
    private var _hasNoData = MutableLiveData<Boolean>()
    private val _adapterRecycle = PartsDiagramRecyclerAdapter()
    private val _name = MutableLiveData<String>()

    var isLoading: MutableLiveData<Boolean>
        get() = _loading
        set(value) {
            // Copies only the given LiveData's current value into the existing instance, so
            // observers stay attached; null becomes false.
            _loading.value = value?.value ?: false
        }
    var hasNoData: MutableLiveData<Boolean>
        get() = _hasNoData
        set(value) {
            _hasNoData.value = value?.value ?: false
        }
    var name: MutableLiveData<String>
        get() = _name
        set(value){
            _name.value = value.value ?: ""
        }

    val appContext: Context
        get() = getApplication<Application>().applicationContext

    val adapterRecycler
        get() = _adapterRecycle

    fun getPartsDiagram(diagramVehicle: Int){
        val accountManager = AccountManager.get(appContext)
        viewModelScope.launch(Dispatchers.IO) {
            try{
                // Blocks the IO thread until the account manager returns a token.
                val token = accountManager.blockingGetAuthToken(getCurrentAccount(appContext),
                    "co.com.norvenex.mechanics", true)
                // execute() runs synchronously, which is why it sits inside the IO coroutine.
                val call = WebService.getInstance().queryPartsDiagram(token, diagramVehicle).execute()
                if(call.isSuccessful){
                    withContext(Dispatchers.Main) {
                        val listOfParts = call.body()
                        // A null body or empty list both count as no data; an unsuccessful
                        // response leaves this flag and the adapter unchanged.
                        hasNoData.value = listOfParts?.data.isNullOrEmpty()
                        // Sorted ascending by order, so orders 3, 1, 2 display as 1, 2, 3.
                        val list = call.body()?.data?.sortedBy { it.order }
                        _adapterRecycle.data = list
                    }
                }
                withContext(Dispatchers.Main){
                    _loading.value = false
                }
            }catch (e: Exception){
                e.printStackTrace()
                withContext(Dispatchers.Main){
                    _loading.value = false
                }
            }
        }
    }
}
