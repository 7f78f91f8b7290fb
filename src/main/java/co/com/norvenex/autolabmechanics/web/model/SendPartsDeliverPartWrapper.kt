/*
 * Wraps a list of part ids in a JSON body under the `"parts"` key.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class SendPartsDeliverPartWrapper {
    @SerializedName("parts")
    var parts: List<Long>? = null
}
