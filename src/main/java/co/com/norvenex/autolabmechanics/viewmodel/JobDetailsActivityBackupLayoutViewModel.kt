/*
 * Backs a job-details screen through data binding. The title, started flag and refreshing flag are
 * live data, and a photo adapter is shown in a four-column grid. onBind receives the generated
 * binding, hands it the live data objects and the adapter, and installs the grid layout manager.
 * The public properties read and write those same live data objects, so values set before or after
 * binding reach the views. The flag getters return false while nothing has been set.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import co.com.norvenex.autolabmechanics.adapter.SchedulerJobPhotoRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.JobDetailsActivityBackupLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

class JobDetailsActivityBackupLayoutViewModel :
    BaseViewModel<JobDetailsActivityBackupLayoutDatabinding, LifecycleOwner>() {

    private val _title = MutableLiveDataString()
    private val _started = MutableLiveDataBoolean()
    private val _refreshing = MutableLiveDataBoolean()
    private val _adapter = SchedulerJobPhotoRecyclerAdapter()

    var title: String?
        get() = _title.value
        set(value) {
            _title.value = value
        }
    var started: Boolean
        get() = _started.value ?: false
        set(value) {
            _started.value = value
        }

    var refreshing: Boolean
        get() = _refreshing.value ?: false
        set(value) {
            _refreshing.value = value
        }

    val adapter: SchedulerJobPhotoRecyclerAdapter
        get() = _adapter

    override fun onBind(
        databinding: JobDetailsActivityBackupLayoutDatabinding,
        lifeCycleOwner: LifecycleOwner?
    ) {
        databinding.title = _title
        databinding.refreshing = _refreshing
        databinding.started = _started

        // Span sizes are either 4 or 1 out of 4 columns. Four type-2 items therefore share a row,
        // while any other type takes a full row by itself.
        val layoutManager = GridLayoutManager(databinding.recyclerView.context, 4).also { layoutManager ->
            // Items of view type 2 take one column; every other item spans the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(postion: Int): Int {
                    var columnsCount = 4
                    if (_adapter.getItemViewType(postion) == 2) {
                        columnsCount = 1
                    }
                    return columnsCount
                }
            }
        }

        databinding.recyclerView.layoutManager = layoutManager
        databinding.adapter = _adapter
    }
}
