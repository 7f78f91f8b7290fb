/*
 * Runs an on-device TensorFlow Lite object detector over camera frames and returns boxes labelled
 * with part names read from a JSON asset. The constructor reads the label list and its server and
 * status id mapping, allocates one reusable input buffer and loads the model, so detect can be
 * called right after construction. Each detect call scales the frame, packs it into that buffer,
 * runs the interpreter, decodes anchors into normalized boxes and prunes overlaps with non-maximum
 * suppression. If setTargetFilter has set a label set, detect keeps only those labels. A
 * ReentrantLock guards the interpreter and the buffer, and close takes the same lock before
 * freeing the interpreter.
 */
package co.com.norvenex.autolabmechanics.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONObject
import org.tensorflow.lite.Interpreter

class AutopartDetector(private val context: Context) {
    /**
     * Stays null if loading the model failed, and detect then returns an empty list for every
     * frame.
     */
    private var interpreter: Interpreter? = null
    /**
     * Sorted by numeric modelIndex, so class score j in the model output is named by labels[j].
     * The list is empty if the JSON could not be read.
     */
    private val labels: List<String>
    private val labelToMapping: Map<String, PartMapping>
    /**
     * Holds one 640×640 RGB frame as 32-bit floats, which is 1*640*640*3*4 = 4,915,200 bytes. It
     * is shared across calls, so it is only written while the lock is held.
     */
    private val inputBuffer: ByteBuffer
    private val lock = ReentrantLock()
    /**
     * Volatile so that a close on another thread is seen by detect both before and after it takes
     * the lock.
     */
    @Volatile private var isClosed = false
    /**
     * Null means no filtering. An empty set means the filter matched no label, so detect returns
     * no detections.
     */
    private var targetLabels: Set<String>? = null

    companion object {
        private const val MODEL_FILE = "autoparts_model.tflite"
        private const val LABELS_FILE = "class_mapping.json"
        private const val INPUT_SIZE = 640  // Modelo 640×640
        /**
         * The best class score of an anchor, multiplied by objectness when the model has it, must
         * reach this value for the anchor to be kept.
         */
        private const val CONFIDENCE_THRESHOLD = 0.4f
        /**
         * During NMS, a box whose IoU with an already kept, higher-confidence box exceeds this
         * value is dropped.
         */
        private const val IOU_THRESHOLD = 0.45f
    }

    private data class PartMapping(
        val serverIds: List<Long>,
        val statusIds: List<Long>
    )

    init {
        val (label, mapping) = loadLabelsAndMapping()
        labels = label
        labelToMapping = mapping
        inputBuffer = ByteBuffer.allocateDirect(1 * INPUT_SIZE * INPUT_SIZE * 3 * 4)
            .apply { order(ByteOrder.nativeOrder()) }

        /**
         * loadModel catches its own exceptions, so construction succeeds even when no usable model
         * could be loaded.
         */
        loadModel()
    }

    /**
     * Configura un filtro especifico para detectar solo una parte.
     * Busca todos los nombres de clase que tengan relacion con este ID y opcionalmente un status.
     */
    fun setTargetFilter(masterPartId: Long?, statusId: Long?) {
        if (masterPartId == null) {
            targetLabels = null
            return
        }
        // Example: a label with serverIds [7] and statusIds [2,3] matches (7,2) and (7,3) but not
        // (7,null). A label with serverIds [7] and no statusIds matches id 7 with any status,
        // including null.
        targetLabels = labelToMapping.filter { (_, mapping) ->
            val matchesMaster = mapping.serverIds.contains(masterPartId)
            val matchesStatus = if (mapping.statusIds.isNotEmpty()) {
                statusId != null && mapping.statusIds.contains(statusId)
            } else {
                true
            }
            matchesMaster && matchesStatus
        }.keys
    }

    /**
     * Returns false both when no filter is set and when the filter matched no label.
     */
    fun isPartSupported(): Boolean = !targetLabels.isNullOrEmpty()

    private fun loadModel() {
        try {
            val model = loadModelFile()
            val options = Interpreter.Options().apply {
                setNumThreads(4)
            }
            interpreter = Interpreter(model, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadModelFile(): MappedByteBuffer {
        // openFd throws for an asset stored compressed in the package. That exception reaches the
        // catch in loadModel.
        context.assets.openFd(MODEL_FILE).use { fileDescriptor ->
            FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                val fileChannel: FileChannel = inputStream.channel
                val startOffset = fileDescriptor.startOffset
                val declaredLength = fileDescriptor.declaredLength
                // The mapped buffer stays valid after use closes the channel and the descriptor,
                // so it can be handed to the Interpreter.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
            }
        }
    }

    private fun loadLabelsAndMapping(): Pair<List<String>, Map<String, PartMapping>> {
        try {
            val jsonStr = context.assets.open(LABELS_FILE).bufferedReader().use { it.readText() }
            val fileJson = JSONObject(jsonStr)
            val mappingJson = fileJson.getJSONObject("mapping")

            val orderedLabels = mutableListOf<Pair<String, String>>() // <label, modelIndex>
            val mapping = mutableMapOf<String, PartMapping>()

            // Keys come in JSONObject iteration order, which need not follow modelIndex. The sort
            // below puts them in model order.
            for (key in mappingJson.keys()) {
                val item = mappingJson.getJSONObject(key)
                // modelIndex is read as a string and parsed in the sort. A non-numeric value
                // throws there and lands in the catch.
                val indexStr = item.getString("modelIndex")
                orderedLabels.add(Pair(key, indexStr))

                val serverIdsArray = item.getJSONArray("serverIds")
                val serverIds = mutableListOf<Long>()
                for (i in 0 until serverIdsArray.length()) {
                    serverIds.add(serverIdsArray.getLong(i))
                }

                // statusIds is optional. A missing array gives an empty list, which
                // setTargetFilter treats as matching any status.
                val statusIdsArray = item.optJSONArray("statusIds")
                val statusIds = mutableListOf<Long>()
                if (statusIdsArray != null) {
                    for (i in 0 until statusIdsArray.length()) {
                        statusIds.add(statusIdsArray.getLong(i))
                    }
                }

                mapping[key] = PartMapping(serverIds, statusIds)
            }
            
            // The sort compares modelIndex as a number, so "2" orders before "10". labels[i] must line
            // up with class i of the model output.
            val sortedLabels = orderedLabels.sortedBy { it.second.toInt() }.map { it.first }
            return Pair(sortedLabels, mapping)

        } catch (e: Exception) {
            e.printStackTrace()
            // A Toast must be shown on the main thread, so it is posted to the main looper because
            // the constructor may run on another thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "Error al cargar configuración de detección: ${e.message}", Toast.LENGTH_LONG).show()
            }
            // With empty labels, numClasses is 0 in parseDetections, so no anchor reaches the
            // threshold and detect yields nothing.
            return Pair(emptyList(), emptyMap())
        }
    }

    /**
     * Detecta autopartes en el bitmap
     * @param bitmap Imagen capturada de la cámara
     * @return Lista de detecciones con bounding boxes en coordenadas normalizadas (0.0-1.0)
     */
    fun detect(bitmap: Bitmap): List<Detection> {
        if (isClosed) return emptyList()

        // tryLock en lugar de lock: si el intérprete ya está en uso,
        // descartamos el frame actual y no nos bloqueamos el thread de análisis.
        if (!lock.tryLock()) return emptyList()
        var scaled: Bitmap? = null
        try {
            // Re-check dentro del lock por si close() corrió antes de adquirirlo.
            if (isClosed) return emptyList()
            val localInterpreter = interpreter ?: return emptyList()

            // Scales to exactly 640×640 with filtering and ignores the aspect ratio. If the frame
            // already has that size, the source itself is returned, which is why finally compares
            // scaled with bitmap.
            scaled = Bitmap.createScaledBitmap(bitmap, INPUT_SIZE, INPUT_SIZE, true)
            fillInputBuffer(scaled)

            val outputTensor = localInterpreter.getOutputTensor(0)
            val outputShape = outputTensor.shape()

            // Only three-dimensional outputs such as [1, N, M] are decoded. Any other shape gives
            // an empty list.
            if (outputShape.size == 3) {
                val outputArray = Array(1) { Array(outputShape[1]) { FloatArray(outputShape[2]) } }
                // fillInputBuffer leaves the position at the end, so the buffer is rewound for run
                // to read it from the start.
                inputBuffer.rewind()

                // Re-check justo antes del run por las dudas.
                if (isClosed) return emptyList()
                localInterpreter.run(inputBuffer, outputArray)

                val raw = parseDetections(outputArray, outputShape)
                // NMS has already run across all labels, so a target box can be suppressed by an
                // overlapping higher-scoring box of another label before this filter.
                return if (targetLabels != null) {
                    val filter = targetLabels!!
                    raw.filter { filter.contains(it.label) }
                } else {
                    raw
                }
            }
            return emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        } finally {
            // Recycles only the scaled copy and leaves the caller's bitmap alone. The unlock runs
            // on every path taken after tryLock succeeded.
            if (scaled != null && scaled != bitmap) scaled.recycle()
            lock.unlock()
        }
    }

    private fun fillInputBuffer(bitmap: Bitmap) {
        inputBuffer.rewind()
        val pixels = IntArray(INPUT_SIZE * INPUT_SIZE)
        bitmap.getPixels(pixels, 0, INPUT_SIZE, 0, 0, INPUT_SIZE, INPUT_SIZE)
        for (pixel in pixels) {
            // Pixels are ARGB ints. Alpha is dropped and R, G and B are scaled to 0..1 in that
            // order, so 0xFF8040C0 becomes 0.502, 0.251 and 0.753.
            inputBuffer.putFloat(((pixel shr 16) and 0xFF) / 255.0f)
            inputBuffer.putFloat(((pixel shr 8) and 0xFF) / 255.0f)
            inputBuffer.putFloat((pixel and 0xFF) / 255.0f)
        }
    }

    private fun parseDetections(
        outputBuffer: Array<Array<FloatArray>>,
        outputShape: IntArray
    ): List<Detection> {
        val detections = mutableListOf<Detection>()

        // La salida puede venir como [1, valores, anchors] o [1, anchors, valores].
        // Detectamos automáticamente cuál es cuál.
        val numClasses = labels.size
        val rawDim1 = outputShape[1]
        val rawDim2 = outputShape[2]
        // The larger dimension is taken as the anchor count. Shape [1, 84, 8400] gives transpose
        // true with 8400 anchors of 84 values each, and [1, 8400, 84] is read row by row.
        val transpose = rawDim2 > rawDim1   // true = anchors en dim 2

        val numAnchors = if (transpose) rawDim2 else rawDim1
        val numValues  = if (transpose) rawDim1 else rawDim2

        for (i in 0 until numAnchors) {
            val data = if (transpose) {
                // In the transposed layout, one column is copied into a new array for each anchor.
                FloatArray(numValues) { j -> outputBuffer[0][j][i] }
            } else {
                outputBuffer[0][i]
            }

            // If there are classes+5 values, index 4 holds objectness and scores start at 5.
            // Otherwise scores start at 4, right after cx, cy, w and h. For example, 80 classes
            // with 85 values means objectness is present.
            val hasObjectness = numValues == numClasses + 5
            val classStart    = if (hasObjectness) 5 else 4
            val objectness    = if (hasObjectness) data[4] else 1.0f

            var maxClassScore = 0f
            var maxClassIndex = 0
            for (j in 0 until numClasses) {
                val idx = classStart + j
                if (idx < data.size) {
                    val score = if (hasObjectness) data[idx] * objectness else data[idx]
                    // The strict comparison keeps the lower index on ties. If all scores are zero,
                    // index 0 stays with score 0, which fails the threshold.
                    if (score > maxClassScore) { maxClassScore = score; maxClassIndex = j }
                }
            }

            if (maxClassScore >= CONFIDENCE_THRESHOLD) {
                // Coordenadas raw del modelo (en píxeles o normalizadas)
                var cx = data[0]; var cy = data[1]
                var w  = data[2]; var h  = data[3]

                // Si cualquier valor supera 1, el modelo devuelve píxeles → normalizamos
                val isPixels = cx > 1f || cy > 1f || w > 1f || h > 1f
                if (isPixels) {
                    cx /= INPUT_SIZE; cy /= INPUT_SIZE
                    w  /= INPUT_SIZE; h  /= INPUT_SIZE
                }

                // Converts center and size to corners and clamps them to 0..1. For example, cx 0.5
                // and w 0.2 give left 0.4 and right 0.6.
                val boundingBox = RectF(
                    (cx - w / 2f).coerceIn(0f, 1f),
                    (cy - h / 2f).coerceIn(0f, 1f),
                    (cx + w / 2f).coerceIn(0f, 1f),
                    (cy + h / 2f).coerceIn(0f, 1f)
                )
                val label = if (maxClassIndex < labels.size) labels[maxClassIndex] else "unknown"
                detections.add(Detection(boundingBox, label, maxClassScore))
            }
        }

        return applyNMS(detections)
    }

    /**
     * Aplica Non-Maximum Suppression para eliminar detecciones duplicadas
     */
    private fun applyNMS(detections: List<Detection>): List<Detection> {
        if (detections.isEmpty()) return emptyList()

        val selected = mutableListOf<Detection>()
        // Greedy NMS: each pass keeps the highest remaining confidence.
        val sortedDetections = detections.sortedByDescending { it.confidence }.toMutableList()

        while (sortedDetections.isNotEmpty()) {
            val first = sortedDetections.removeAt(0)
            selected.add(first)

            // Removes every box whose overlap with the kept one exceeds 0.45, whatever its label.
            sortedDetections.removeAll { detection ->
                calculateIoU(first.boundingBox, detection.boundingBox) > IOU_THRESHOLD
            }
        }

        return selected
    }

    /**
     * Calcula Intersection over Union entre dos bounding boxes
     */
    private fun calculateIoU(box1: RectF, box2: RectF): Float {
        val xLeft = maxOf(box1.left, box2.left)
        val yTop = maxOf(box1.top, box2.top)
        val xRight = minOf(box1.right, box2.right)
        val yBottom = minOf(box1.bottom, box2.bottom)

        // Boxes that do not overlap give negative extents, which are clamped to zero area.
        val intersectionArea = maxOf(0f, xRight - xLeft) * maxOf(0f, yBottom - yTop)

        val box1Area = (box1.right - box1.left) * (box1.bottom - box1.top)
        val box2Area = (box2.right - box2.left) * (box2.bottom - box2.top)
        val unionArea = box1Area + box2Area - intersectionArea

        // Boxes clamped to zero size at the border give a union of 0, so the IoU is 0 and they
        // suppress nothing.
        return if (unionArea > 0f) intersectionArea / unionArea else 0f
    }

    fun close() {
        // The flag is set before waiting for the lock, so new frames are refused at once. withLock
        // then waits for a detect already in progress to finish before the interpreter is freed.
        isClosed = true   // hace que detect() descarte nuevos frames
        lock.withLock {
            interpreter?.close()
            interpreter = null
        }
    }
}
