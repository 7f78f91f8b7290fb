/*
 * Fixes MutableLiveData to Int values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData

class MutableLiveDataInt: MutableLiveData<Int>()
