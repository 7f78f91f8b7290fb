/*
 * Responds to a negative step result: it picks a capture mode from the evidence requirement, then
 * checks whether a non-empty photo file exists for this job and state, and either starts a new
 * quote or clears the stored photo flag and starts a capture.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.widget.Toast
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun SopStepRevisionFragment.negativeButtonClickCoroutine(state: StateModel) {
    val evidenceRequirement = schedulerJobChunk?.resolveEvidenceRequirement(
        _currentState?.isVideoMandatory,
        _currentState?.isPhotoMandatory,
    )

    // Pick the capture mode the evidence requirement asks for
    when {
        // Video is checked first, so it wins when both are required; when neither is required,
        // _cameraActionType keeps its previous value.
        evidenceRequirement?.requiresVideo == true -> _cameraActionType = 300
        evidenceRequirement?.requiresPhoto == true -> _cameraActionType = 200
    }

    // A null job or state id gives false without any lookup.
    val hasPhoto = state.havePhoto &&
        schedulerJobId?.let { jobId ->
            state.id?.let { stateId ->
                withContext(Dispatchers.IO) {
                    photoExistsForState(jobId, stateId)
                }
            }
        } == true

    if (hasPhoto) {

        Toast.makeText(
            context,
            "Foto de resultado negativo encontrada",
            Toast.LENGTH_LONG
        ).show()

        startNewQuote()
    } else {
        if (state.havePhoto && !hasPhoto) {
            GlobalScope.launch(Dispatchers.IO) {
                updatePhotoStateUnchecked(state)
            }
        }
        startCapture()
    }
}
