/*
 * Fixes MutableLiveData to hold a PagerAdapter, as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter

class MutableLiveDataPagerAdapter: MutableLiveData<PagerAdapter>()
