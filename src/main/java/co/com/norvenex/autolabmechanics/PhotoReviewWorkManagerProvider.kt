package co.com.norvenex.autolabmechanics

import androidx.work.WorkManager

/**
 * Default [WorkManager] provider used by [PhotoReviewActivity].
 */
internal object PhotoReviewWorkManagerProvider : () -> WorkManager {
    /**
     * Resolved on every call rather than cached; WorkManager.getInstance returns the process-wide
     * instance.
     */
    override fun invoke(): WorkManager =
        WorkManager.getInstance(ApplicationContextProvider.context)
}
