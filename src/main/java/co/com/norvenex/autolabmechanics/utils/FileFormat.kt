/*
 * Collects stateless media-file helpers in the companion object: MIME-type classification, name
 * prefixes and extensions, duration and size formatting, unit conversion, and capture limits.
 * isImage, isVideo and isAudio do all the classification. fileTypeToString, getFilePrefix and
 * getFileExtension test them in the order image, video, audio, so the first match wins. The
 * duration helper and the path-based size helper return zero-valued strings for a missing file
 * instead of throwing.
 */
package co.com.norvenex.autolabmechanics.utils

import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import androidx.camera.video.Quality
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

class FileFormat {

    companion object {
        const val VIDEO_MIN_DURATION_S = 5
        const val VIDEO_MAX_DURATION_S = 90
        const val VIDEO_MAX_SIZE_MB = 30.0
        const val IMAGE_MIN_SIZE = 1000
        const val IMAGE_MAX_SIZE = 1080
        const val MAX_UNIQUE_QUEUE_SIZE_MB = 90.0

        /**
         * Megabits per second; getMinBitrateBpsFromMbps multiplies by 1_000_000, so the default
         * 2.0 gives 2_000_000 bps.
         */
        const val VIDEO_MAX_BITRATE_MBPS = 2.0
        const val EXTERNAL_DIR_NAME = "Norvenex-Mechanics"

        val VIDEO_QUALITY = Quality.FHD

        const val IMAGE = "image/jpeg"
        const val VIDEO = "video/mp4"
        const val AUDIO = "audio/mp4a-latm"


        /**
         * Case-insensitive: true if the value is a substring of a JPEG type or contains image, so
         * image/png counts too; null gives false.
         */
        fun isImage(mimeType: String?): Boolean {
            return mimeType?.let {
                IMAGE.contains(it, true) || "image/jpg".contains(it, true) ||
                        it.contains("image", true)
            } ?: false
        }

        fun isVideo(mimeType: String?): Boolean {
            return mimeType?.let {
                VIDEO.contains(it, true) || it.contains("video", true)
            } ?: false
        }

        fun isAudio(mimeType: String?): Boolean {
            return mimeType?.let {
                AUDIO.contains(it, true) || it.contains("audio", true)
            } ?: false
        }

        fun fileTypeToString(mimeType: String?): String {
            return when {
                isImage(mimeType) -> "Imagen"
                isVideo(mimeType) -> "Video"
                isAudio(mimeType) -> "Audio"
                else              -> "Archivo"
            }
        }

        /**
         * Prefijo de nombre según tipo de asset (imagen / audio / video).
         */
        fun getFilePrefix(mimeType: String?): String {
            return when {
                isImage(mimeType) -> "IMG_"
                isVideo(mimeType) -> "VID_"
                isAudio(mimeType) -> "AUD_"
                else              -> "FILE_"
            }
        }

        /**
         * Deriva la extensión (con punto: ".jpg", ".mp4", ...) a partir del
         * MimeType esperado para el tipo de asset. Retorna null si no se reconoce.
         */
        fun getFileExtension(mimeType: String?): String? {
            // Every recognised type collapses to one canonical MIME type, so image/png gets the
            // JPEG extension; unknown types, or ones MimeTypeMap cannot map, give null.
            val canonicalMime = when {
                isImage(mimeType) -> IMAGE
                isVideo(mimeType) -> VIDEO
                isAudio(mimeType) -> AUDIO
                else              -> null
            }
            return canonicalMime?.let {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(it)?.lowercase(Locale.ROOT)?.let { ext -> ".$ext" }
            }
        }

        fun getMinBitrateBpsFromMbps(mbps: Double = VIDEO_MAX_BITRATE_MBPS): Int {
            return ((mbps * 1_000_000).toInt())
        }

        /**
         * Missing files, unreadable media and absent or non-numeric duration metadata all yield
         * 00:00; finally releases the retriever on every path.
         */
        fun getVideoDuration(path: String): String {
            val retriever = MediaMetadataRetriever()
            return try {
                val file = File(path)
                if (!file.exists()) throw IllegalArgumentException("El archivo no existe: $path")

                retriever.setDataSource(path)
                val timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val millis = timeString?.toLongOrNull() ?: 0L

                // There is no hour field and minutes are not capped: 125_400 ms gives 2 min and
                // 125 - 120 = 5 s, so 02:05, while 3_723_000 ms gives 62:03.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)

                String.format(Locale.US, "%02d:%02d", minutes, seconds)
            } catch (e: Exception) {
                String.format(Locale.US, "%02d:%02d", 0, 0)
            } finally {
                retriever.release()
            }
        }

        fun size(filePath: String): String {
            val file = File(filePath)
            if (!file.exists()) return "0B"

            return size(file.length())
        }

        fun size(size: Long): String {
            var fileSize = size.toDouble()
            val units = arrayOf("B", "KB", "MB", "GB")
            var unitIndex = 0

            // Divides by 1024 per step and stops at GB, so 1_536 bytes becomes 1.5 KB and 2 TB
            // stays as 2048 GB.
            while (fileSize >= 1024 && unitIndex < units.lastIndex) {
                fileSize /= 1024
                unitIndex++
            }

            // Math.rint sends exact halves to the even tenth, so 12.5 tenths becomes 1.2; parsing
            // back lets a whole value like 1.0 MB print as 1 MB.
            val rounded = String.format(Locale.US, "%.1f", (fileSize * 10.0).let {
                Math.rint(it) / 10.0
            })

            val formattedSize = rounded.toDouble()
            return if (formattedSize % 1 == 0.0) {
                String.format(Locale.US, "%d %s", formattedSize.toInt(), units[unitIndex])
            } else {
                String.format(Locale.US, "%.1f %s", formattedSize, units[unitIndex])
            }
        }

        fun getMillisecondsFromSeconds(seconds: Int): Long {
            // The Long literal makes the product Long, so large second counts cannot overflow Int.
            return seconds * 1000L
        }

    }

}
