/*
 * Gson target that maps the "revisions_data" JSON array onto a list of RevisionsData entries.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import com.google.gson.annotations.SerializedName

class ListRevisionWrapper {

    @SerializedName("revisions_data")
    var revisionsData: List<RevisionsData>? = null
}
