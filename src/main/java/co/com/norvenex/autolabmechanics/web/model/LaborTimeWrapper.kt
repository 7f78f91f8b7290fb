/*
 * Gson target holding the single labor_time number from a response, or null.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class LaborTimeWrapper {
    @SerializedName("labor_time")
    var labor_time: Long? = null
}
