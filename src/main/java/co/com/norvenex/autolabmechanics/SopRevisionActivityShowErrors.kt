/*
 * Posts one long error snackbar through the view model for each error code in the wrapper; a null
 * list posts nothing.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.web.model.ErrorsWrapper
import com.google.android.material.snackbar.Snackbar

internal fun SopRevisionActivity.showErrors(errors: ErrorsWrapper) {
    errors.errors?.let {
        for (error in it) {
            _viewModel.errorSnack("No se pudó guardar la revisión (Code: ${error.code})", Snackbar.LENGTH_LONG) { }
        }
    }
}
