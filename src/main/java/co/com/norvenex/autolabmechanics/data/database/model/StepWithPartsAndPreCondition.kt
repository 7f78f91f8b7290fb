/*
 * Groups a step with its parts and preconditions, and returns each list as a new list sorted by
 * its order field.
 */
package co.com.norvenex.autolabmechanics.data.database.model

class StepWithPartsAndPreCondition {
    var step: StepModel? = null
    var parts: List<PartWithAttributes>? = null
    var preConditions: List<PreConditionWithStates>? = null

    fun getSortedParts(): List<PartWithAttributes>{
        // Throws if parts is null; a part with no part or no order sorts as 0, so it comes before
        // one with order 1.
        return parts!!.sortedBy { it.part?.order?:0 }
    }

    fun getSortedPreConditions(): List<PreConditionWithStates>{
        // Throws if preConditions is null; equal orders (missing counts as 0) are broken by id,
        // and a null id sorts first.
        return preConditions!!.sortedWith(compareBy({ it.preConditionModel?.order?:0 }, { it.preConditionModel?.id }))
    }
}
