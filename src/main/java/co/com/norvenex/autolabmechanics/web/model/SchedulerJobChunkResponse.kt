package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class SchedulerJobChunkResponse {
    /**
     * Null when the key is absent from the response.
     */
    @SerializedName("items")
    var items: List<SchedulerJobChunk>? = null
    /** Indica si la compresión de video está activada. */
    @SerializedName("video_compression_activated")
    var videoCompressionActivated: Boolean? = null

    @SerializedName("day_delay")
    var dayDelay: Long? = null
}
