/*
 * Gson target for a response whose part_status key holds the status entries.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class PartStatusWrapper {
    @SerializedName("part_status")
    var data: List<PartStatus>? = null
}
