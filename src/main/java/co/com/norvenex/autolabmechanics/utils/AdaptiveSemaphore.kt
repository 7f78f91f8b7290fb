package co.com.norvenex.autolabmechanics.utils

import android.app.ActivityManager
import android.content.Context

import java.io.File
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

/**
 * Files over 90 MB take every permit and run alone. Smaller files take one permit each, up to
 * maxParallel at once.
 */
class AdaptiveSemaphore(private val context: Context, private val maxParallel: Int = 3) {

    private val semaphore = Semaphore(maxParallel)
    private val bigFileMutex = Mutex()

    /**
     * Set before the big file drains the permits, so no new small files start while it waits for
     * running ones to finish.
     */
    private val bigFileRunning = AtomicBoolean(false)

    /**
     * Set once a big file holds every permit, cleared when it gives them back.
     */
    @Volatile
    private var bigFileHoldsPermits = false

    /**
     * Counts free permits, not running tasks. It is 0 while a big file holds them all.
     */
    val currentParallel: Int
        get() = semaphore.availablePermits()

    val inUse: Int
        get() = semaphore.queueLength

    private val availableMemory: Long
        get() {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()

            am.getMemoryInfo(memInfo)

            return memInfo.availMem
        }

    private fun isBigFile(path: String): Boolean {
        val file = File(path)
        // A missing file counts as small and takes a single permit.
        if (!file.exists()) return false

        // E.g. 94,371,840 bytes / 1,048,576 = 90.0, which is not above 90, so exactly 90 MB is
        // still small.
        val sizeMB = file.length() / (1024 * 1024).toDouble()

        return sizeMB > FileFormat.MAX_UNIQUE_QUEUE_SIZE_MB
    }

    private fun hasMemoryFor(path: String): Boolean {
        return true
    }

    suspend fun acquireFor(path: String): Boolean {
        if (!hasMemoryFor(path)) return false

        val isBig = isBigFile(path)

        while (true) {
            if (isBig) {
                // Big file — must be exclusive
                if (bigFileRunning.compareAndSet(false, true)) {
                    // A blocking java.util.concurrent call: it holds the thread, not just the
                    // coroutine, until every small file has released.
                    semaphore.acquire(maxParallel) // lock all permits

                    if (!hasMemoryFor(path)) {
                        semaphore.release(maxParallel)
                        bigFileRunning.set(false)

                        return false
                    }

                    bigFileHoldsPermits = true
                    return true
                }
            } else {
                // Small/medium file — can run alongside others, but NOT if big file is running
                if (!bigFileRunning.get() && semaphore.tryAcquire()) {
                    if (!hasMemoryFor(path)) {
                        semaphore.release()

                        return false
                    }

                    return true
                }
            }

            delay(50)
        }
    }

    /**
     * Takes one permit without checking the big-file flag.
     */
    fun acquire() {
        semaphore.acquire()
    }

    fun release() {
        semaphore.release()
    }

    /**
     * The release count follows how the permits were taken, not the file's size or path now: while
     * a big file holds every permit no other file holds one, so any release is the big file's, even
     * when processFile has moved its path to the compressed copy.
     */
    fun release(path: String) {
        if (bigFileHoldsPermits) {
            bigFileHoldsPermits = false
            semaphore.release(maxParallel)
            bigFileRunning.set(false)
        } else {
            semaphore.release()
        }
    }
}
