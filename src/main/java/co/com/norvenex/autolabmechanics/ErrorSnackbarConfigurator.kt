package co.com.norvenex.autolabmechanics

import com.google.android.material.snackbar.Snackbar

// Configuración del snackbar de error: no aplica ningún cambio.
internal object ErrorSnackbarConfigurator : (Snackbar) -> Unit {
    /**
     * Empty body, so the snackbar passed in is left unchanged.
     */
    override operator fun invoke(errorSnack: Snackbar) {}
}
