/*
 * Gson target holding the single part_status_key_s3 string, which stays null when the field is
 * absent.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import com.google.gson.annotations.SerializedName

class StringPartStatusWrapper {
    @SerializedName("part_status_key_s3")
    var partStatusKeyS3: String? = null
}
