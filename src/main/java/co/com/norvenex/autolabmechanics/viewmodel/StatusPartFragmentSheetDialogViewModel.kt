/*
 * Loads the statuses of one part from the web service for a bottom-sheet list. getStatusPart
 * fetches an auth token and runs the request in an IO coroutine. It then switches to the main
 * thread, names each status and hands the named ones to the recycler adapter. Failures are only
 * logged, and the list keeps its old contents.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.WebService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusPartFragmentSheetDialogViewModel(application: Application) :
    AndroidViewModel(application) {
    private val _partName = MutableLiveData<String>()
    /**
     * The getter hands out the LiveData itself. The setter copies another LiveData's value and
     * stores an empty string when that LiveData or its value is null.
     */
    var partName
        get() = _partName
        set(value) = _partName.setValue(value?.value ?: "")
    private val _adapterStatus = StatusPartRecyclerAdapter()
    val adapterStatus get() = _adapterStatus
    val appContext get(): Context? = getApplication<Application>().applicationContext
    fun getStatusPart(partId: Long) {
        val accountManager: AccountManager = AccountManager.get(appContext)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // blockingGetAuthToken waits on the account manager, which is why this runs on
                // Dispatchers.IO.
                val authToken = accountManager.blockingGetAuthToken(
                    appContext?.getCurrentAccount(),
                    "co.com.norvenex.mechanics", true
                )
                val response = WebService.getInstance()
                    .queryAttributesParts(authToken, partId)
                    .execute()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val _attributes = response.body()?.attributes
                        val _status = response.body()?.status?.toMutableList()
                        _status?.forEach {
                            when (it.type) {
                                // A type-0 status takes the name of the attribute with the
                                // matching id. For example, attributeId 5 and attribute 5 named X
                                // gives X. With no match the name stays null, and the filter below
                                // drops that status.
                                0 -> it.attributeName = _attributes?.filter { attr ->
                                    attr.id == it.attributeId
                                }?.firstOrNull()?.name
                            }
                        }
                        _adapterStatus.setData(_status?.filter { s -> s.attributeName != null })
                    }
                }
            } catch (e: Exception) {
                Log.e("StatusPartViewModel", "Failed to load part status", e)
            }
        }
    }
}
