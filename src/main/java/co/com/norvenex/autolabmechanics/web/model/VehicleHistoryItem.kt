/*
 * Holds one entry of a vehicle's history as Gson reads it from JSON, with each field bound to its
 * @SerializedName key; every field is nullable and stays null when its key is absent.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class VehicleHistoryItem {

    @SerializedName("recepcion")
    var recepcion: String? = null

    @SerializedName("entrega")
    var entrega: String? = null

    @SerializedName("cotizados_no_realizados")
    var cotizadosNoRealizados: List<String>? = null

    @SerializedName("trabajos_realizados")
    var trabajosRealizados: List<String>? = null

    @SerializedName("kilometraje")
    var kilometraje: String? = null

    @SerializedName("fecha")
    var fecha: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("sintomas")
    var sintomas: String? = null

}
