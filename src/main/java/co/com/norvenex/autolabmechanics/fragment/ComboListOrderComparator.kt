package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.model.ComboList

class ComboListOrderComparator : Comparator<ComboList> {
    override fun compare(o: ComboList, o1: ComboList): Int {
        // Sorts ascending by order; compareValues puts a null before any value.
        return compareValues(o.order, o1.order)
    }
}
