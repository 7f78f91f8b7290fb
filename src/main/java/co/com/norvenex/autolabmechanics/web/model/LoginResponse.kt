/*
 * Gson fills the private fields of this login reply from its JSON keys. The public properties are
 * read-only, so nothing outside parsing can change them. Every field is nullable, so a missing
 * key, such as correct_timezone or is_admin, leaves null rather than false, and callers must
 * handle that third state.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class LoginResponse() {
    @SerializedName("name")
    private var _name: String? = null
    val name: String?
        get() = _name

    @SerializedName("token")
    private var _token: String? = null
    val token: String?
        get() = _token

    @SerializedName("timezone")
    private var _timezone: String? = null
    val timezone: String?
        get() = _timezone

    @SerializedName("correct_timezone")
    private var _correctTimezone: Boolean? = null
    val correctTimezone: Boolean?
        get() = _correctTimezone

    @SerializedName("is_admin")
    private var _isAdmin: Boolean? = null
    val isAdmin: Boolean?
        get() = _isAdmin

    @SerializedName("other_mechanics_list")
    private var _otherMechanics: List<OtherMechanic>? = null
    val otherMechanics: List<OtherMechanic>?
        get() = _otherMechanics
}
