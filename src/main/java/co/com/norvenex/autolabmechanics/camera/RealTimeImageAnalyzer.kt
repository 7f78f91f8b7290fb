/*
 * Scores each camera frame's blur, brightness and sharpness from its luminance plane, and can also
 * turn the frame into an upright Bitmap for part detection. analyze skips frames that arrive too
 * soon after the last analyzed one. It runs the three metric passes over the same Y buffer and
 * reports an ImageQualityMetrics through onQualityUpdate. Only after that, and only when a
 * detector and a detection callback were both given, does it build a bitmap and pass on the
 * detections. The isStopped flag set by stop is checked before any work and again just before
 * detection, and the frame is closed on each exit path.
 */
package co.com.norvenex.autolabmechanics.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * autopartDetector and onDetectionUpdate default to null; if either is missing, only the quality
 * metrics are produced.
 */
class RealTimeImageAnalyzer(
    private val autopartDetector: AutopartDetector? = null,
    private val onQualityUpdate: (ImageQualityMetrics) -> Unit,
    private val onDetectionUpdate: ((List<Detection>) -> Unit)? = null
) : ImageAnalysis.Analyzer {

    companion object {
        private const val TAG = "RealTimeImageAnalyzer"
        /**
         * Frames that arrive within 350 ms of the last analyzed frame are closed without being
         * read, so at most about three frames per second are analyzed.
         */
        private const val ANALYSIS_INTERVAL_MS = 350L // Intervalo mínimo entre análisis
        /**
         * Serves both as the loop step and as the distance to each neighbour in the kernels; with
         * 2, a 640x480 frame gives 320x240 = 76,800 brightness samples.
         */
        private const val DOWNSAMPLE_FACTOR = 2 // Factor de downsampling para mejorar rendimiento
    }

    /**
     * Volatile so that a stop() called on another thread is seen by the thread running analyze.
     */
    @Volatile
    private var isStopped = false

    fun stop() {
        isStopped = true
    }

    /**
     * Starts at 0, so the first frame always passes the interval check.
     */
    private var lastAnalysisTimestamp = 0L

    override fun analyze(imageProxy: ImageProxy) {
        if (isStopped) {
            imageProxy.close()
            return
        }

        try {
            val currentTimestamp = System.currentTimeMillis()
            if (currentTimestamp - lastAnalysisTimestamp < ANALYSIS_INTERVAL_MS) {
                imageProxy.close()
                return
            }
            // The timestamp is updated before the frame is read, so a frame that fails still
            // starts a new interval.
            lastAnalysisTimestamp = currentTimestamp

            // Only plane 0 (luminance) feeds the metrics; the chroma planes are read only when a
            // bitmap is built.
            val yBuffer = imageProxy.planes[0].buffer
            val width = imageProxy.width
            val height = imageProxy.height
            val pixelStride = imageProxy.planes[0].pixelStride
            val rowStride = imageProxy.planes[0].rowStride

            // Análisis optimizado con downsampling
            val blurMetric = detectBlur(yBuffer, width, height, rowStride, pixelStride)
            // All passes read through getPixel's absolute gets, so the buffer position each pass
            // leaves behind does not affect the next.
            val brightnessMetric = detectBrightness(yBuffer, width, height, rowStride, pixelStride)
            val sharpnessMetric = detectSharpness(yBuffer, width, height, rowStride, pixelStride)

            val metrics = ImageQualityMetrics(
                blur = blurMetric,
                brightness = brightnessMetric,
                sharpness = sharpnessMetric
            )

            // Actualizar la UI con las métricas
            onQualityUpdate(metrics)

            // Detección de autopartes solo si el analyzer no está detenido
            if (!isStopped && autopartDetector != null && onDetectionUpdate != null) {
                // Conversion sets the Y buffer's position row by row, which is why it runs after
                // the metric passes.
                val bitmap = imageProxyToBitmap(imageProxy)
                if (bitmap != null) {
                    // Checked again because conversion takes time and stop may be called
                    // meanwhile; the bitmap is still recycled either way.
                    if (!isStopped) {
                        val detections = autopartDetector.detect(bitmap)
                        onDetectionUpdate(detections)
                    }
                    // Recycled as soon as detect returns, so the bitmap is valid only during that
                    // call.
                    bitmap.recycle()
                }
            }

        } catch (e: Exception) {
            // Errors are logged and swallowed; finally still closes the frame.
            Log.e(TAG, "Error analyzing image", e)
        } finally {
            imageProxy.close()
        }
    }

    /**
     * Convierte un ImageProxy a Bitmap
     */
    private fun imageProxyToBitmap(imageProxy: ImageProxy): Bitmap? {
        // Builds an NV21-ordered byte array: Y rows with their row padding dropped, then all of
        // plane 2, then all of plane 1. It compresses that to JPEG at quality 90 and decodes the
        // JPEG back into a Bitmap.
        return try {
            val yBuffer = imageProxy.planes[0].buffer  // Y
            val vuBuffer = imageProxy.planes[2].buffer // V
            val uBuffer = imageProxy.planes[1].buffer  // U

            val yRemaining = yBuffer.remaining()
            val vuRemaining = vuBuffer.remaining()
            val uRemaining = uBuffer.remaining()

            val yRowStride = imageProxy.planes[0].rowStride
            // Luminance takes width*height bytes in the array, e.g. 640x480 gives 307,200, and the
            // chroma bytes follow that offset.
            val ySize = imageProxy.width * imageProxy.height
            val nv21Bytes = ByteArray(ySize + vuRemaining + uRemaining)

            // Copiar los datos en formato YUV NV21
            for (row in 0 until imageProxy.height) {
                // Each row starts rowStride bytes after the previous one, so the position is moved
                // per row and only width bytes are copied.
                yBuffer.position(row * yRowStride)
                yBuffer.get(nv21Bytes, row * imageProxy.width, imageProxy.width)
            }
            vuBuffer.get(nv21Bytes, ySize, vuRemaining)
            uBuffer.get(nv21Bytes, ySize + vuRemaining, uRemaining)

            val yuvImage = YuvImage(
                nv21Bytes,
                ImageFormat.NV21,
                imageProxy.width,
                imageProxy.height,
                null
            )

            val outputStream = ByteArrayOutputStream()
            yuvImage.compressToJpeg(
                Rect(0, 0, imageProxy.width, imageProxy.height),
                90,
                outputStream
            )

            val jpegBytes = outputStream.toByteArray()
            var bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)

            // Rotar el bitmap si es necesario
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            // Rotation comes from the frame's image info; 90 degrees turns a 640x480 bitmap into
            // 480x640.
            if (rotationDegrees != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                // createBitmap may return the same instance, and recycling it then would destroy
                // the result.
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle()
                }
                bitmap = rotatedBitmap
            }

            bitmap

        } catch (e: Exception) {
            // Returning null makes analyze skip detection for this frame.
            Log.e(TAG, "Error converting ImageProxy to Bitmap", e)
            null
        }
    }

    /**
     * Detecta el nivel de desenfoque (blur) de la imagen
     * Utiliza el operador Laplaciano para medir la varianza de los bordes
     */
    private fun detectBlur(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        rowStride: Int,
        pixelStride: Int
    ): BlurMetric {
        buffer.rewind()

        // Operador Laplaciano para detección de bordes
        val laplacian = mutableListOf<Double>()

        // Muestreo con salto para mejorar rendimiento
        for (y in 2 until height - 2 step DOWNSAMPLE_FACTOR) {
            // The ranges start at 2 and stop before size-2, so neighbours two pixels away stay
            // inside the frame.
            for (x in 2 until width - 2 step DOWNSAMPLE_FACTOR) {
                val center = getPixel(buffer, x, y, rowStride, pixelStride)
                val top = getPixel(buffer, x, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride)
                val bottom = getPixel(buffer, x, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride)
                val left = getPixel(buffer, x - DOWNSAMPLE_FACTOR, y, rowStride, pixelStride)
                val right = getPixel(buffer, x + DOWNSAMPLE_FACTOR, y, rowStride, pixelStride)

                // Aplicar kernel con muestreo
                val topLeft = getPixel(buffer, x - DOWNSAMPLE_FACTOR, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride)
                val topRight = getPixel(buffer, x + DOWNSAMPLE_FACTOR, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride)
                val bottomLeft = getPixel(buffer, x - DOWNSAMPLE_FACTOR, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride)
                val bottomRight = getPixel(buffer, x + DOWNSAMPLE_FACTOR, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride)

                // Eight-neighbour Laplacian: a flat patch of all 100 gives 0, while a centre of
                // 200 among neighbours of 100 gives 1600-800 = 800.
                val laplacianValue = abs(
                    (8 * center) - top - bottom - left - right -
                            topLeft - topRight - bottomLeft - bottomRight
                )

                laplacian.add(laplacianValue.toDouble())
            }
        }

        // Calcular varianza
        val mean = laplacian.average()
        // Sharp edges spread the responses and raise the variance. A frame under 5 pixels wide or
        // high leaves the list empty, and the mean becomes NaN.
        val variance = laplacian.map { (it - mean) * (it - mean) }.average()

        return BlurMetric.fromVariance(variance)
    }

    /**
     * Detecta el brillo promedio de la imagen
     */
    private fun detectBrightness(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        rowStride: Int,
        pixelStride: Int
    ): BrightnessMetric {
        buffer.rewind()

        // Sums are kept in Long; 76,800 samples of at most 255 each fit easily.
        var totalBrightness = 0L
        var pixelCount = 0L

        // Muestreo para mejorar rendimiento
        for (y in 0 until height step DOWNSAMPLE_FACTOR) {
            for (x in 0 until width step DOWNSAMPLE_FACTOR) {
                val pixel = getPixel(buffer, x, y, rowStride, pixelStride)
                totalBrightness += pixel
                pixelCount++
            }
        }

        // Integer division truncates, e.g. 7,680,000 / 76,800 = 100. A zero-sized frame divides by
        // zero, and analyze catches the resulting exception.
        val averageBrightness = (totalBrightness / pixelCount).toInt()

        return BrightnessMetric.fromBrightness(averageBrightness)
    }

    /**
     * Detecta la nitidez de la imagen usando gradiente Sobel
     * Valores más altos indican mejor nitidez
     */
    private fun detectSharpness(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        rowStride: Int,
        pixelStride: Int
    ): SharpnessMetric {
        buffer.rewind()

        var totalGradient = 0.0
        var pixelCount = 0

        // Kernels Sobel para detección de bordes horizontales y verticales
        for (y in 2 until height - 2 step DOWNSAMPLE_FACTOR) {
            // Sobel kernels on the downsampled grid. Each of gx and gy can reach 4*255 = 1020 in
            // size, so a magnitude can reach about 1442.
            for (x in 2 until width - 2 step DOWNSAMPLE_FACTOR) {
                // Kernel Sobel X (bordes verticales)
                val gx = (
                    -getPixel(buffer, x - DOWNSAMPLE_FACTOR, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride) +
                    getPixel(buffer, x + DOWNSAMPLE_FACTOR, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride) -
                    2 * getPixel(buffer, x - DOWNSAMPLE_FACTOR, y, rowStride, pixelStride) +
                    2 * getPixel(buffer, x + DOWNSAMPLE_FACTOR, y, rowStride, pixelStride) -
                    getPixel(buffer, x - DOWNSAMPLE_FACTOR, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride) +
                    getPixel(buffer, x + DOWNSAMPLE_FACTOR, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride)
                ).toDouble()

                // Kernel Sobel Y (bordes horizontales)
                val gy = (
                    -getPixel(buffer, x - DOWNSAMPLE_FACTOR, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride) -
                    2 * getPixel(buffer, x, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride) -
                    getPixel(buffer, x + DOWNSAMPLE_FACTOR, y - DOWNSAMPLE_FACTOR, rowStride, pixelStride) +
                    getPixel(buffer, x - DOWNSAMPLE_FACTOR, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride) +
                    2 * getPixel(buffer, x, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride) +
                    getPixel(buffer, x + DOWNSAMPLE_FACTOR, y + DOWNSAMPLE_FACTOR, rowStride, pixelStride)
                ).toDouble()

                // Magnitud del gradiente
                val gradient = sqrt(gx * gx + gy * gy)
                totalGradient += gradient
                pixelCount++
            }
        }

        // Dividing by 255 can give results above 1. An average gradient of 38.25 gives 0.15, which
        // fromGradient rates GOOD since it is at least 0.14. No samples gives 0.0/0 = NaN.
        val averageGradient = totalGradient / pixelCount

        // Normalizar respecto al valor máximo de un píxel
        return SharpnessMetric.fromGradient(averageGradient / 255.0)
    }

    /**
     * Obtiene el valor de un píxel en la posición especificada
     */
    private fun getPixel(
        buffer: ByteBuffer,
        x: Int,
        y: Int,
        rowStride: Int,
        pixelStride: Int
    ): Int {
        // Absolute index that leaves the buffer position unchanged; rowStride 640 and pixelStride
        // 1 put (10, 2) at 1290.
        val offset = y * rowStride + x * pixelStride
        // Masking maps the signed byte into 0..255, so a byte of -1 reads as 255.
        return buffer.get(offset).toInt() and 0xFF
    }

}
