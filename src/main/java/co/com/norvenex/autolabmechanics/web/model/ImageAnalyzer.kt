/*
 * Holds one image analysis result as Gson maps it from JSON: id, status, a validation comment and
 * a percentage score.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class ImageAnalyzer {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("validation_comment")
    var validationComment: String? = null

    @SerializedName("eval_percentage")
    var evalPercentage: Double? = null
}
