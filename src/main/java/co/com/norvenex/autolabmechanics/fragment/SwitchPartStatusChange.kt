/*
 * Stores the state's type on the fragment, then reports a status change for a part. The part's id
 * is passed only when the part is checked. The negative ids and associated job requests go through
 * unchanged in both branches.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms

internal class SwitchPartStatusChange(
    private val fragment: SopStepRevisionFragment,
    private val currentState: StateModel?,
    private val checked: Boolean,
    private val currentAttribute: AttributeModel?,
    private val part: PartWithAttributes?,
    private val negativesIds: LongArray,
    private val jobRequestAssociated: List<JobRequestWithPartsAndSymptoms>,
) {
    fun execute() {
        // A null state stores type 0, and the value is set before either handler call runs.
        fragment._typeState = currentState?.type ?: 0
        // An unchecked part is reported without its id
        if (!checked) {
            // The name is still forced with !!, so a null part or name throws here.
            fragment.onChangeStatusButtonClick(
               currentState,
               currentAttribute,
               part?.part?.name!!,
               null,
               negativesIds,
               jobRequestAssociated
            )
        } else {
            // Both the name and the id are forced with !!, so a checked part with a null id throws
            // before the fragment is called.
            fragment.onChangeStatusButtonClick(
                currentState,
                currentAttribute,
                part?.part?.name!!,
                part?.part?.id!!,
                negativesIds,
                jobRequestAssociated
            )
        }
    }
}
