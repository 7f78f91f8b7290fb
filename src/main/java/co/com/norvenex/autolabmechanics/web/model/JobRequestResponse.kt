/*
 * Wraps the JSON items list of job requests with their mechanic.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class JobRequestResponse {
    @SerializedName("items")
    var items: List<JobRequestWithMechanic>? = null
}
