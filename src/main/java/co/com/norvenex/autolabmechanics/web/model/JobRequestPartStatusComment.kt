/*
 * Links a server comment id to a job request part status for Gson; id has no public accessor.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName

class JobRequestPartStatusComment {
    @SerializedName("id")
    private var _id: Long? = null

    @SerializedName("job_request_part_status_id")
    var jobRequestPartStatusId: Long? = null

    @SerializedName("comment_server_id")
    var commentServerId: Long? = null
}
