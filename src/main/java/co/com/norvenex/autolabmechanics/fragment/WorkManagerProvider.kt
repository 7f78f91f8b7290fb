/*
 * Supplies WorkManager through the application context; each invoke call fetches the instance
 * again from WorkManager.getInstance.
 */
package co.com.norvenex.autolabmechanics.fragment

import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.ApplicationContextProvider

internal object WorkManagerProvider : () -> WorkManager {
    override fun invoke(): WorkManager = WorkManager.getInstance(ApplicationContextProvider.context)
}
