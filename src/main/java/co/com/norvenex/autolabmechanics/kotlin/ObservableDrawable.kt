/*
 * Fixes ObservableField to Drawable values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class ObservableDrawable: ObservableField<Drawable>()
