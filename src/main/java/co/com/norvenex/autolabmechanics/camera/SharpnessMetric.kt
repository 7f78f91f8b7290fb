package co.com.norvenex.autolabmechanics.camera

/**
 * Métrica para la nitidez de la imagen
 */
data class SharpnessMetric(
    val value: Double,
    val level: QualityLevel
) {
    companion object {
        // Umbrales para la detección de nitidez
        private const val SHARPNESS_THRESHOLD_GOOD = 0.14
        private const val SHARPNESS_THRESHOLD_WARNING = 0.10

        /**
         * Crea una métrica de nitidez a partir del valor de gradiente
         */
        fun fromGradient(gradient: Double): SharpnessMetric {
            // Comparisons use >=, so 0.14 is GOOD and 0.12 is WARNING. NaN fails both and becomes
            // BAD.
            val level = when {
                gradient >= SHARPNESS_THRESHOLD_GOOD -> QualityLevel.GOOD
                gradient >= SHARPNESS_THRESHOLD_WARNING -> QualityLevel.WARNING
                else -> QualityLevel.BAD
            }

            return SharpnessMetric(gradient, level)
        }
    }
}
