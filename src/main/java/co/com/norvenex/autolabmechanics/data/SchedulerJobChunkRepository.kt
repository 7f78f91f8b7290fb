/*
 * Caches scheduler job chunks in a LiveData paired with a load state, alongside a delayed total
 * and a loading flag. getChunks suspends through refreshChunks when no chunks are cached or the
 * state is PENDING, then returns the LiveData. Because init seeds (null, PENDING), the first
 * default call always fetches. On failure the previous chunks are kept and only the state turns to
 * ERROR.
 */
package co.com.norvenex.autolabmechanics.data

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SchedulerJobChunkRepository {

    enum class ResourceState {
        PENDING, LOADING, LOADED, ERROR
    }

    private val chunks = MutableLiveData<Pair<List<SchedulerJobChunk>?, ResourceState>>()
    val delayedTotal = MutableLiveData<Long>()

    val areChunksLoading = MutableLiveDataBoolean()

    /**
     * Cached chunks in ERROR or LOADING do not trigger a refresh; only missing data or PENDING
     * does.
     */
    private fun chunksNeedRefresh(): Boolean {
        return when {
            chunks.value == null -> true
            chunks.value!!.first == null -> true
            else -> chunks.value!!.second == ResourceState.PENDING
        }
    }

    /**
     * When refresh is true, the network call finishes before the LiveData is returned. The empty
     * default token is sent as is.
     */
    suspend fun getChunks(token: String = "", mechanicId: Long? = null, allShopMechanics: Boolean = false,
                          refresh: Boolean = chunksNeedRefresh()): LiveData<Pair<List<SchedulerJobChunk>?, ResourceState>> {

        if (refresh) {
            refreshChunks(token, mechanicId, allShopMechanics)
        }

        return chunks
    }

    fun haveChunksCache(): Boolean {
        return try {
            val cache = checkNotNull(chunks.value).first
            cache != null
        }
        catch (e: Exception) {
            false
        }
    }

    suspend fun refreshChunks(token: String, mechanicId: Long? = null, allShopMechanics: Boolean = false) {
        areChunksLoading.postValue(true)
        try {
            if (chunks.value == null) {
                chunks.postValue(
                    Pair(
                        null,
                        ResourceState.LOADING
                    )
                )
            } else {
                chunks.postValue(
                    Pair(
                        chunks.value?.first,
                        ResourceState.LOADING
                    )
                )
            }
            // With allShopMechanics set, mechanicId is ignored and null is sent in its place.
            // Otherwise the shop-wide argument is null.
            val call = if (allShopMechanics) WebService.getInstance().getChunks(token, null, true)
            else WebService.getInstance().getChunks(token, mechanicId, null)
            val response = withContext(Dispatchers.IO) {
                call.execute()
            }
            if (response.isSuccessful) {
                // A successful response with no body posts (null, LOADED) and a null delayedTotal.
                response.body().let {
                    chunks.postValue(
                        Pair(
                            it?.items,
                            ResourceState.LOADED
                        )
                    )
                    delayedTotal.postValue(it?.dayDelay)
                    // The flag is stored only when the server sends it, so an absent value leaves
                    // the previously saved preference in place.
                    it?.videoCompressionActivated?.let { activated ->
                        val sharedPrefs = ApplicationContextProvider.getContext().getSharedPreferences(
                            "video_compression", Context.MODE_PRIVATE)
                        sharedPrefs.edit().putBoolean("video_compression_activated", activated).apply()
                    }
                }
            } else {
                // chunks.value reflects the last value applied on the main thread, whether or not
                // the LOADING pair has landed yet. In both cases the cached list is preserved.
                chunks.postValue(
                    Pair(
                        chunks.value?.first,
                        ResourceState.ERROR
                    )
                )
            }
        }
        catch (e: Exception) {
            chunks.postValue(
                Pair(
                    chunks.value?.first,
                    ResourceState.ERROR
                )
            )
        }
        finally {
            // Runs after success, HTTP error or exception, so the flag is cleared once the call
            // ends.
            areChunksLoading.postValue(false)
        }
    }

    /**
     * Keeps the cached chunks and marks them LOADED. With null chunks the next default getChunks
     * still fetches.
     */
    fun flushChunkErrorCache() {
        chunks.postValue(Pair(
            chunks.value?.first,
            ResourceState.LOADED
        ))
    }

    /**
     * Uses setValue, so the object must first be accessed on the main thread, because LiveData
     * throws on a background thread.
     */
    init {
        areChunksLoading.value = false
        chunks.value = Pair(null, ResourceState.PENDING)
    }

}
