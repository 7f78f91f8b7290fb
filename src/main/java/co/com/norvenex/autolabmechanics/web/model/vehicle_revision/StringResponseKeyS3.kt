/*
 * Gson target for a response whose key_s3 string lands in responseKeyS3.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import com.google.gson.annotations.SerializedName

class StringResponseKeyS3 {
    @SerializedName("key_s3")
    var responseKeyS3: String? = null
}
