package co.com.norvenex.autolabmechanics.camera

/**
 * Métrica de desenfoque a partir de una varianza: valores altos indican una
 * imagen nítida y valores bajos una imagen borrosa. Los umbrales son
 * heurísticos.
 */
data class BlurMetric(
    val value: Double,
    val level: QualityLevel
) {
    companion object {
        private const val BLUR_THRESHOLD_GOOD = 800.0
        private const val BLUR_THRESHOLD_WARNING = 375.0

        /**
         * Both bounds are inclusive: 800.0 is GOOD, 375.0 is WARNING, and 374.9 is BAD.
         */
        fun fromVariance(variance: Double): BlurMetric {
            val level = when {
                variance >= BLUR_THRESHOLD_GOOD -> QualityLevel.GOOD
                variance >= BLUR_THRESHOLD_WARNING -> QualityLevel.WARNING
                else -> QualityLevel.BAD
            }
            return BlurMetric(value = variance, level = level)
        }
    }
}
