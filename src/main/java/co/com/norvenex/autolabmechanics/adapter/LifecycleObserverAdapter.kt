/*
 * Wraps a Kotlin lambda as an androidx Observer that forwards each value to it. Equality and hash
 * come from the wrapped function, so two adapters around the same lambda compare equal.
 */
package co.com.norvenex.autolabmechanics.adapter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
