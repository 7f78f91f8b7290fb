/*
 * Lets layouts set or clear a TextInputLayout's error text. A null value removes the error.
 */
@file:JvmName("TextInputLayoutKt")

package co.com.norvenex.autolabmechanics.databinding.adapters

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("error")
fun setError(textInputLayout: TextInputLayout, value: String?) {
    textInputLayout.error = value
}
