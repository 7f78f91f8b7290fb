/*
 * Handles a failed SOP refresh by closing any open progress dialog, showing an error in a long
 * snackbar, and then calling onComplete.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.web.model.ErrorsWrapper
import com.google.android.material.snackbar.Snackbar

internal fun SopRevisionActivity.refreshErrorsCoroutine(
    wrapper: ErrorsWrapper?,
    onComplete: () -> Unit
) {
    (supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?)
        ?.dismiss()
    // A null wrapper, an empty error list or a null first message all lead to the fixed fallback
    // text.
    val message = wrapper?.errors?.firstOrNull()?.message
        ?: "No fue posible actualizar el SOP"
    _viewModel.errorSnack(
        message,
        Snackbar.LENGTH_LONG,
        SopRevisionRefreshMessageSnack
    )
    onComplete()
}
