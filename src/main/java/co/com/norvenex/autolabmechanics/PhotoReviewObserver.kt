package co.com.norvenex.autolabmechanics

import androidx.lifecycle.Observer

/** Observer that forwards each change to [onChange]. */
internal class PhotoReviewObserver<T>(private val onChange: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        onChange(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is PhotoReviewObserver<*> && onChange == other.onChange

    /**
     * Must agree with equals, which compares only onChange, so two observers wrapping the same
     * lambda hash alike.
     */
    override fun hashCode(): Int = onChange.hashCode()
}
