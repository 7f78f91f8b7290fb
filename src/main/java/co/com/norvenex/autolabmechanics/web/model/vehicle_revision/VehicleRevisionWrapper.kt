/*
 * Gson target for a response whose revisions_template array becomes a list of RevisionTemplate
 * objects.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import com.google.gson.annotations.SerializedName

class VehicleRevisionWrapper {
    @SerializedName("revisions_template")
    var revisionsTemplate: List<RevisionTemplate>? = null
}
