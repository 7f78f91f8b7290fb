/*
 * Holds a response that Gson fills from the keys item, message and success; success starts as
 * false rather than null.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class ResumeChunkResponse {
    @SerializedName("item")
    var chunk: SchedulerJobChunk? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("success")
    var success: Boolean? = false
}
