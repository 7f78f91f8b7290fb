/*
 * Sends the selected part ids through updatePartsPendingDelivery on the IO dispatcher. On success
 * it moves the job flow forward, either by starting the job or by going to the next step. On any
 * failure it shows an error dialog and dismisses the progress dialog.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SendPartsDeliverPartWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JobDetailsActivity.partsSelect(parts: List<Long>?, startJobOrFinish: Boolean) {
    try {
        // The token lookup and the request both run on Dispatchers.IO, so the calling thread never
        // blocks; control returns to the caller's context between them.
        val accountToken =  withContext(Dispatchers.IO) {
            AccountHelper.getCurrentAccountToken(this@partsSelect)
        }

        val sendPartsDeliverPartWrapper = SendPartsDeliverPartWrapper().apply {
            // A null list is sent as an empty list, so the request always carries a parts list.
            this.parts = parts ?: ArrayList()
        }

        val response = withContext(Dispatchers.IO) {
            updatePartsPendingDelivery(accountToken, sendPartsDeliverPartWrapper)
        }

        if (response.isSuccessful) {
            if (startJobOrFinish) {
                onStartJob()
            } else {
                onNextButtonClicked()
            }
        } else {
            val errorWrapper = WebService.processErrors(response)
            // With no parsed errors, a generic dialog appears. Otherwise one dialog appears for
            // each entry with code 500, and entries with other codes show none.
            if (errorWrapper?.errors == null || errorWrapper.errors!!.size == 0) {
                AlertDialogFragment.show("Error al actualizar las partes",
                    "Ocurrió un error al actualizar las pates del trabajo, intente de nuevo",
                    supportFragmentManager)
            } else {
                for (error in errorWrapper.errors!!) {
                    //Error 500
                    if (error.code == 500) {
                        AlertDialogFragment.show("Error al actualizar las partes",
                            "Error inesperado al actualizar las partes en el sistema, intente de nuevo",
                            supportFragmentManager)
                    }
                }
            }
            getProcessDialogFragment()?.dismiss()
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a failed
        // update.
        if (e is CancellationException) throw e
        // Failures show an error dialog and dismiss the progress dialog.
        getProcessDialogFragment()?.dismiss()
        AlertDialogFragment.show("Error al actualizar las partes",
            "Ocurrió un error al actualizar las pates del trabajo, intente de nuevo",
            supportFragmentManager)
    }
}
