/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it, with equality and
 * hashing taken from the lambda, so two wrappers around the same function compare equal.
 */
package co.com.norvenex.autolabmechanics

import androidx.lifecycle.Observer

internal class TabSelectCauseActivityObserver(private val function: (t: Any?) -> Unit): Observer<Any?> {
    override fun equals(other: Any?): Boolean {
        return other is TabSelectCauseActivityObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
