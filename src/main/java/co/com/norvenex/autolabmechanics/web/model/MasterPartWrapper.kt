/*
 * Gson target for a response whose master_parts key holds the part list.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class MasterPartWrapper {
    @SerializedName("master_parts")
    var data: List<MasterPart>? = null
}
