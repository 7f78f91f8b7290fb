/*
 * Shows an alert saying which jobs were already added, reading their codes from the error's extra
 * payload.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.web.model.Error

internal suspend fun QuoteRequestActivity.showRepeatedJobsDialog(err: Error) {
    val jobs = err.extra as List<String>
    // The codes are joined with a comma and a space, so ["A1", "B2"] becomes "A1, B2".
    val jobCodes = jobs.joinToString(", ")
    AlertDialogFragment.show(
        "Trabajos Repetidos",
        "Los trabajos $jobCodes ya han sido agregados, no requiere guardarlos nuevamente",
        supportFragmentManager
    )
}
