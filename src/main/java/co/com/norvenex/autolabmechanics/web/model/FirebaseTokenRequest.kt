/*
 * Request body carrying a token and a device string; Gson serializes the private fields under the
 * names token and device, while callers set them through Java-style accessors.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class FirebaseTokenRequest {

    @SerializedName("token")
    private var firebaseToken: String? = null

    @SerializedName("device")
    private var device: String? = null

    fun getFirebaseToken(): String? {
        return firebaseToken
    }

    fun setFirebaseToken(firebaseToken: String?) {
        this.firebaseToken = firebaseToken
    }

    fun getDevice(): String? {
        return device
    }

    fun setDevice(device: String?) {
        this.device = device
    }
}
