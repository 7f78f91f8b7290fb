/*
 * Orders jobs by obligatoryType with 0 and 1 swapped by xor 1, giving null, then 1, 0, 2.
 */
package co.com.norvenex.autolabmechanics.adapter

import co.com.norvenex.autolabmechanics.web.model.JobType

class SortedByObligatoryComparator : Comparator<JobType> { override fun compare(o1: JobType, o2: JobType): Int =
    compareValues(
        o1.obligatoryType?.xor(1),
        o2.obligatoryType?.xor(1))
}
