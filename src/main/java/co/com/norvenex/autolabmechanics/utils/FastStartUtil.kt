package co.com.norvenex.autolabmechanics.utils

import com.coremedia.iso.IsoFile
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator

import java.io.File
import java.io.FileOutputStream

object FastStartUtil {

    /**
     * Reestructura un archivo MP4 para que el moov quede antes del mdat.
     * Usa el archivo original en su lugar.
     * @param filePath Ruta absoluta del archivo MP4 original
     * @return Ruta absoluta del archivo fast-start (normalmente la misma que el original)
    */
    fun fixFastStart(filePath: String): String? {
        val originalFile = File(filePath)
        if (!originalFile.exists()) return null

        // The new file is written beside the original, as "name_faststart.ext", so the original
        // stays untouched until the output is checked.
        val outputFile = File(originalFile.parentFile, originalFile.nameWithoutExtension + "_faststart." + originalFile.extension)

        // Any parse or write failure removes the partial output and returns null.
        try {
            // Construir el MP4 con MP4Parser
            val movie: Movie = MovieCreator.build(originalFile.absolutePath)

            // Escribir el archivo con moov primero
            val container = DefaultMp4Builder().build(movie)
            FileOutputStream(outputFile).channel.use { fc ->
                container.writeContainer(fc)
            }

            // Verificar que se haya generado correctamente
            if (!outputFile.exists() || outputFile.length() == 0L) {
                outputFile.delete()
                return null
            }

            // Borrar el original y renombrar el nuevo
            if (originalFile.delete()) {
                if (outputFile.renameTo(originalFile)) {
                    hasFastStart(originalFile.absolutePath)
                    return originalFile.absolutePath
                } else {
                    // El original ya no existe: se conserva el archivo nuevo con su propio nombre
                    return outputFile.absolutePath
                }
            } else {
                originalFile.absolutePath

                outputFile.delete() // Limpieza en caso de error
                return null
            }

        } catch (e: Exception) {
            e.localizedMessage
            outputFile.delete()
            return null
        }
    }

    /**
     * Verifica si el moov está antes del mdat
     */
    fun hasFastStart(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) return false

        return try {
            IsoFile(file.absolutePath).use { isoFile ->
                val boxes = isoFile.boxes
                // Only top-level boxes are compared. For ftyp, moov, mdat the indices are 1 < 2,
                // giving true. A file missing either box gives false.
                val moovIndex = boxes.indexOfFirst { it.type == "moov" }
                val mdatIndex = boxes.indexOfFirst { it.type == "mdat" }

                moovIndex != -1 && mdatIndex != -1 && moovIndex < mdatIndex
            }
        } catch (e: Exception) {
            e.localizedMessage
            false
        }
    }
}
