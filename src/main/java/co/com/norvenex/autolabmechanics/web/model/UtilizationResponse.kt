/*
 * Wraps utilization figures from JSON. Gson fills the private fraction fields by their keys, and
 * the public properties scale them, so a server value of 0.85 reads as 85. Setting 42 stores 0.42.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class UtilizationResponse {
    @SerializedName("utilization_billable")
    private var _billableUtilization: Float = 0f

    @SerializedName("utilization")
    private var _utilization: Float = 0f

    // Stored as fractions, exposed as percentages.
    var utilization: Float
        get() {
            return _utilization * 100
        }
        set(value) {
            _utilization = value / 100
        }

    var billableUtilization: Float
        get() {
            return _billableUtilization * 100
        }
        set(value) {
            _billableUtilization = value / 100
        }
}
