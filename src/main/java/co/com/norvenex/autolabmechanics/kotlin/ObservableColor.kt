/*
 * Fixes ObservableField to ColorStateList values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import android.content.res.ColorStateList
import androidx.databinding.ObservableField

class ObservableColor: ObservableField<ColorStateList>()
