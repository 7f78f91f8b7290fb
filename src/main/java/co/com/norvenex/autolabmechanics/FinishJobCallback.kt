/*
 * Handles the answer from the last job finish modal: a car that is ready either goes to photo sync
 * or finishes the job, and a car that is not ready just closes the modal.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.fragment.LastJobFinishModalFragment

//handles the answer given in the last job finish modal
class FinishJobCallback(
    private val filesToSync:List<SchedulerJobPhotoModel>,
    private val activity:ItemSequenceActivity,
    private val schedulerJobId:Long,
    private val modal:LastJobFinishModalFragment
):LastJobFinishModalFragment.Callback{
    override fun onCarReadyForPickup() {
        // Any unsynced photo sends the job to the sync screen instead of finishing it; an empty
        // list finishes at once.
        if (filesToSync.isNotEmpty()){
            activity.startSyncProcessActivity(schedulerJobId)
        } else{
            activity.finishJob()
        }

    }

    override fun onCarNotReady() {
        modal.dismiss()
    }

}
