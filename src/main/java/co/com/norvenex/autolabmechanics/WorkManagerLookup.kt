/*
 * Returns the WorkManager instance for ApplicationContextProvider's context on each call.
 */
package co.com.norvenex.autolabmechanics

import androidx.work.WorkManager

internal object WorkManagerLookup : () -> WorkManager {

    override fun invoke(): WorkManager = WorkManager.getInstance(ApplicationContextProvider.context)

}
