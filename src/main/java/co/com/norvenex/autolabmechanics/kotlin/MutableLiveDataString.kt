/*
 * Fixes MutableLiveData to String values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData

class MutableLiveDataString: MutableLiveData<String>()
