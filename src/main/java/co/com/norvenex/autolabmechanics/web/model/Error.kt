package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

/**
 * One error of an ErrorsWrapper. extra depends on the code: a job name (String) or a list of
 * names (List<String>).
 */
class Error {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("extra")
    var extra: Any? = null
}
