/*
 * Lets layouts show or hide any View from a Boolean, through a "visible" attribute and its inverse
 * "not_visible".
 */
@file:JvmName("ViewKt")

package co.com.norvenex.autolabmechanics.databinding.adapters

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun setVisibility(view: View, value: Boolean?){

    // Null leaves visibility unchanged. False uses GONE, so the view takes no layout space.
    value?.let { showView ->
        val visibility = if (showView) View.VISIBLE else View.GONE
        view.visibility = visibility
    }

}

@BindingAdapter("not_visible")
fun setIsNotVisible(view: View, value: Boolean?){
    // Null and false both show the view here. Only true hides it.
    setVisibility(view, value != true)
}
