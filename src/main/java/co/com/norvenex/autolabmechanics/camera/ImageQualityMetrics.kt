package co.com.norvenex.autolabmechanics.camera

/**
 * Las tres métricas de un cuadro analizado por RealTimeImageAnalyzer.
 */
data class ImageQualityMetrics(
    val blur: BlurMetric,
    val brightness: BrightnessMetric,
    val sharpness: SharpnessMetric
) {
    /**
     * A WARNING still allows the capture; only a BAD metric blocks it.
     */
    fun isAcceptableQuality(): Boolean =
        blur.level != QualityLevel.BAD &&
                brightness.level != QualityLevel.BAD &&
                sharpness.level != QualityLevel.BAD
}
