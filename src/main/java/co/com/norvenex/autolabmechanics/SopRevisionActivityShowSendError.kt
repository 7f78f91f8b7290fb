/*
 * Dismisses the progress dialog if one is showing, then opens an alert saying the revision could
 * not be saved, asking the user to retry or contact support.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment

internal fun SopRevisionActivity.showSendError() {
    val processDialog =
        supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name)
                as ProcessDialogFragment?
    processDialog?.dismiss()
    AlertDialogFragment.show(
        "Error al enviar revisión",
        "Ocurrio un error al guardar la revision, por favor intenta de nuevo. Si el error persiste contacta a soporte",
        supportFragmentManager
    )
}
