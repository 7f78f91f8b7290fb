/*
 * Finishes an SOP refresh by closing any progress dialog, then either giving the merged step ids
 * to the pager adapter or showing a long error snackbar.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.adapter.SopRevisionStepsViewPagerAdapter
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import com.google.android.material.snackbar.Snackbar

internal fun SopRevisionActivity.refreshMergedCoroutine(
    merged: Boolean,
    stepsIds: List<Long>,
    onComplete: () -> Unit
) {
    (supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?)
        ?.dismiss()
    // If merged is true but no adapter exists yet, the safe call drops the new ids.
    if (merged) {
        (_viewModel.adapter as SopRevisionStepsViewPagerAdapter?)?.stepsIds = stepsIds
    } else {
        _viewModel.errorSnack(
            "No fue posible actualizar el SOP",
            Snackbar.LENGTH_LONG,
            SopRevisionRefreshFailSnack
        )
    }
    // onComplete runs in both branches, after the dialog is gone.
    onComplete()
}
