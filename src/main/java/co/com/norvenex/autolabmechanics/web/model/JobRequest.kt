package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the object used to create a job request.
 */
class JobRequest {
    /**
     * Gson serializes these private fields by their SerializedName. The public properties below
     * only pass values through.
     */
    @SerializedName("job_type")
    private var _jobType: JobType? = null

    @SerializedName("master_parts")
    private var _masterParts: List<MasterPart>? = null

    @SerializedName("comment")
    private var _comment: String? = null

    @SerializedName("motive")
    private var _motive: String? = null

    @SerializedName("urgency_level")
    private var _urgencyLevel: Int? = null

    @SerializedName("parts_status")
    private var _jobRequestPartsStatus: List<JobRequestPartStatus>? = null

    @SerializedName("symptoms")
    private var _symptoms: List<JobRequestSymptoms>? = null

    var jobType: JobType?
        get() = _jobType
        set(value) {
            _jobType = value
        }

    var masterParts: List<MasterPart>?
        get() = _masterParts
        set(value) {
            _masterParts = value
        }

    var comment: String?
        get() = _comment
        set(value) {
            _comment = value
        }

    var motive: String?
        get() = _motive
        set(value) {
            _motive = value
        }

    var urgencyLevel: Int?
        get() = _urgencyLevel
        set(value) {
            _urgencyLevel = value
        }

    var jobRequestPartsStatus: List<JobRequestPartStatus>?
        get() = _jobRequestPartsStatus
        set(value) {
            _jobRequestPartsStatus = value
        }

    var symptoms: List<JobRequestSymptoms>?
        get() = _symptoms
        set(value) {
            _symptoms = value
        }

    companion object {
        /**
         * Keys are urgency levels from 5, the most urgent, down to 1, and the levels 6 to 8 that
         * the quote step list saves, mapped to display labels. Any other level has no label, so a
         * lookup returns null.
         */
        val UrgencyMap: Map<Int, String> = mapOf(
                5 to "Inmediato",
                4 to "500 km",
                3 to "1000 km",
                2 to "3000 km",
                1 to "5000 km",
                6 to "Si",
                7 to "Probablemente",
                8 to "No"
        )
    }
}
