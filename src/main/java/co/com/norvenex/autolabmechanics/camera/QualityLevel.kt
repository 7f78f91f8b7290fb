package co.com.norvenex.autolabmechanics.camera

/**
 * Nivel de calidad de una métrica, de mejor a peor: el orden de declaración es el que usa el
 * indicador para elegir la peor métrica.
 */
enum class QualityLevel {
    GOOD,
    WARNING,
    BAD
}
