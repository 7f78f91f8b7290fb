package co.com.norvenex.autolabmechanics.camera

import android.graphics.RectF

/**
 * Una autoparte detectada en un cuadro: la caja en coordenadas normalizadas (0.0-1.0) del cuadro
 * analizado, la etiqueta del modelo y la confianza (0.0-1.0).
 */
data class Detection(
    val boundingBox: RectF,
    val label: String,
    val confidence: Float
)
