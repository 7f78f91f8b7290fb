/*
 * Reads the JSON `"fields"` object into a string map named `values`.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class SignFileResponse {
    @SerializedName("fields")
    val values: Map<String, String>? = null
}
