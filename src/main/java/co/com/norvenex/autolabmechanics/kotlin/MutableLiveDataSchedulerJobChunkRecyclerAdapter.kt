/*
 * Fixes MutableLiveData to hold a SchedulerJobChunkRecyclerAdapter, as a plain, non-generic
 * subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData
import co.com.norvenex.autolabmechanics.adapter.SchedulerJobChunkRecyclerAdapter

class MutableLiveDataSchedulerJobChunkRecyclerAdapter: MutableLiveData<SchedulerJobChunkRecyclerAdapter>()
