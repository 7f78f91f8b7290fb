/*
 * Re-encodes a video file to H.264 at half its width and height with Media3 Transformer, and
 * blocks the calling thread until the export ends. The transformer is built and started on the
 * main looper, and its listener records success or failure in a shared AtomicReference that the
 * caller polls, returning true only on completion.
 */
package co.com.norvenex.autolabmechanics.kotlin

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.effect.ScaleAndRotateTransformation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class MediaHandler {

    companion object {
        fun compressVideo(inputFile: File, outputFile: File, context: Context): Boolean{
            // Null means the export is still running; the listener sets true on completion and
            // false on error, and the atomic write is visible to the polling thread.
            val compressResult = AtomicReference<Boolean?>(null)

            val transformerListener: Transformer.Listener = object : Transformer.Listener {
                override fun onCompleted(composition: Composition, result: ExportResult) {
                    compressResult.set(true)
                }

                override fun onError(
                    composition: Composition,
                    result: ExportResult,
                    exception: ExportException
                ) {
                    compressResult.set(false)
                }
            }

            val item = MediaItem.fromUri(Uri.fromFile(inputFile))

            val effects =
                Effects(
                    emptyList(), // audio processors
                    listOf(
                        ScaleAndRotateTransformation.Builder().setScale(0.5f / 1f, 0.5f / 1f).build()
                    )
                )

            val editedMediaItem = EditedMediaItem.Builder(item).setEffects(effects).build()

            Handler(Looper.getMainLooper()).post{
                val transformer: Transformer = Transformer.Builder(context)
                    .setVideoMimeType(MimeTypes.VIDEO_H264)
                    .addListener(transformerListener)
                    .setLooper(Looper.getMainLooper()).build()

                transformer.start(editedMediaItem, outputFile.absolutePath)
            }

            // The caller must not be on the main thread, because the start and both callbacks are
            // queued on the main looper and blocking it would leave the result null.
            while (compressResult.get() == null) { // this waits for the completed/error state
                Thread.sleep(50)
            }

            return compressResult.get() == true
        }
    }

}
