/*
 * Room relation result loading a quote request with its job requests, matched on
 * quote_part_request_id, each carrying nested parts, statuses and symptoms.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.Embedded
import androidx.room.Relation

class QuoteRequestWithJobRequestWithParts {
    @Embedded
    var quoteRequest: QuoteRequestModel? = null

    @Relation(
        entity = JobRequestModel::class,
        parentColumn = "id",
        entityColumn = "quote_part_request_id"
    )
    var jobRequestAndSymptoms: List<JobRequestWithPartsAndSymptoms>? = null
}
