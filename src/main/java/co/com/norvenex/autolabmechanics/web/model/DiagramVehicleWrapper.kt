/*
 * Gson root holding the diagram_vehicles list as DiagramVehicle entries.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class DiagramVehicleWrapper {
    @SerializedName("diagram_vehicles")
    var data: List<DiagramVehicle>? = null
}
