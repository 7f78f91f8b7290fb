/*
 * Common base for screens built on data binding. bind stores the binding, gives it the lifecycle
 * owner so LiveData in layout expressions updates, then calls the subclass's onBind. snack and
 * errorSnack show a Snackbar on the binding's root, with errorSnack using a dark red background,
 * and both run the caller's block before show so it can add actions.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

abstract class BaseViewModel<T : ViewDataBinding, A : LifecycleOwner>() : ViewModel() {
    /**
     * Reading this, or view, before bind throws UninitializedPropertyAccessException.
     */
    lateinit var databinding: T

    val view: View get() = this.databinding.root

    fun bind(databinding: T, lifeCycleOwner: A?) {
        this.databinding = databinding
        this.databinding.lifecycleOwner = lifeCycleOwner
        onBind(databinding, lifeCycleOwner)
    }

    protected abstract fun onBind(databinding: T, lifeCycleOwner: A?)

    fun snack(message: String, @BaseTransientBottomBar.Duration length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
        val s = Snackbar.make(this.databinding.root, message, length)
        s.f()
        s.show()
    }

    fun errorSnack(message: String, @BaseTransientBottomBar.Duration length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
        val s = Snackbar.make(this.databinding.root, message, length)
        s.view.setBackgroundColor(ContextCompat.getColor(s.context, android.R.color.holo_red_dark))
        s.f()
        s.show()
    }
}
