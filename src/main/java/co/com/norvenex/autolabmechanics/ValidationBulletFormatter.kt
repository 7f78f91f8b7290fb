package co.com.norvenex.autolabmechanics

/**
 * Antepone una viñeta a cada mensaje de validación.
 */
internal object ValidationBulletFormatter {
    /**
     * "Campo requerido" becomes "• Campo requerido". No line break is added.
     */
    operator fun invoke(message: String): CharSequence = "• $message"
}
