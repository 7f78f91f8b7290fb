/*
 * Builds a predicate that keeps only chunks whose scheduler job id equals jobId.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

fun sameJobIdFilter(
    jobId: Long
) = { chunk: SchedulerJobChunk ->
    chunk.schedulerJobId == jobId
}
