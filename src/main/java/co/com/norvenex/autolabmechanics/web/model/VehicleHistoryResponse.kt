/*
 * Gson target for a response whose "data" array holds VehicleHistoryItem entries.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class VehicleHistoryResponse {

    @SerializedName("data")
    var data: List<VehicleHistoryItem>? = null
}
