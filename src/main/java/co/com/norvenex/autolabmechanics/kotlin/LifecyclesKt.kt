/*
 * Fetches a BaseViewModel scoped to the given activity or fragment itself, so a fragment gets its
 * own instance rather than its activity's.
 */
package co.com.norvenex.autolabmechanics.kotlin

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import co.com.norvenex.autolabmechanics.viewmodel.BaseViewModel

@Suppress("DEPRECATION")
fun <V : ViewDataBinding, L : LifecycleOwner, T : BaseViewModel<V, L>> AppCompatActivity.getViewModel(
    viewModelClass: Class<T>
): T {
    // V and L are fixed by T's BaseViewModel supertype and are never passed by the caller.
    return ViewModelProviders.of(this)[viewModelClass]
}

@Suppress("DEPRECATION")
fun <V : ViewDataBinding, L : LifecycleOwner, T : BaseViewModel<V, L>> Fragment.getViewModel(
                       viewModelClass: Class<T>
): T {
    return ViewModelProviders.of(this)[viewModelClass]
}

/**
 * Java-form calls, with the owner passed as the first argument.
 */
@JvmName("viewModelOf")
fun <V : ViewDataBinding, L : LifecycleOwner, T : BaseViewModel<V, L>> getViewModel(activity: AppCompatActivity, viewModelClass: Class<T>): T =
    activity.getViewModel(viewModelClass)

/**
 * This is renamed, like viewModelOf, because the extension forms compile to static methods with
 * the same parameters as these Java-form ones.
 */
@JvmName("fragmentViewModelOf")
fun <V : ViewDataBinding, L : LifecycleOwner, T : BaseViewModel<V, L>> getViewModel(fragment: Fragment, viewModelClass: Class<T>): T =
    fragment.getViewModel(viewModelClass)
