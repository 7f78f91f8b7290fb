/*
 * Sorts master parts by obligatoryType, highest first; swapping compareValues' arguments reverses
 * the order, so null values sort last.
 */
package co.com.norvenex.autolabmechanics.adapter

import co.com.norvenex.autolabmechanics.web.model.MasterPart

class ObligatoryTypeDescendingComparator : Comparator<MasterPart> {
    override fun compare(first: MasterPart, second: MasterPart): Int = compareValues(second.obligatoryType, first.obligatoryType)
}
