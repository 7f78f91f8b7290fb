/*
 * Fixes MutableLiveData to a HashMap from Long to Boolean, non-generically.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData

class MutableLiveDataMap: MutableLiveData<HashMap<Long, Boolean>>()
