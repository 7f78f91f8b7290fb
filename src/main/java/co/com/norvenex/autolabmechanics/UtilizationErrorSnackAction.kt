/*
 * A singleton usable wherever a (Snackbar) -> Unit is expected; it paints the snackbar red, then
 * flushes the utilization repository's error cache.
 */
package co.com.norvenex.autolabmechanics

import androidx.core.content.ContextCompat

import co.com.norvenex.autolabmechanics.data.MechanicUtilizationRepository

import com.google.android.material.snackbar.Snackbar

internal object UtilizationErrorSnackAction : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                snackbar.context,
                android.R.color.holo_red_dark
            )
        )
        // Runs after the colour is set, on every invocation.
        MechanicUtilizationRepository.flushErrorCache()
    }
}
