package co.com.norvenex.autolabmechanics.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dibuja sobre la vista previa las cajas de las autopartes detectadas, con su etiqueta y
 * confianza. Las cajas llegan normalizadas (0.0-1.0) y se escalan al tamaño de la vista.
 */
class BoundingBoxOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private var detections: List<Detection> = emptyList()

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = Color.rgb(0x4C, 0xAF, 0x50)
    }

    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(0x4C, 0xAF, 0x50)
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 14 * density
    }

    private val box = RectF()

    /**
     * Replaces the boxes drawn. An empty list clears the overlay.
     */
    fun updateDetections(detections: List<Detection>) {
        this.detections = detections
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val padding = 4 * density
        for (detection in detections) {
            box.set(
                detection.boundingBox.left * width,
                detection.boundingBox.top * height,
                detection.boundingBox.right * width,
                detection.boundingBox.bottom * height
            )
            canvas.drawRect(box, boxPaint)

            // The label sits above the box, or inside its top edge when the box touches the top.
            val text = "${detection.label} ${(detection.confidence * 100).toInt()}%"
            val textHeight = labelPaint.fontMetrics.let { it.descent - it.ascent }
            val labelTop = if (box.top - textHeight - 2 * padding >= 0) box.top - textHeight - 2 * padding else box.top
            canvas.drawRect(
                box.left,
                labelTop,
                box.left + labelPaint.measureText(text) + 2 * padding,
                labelTop + textHeight + 2 * padding,
                labelBackgroundPaint
            )
            canvas.drawText(text, box.left + padding, labelTop + padding - labelPaint.fontMetrics.ascent, labelPaint)
        }
    }
}
