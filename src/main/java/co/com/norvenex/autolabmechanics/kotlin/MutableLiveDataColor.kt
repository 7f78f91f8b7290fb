/*
 * Fixes MutableLiveData to ColorStateList values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import android.content.res.ColorStateList
import androidx.lifecycle.MutableLiveData

class MutableLiveDataColor: MutableLiveData<ColorStateList>()
