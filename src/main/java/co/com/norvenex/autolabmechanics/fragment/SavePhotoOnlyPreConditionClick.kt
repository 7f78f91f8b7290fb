/*
 * Forwards a photo-only precondition click unchanged to onSaveOnlyPhotoPreConditionButtonClick;
 * switchPreConditionsStateChange calls it on the main dispatcher for type 1 states whose
 * precondition requires a photo.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel

internal suspend fun SopStepRevisionFragment.savePhotoOnlyPreConditionClick(
    currentState: PreConditionStateModel,
    currentPreCondition: PreConditionModel,
) {
    onSaveOnlyPhotoPreConditionButtonClick(currentState, currentPreCondition)
}
