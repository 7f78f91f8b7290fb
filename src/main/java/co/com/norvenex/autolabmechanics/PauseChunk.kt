/*
 * Pauses a scheduler job chunk on the server and then brings the screen's local state in line with
 * the result. The token lookup and the pause request both run on the IO dispatcher, and the UI
 * work resumes afterwards in the caller's context. On success, the matching chunk group is reset,
 * its adapter status is adjusted, and a reload is triggered. On failure, one dialog is shown for
 * each reported error.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.PauseChunkResponse
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun ItemSequenceActivity.pauseChunk(
    chunk: SchedulerJobChunk,
    activity: ItemSequenceActivity,
) {
    try {

        val bundle = withContext(Dispatchers.IO) {
            AccountHelper.getCurrentAccountToken(activity)
        }
        // If the bundle or the token is null, the `!!` throws a NullPointerException; the generic
        // catch turns it into the unexpected-error dialog.
        val token = bundle?.getString(AccountManager.KEY_AUTHTOKEN)!!

        val response: Response<PauseChunkResponse> = withContext(Dispatchers.IO) {
            OnPauseConfirmedResponse(token, chunk)()
        }
        // A successful HTTP status is not enough: the body must also report `success`, so a null
        // body falls into the error branch.
        if (response.isSuccessful && response.body()?.success == true) {
            AlertDialogFragment.show(
                "Éxito",
                "El trabajo ${chunk.job} ha sido pausado exitosamente",
                activity.supportFragmentManager
            )

            // Only the first chunk of the matching group stays started and done; for three chunks
            // the flags become true, false, false.
            _viewModel.groupedSchedulerJobChunkList?.find {
                it.schedulerJobId == chunk.schedulerJobId
            }?.chunks?.forEachIndexed { index, item ->
                item.started = index == 0
                item.done = index == 0
            }

            // A null schedulerJobId is looked up as 0, both here and in the reload call below.
            _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(chunk.schedulerJobId ?: 0)
                ?.second
                ?.apply {
                    isSopLoaded = true
                    revisionFinished = false
                }
            activity.updateAllGroupedChunksState(chunk.schedulerJobId)

            activity.markForReload()
            activity.reloadChunksImmediately(token, chunk.schedulerJobId ?: 0)

            _viewModel.adapterItemSequence.notifyDataSetChanged()

        } else {
            val errorResponse = WebService.processErrors(response)
            if (errorResponse?.errors?.isNotEmpty() == true) {
                errorResponse.errors?.forEach {
                    // Code 105 means the job is already paused, so it gets its own message; any
                    // other code shows the generic error with that code.
                    if (it.code != 105)
                        AlertDialogFragment.show(
                            "Error al pausar trabajo",
                            "Ocurrió un error al pausar el trabajo, intenta de nuevo (code: ${it.code})",
                            activity.supportFragmentManager
                        )
                    else
                        AlertDialogFragment.show(
                            "Trabajo ya pausado",
                            "El trabajo ya se encuentra pausado.",
                            activity.supportFragmentManager
                        )
                }
            } else AlertDialogFragment.show(
                "Error al pausar trabajo",
                "Ocurrió un error al pausar el trabajo, intenta de nuevo",
                activity.supportFragmentManager
            )
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation propagating instead of being swallowed by the generic
        // catch, so the dialog dismissal below is also skipped.
        throw e
    } catch (e: Exception) {
        AlertDialogFragment.show(
            "Error inesperado al pausar trabajo",
            "Ocurrió un error al pausar el trabajo, intenta de nuevo (${e.message})",
            activity.supportFragmentManager
        )
    }
    // Runs after every path but a cancellation, including a caught exception, so the progress
    // dialog never stays open.
    activity.getProcessDialogFragment()?.dismiss()
}
