/*
 * Binds three SwipeRefreshLayout attributes from layouts. "color" sets the spinner colour,
 * "listener" sets the refresh callback, and "refreshing" shows or hides the spinner.
 */
@file:JvmName("SwipeRefreshLayoutKt")

package co.com.norvenex.autolabmechanics.databinding.adapters

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("color")
fun setColor(swipeRefreshLayout: SwipeRefreshLayout, value: Int?) {

    // The value is a colour resource id, resolved against the view's context. Null leaves the
    // current colours unchanged.
    value?.let {
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(swipeRefreshLayout.context, value)
        )
    }

}

@BindingAdapter("listener")
fun setListener(swipeRefreshLayout: SwipeRefreshLayout, value: SwipeRefreshLayout.OnRefreshListener?) {
    swipeRefreshLayout.setOnRefreshListener(value)
}

@BindingAdapter("refreshing")
fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, value: Boolean?) {
    // Null counts as not refreshing, so the spinner is hidden.
    swipeRefreshLayout.isRefreshing = value ?: false
}
