/*
 * Orders grouped job chunks by start time, earliest first.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.GroupedSchedulerJobChunk

class GroupedChunkStartTimeComparator:Comparator<GroupedSchedulerJobChunk>{

    override fun compare(o1: GroupedSchedulerJobChunk, o2: GroupedSchedulerJobChunk): Int {
        // A null start time counts as 0L, so it sorts before any dated chunk.
        return compareValues(o1.startTime?.time?:0L,o2.startTime?.time?:0L)
    }
}
