package co.com.norvenex.autolabmechanics

/** Shows the current error step while wizard photos remain, otherwise hides the error wizard. */
internal fun PhotoReviewActivity.updateWizardStep() {
    // Only list emptiness decides here; _wizardCurrentIndex is not checked.
    if (_wizardErrorPhotos.isNotEmpty()) {
        showCurrentErrorStep()
    } else {
        hideErrorWizard()
    }
}
