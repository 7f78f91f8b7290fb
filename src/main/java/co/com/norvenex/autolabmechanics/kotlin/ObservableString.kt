/*
 * Fixes ObservableField to String values as a plain, non-generic subclass.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.databinding.ObservableField

class ObservableString: ObservableField<String>()
