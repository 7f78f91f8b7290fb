/*
 * Holds one vehicle visit for display and builds it from a VehicleHistoryItem, swapping each null
 * response field for a default.
 */
package co.com.norvenex.autolabmechanics.model

import co.com.norvenex.autolabmechanics.web.model.VehicleHistoryItem

/**
 * Represents the history entry for a vehicle at a specific visit.
 */
data class VehicleHistory(
    val visitType: String,
    val visitDate: String,
    val mileage: String,
    val symptoms: String,
    val receptionDate: String,
    val deliveryDate: String,
    val completedJobs: List<String>,
    val pendingQuotes: List<String>
) {
    companion object {
        /**
         * Mileage and delivery date fall back to "N/A", other text fields to an empty string and
         * both job lists to an empty list, so no property ends up null; for example, a null
         * entrega yields deliveryDate "N/A".
         */
        fun fromApiResponse(item: VehicleHistoryItem): VehicleHistory {
            return VehicleHistory(
                visitType = item.status ?: "",
                visitDate = item.fecha ?: "",
                mileage = item.kilometraje ?: "N/A",
                symptoms = item.sintomas ?: "",
                receptionDate = item.recepcion ?: "",
                deliveryDate = item.entrega ?: "N/A",
                completedJobs = item.trabajosRealizados ?: emptyList(),
                pendingQuotes = item.cotizadosNoRealizados ?: emptyList()
            )
        }
    }
}
