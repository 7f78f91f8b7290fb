/*
 * Fixes MutableLiveData to Boolean values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.lifecycle.MutableLiveData

class MutableLiveDataBoolean: MutableLiveData<Boolean>()
