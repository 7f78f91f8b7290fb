package co.com.norvenex.autolabmechanics

import android.app.Activity

/** If all files synced, stop timer, dismiss dialog, and finish. */
internal fun PhotoReviewActivity.finishIfAllSynced(allFilesSynced: Int) {
    // Only a count of exactly zero finishes; any other value leaves the timer and dialog running.
    if (allFilesSynced == 0) {
        stopDialogTimer()
        dismissProcessDialog()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
