/*
 * Holds the returned chunk and could_finish_next, which init presets to false for responses
 * lacking that key.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class FinishChunkResponse {
    @SerializedName("item")
    var chunk: SchedulerJobChunk? = null

    @SerializedName("could_finish_next")
    var couldFinishNext: Boolean? = null

    init {
        couldFinishNext = false
    }
}
