/*
 * Request body with a single flag that Gson serializes under get_sop_key.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import com.google.gson.annotations.SerializedName

class StartChunkRequest(
    @SerializedName("get_sop_key")
    var getSopKey:Boolean
)
