package co.com.norvenex.autolabmechanics.data.database.model

/**
 * One row of a revision step's list: either a part with its attributes or a pre-condition with its
 * states, placed by order.
 */
data class ComboList(
    var order: Int,
    var parts: PartWithAttributes?,
    var conditions: PreConditionWithStates?
) {
    /** The names the list adapter reads. */
    val part: PartWithAttributes? get() = parts
    val preCond: PreConditionWithStates? get() = conditions
}
