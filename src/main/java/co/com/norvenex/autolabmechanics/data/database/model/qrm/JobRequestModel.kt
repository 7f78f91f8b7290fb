/*
 * Holds one job request tied to a quote request by quoteRequestId, with server-side ids that may
 * stay null.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

import java.util.Date

/**
 * createdAt defaults to the time of construction; schedulerJobServerId, mechanicName and serverId
 * default to null, so callers may omit them.
 */
data class JobRequestModel(
    var id: Long?,
    var quoteRequestId: Long,
    var jobName: String,
    var estimatedTime: Long,
    var jobTypeServerId: Long,
    var revisionAttributeId: Long?,
    var comment: String?,
    var urgencyLevel: Int?,
    var motive: String?,
    var createdAt: Date? = Date(),
    var schedulerJobServerId: Long? = null,
    var mechanicName: String? = null,
    var serverId: Long? = null
)
