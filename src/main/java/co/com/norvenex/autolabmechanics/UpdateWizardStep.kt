package co.com.norvenex.autolabmechanics

/** Shows the current error step while wizard photos remain, otherwise hides the error wizard. */
internal fun PhotoReviewActivity.updateWizardStep() {
    // Only list emptiness decides here; wizardCurrentIndex is not checked.
    if (wizardErrorPhotos.isNotEmpty()) {
        showCurrentErrorStep()
    } else {
        hideErrorWizard()
    }
}
