/*
 * Holds one shared utilization response and its load state in a LiveData, and refreshes it from
 * the web service in the background. getMechanicUtilization hands out that LiveData and calls
 * refreshUtilization when needsRefresh allows it. Observers then see LOADING followed by LOADED or
 * ERROR.
 */
package co.com.norvenex.autolabmechanics.data

import android.content.Context

import androidx.lifecycle.MutableLiveData

import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.UtilizationResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MechanicUtilizationRepository {

    enum class ResourceState {
        PENDING, LOADING, LOADED, ERROR
    }

    private val mechanicUtilization = MutableLiveData<Pair<UtilizationResponse?, ResourceState>>()

    /**
     * Only a non-null response in LOADING or LOADED counts as fresh. For example, after a failed
     * call the pair is (null, ERROR), so the next default call fetches again.
     */
    private fun needsRefresh(): Boolean {
        return when {
            mechanicUtilization.value == null -> true
            mechanicUtilization.value!!.first == null -> true
            else -> {
                val state = mechanicUtilization.value!!.second
                state == ResourceState.ERROR || state == ResourceState.PENDING
            }
        }
    }

    /**
     * The default argument is evaluated on each call, so callers that pass nothing fetch only when
     * the cache needs it.
     */
    fun getMechanicUtilization(context: Context, refresh: Boolean = needsRefresh())
            : MutableLiveData<Pair<UtilizationResponse?, ResourceState>> {
        if (refresh) {
            refreshUtilization(context)
        }
        return mechanicUtilization
    }

    fun refreshUtilization(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A missing account token or authtoken makes checkNotNull throw. The catch below
                // turns that into (null, ERROR) before any LOADING is posted.
                val token = checkNotNull(AccountHelper.getCurrentAccountToken(context)?.getString("authtoken"))
                mechanicUtilization.postValue(
                    Pair(
                    mechanicUtilization.value?.first,
                    ResourceState.LOADING
                )
                )
                val response = WebService.getInstance().getUtilization(token).execute()
                if (response.isSuccessful) {
                    mechanicUtilization.postValue(
                        Pair(
                            response.body(),
                            ResourceState.LOADED
                        )
                    )
                } else {
                    // An unsuccessful HTTP response drops the previous data instead of keeping it.
                    mechanicUtilization.postValue(
                        Pair(
                            null, ResourceState.ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                mechanicUtilization.postValue(
                    Pair(
                        null,
                        ResourceState.ERROR
                    )
                )
            }
        }
    }

    /**
     * This sets value rather than posting it, so it must run on the main thread. The data is kept,
     * so with null data needsRefresh still returns true.
     */
    fun flushErrorCache() {
        mechanicUtilization.value = Pair(
            mechanicUtilization.value?.first,
            ResourceState.LOADED
        )
    }

}
