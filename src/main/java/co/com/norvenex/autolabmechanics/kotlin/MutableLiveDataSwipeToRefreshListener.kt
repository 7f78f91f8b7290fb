/*
 * Fixes MutableLiveData to hold a SwipeRefreshLayout refresh listener, as a non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MutableLiveDataSwipeToRefreshListener: MutableLiveData<SwipeRefreshLayout.OnRefreshListener>()
