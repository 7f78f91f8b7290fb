/*
 * Keeps downloaded audio files in a private app directory, named after the last path segment of
 * each URL with any text after a '?' dropped. getCachedFile only looks for an existing file.
 * getOrDownloadAudio looks first and then fetches over HTTP on the IO dispatcher.
 * deleteCachedAudios removes files by URL. All three derive the file name the same way, so two
 * URLs ending in the same segment map to one file.
 */
package co.com.norvenex.autolabmechanics.utils

import android.content.Context
import android.net.Uri
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

object AudioCacheManager {

    private const val TAG = "AudioCacheManager"
    private const val CACHE_DIR = "symptom_audios"

    /**
     * Built on first use and reused for every download.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    fun getCachedFile(context: Context, url: String): File? {
        val fileName = extractFileName(url) ?: return null
        val target = File(getCacheDirectory(context), fileName)
        return if (target.exists()) target else null
    }

    suspend fun getOrDownloadAudio(context: Context, url: String): File? = withContext(Dispatchers.IO) {
        val fileName = extractFileName(url) ?: return@withContext null
        val cacheDir = getCacheDirectory(context)
        val target = File(cacheDir, fileName)
        // An existing file is returned at once, with no network call.
        if (target.exists()) {
            return@withContext target
        }

        try {
            return@withContext downloadFile(url, target)
        } catch (exception: Exception) {
            Log.e(TAG, "Error descargando audio", exception)
            // A failed copy can leave a partial file, and deleting it stops later calls from
            // treating it as cached.
            if (target.exists()) {
                target.delete()
            }
            null
        }
    }

    suspend fun deleteCachedAudios(context: Context, urls: List<String>) = withContext(Dispatchers.IO) {
        if (urls.isEmpty()) return@withContext
        val cacheDir = getCacheDirectory(context)
        urls.forEach { url ->
            val fileName = extractFileName(url) ?: return@forEach
            val file = File(cacheDir, fileName)
            // A file that exists but cannot be deleted is only logged, and the call still
            // completes.
            if (file.exists() && !file.delete()) {
                Log.w(TAG, "No se pudo eliminar el audio cacheado: $fileName")
            }
        }
    }

    private fun getCacheDirectory(context: Context): File {
        // getDir creates the directory when it is absent.
        return context.getDir(CACHE_DIR, Context.MODE_PRIVATE)
    }

    private fun extractFileName(url: String): String? {
        val lastSegment = Uri.parse(url).lastPathSegment ?: return null
        // For example, a segment "a.mp3?x=1" becomes "a.mp3", while a segment without '?' is kept
        // whole.
        return lastSegment.substringBefore('?')
    }

    @Throws(IOException::class)
    private fun downloadFile(url: String, targetFile: File): File {
        val request = Request.Builder().url(url).build()
        // use closes the response on every path, including the throws below.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.e(TAG, "Respuesta HTTP inesperada: ${response.code}")
                // A non-2xx response ends up in the caller's catch, which returns null.
                throw IOException("HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("Cuerpo de respuesta vacío")
            // FileOutputStream creates or truncates the target before the body is copied in.
            FileOutputStream(targetFile).use { output ->
                body.byteStream().use { input ->
                    input.copyTo(output)
                }
            }
        }
        return targetFile
    }
}
