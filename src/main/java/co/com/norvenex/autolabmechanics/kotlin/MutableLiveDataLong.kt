/*
 * Fixes MutableLiveData to Long values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData

class MutableLiveDataLong: MutableLiveData<Long>()
