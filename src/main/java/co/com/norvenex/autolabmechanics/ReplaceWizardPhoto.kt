package co.com.norvenex.autolabmechanics

/** Notifies the activity that a photo was replaced during wizard mode. */
internal fun PhotoReviewActivity.replaceWizardPhoto(newPhotoId: Long) {
    // Passes newPhotoId through unchanged, with no wizard-state check here.
    onWizardPhotoReplaced(newPhotoId)
}
