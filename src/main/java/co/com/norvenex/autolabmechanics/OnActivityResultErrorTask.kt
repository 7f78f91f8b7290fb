/*
 * Reports a failed image analysis by hiding the activity's progress bar and showing a short toast
 * with the exception's localized message.
 */
package co.com.norvenex.autolabmechanics

import android.view.View
import android.widget.Toast

class OnActivityResultErrorTask(
    private val activity: TabSelectCauseActivity,
    private val e: Exception
) {
    suspend fun execute() {
        activity.progressBar.visibility = View.GONE
        Toast.makeText(activity, "Error al analizar imagen: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}
