/*
 * Shows a short toast with the exception's localized message when saving a photo fails.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.widget.Toast

internal fun showSaveError(fragment: SopStepRevisionFragment, e: Exception) {
    Toast.makeText(fragment.requireActivity(), "Error al guardar foto: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
}
