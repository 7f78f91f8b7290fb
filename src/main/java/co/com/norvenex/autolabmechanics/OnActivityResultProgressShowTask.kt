/*
 * Makes the activity's progress bar visible; OnActivityResultErrorTask hides it again.
 */
package co.com.norvenex.autolabmechanics

import android.view.View

class OnActivityResultProgressShowTask(private val activity: TabSelectCauseActivity) {
    suspend fun execute() {
        activity.progressBar.visibility = View.VISIBLE
    }
}
