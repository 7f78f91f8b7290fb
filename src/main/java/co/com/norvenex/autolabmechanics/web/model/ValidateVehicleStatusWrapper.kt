/*
 * Carries the server's flag for whether a vehicle status is still pending.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

data class ValidateVehicleStatusWrapper(
    @SerializedName("vehicle_status_pending") val vehicleStatusPending: Boolean
)
