package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class VehicleSystemsWrapper {

    /**
     * Filled from the "vehicle_systems" key even though the property is named data.
     */
    @SerializedName("vehicle_systems")
    var data: List<VehicleSystem>? = null
}
