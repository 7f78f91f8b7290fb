package co.com.norvenex.autolabmechanics.adapter

import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MasterPart

/** Representa una entrada en la lista de cotización. */
data class QuoteListEntry(
    val name: String,
    val type: String,
    val jobType: JobType? = null,
    val masterPart: MasterPart? = null
)
