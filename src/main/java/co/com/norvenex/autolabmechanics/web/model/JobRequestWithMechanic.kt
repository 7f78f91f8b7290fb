/*
 * Gson model whose fields are all nullable, so a key absent from the server's JSON leaves that
 * property null instead of failing the parse.
 */
package co.com.norvenex.autolabmechanics.web.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A job request as getJobRequests lists it, with the name of the mechanic who made it.
 */
class JobRequestWithMechanic {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("mechanic_name")
    var mechanicName: String? = null

    @SerializedName("job_name")
    var jobName: String? = null

    @SerializedName("estimated_time")
    var estimatedTime: Long? = null

    /**
     * The JSON key is job_type_id while the property is jobTypeServerId, so searches through
     * server payloads must use the key.
     */
    @SerializedName("job_type_id")
    var jobTypeServerId: Long? = null

    @SerializedName("revision_attribute_id")
    var revisionAttributeId: Long? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("urgency_level")
    var urgencyLevel: Int? = null

    @SerializedName("motive")
    var motive: String? = null

    @SerializedName("created_at")
    var createdAt: Date? = null
}
