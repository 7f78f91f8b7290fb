/*
 * Room relation result that loads one job request row together with its part requests, part status
 * entries and symptoms, each list matched on the job request id. The part requests are loaded as
 * PartRequestWithStatus, so their own status rows come back in the same read, giving two levels of
 * nesting.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Embedded
import androidx.room.Relation

class JobRequestWithPartsAndSymptoms {
    @Embedded
    var jobRequest: JobRequestModel? = null

    @Relation(
        entity = PartRequestModel::class,
        parentColumn = "id",
        entityColumn = "job_part_request_id"
    )
    var partRequestStatus: List<PartRequestWithStatus>? = null

    @Relation(
        entity = JobRequestPartStatusModel::class,
        parentColumn = "id",
        entityColumn = "job_request_id"
    )
    var jobRequestPartStatusWithComments: List<JobRequestPartStatusWithComments>? = null

    @Relation(
        entity = JobRequestSymptomsModel::class,
        parentColumn = "id",
        entityColumn = "job_request_id"
    )
    var jobRequestSymptoms: List<JobRequestSymptomsModel>? = null
}
