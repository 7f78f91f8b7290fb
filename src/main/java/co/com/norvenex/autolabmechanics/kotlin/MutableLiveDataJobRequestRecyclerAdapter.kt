/*
 * Fixes MutableLiveData to hold a JobRequestRecyclerAdapter, as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData
import co.com.norvenex.autolabmechanics.adapter.JobRequestRecyclerAdapter

class MutableLiveDataJobRequestRecyclerAdapter: MutableLiveData<JobRequestRecyclerAdapter>()
