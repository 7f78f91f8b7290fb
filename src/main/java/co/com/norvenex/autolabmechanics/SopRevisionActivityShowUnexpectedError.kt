/*
 * Closes the progress dialog first, then shows an alert whose text appends the exception's message
 * in parentheses, so a null message appears as "(null)".
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment

internal fun SopRevisionActivity.showUnexpectedError(e: Exception) {
    val processDialog =
        supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name)
                as ProcessDialogFragment?
    processDialog?.dismiss()
    AlertDialogFragment.show(
        "Error inesperado al enviar revisión",
        "Ocurrio un error al guardar la revision, por favor intenta de nuevo. Si el error persiste contacta a soporte (${e.message})",
        supportFragmentManager
    )
}
