/*
 * Login screen that closes at once when an account already exists on the device. Otherwise it
 * validates the entered credentials and calls the login web service off the main thread. On
 * success it registers an Android account with the user data and token from the response, then
 * opens the main screen. Data binding routes the button click through the handler interface to
 * onLoginButtonClick. The view model holds the fields, error texts and loading flag that the
 * layout shows. Every failure clears loading and shows a red snackbar.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import co.com.norvenex.autolabmechanics.databinding.LoginActivityLayoutDataBinding
import co.com.norvenex.autolabmechanics.databinding.LoginActivityLayoutHandlers
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getIntentFor
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.LoginActivityLayoutViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.LoginRequest
import co.com.norvenex.autolabmechanics.web.model.LoginResponse

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class LoginActivity : AppCompatActivity(), LoginActivityLayoutHandlers {

    /**
     * Keys for intent extras that choose the account type and the auth token type when the account
     * is added.
     */
    companion object {
        const val ARG_IS_ADDING_NEW_ACCOUNT = "ADDING_NEW_ACCOUNT"
        const val ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val ARG_AUTH_TYPE = "AUTH_TYPE"
    }

    private lateinit var _databinding: LoginActivityLayoutDataBinding
    lateinit var _viewModel: LoginActivityLayoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Solo se permite una cuenta por dispositivo.
        if (this.getCurrentAccount() != null) {
            Toast.makeText(this, getString(R.string.activity_login_only_one_account), Toast.LENGTH_LONG).show()
            finish()
            // Returning here keeps a finishing activity from creating the view model or inflating
            // the layout.
            return
        }

        // The theme is set before the layout is inflated, so the inflated views use it.
        setTheme(R.style.AppTheme_LoginActivity)

        // ViewModel instanciado a través de extensión.
        _viewModel = this.getViewModel(LoginActivityLayoutViewModel::class.java)

        _databinding = databindingSetContentView(R.layout.activity_login)

        // Without the handlers, the layout's click binding would never reach onLoginButtonClick.
        _databinding.handlers = this

        _viewModel.bind(_databinding, this)
    }

    /**
     * Both errors are cleared first so stale messages disappear. Each field is then checked on its
     * own, so both errors can show at once. A field passes only if it is non-null and has at least
     * 6 characters, so "abcde" fails and "abcdef" passes.
     */
    private fun runValidations(): Boolean {
        _viewModel.usernameError = null
        _viewModel.passwordError = null

        val vaild = _viewModel.username != null && _viewModel.username!!.length >= 6

        if (vaild.not()) {
            _viewModel.usernameError = getString(R.string.activity_login_error_invalid_username)
        }

        val passwordValid = _viewModel.password != null && _viewModel.password!!.length >= 6

        if (passwordValid.not()) {
            _viewModel.passwordError = getString(R.string.activity_login_error_invalid_password)
        }

        return vaild && passwordValid
    }

    /**
     * A successful response with a null body is treated like a server error. Optional response
     * fields are stored as string user data only when present: otherMechanics as JSON, the others
     * through toString.
     */
    private fun processLoginResponse(loginResponse: LoginResponse?) {

        if (loginResponse == null) {
            processLoginError(null)
            return
        }

        val am = AccountManager.get(this)
        // Sin extras se usa el tipo de cuenta por defecto.
        val accountType = if (intent.extras?.getString(ARG_ACCOUNT_TYPE, "co.com.norvenex.mechanics") != null) intent?.extras?.getString(ARG_ACCOUNT_TYPE, "co.com.norvenex.mechanics") else "co.com.norvenex.mechanics"
        // The account name falls back to "someone" when the response has no name.
        val account = accountType?.let { Account(loginResponse.name ?: "someone", it) }
        val userData = Bundle()

        userData.putString("username", _viewModel.username)

        if (loginResponse.timezone != null) {

            userData.putString("timezone", loginResponse.timezone)
        }

        if (loginResponse.correctTimezone != null) {

            userData.putString("correct_timezone", loginResponse.correctTimezone.toString())
        }

        if (loginResponse.otherMechanics != null) {

            userData.putString("other_mechanics", Gson().toJson(loginResponse.otherMechanics))
        }

        if (loginResponse.isAdmin != null) {

            userData.putString("is_admin", loginResponse.isAdmin.toString())
        }

        // addAccountExplicitly returns false when the account cannot be added, for example if one
        // with this name and type already exists. The user then stays on the form and sees the app
        // error.
        if (am.addAccountExplicitly(account, _viewModel.password, userData)) {
            // The token is stored under the auth token type from the extras, or "mechanics_token"
            // when there are no extras.
            val authToken = if (intent.extras != null) intent.extras?.getString(ARG_AUTH_TYPE, "mechanics_token") else "mechanics_token"
            am.setAuthToken(account, authToken, loginResponse.token)

            // This local intent shadows the activity's intent, so all extras must be read before
            // this line.
            val intent = getIntentFor(MainActivity::class.java)

            startActivity(intent)
            // Finishing removes login from the back stack, so Back from the main screen does not
            // return here.
            finish()
        } else {

            // Loading is cleared so the form can be used again.
            _viewModel.loading = false
            _viewModel.snack(getString(R.string.activity_login_error_app_error)) {
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            }
        }
    }

    /**
     * Shared failure path for a non-successful status, a null body and thrown exceptions.
     */
    private fun processLoginError(response: Response<LoginResponse>?) {

        _viewModel.loading = false
        _viewModel.snack(getString(R.string.activity_login_error_server_error)) {
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
        }
    }

    override fun onLoginButtonClick() {
        if (runValidations()) {

            // Loading is set before the launch, so the layout shows progress for the whole
            // request.
            _viewModel.loading = true

            // The coroutine lives in the view model's scope, so it is cancelled when the view
            // model is cleared, not when this activity instance goes away.
            _viewModel.viewModelScope.launch(Dispatchers.Main) {

                try {
                    // The blocking execute call runs on the IO dispatcher. Its result is handled
                    // back on Main, where the view model and account work happens.
                    val response = withContext(Dispatchers.IO) {
                        WebService.getInstance().login(LoginRequest(_viewModel.username, _viewModel.password)).execute()
                    }

                    if (response.isSuccessful) processLoginResponse(response.body()) else processLoginError(response)

                } catch (ex: Exception) {

                    // Network or conversion exceptions are reported as the same server error.
                    processLoginError(null)
                }
            }
        }
    }
}
