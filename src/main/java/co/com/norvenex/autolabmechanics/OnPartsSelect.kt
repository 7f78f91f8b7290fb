/*
 * Runs the parts-update step of the job flow: it fetches the account token and sends the selected
 * parts on the IO dispatcher, then either advances the activity or shows an error dialog. On
 * success, startJobOrFinish picks between onStartJob and onNextButtonClicked. A failed response or
 * any thrown exception shows a dialog and dismisses the activity's process dialog. Cancellation is
 * rethrown so the coroutine ends normally.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.SendPartsDeliverPartWrapper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnPartsSelect(
    private val parts: List<Long>?,
    private val startJobOrFinish: Boolean,
    private val activity: ItemSequenceActivity
) {

    suspend operator fun invoke() {
        try {
            val accountTokenChunk = withContext(Dispatchers.IO) { 
                OnPartsSelectAccountToken(activity).invoke()
            }
            val wrapper = SendPartsDeliverPartWrapper()
            // A null parts list is sent as an empty list rather than skipping the request.
            wrapper.parts = this.parts ?: ArrayList()
            val responseUpdatePart = withContext(Dispatchers.IO) {
                // If the token Bundle is null or has no auth token, this throws and the catch
                // below handles it.
                OnPartsSelectResponseUpdate(accountTokenChunk, activity, wrapper).invoke()
            }
            if(responseUpdatePart.isSuccessful) {
                if(startJobOrFinish) {
                    activity.onStartJob()
                } else {
                    activity.onNextButtonClicked()
                }
            } else {
                val errorWrapper = WebService.processErrors(responseUpdatePart)
                var printError = true
                if(errorWrapper?.errors?.isNotEmpty() == true) {
                    // With a non-empty error list only server errors get a dialog
                    printError = false
                    for(error in errorWrapper.errors.orEmpty()) {
                        // Each error with code 500 opens its own dialog, so two such errors show
                        // two dialogs. Errors with other codes show nothing.
                        if(error.code == 500) {
                            AlertDialogFragment.show(
                                "Error al actualizar las partes",
                                "Error inesperado al actualizar las partes en el sistema, intente de nuevo",
                                activity.supportFragmentManager
                            )
                        }
                    }
                }
                // This is reached when processErrors gives null or an empty error list; the
                // generic message is then shown.
                if(printError) {
                    AlertDialogFragment.show(
                        "Error al actualizar las partes",
                        "Ocurrió un error al actualizar las pates del trabajo, intente de nuevo",
                        activity.supportFragmentManager
                    )
                }
                // The process dialog is dismissed only on the failure paths, not after a
                // successful update.
                activity.getProcessDialogFragment()?.dismiss()
            }
        } catch (e : Exception) {
            // Swallowing CancellationException would keep a cancelled coroutine running into the
            // dialog code.
            if (e is CancellationException) throw e
            activity.getProcessDialogFragment()?.dismiss()
            AlertDialogFragment.show(
                "Error al actualizar las partes",
                "Ocurrió un error al actualizar las pates del trabajo, intente de nuevo",
                activity.supportFragmentManager
            )
        }
    }
}
