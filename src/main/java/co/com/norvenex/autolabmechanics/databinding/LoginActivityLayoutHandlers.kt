/*
 * Declares the single callback that the login screen's login button calls.
 */
package co.com.norvenex.autolabmechanics.databinding

interface LoginActivityLayoutHandlers {
    fun onLoginButtonClick()
}
