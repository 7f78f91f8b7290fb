package co.com.norvenex.autolabmechanics.camera

/**
 * Métrica de brillo a partir del promedio de luma (0-255): tanto la falta como el exceso de luz
 * bajan el nivel. Los umbrales son heurísticos.
 */
data class BrightnessMetric(
    val value: Int,
    val level: QualityLevel
) {
    companion object {
        private const val BRIGHTNESS_GOOD_MIN = 70
        private const val BRIGHTNESS_GOOD_MAX = 190
        private const val BRIGHTNESS_WARNING_MIN = 40
        private const val BRIGHTNESS_WARNING_MAX = 225

        /**
         * Both ranges are inclusive: 70 and 190 are GOOD, 40 and 225 are WARNING, 39 is BAD.
         */
        fun fromBrightness(brightness: Int): BrightnessMetric {
            val level = when (brightness) {
                in BRIGHTNESS_GOOD_MIN..BRIGHTNESS_GOOD_MAX -> QualityLevel.GOOD
                in BRIGHTNESS_WARNING_MIN..BRIGHTNESS_WARNING_MAX -> QualityLevel.WARNING
                else -> QualityLevel.BAD
            }
            return BrightnessMetric(value = brightness, level = level)
        }
    }
}
