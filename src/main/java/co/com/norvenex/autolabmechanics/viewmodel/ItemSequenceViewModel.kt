/*
 * Connects the item-sequence list adapter to the layout and keeps each job row's status in step
 * with the local databases. Assigning either the flat or the grouped job list registers LiveData
 * observers for every job id. Each observer writes its result into the adapter's status object for
 * that job and then refreshes the whole adapter. Row events from the adapter are passed on to a
 * weakly held Callback. deleteFiles clears a job's status-1 photos from storage and from the photo
 * table.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import co.com.norvenex.autolabmechanics.ItemSequenceActivity
import co.com.norvenex.autolabmechanics.adapter.ItemSequenceRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.SchedulerJobPhotoRepository
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionDao
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.databinding.ItemSequenceActivityLayoutBinding
import co.com.norvenex.autolabmechanics.sync.FileSyncHelper
import co.com.norvenex.autolabmechanics.web.model.GroupedSchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemSequenceViewModel : BaseViewModel<ItemSequenceActivityLayoutBinding, ItemSequenceActivity>(), ItemSequenceRecyclerAdapter.Callback {

    /**
     * Because the reference is weak, the host is not kept alive by this view model, and callback
     * reads null once the host is collected.
     */
    private var callbackReference: WeakReference<Callback>? = null

    /**
     * Assigning this list registers one set of observers per chunk and then hands the list to the
     * adapter's data.
     */
    var schedulerJobChunkList: List<SchedulerJobChunk>? = null
        set(value) {
            field = value
            activateObservers()
        }

    /**
     * Same flow as the flat list, but the list goes to the adapter's groupedData instead.
     */
    var groupedSchedulerJobChunkList: List<GroupedSchedulerJobChunk>? = null
        set(value) {
            field = value
            activateObserversForGroups()
        }

    var vehicleRevisionDao: VehicleRevisionDao? = null
    /**
     * These must be set before a list is assigned; while one is null, the safe calls skip its
     * observers for that assignment.
     */
    var vehicleRevisionsDatabase: VehicleRevisionsDatabase? = null
    var quoteRequestDatabase: QuoteRequestDatabase? = null

    val adapterItemSequence: ItemSequenceRecyclerAdapter = ItemSequenceRecyclerAdapter()

    /**
     * Reads go through the weak reference, so the value can turn null without any setter being
     * called.
     */
    var callback: Callback?
        get() {
            return callbackReference?.get()
        }
        set(value) {
            // Assigning null drops the reference entirely instead of wrapping null.
            callbackReference = value?.let { WeakReference(it) }
        }

    override fun onBind(
        databinding: ItemSequenceActivityLayoutBinding,
        lifeCycleOwner: ItemSequenceActivity?
    ) {
        // Sets this view model as the adapter's callback, so row events reach the forwarding
        // methods below.
        adapterItemSequence.callback = this
        databinding.adapter = adapterItemSequence
    }

    private fun activateObservers() {
        // Observers are registered only if the binding already has a lifecycle owner when the list
        // is assigned. The adapter data on the last line is still set either way.
        databinding.lifecycleOwner?.let { owner ->
            schedulerJobChunkList?.forEach{ schedulerJobChunk ->
                vehicleRevisionsDatabase?.vehicleRevisionDao()?.getBySchedulerJobIdLiveData(schedulerJobChunk.schedulerJobId ?: 0)?.observe(owner, { revision ->
                    adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunk.schedulerJobId ?: 0)?.second?.also {
                        // Any stored revision marks the SOP as loaded and the revision as started.
                        // Finished comes from the revision's own flag and defaults to false when
                        // there is no revision.
                        it.isSopLoaded = revision != null
                        it.revisionStarted = revision != null
                        it.revisionFinished = revision?.isFinished ?: false
                        adapterItemSequence.notifyDataSetChanged()
                    }
                })
                // A chunk with a null job id is looked up under id 0, in this observer and in
                // every other observer here.
                quoteRequestDatabase?.quoteRequestDao?.getAllJobRequestBySchedulerJobServerId(schedulerJobChunk.schedulerJobId ?: 0)?.observe(owner, { quoteRequests ->
                    adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunk.schedulerJobId ?: 0)?.second?.also {
                        it.jobRequestAndSymptoms = quoteRequests
                        adapterItemSequence.notifyDataSetChanged()
                    }

                })
                // The observed value is a count of photos not yet validated. For example, 2 leaves
                // arePhotosVerified false and 0 sets it true.
                SchedulerJobPhotoRepository.areNotPhotosValidated(databinding.root.context, schedulerJobChunk.schedulerJobId ?: 0).observe(owner, { notValidatedCount ->
                    adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunk.schedulerJobId ?: 0)?.second?.also {
                        it.arePhotosVerified = notValidatedCount == 0
                        adapterItemSequence.notifyDataSetChanged()
                    }
                })
                // Stores the job's current photo list on its status so the row can show it.
                SchedulerJobPhotoRepository.getSchedulerJobPhotos(databinding.root.context, schedulerJobChunk.schedulerJobId ?: 0).observe(owner, { photos ->
                    adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunk.schedulerJobId ?: 0)?.second?.also {
                        it.photos = photos
                        adapterItemSequence.notifyDataSetChanged()
                    }
                })
                // Fills jobRequests from the with-symptoms query, separate from the
                // jobRequestAndSymptoms field set above.
                quoteRequestDatabase?.quoteRequestDao?.getAllJobRequestwithSymptomsBySchedulerJobServerIdLiveData(schedulerJobChunk.schedulerJobId ?: 0)?.observe(owner, { quoteRequests ->
                    adapterItemSequence.getSchedulerJobChunkStatus(schedulerJobChunk.schedulerJobId ?: 0)?.second?.also {
                        it.jobRequests = quoteRequests
                        adapterItemSequence.notifyDataSetChanged()
                    }

                })

            }
        }
        // Runs after all observers for this list are registered, and also when the list is null.
        adapterItemSequence.data = schedulerJobChunkList
    }

    private fun activateObserversForGroups() {
        // Like the flat version, nothing is observed when the binding has no lifecycle owner at
        // that moment.
        databinding.lifecycleOwner?.let { owner ->
            groupedSchedulerJobChunkList?.forEach{ groupedSchedulerJobChunk ->

                groupedSchedulerJobChunk.schedulerJobId?.also {
                    // Grouped entries with a null job id get no observers at all, whereas the flat
                    // list falls back to 0. Inside each status lambda, it is the status object,
                    // while the outer it is the job id.
                    vehicleRevisionsDatabase?.vehicleRevisionDao()?.getBySchedulerJobIdLiveData(it)?.observe(owner, { revision ->
                        adapterItemSequence.getSchedulerJobChunkStatus(it)?.second?.also {
                            it.isSopLoaded = revision != null
                            it.revisionStarted = revision != null
                            it.revisionFinished = revision?.isFinished ?: false
                            adapterItemSequence.notifyDataSetChanged()
                        }
                    })
                    quoteRequestDatabase?.quoteRequestDao?.getAllJobRequestBySchedulerJobServerId(it)?.observe(owner, { quoteRequests ->
                        adapterItemSequence.getSchedulerJobChunkStatus(it)?.second?.also {
                            it.jobRequestAndSymptoms = quoteRequests
                            adapterItemSequence.notifyDataSetChanged()
                        }

                    })

                    SchedulerJobPhotoRepository.areNotPhotosValidated(
                        databinding.root.context,
                        it
                    ).observe(owner, { notValidatedCount ->
                        adapterItemSequence.getSchedulerJobChunkStatus(it)?.second?.also {
                            it.arePhotosVerified = notValidatedCount == 0
                            adapterItemSequence.notifyDataSetChanged()
                        }
                    })
                    SchedulerJobPhotoRepository.getSchedulerJobPhotos(
                        databinding.root.context,
                        it
                    ).observe(owner, { photos ->
                        adapterItemSequence.getSchedulerJobChunkStatus(it)?.second?.also {
                            it.photos = photos
                            adapterItemSequence.notifyDataSetChanged()
                        }
                    })
                    quoteRequestDatabase?.quoteRequestDao?.getAllJobRequestwithSymptomsBySchedulerJobServerIdLiveData(
                        it
                    )?.observe(owner, { quoteRequests ->
                        adapterItemSequence.getSchedulerJobChunkStatus(it)?.second?.also {
                            it.jobRequests = quoteRequests
                            adapterItemSequence.notifyDataSetChanged()
                        }

                    })
                }

            }
        }
        // The grouped list is given to the adapter even when no observers could be registered.
        adapterItemSequence.groupedData = groupedSchedulerJobChunkList
    }

    /**
     * Each override only forwards to the host callback; if the host is gone, the event is dropped.
     */
    override fun showAlertParts(title: String, message: String) {
        callback?.showAlertParts(title, message)
    }

    override fun showAlertSymptoms(title: String, message: String) {
        callback?.showAlertSymptoms(title, message)
    }

    /**
     * The chunk may be null here, and it is passed on unchanged.
     */
    override fun validateFiles(schedulerJobChunkItem: SchedulerJobChunk?) {
        callback?.validateFiles(schedulerJobChunkItem)
    }

    override fun onStartJobClick(schedulerJobChunkItem: SchedulerJobChunk) {
        callback?.onStartJobClick(schedulerJobChunkItem)
    }

    override fun onPauseJobClick(schedulerJobChunkItem: SchedulerJobChunk) {
        callback?.onPauseJobClick(schedulerJobChunkItem)
    }

    // Removes the stored files and records of the job's photos with status 1
    suspend fun deleteFiles(schedulerJobId: Long) {
        // Ids of zero or less return at once, before any database work.
        if(schedulerJobId <= 0) return

        // The file and database work runs on the IO dispatcher; the caller stays suspended until
        // every matching photo is handled.
        withContext(Dispatchers.IO) {
            val dao = SchedulerJobPhotosDatabase.getInstance(databinding.root.context).schedulerJobPhotosDao()
            dao.getPhotosByJobAndStatus(schedulerJobId, 1).forEach{
                // Each photo's file is deleted before its row, so the row is removed only after
                // the file call returns.
                FileSyncHelper.deleteFile(it.photoUri)
                dao.delete(it)
            }
        }
    }

    /**
     * Implemented by the host screen; it has the same operations the view model receives from the
     * adapter.
     */
    interface Callback {
        fun validateFiles(schedulerJobChunkItem: SchedulerJobChunk?)
        fun showAlertParts(title: String, message: String)
        fun showAlertSymptoms(title: String, message: String)
        fun onStartJobClick(schedulerJobChunkItem: SchedulerJobChunk)
        fun onPauseJobClick(schedulerJobChunkItem: SchedulerJobChunk)
    }
}
