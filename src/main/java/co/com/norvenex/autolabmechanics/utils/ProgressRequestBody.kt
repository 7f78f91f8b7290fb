/*
 * Streams a file as an OkHttp request body, reporting the cumulative bytes written and the file
 * length after each chunk.
 */
package co.com.norvenex.autolabmechanics.utils

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val onProgress: (uploadedBytes: Long, totalBytes: Long) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { source ->
            var uploaded = 0L
            var read: Long
            val bufferSize = 1024L * 1024 // 1 MB max per chunk

            // Each read moves at most 1 MB into the sink's buffer, and emit pushes it downstream
            // before the callback; the counter restarts from zero if writeTo runs again.
            while (source.read(sink.buffer, bufferSize).also { read = it } != -1L) {
                uploaded += read
                sink.emit() // forzar envío
                onProgress(uploaded, contentLength())
            }
        }
    }
}
