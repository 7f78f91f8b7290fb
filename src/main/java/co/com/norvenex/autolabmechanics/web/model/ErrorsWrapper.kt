package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed call, as WebService.processErrors parses it.
 */
class ErrorsWrapper {
    @SerializedName("errors")
    var errors: List<Error>? = null
}
