/*
 * Exposes a job-request adapter, two loading flags and a part name as LiveData bound to the quote
 * request layout, plus direct access to the binding's handler. Most setters use postValue, so they
 * can be called from background threads, but their getters lag until the main thread applies the
 * change. The adapter setter sets the value directly on the main thread and posts it otherwise, so
 * on the main thread the new adapter can be read at once.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.os.Looper
import co.com.norvenex.autolabmechanics.QuoteRequestActivity
import co.com.norvenex.autolabmechanics.adapter.JobRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.QuoteRequestActivityHandler
import co.com.norvenex.autolabmechanics.databinding.QuoteRequestActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataJobRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

class QuoteRequestLayoutViewModel: BaseViewModel<QuoteRequestActivityLayoutDatabinding,QuoteRequestActivity>() {

    private val _isLoading = MutableLiveDataBoolean()
    private val _adapter = MutableLiveDataJobRequestRecyclerAdapter()
    private val _oneTimeILoading = MutableLiveDataBoolean()
    private val _partName = MutableLiveDataString()


    var adapter: JobRequestRecyclerAdapter?
        get() = _adapter.value
        set(value) {
            // Comparing the main looper's thread with the current one chooses between setValue,
            // which works only on the main thread, and postValue.
            if(Looper.getMainLooper().thread === Thread.currentThread()){
                _adapter.value = value
            }else{
                _adapter.postValue(value)
            }
        }

    /**
     * A null LiveData value reads as false, so isLoading is false until the first posted value
     * lands.
     */
    var isLoading: Boolean
        get() = _isLoading.value ?: false
        set(value) { _isLoading.postValue(value) }


    var partName: String?
        get() = _partName.value
        set(value) { _partName.postValue(value)  }

    var oneTimeIsLoading: Boolean
        get() = _oneTimeILoading.value ?: false
        set(value) { _oneTimeILoading.postValue(value) }

    /**
     * The JvmName avoids a JVM signature clash with the oneTimeIsLoading property setter, which
     * would also compile to setOneTimeIsLoading(boolean).
     */
    @JvmName("postOneTimeIsLoading")
    fun setOneTimeIsLoading(value: Boolean) { oneTimeIsLoading = value }


    /**
     * Reads and writes go straight to the binding with no LiveData, so the value lives only on the
     * current binding object.
     */
    var handler: QuoteRequestActivityHandler?
        get() =  databinding.handler
        set(value) {databinding.handler = value }



    override fun onBind(
        databinding: QuoteRequestActivityLayoutDatabinding,
        lifeCycleOwner: QuoteRequestActivity?
    ) {

        // The LiveData objects themselves are bound, so values posted later still update the
        // layout.
        with(databinding){
            setAdapter(_adapter)
            setIsLoading(_isLoading)
            setOneTimeIsLoading(_oneTimeILoading)
            setPartName(_partName)
        }

    }


}
