/*
 * Request body carrying a username and password. Gson serializes the private constructor fields
 * under those keys, and the public properties only read them.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("username")
    private val _username: String? = null,
    @SerializedName("password")
    private val _password: String? = null
) {
    val username: String?
        get() = _username

    val password: String?
        get() = _password
}
