/*
 * Carries the status of one job request part as Gson maps it to and from JSON, linking the
 * request, photo ids on the server, a state and its comments. Each private underscored field holds
 * the serialized value, and its public property reads and writes that field directly, with no
 * checks.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class JobRequestPartStatus {
    @SerializedName("id")
    private var _id: Long? = null
    var id: Long?
        get() = _id
        set(id) {
            _id = id
        }

    @SerializedName("job_request_id")
    private var _jobRequestId: Long? = null
    var jobRequestId: Long?
        get() = _jobRequestId
        set(jobRequestId) {
            _jobRequestId = jobRequestId
        }

    /**
     * Null and an empty list are distinct values; the field stays null until it is set or present
     * in the JSON.
     */
    @SerializedName("scheduler_job_photo_server_ids")
    private var _schedulerJobPhotoServerIds: List<Long>? = null
    var schedulerJobPhotoServerIds: List<Long>?
        get() = _schedulerJobPhotoServerIds
        set(schedulerJobPhotoServerIds) {
            _schedulerJobPhotoServerIds = schedulerJobPhotoServerIds
        }

    @SerializedName("state_id")
    private var _stateId: Long? = null
    /**
     * Id for the state table
     * @return Long
     */
    var stateId: Long?
        get() = _stateId
        set(stateId) {
            _stateId = stateId
        }

    @SerializedName("state_server_id")
    private var _stateServerId: Long? = null
    /**
     * The state server id for a JobRequestPartStatus
     * @return Long
     */
    var stateServerId: Long?
        get() = _stateServerId
        set(stateServerId) {
            _stateServerId = stateServerId
        }

    @SerializedName("job_request_part_status_comments")
    var jobRequestPartStatusComments: List<JobRequestPartStatusComment>? = null
}
