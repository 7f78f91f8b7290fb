/*
 * Forwards a negative precondition click unchanged to onNegativePreConditionButtonClick as an
 * internal suspend extension.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel

internal suspend fun SopStepRevisionFragment.negativePreConditionClick(
    currentState: PreConditionStateModel,
) {
    onNegativePreConditionButtonClick(currentState)
}
