package co.com.norvenex.autolabmechanics

/**
 * Inicia el flujo de confirmación para la evidencia adjunta.
 *
 * Envía datos de la evidencia al flujo de confirmación, incluyendo
 * un comentario compuesto si existe un comentario local.
 */
fun NewQuoteRequestActivity.initConfirmationForEvidence(rowId: Long) {
    // The comment is left off when it is empty, blank or the literal "null". Otherwise it is added
    // trimmed, e.g. "P - A - S - text".
    val commentForEvidence =
        if (_comment.isNullOrEmpty() || _comment?.trim() == "" || _comment == "null") {
            _partName + " - " +
                _attributeName + " - " +
                _statusName
        } else {
            _partName + " - " +
                _attributeName + " - " +
                _statusName + " - " +
                _comment?.trim()
        }
    // The scheduler job id is null whenever oldSchedulerJobPhoto is null.
    initConfirmationWork(rowId, oldSchedulerJobPhoto?.schedulerJobId, commentForEvidence, true)
}
