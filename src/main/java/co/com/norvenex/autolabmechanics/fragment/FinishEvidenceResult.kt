/*
 * Finishes evidence handling once the drawing screen returns: it either starts a new quote or
 * queues a positive-evidence sync for the saved photo row.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.utils.WorkCommon

internal fun finishEvidenceResult(fragment: SopStepRevisionFragment) {
    // Only a type-0 state with request code 200 or 300 starts a quote.
    if ((fragment._returnRequestCode == 200 || fragment._returnRequestCode == 300) && fragment._currentState?.type == 0) {
        fragment.startNewQuote()
    } else {
        WorkCommon.initConfirmationWork(fragment._rowId, fragment.oldSchedulerJobPhoto?.schedulerJobId, "no analizar", true, fragment.workManager, "SYNC_EVIDENCE_POSITIVE")
        fragment._rowId = null
        fragment.adapter.notifyDataSetChanged()
    }
}
