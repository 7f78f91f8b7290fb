/*
 * Gson target for a response that pairs a QuoteRequest under "quote_request" with a
 * RevisionTemplate under "vehicle_revision"; either one stays null if its key is absent.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import co.com.norvenex.autolabmechanics.web.model.QuoteRequest

import com.google.gson.annotations.SerializedName

class ResultVehicleRevisionWrapper {

    @SerializedName("quote_request")
    var quoteRequest : QuoteRequest? = null

    @SerializedName("vehicle_revision")
    var revisionsTemplate : RevisionTemplate? = null
}
