/*
 * Closes the validation dialog, then takes one of three paths: starting confirmation work when
 * files remain to sync, entering the error wizard with the failing photos and their messages, or
 * returning RESULT_OK and finishing.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment

/** Handles the validation result: dismiss dialog, navigate or finish. */
internal fun PhotoReviewActivity.handleValidationResult(
    validationDialog: ProcessDialogFragment,
    filesToSync: List<SchedulerJobPhotoModel>,
    errorFound: Boolean,
    errorPhotosForWizard: List<SchedulerJobPhotoModel>,
    errorMessagesForWizard: Map<Long, String>
) {
    validationDialog.dismiss()
    // Files to sync take priority, so the error wizard opens only when nothing is left to sync.
    if (filesToSync.isNotEmpty()) {
        initConfirmationWork()
    } else if (errorFound && errorPhotosForWizard.isNotEmpty()) {
        // Copies the wizard lists so they can be changed, and starts at the first error photo.
        wizardErrorPhotos = errorPhotosForWizard.toMutableList()
        wizardErrorMessages = errorMessagesForWizard.toMutableMap()
        wizardCurrentIndex = 0
        wizardActive = true
        showCurrentErrorStep()
        databinding.continueButton.isEnabled = true
    } else {
        databinding.continueButton.isEnabled = true
        setResult(Activity.RESULT_OK)
        finish()
    }
}
