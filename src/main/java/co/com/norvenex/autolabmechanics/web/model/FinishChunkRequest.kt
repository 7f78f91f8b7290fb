/*
 * Request body whose photos_count field carries the count given at construction.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class FinishChunkRequest(count: Int) {
    @SerializedName("photos_count")
    var photosCount: Int

    init {
        photosCount = count
    }
}
