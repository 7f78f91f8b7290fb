/*
 * Lets layouts set a RecyclerView adapter through an "adapter" attribute. Passing null clears the
 * current adapter.
 */
@file:JvmName("RecyclerViewKt")

package co.com.norvenex.autolabmechanics.databinding.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("adapter")
fun <H : RecyclerView.ViewHolder?, R : RecyclerView.Adapter<H>?>
        setAdapter(view: RecyclerView, adapter: R?) {
    view.setAdapter(adapter)
}
