/*
 * Passes a positive choice for a part to the fragment, along with the current state, attribute and
 * part name.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.StateModel

internal class SwitchPartPositive(
    private val fragment: SopStepRevisionFragment,
    private val currentState: StateModel?,
    private val currentAttribute: AttributeModel?,
    private val part: PartWithAttributes?,
) {
    fun execute() {
        // The state and attribute may be null, but !! throws if the part, its inner part or its
        // name is null.
        fragment.onPositiveButtonClick(currentState, currentAttribute, part?.part?.name!!)
    }
}
