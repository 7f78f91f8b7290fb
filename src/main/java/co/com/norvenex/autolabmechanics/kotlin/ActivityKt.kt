/*
 * Activity shortcuts that build an explicit Intent to another activity class and set a data-bound
 * content view, with the binding type V picked by the caller's expected type.
 */
package co.com.norvenex.autolabmechanics.kotlin

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun Activity.getIntentFor(activity: Class<out Activity>): Intent {
    return Intent(this, activity)
}

fun <V: ViewDataBinding> Activity.databindingSetContentView(id: Int): V {
    return DataBindingUtil.setContentView(this, id)
}

/**
 * Java-form call, with the activity passed as the first argument.
 */
@JvmName("databindingSetContentViewOf")
fun <V: ViewDataBinding> databindingSetContentView(activity: Activity, id: Int): V = activity.databindingSetContentView(id)
