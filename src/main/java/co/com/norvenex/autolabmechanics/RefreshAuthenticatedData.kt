/*
 * After sign-in, refreshes data in a fixed order within one coroutine: contact numbers, then job
 * chunks for the selected mechanic or all mechanics, then mechanic utilization.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.MechanicUtilizationRepository
import co.com.norvenex.autolabmechanics.data.SchedulerJobChunkRepository

internal suspend fun refreshAuthenticatedData(activity: MainActivity, authToken: String) {
        // Called before the chunk refresh, so contacts are requested first.
        activity.getContactNumbersByApp(activity)

        //Trigger initial fetch
        SchedulerJobChunkRepository.refreshChunks(
            authToken,
            activity._mechanicSelectorHelper?.getSelectedMechanicId(),
            activity._mechanicSelectorHelper?.isAllMechanicsSelected ?: false
        )

        //Also refresh mechanic utilization
        MechanicUtilizationRepository.refreshUtilization(activity)
    }
