/*
 * Lets layouts set an AutoCompleteTextView's adapter through an "adapter" attribute.
 */
@file:JvmName("AutoCompleteTextViewKt")

package co.com.norvenex.autolabmechanics.databinding.adapters

import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListAdapter

import androidx.databinding.BindingAdapter

/**
 * The bound value must be both a ListAdapter and a Filterable, because the view needs both to
 * filter suggestions.
 */
@BindingAdapter("adapter")
fun <T> setAdapter(view: AutoCompleteTextView, adapter: T) where T: ListAdapter, T: Filterable {
    view.setAdapter(adapter)
}
