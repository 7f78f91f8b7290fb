/*
 * Gson target for a response whose comments key holds the comment list.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class MechanicCommentWrapper {
    @SerializedName("comments")
    var data: List<MechanicComment>? = null
}
