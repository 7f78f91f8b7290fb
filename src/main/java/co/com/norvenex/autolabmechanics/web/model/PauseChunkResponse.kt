/*
 * Gson target for a pause reply. It holds the affected SchedulerJobChunk under item, a success
 * flag that stays false when the key is missing, and a message.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class PauseChunkResponse {

    @SerializedName("item")
    var chunk: SchedulerJobChunk? = null

    @SerializedName("success")
    var success: Boolean? = false

    @SerializedName("message")
    var message: String? = null

}
