/*
 * Shows a rounded status chip with a coloured dot and a message for the current frame's quality.
 * updateMetrics turns an ImageQualityMetrics into one level and one message and stores both, then
 * asks for a new layout and a redraw. onMeasure sizes the view to fit the stored message beside
 * the dot, and onDraw paints the background, the dot coloured by level and the text. Until
 * updateMetrics is first called, level is null, so the dot is grey and the starting message is
 * shown.
 */
package co.com.norvenex.autolabmechanics.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Muestra el nivel de calidad del cuadro actual: un punto verde, amarillo o rojo según la peor de
 * las tres métricas y un mensaje que dice cuál falla.
 */
class ImageQualityIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    /**
     * Null means no metrics have arrived yet; onDraw maps it to grey.
     */
    private var level: QualityLevel? = null
    private var message = "Analizando imagen..."

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(0x99, 0, 0, 0)
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 14 * density
    }

    private val background = RectF()

    /**
     * The worst level of the three metrics decides the colour; ties keep blur, then brightness,
     * then sharpness. With part detection active and good quality, the message asks to frame the
     * part.
     */
    fun updateMetrics(metrics: ImageQualityMetrics, identifyElements: Boolean?) {
        // The brightness message depends on the raw value: 100 (below 128) gives "Poca luz" and
        // 200 gives "Demasiada luz". The list always has three entries, so the !! never throws.
        val worst = listOf(
            metrics.blur.level to "Imagen borrosa",
            metrics.brightness.level to if (metrics.brightness.value < 128) "Poca luz" else "Demasiada luz",
            metrics.sharpness.level to "Poca nitidez"
        ).maxByOrNull { it.first.ordinal }!!

        level = worst.first
        message = when {
            worst.first != QualityLevel.GOOD -> worst.second
            identifyElements == true -> "Buena calidad, enfoque la pieza"
            else -> "Buena calidad"
        }
        // requestLayout is needed because a new message changes the measured width; invalidate
        // alone would keep the old width and could clip longer text.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val padding = 8 * density
        val textHeight = textPaint.fontMetrics.let { it.descent - it.ascent }
        // The width is left padding, then a square slot as wide as the text height for the dot,
        // then a padding gap, the text width and right padding. At density 2 the padding is 16, so
        // a text height of 38 and text 200 wide give 48 + 38 + 200 = 286 pixels.
        val desiredWidth = (padding * 3 + textHeight + textPaint.measureText(message)).toInt()
        val desiredHeight = (padding * 2 + textHeight).toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val padding = 8 * density
        // A radius of half the height makes both ends fully round.
        val radius = height / 2f
        background.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(background, radius, radius, backgroundPaint)

        dotPaint.color = when (level) {
            QualityLevel.GOOD -> Color.rgb(0x4C, 0xAF, 0x50)
            QualityLevel.WARNING -> Color.rgb(0xFF, 0xC1, 0x07)
            QualityLevel.BAD -> Color.rgb(0xF4, 0x43, 0x36)
            null -> Color.GRAY
        }
        val textHeight = textPaint.fontMetrics.let { it.descent - it.ascent }
        // The dot is centred in its slot after the left padding, with a radius of one third of the
        // text height.
        canvas.drawCircle(padding + textHeight / 2, height / 2f, textHeight / 3, dotPaint)

        // Ascent is negative, so subtracting half of (ascent + descent) from the vertical centre
        // gives a baseline that centres the glyphs vertically.
        val baseline = height / 2f - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2
        canvas.drawText(message, padding * 2 + textHeight, baseline, textPaint)
    }
}
