/*
 * Closes TabSelectCauseActivity after returning RESULT_OK to the activity that started it.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity

internal fun TabSelectCauseActivity.finishWithSavedResult() {
    setResult(Activity.RESULT_OK)
    finish()
}
