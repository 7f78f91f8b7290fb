/*
 * Returns the WorkManager for the application context each time it is invoked.
 */
package co.com.norvenex.autolabmechanics

import androidx.work.WorkManager

internal object SopRevisionActivityWorkManager : () -> WorkManager {
    override fun invoke(): WorkManager {
        return WorkManager.getInstance(ApplicationContextProvider.getContext())
    }
}
