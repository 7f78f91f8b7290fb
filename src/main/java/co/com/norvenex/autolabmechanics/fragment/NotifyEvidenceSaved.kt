/*
 * Decides what follows a stored evidence record: a new quote for type-0 states under request codes
 * 200 or 300, otherwise a positive-evidence sync job for the inserted id.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.utils.WorkCommon

internal fun notifyEvidenceSaved(fragment: SopStepRevisionFragment, id: Long, schedulerId: Long) {
    if (fragment._returnRequestCode == 200 || fragment._returnRequestCode == 300) {
        if (fragment._currentState?.type == 0) {
            fragment.startNewQuote()
        } else {
            WorkCommon.initConfirmationWork(id, schedulerId, "no analizar", true, fragment.workManager, "SYNC_EVIDENCE_POSITIVE")
            fragment.adapter.notifyDataSetChanged()
        }
    } else {
        // Any other request code always syncs, whatever the state type.
        WorkCommon.initConfirmationWork(id, schedulerId, "no analizar", true, fragment.workManager, "SYNC_EVIDENCE_POSITIVE")
        fragment.adapter.notifyDataSetChanged()
    }
}
