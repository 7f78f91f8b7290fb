/*
 * Holds one symptom of a job request as Gson maps it: its text, the request id and a quote symptom
 * id. Each property passes straight through to its underscored serialized field, with no checks.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class JobRequestSymptoms {
    @SerializedName("description")
    private var _description: String? = null
    var description: String?
        get() = _description
        set(description) {
            _description = description
        }

    @SerializedName("job_request_id")
    private var _jobRequestId: Long? = null
    var jobRequestId: Long?
        get() = _jobRequestId
        set(jobRequestId) {
            _jobRequestId = jobRequestId
        }

    @SerializedName("quote_symptom_id")
    private var _quoteSymptomId: Long? = null
    var quoteSymptomId: Long?
        get() = _quoteSymptomId
        set(id) {
            _quoteSymptomId = id
        }
}
