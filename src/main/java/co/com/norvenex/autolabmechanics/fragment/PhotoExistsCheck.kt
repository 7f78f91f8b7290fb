/*
 * Reports whether any photo row stored for the job and state points to a file that exists.
 */
package co.com.norvenex.autolabmechanics.fragment

import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import java.io.File

internal suspend fun SopStepRevisionFragment.photoExistsForState(
    schedulerJobId: Long,
    stateId: Long
): Boolean {
    return SchedulerJobPhotosDatabase.getInstance(requireContext())
        .schedulerJobPhotosDao()
        .getByPartStatusIdList(schedulerJobId, stateId)
        .any { photo ->
            val file = File(photo.photoUri)
            // A zero-length file counts as missing, and an empty list gives false.
            file.exists() && file.length() > 0
        }
}
