/*
 * Gson target for a response whose parts key holds the pending deliveries.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class PartsPendingDeliveryWrapper {
    @SerializedName("parts")
    var parts: List<PartsPendingDelivery>? = null
}
