/*
 * Sorts ComboList items in ascending order of their order value; compareValues puts a null before
 * any value.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.model.ComboList

class ComboListOrderComparator : Comparator<ComboList> {
    override fun compare(o1: ComboList, o2: ComboList): Int {
        return compareValues(o1.order, o2.order)
    }
}
