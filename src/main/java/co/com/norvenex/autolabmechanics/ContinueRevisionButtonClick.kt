package co.com.norvenex.autolabmechanics

import android.content.Intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemSequenceActivity.continueRevisionButtonClick(intent: Intent?){
    //get saved vehicle revision from room_database
    val savedRevision=withContext(Dispatchers.IO){
        // the database read runs on the IO dispatcher, off the main thread.
        this@continueRevisionButtonClick.loadVehicleRevision()
    }
    savedRevision?.let { revision ->
        //putting it into the intent
        intent?.putExtra("revision_template_id",revision.id)
        intent?.putExtra("scheduler_job_chunk",schedulerJobChunk)
        if (intent != null) startActivity(intent)
    }?:run {

        // a missing job id is looked up as 0; if no status is found, the reset is skipped.
        _viewModel.adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunk!!.schedulerJobId?:0)?.let {
            //no saved revision: reset the job status before starting it again
            it.second.started=false
            it.second.revisionStarted=false
            it.second.revisionFinished=false
            it.second.isSopLoaded=false
            schedulerJobChunk!!.started=false
        }
        // the job is started again even when no status was found.
        onStartJobClick(schedulerJobChunk!!)


    }
}
