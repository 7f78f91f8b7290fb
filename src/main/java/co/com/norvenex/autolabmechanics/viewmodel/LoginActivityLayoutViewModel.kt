/*
 * Holds login form state: username, password, their error messages and a loading flag. Each one is
 * live data that onBind passes to the binding. The properties read and write these same objects,
 * so values set in code show in the layout.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.LifecycleOwner
import co.com.norvenex.autolabmechanics.databinding.LoginActivityLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString

class LoginActivityLayoutViewModel : BaseViewModel<LoginActivityLayoutDataBinding, LifecycleOwner>() {

    private val _isLoading = MutableLiveDataBoolean()
    private val _username = MutableLiveDataString()
    private val _password = MutableLiveDataString()
    private val _usernameError = MutableLiveDataString()
    private val _passwordError = MutableLiveDataString()

    /**
     * postValue can be called from any thread, but the value is applied later on the main thread.
     * A read right after setting may therefore still return the old value.
     */
    var loading: Boolean?
        get() = _isLoading.value
        set(value) {
            _isLoading.postValue(value)
        }

    var username: String?
        get() = _username.value
        set(value) {
            _username.value = value
        }

    var password: String?
        get() = _password.value
        set(value) {
            _password.value = value
        }

    var usernameError: String?
        get() = _usernameError.value
        set(value) {
            _usernameError.value = value
        }

    var passwordError: String?
        get() = _passwordError.value
        set(value) {
            _passwordError.value = value
        }

    init {
        // Because this goes through postValue, loading reads null until the main thread applies
        // the posted false.
        loading = false
    }

    override fun onBind(databinding: LoginActivityLayoutDataBinding, lifeCycleOwner: LifecycleOwner?) {
        databinding.username = _username
        databinding.password = _password
        databinding.usernameError = _usernameError
        databinding.passwordError = _passwordError
        databinding.isLoading = _isLoading
    }
}
