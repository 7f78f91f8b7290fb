/*
 * Binds a list of scheduled job rows to item_sequence layouts, where each row is either a single
 * chunk or a group of chunks that share a scheduler job id. Each ViewHolder holds data binding
 * observables, so setting its properties updates the views. Setting data or groupedData rebuilds a
 * per-job list of (chunk, ChunkStatus) pairs. At bind time that list is searched by scheduler job
 * id to choose the button label, the pause button and the clipboard and camera icons. Finished and
 * started rows also observe WorkManager unique work for two upload names, disabling controls while
 * an upload is pending. Clicks go to a weakly held Callback, together with the chunk chosen for
 * that action.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.databinding.ItemSequenceLayoutDataBinding
import co.com.norvenex.autolabmechanics.helper.DateFormatHelper
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.GroupedSchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

class ItemSequenceRecyclerAdapter :
    RecyclerView.Adapter<ItemSequenceRecyclerAdapter.ViewHolder>() {

    /**
     * Ungrouped rows. They are bound only while _groupedData is null, except as the fallback item
     * when a group has no chunks.
     */
    private var _data: List<SchedulerJobChunk>? = null
    /**
     * Grouped rows. When non-null, this list decides the item count, the item ids and which row is
     * bound at each position, even if it is empty.
     */
    private var _groupedData: List<GroupedSchedulerJobChunk>? = null
    /**
     * Held weakly, so the adapter does not keep the listener alive. After it is collected,
     * callback reads null and clicks do nothing.
     */
    private var _listener: WeakReference<Callback>? = null

    /**
     * One (chunk, status) pair per scheduler job, replaced by either setter. Lookups return the
     * first pair whose chunk has the requested scheduler job id, so a duplicated id only ever
     * reaches its first entry.
     */
    private var _schedulerJobChunkStatus:
            MutableList<Pair<SchedulerJobChunk, ChunkStatus>>? = null
    /**
     * Host context. Both upload observers read this field directly and fall back to
     * ApplicationContextProvider when it is null. checkStatusSync only registers observers when
     * the context is a LifecycleOwner.
     */
    private var _contextActivityPri: Context? = null

    var contextMain: Context
        get() = _contextActivityPri ?: ApplicationContextProvider.getContext()
        set(value) { _contextActivityPri = value }

    var data: List<SchedulerJobChunk>?
        get() = _data
        set(value) {
            _data = value
            _schedulerJobChunkStatus = ArrayList()

            _data!!.forEach { item ->
                val status = ChunkStatus().apply {
                    // null rather than false. The bind compares it with != true, so null counts as
                    // not loaded, and a started row then shows "Finalizar" with the pause button.
                    isSopLoaded = null
                    nextText = "Iniciar"
                }
                _schedulerJobChunkStatus?.add(Pair(item, status))
            }
            // Full refresh, because every row now has a new status object.
            notifyDataSetChanged()
        }

    /**
     * Builds one status per group, keyed by the group's first chunk. A lookup with the group's id
     * therefore succeeds only when that first chunk carries the same schedulerJobId.
     */
    var groupedData: List<GroupedSchedulerJobChunk>?
        get() = _groupedData
        set(value) {
            _groupedData = value
            _schedulerJobChunkStatus = ArrayList()

            // A null list leaves the status list empty, but it still notifies. Groups with a null
            // id or no chunks get no entry, so their rows bind without a status.
            value?.forEach { grouped ->
                grouped.schedulerJobId?.let { jobId ->
                    val status = ChunkStatus().apply {
                        isSopLoaded = null
                        nextText = "Iniciar"
                    }
                    val anyChunk = grouped.chunks.firstOrNull()
                    if (anyChunk != null) {
                        _schedulerJobChunkStatus?.add(Pair(anyChunk, status))
                    }
                }
            }
            notifyDataSetChanged()
        }

    /**
     * Actions the host performs for a row. The adapter only decides which chunk of a group to pass
     * along.
     */
    interface Callback {
        fun onStartJobClick(schedulerJobChunkItem: SchedulerJobChunk)

        fun onPauseJobClick(schedulerJobChunkItem: SchedulerJobChunk)

        fun showAlertParts(title: String, message: String)

        fun showAlertSymptoms(title: String, message: String)

        /**
         * Called only from the camera icon, and only when the row was started at bind time.
         */
        fun validateFiles(schedulerJobChunkItem: SchedulerJobChunk?)
    }

    /**
     * Reads null when no listener was set or when the referent has been collected. Every call site
     * uses ?., so clicks are dropped silently in that case.
     */
    var callback: Callback?
        get() = _listener?.get()
        set(value) { _listener = if (value == null) null else WeakReference(value) }

    /**
     * Holds one observable per layout variable. Because they are handed to the binding once in
     * init, assigning the properties below updates the views without rebinding variables.
     */
    inner class ViewHolder(val databinding: ItemSequenceLayoutDataBinding) :
        RecyclerView.ViewHolder(databinding.root) {

        // Scheduler job id of the row this holder is currently bound to.
        var currentSchedulerJobId: Long? = null

        // Upload observers registered for the current bind, removed on the next bind.
        val syncObservers = mutableListOf<Pair<LiveData<List<WorkInfo>>, Observer<List<WorkInfo>>>>()

        // Upload names currently enqueued or running for this row.
        val runningUploads = mutableSetOf<String>()

        private val _nameJob = ObservableString()
        private val _dividerVisible = ObservableBoolean()
        private val _cameraVisible = ObservableBoolean()
        private val _partsVisible = ObservableBoolean()
        private val _finishedTextVisible = ObservableBoolean()
        private val _buttonJobVisible = ObservableBoolean()
        private val _clipboardVisible = ObservableBoolean()
        private val _symptomsVisible = ObservableBoolean()
        private val _stringButton = ObservableString()
        private val _initTime = ObservableString()
        private val _pauseButtonVisible = ObservableBoolean()
        private val _statusSyncVisible = ObservableBoolean()
        private val _pauseButtonText = ObservableString()

        var nameJob: String?
            get() = _nameJob.get()
            set(value) = _nameJob.set(value)

        var stringButton: String?
            get() = _stringButton.get()
            set(value) = _stringButton.set(value)

        /**
         * Every Boolean? setter here unwraps with !!, so assigning null throws. The getters return
         * the observable's primitive value and never return null.
         */
        var dividerVisible: Boolean?
            get() = _dividerVisible.get()
            set(value) = _dividerVisible.set(value!!)

        var cameraVisible: Boolean?
            get() = _cameraVisible.get()
            set(value) = _cameraVisible.set(value!!)

        var partsVisible: Boolean?
            get() = _partsVisible.get()
            set(value) = _partsVisible.set(value!!)

        var finishedTextVisible: Boolean?
            get() = _finishedTextVisible.get()
            set(value) = _finishedTextVisible.set(value!!)

        var buttonJobVisible: Boolean?
            get() = _buttonJobVisible.get()
            set(value) = _buttonJobVisible.set(value!!)

        var clipboardVisible: Boolean?
            get() = _clipboardVisible.get()
            set(value) = _clipboardVisible.set(value!!)

        var symptomsVisible: Boolean?
            get() = _symptomsVisible.get()
            set(value) = _symptomsVisible.set(value!!)

        var initTime: String?
            get() = _initTime.get()
            set(value) = _initTime.set(value)

        var pauseButtonVisible: Boolean?
            get() = _pauseButtonVisible.get()
            set(value) = _pauseButtonVisible.set(value!!)

        var pauseButtonText: String?
            get() = _pauseButtonText.get()
            set(value) = _pauseButtonText.set(value)

        var statusSyncVisible: Boolean?
            get() = _statusSyncVisible.get()
            set(value) = _statusSyncVisible.set(value!!)

        /**
         * The same observable instances stay attached for the holder's whole life. Recycled
         * holders only change their values on each bind.
         */
        init {
            databinding.setNameJob(_nameJob)
            databinding.setDividerVisible(_dividerVisible)
            databinding.setCameraVisible(_cameraVisible)
            databinding.setPartsVisible(_partsVisible)
            databinding.setFinishedTextVisible(_finishedTextVisible)
            databinding.setButtonJobVisible(_buttonJobVisible)
            databinding.setClipboardVisible(_clipboardVisible)
            databinding.setSymptomsVisible(_symptomsVisible)
            databinding.setStringButton(_stringButton)
            databinding.setInitTime(_initTime)
            databinding.setPauseButtonVisible(_pauseButtonVisible)
            databinding.setPauseButtonText(_pauseButtonText)
            databinding.setStatusSyncVisible(_statusSyncVisible)
        }
    }

    /**
     * Per-job row state. The bind rewrites started on every call and reads revisionStarted,
     * revisionFinished, isSopLoaded, photos and started to choose the label and the icons.
     */
    inner class ChunkStatus {
        var started: Boolean = false
        var revisionStarted: Boolean = false
        var revisionFinished: Boolean = false

        /**
         * These flags are nullable. Each one is read only through comparisons with true, so null
         * behaves like false.
         */
        var isSopLoaded: Boolean? = false
        var isSymptomCompleted: Boolean? = false
        var arePhotosVerified: Boolean? = false

        var nextText: String? = null
        /**
         * A non-empty list turns the camera icon green on rows that are not finished.
         */
        var photos: List<SchedulerJobPhotoModel>? = null

        var jobRequests: List<JobRequestWithPartsAndSymptoms>? = null
        var jobRequestAndSymptoms: List<JobRequestWithPartsAndSymptoms>? = null

    }

    /**
     * The parent supplies layout params, while attachToRoot is false because RecyclerView attaches
     * the view itself. The generic binding is then cast to the generated
     * ItemSequenceLayoutDataBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSequenceRecyclerAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sequence,
            parent, false
        ) as ItemSequenceLayoutDataBinding

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Detach the previous bind's observers. Otherwise the upload state of the row this
        // recycled holder showed before would keep rewriting its buttons.
        holder.syncObservers.forEach { (liveData, observer) -> liveData.removeObserver(observer) }
        holder.syncObservers.clear()
        // Cleared so a pending upload of the old row cannot keep the new row's icons disabled.
        holder.runningUploads.clear()

        // Determinar si usamos datos agrupados o no agrupados
        val groupedSchedulerJobChunkItem = _groupedData?.get(position)
        // The group's first chunk represents the row. An empty group falls back to _data at the
        // same position, which may be null, and in that case nothing below is bound.
        val item = if (groupedSchedulerJobChunkItem != null) {
            groupedSchedulerJobChunkItem.chunks.firstOrNull() ?: _data?.get(position)
        } else {
            _data?.get(position)
        }

        // Usar el ID adecuado para buscar el status
        val searchId = groupedSchedulerJobChunkItem?.schedulerJobId ?: item?.schedulerJobId ?: 0L

        // May be null. Everything that reads it goes through ?., so a missing entry only skips the
        // label and icon choice.
        var schedulerJobChunkStatus = getSchedulerJobChunkStatus(searchId)

        if (item != null) {
            // Guardar el ID del scheduler job asociado a esta fila
            holder.currentSchedulerJobId = groupedSchedulerJobChunkItem?.schedulerJobId ?: item.schedulerJobId

            // A group's parts are merged across its chunks, keeping the first part for each id.
            // For example, chunks with parts [1,2] and [2,3] give [1,2,3].
            val parts = if (groupedSchedulerJobChunkItem != null) {
                groupedSchedulerJobChunkItem.chunks.flatMap { it.parts ?: emptyList() }.distinctBy { it.id }
            } else {
                item.parts ?: emptyList()
            }
            val symptoms = if (groupedSchedulerJobChunkItem != null) {
                // Symptoms are deduplicated the same way, by quoteSymptomId.
                groupedSchedulerJobChunkItem.chunks.flatMap { it.symptoms ?: emptyList() }.distinctBy { it.quoteSymptomId }
            } else {
                item.symptoms ?: emptyList()
            }
            val isNullParts = parts.isEmpty()
            val isNullSymptom = symptoms.isEmpty()

            holder.nameJob = item.job
            var timeString = ""
            // The end time uses formatDateTimeFromDate when it falls on another calendar day than
            // the start, and formatTimeFromDate otherwise. For example, 22:00 to 01:00 the next
            // day shows the end with its date.
            if (groupedSchedulerJobChunkItem != null) {
                groupedSchedulerJobChunkItem.startTime?.let { 
                    timeString = DateFormatHelper.formatTimeFromDate(it)
                }
                var endTimeString = ""
                if (groupedSchedulerJobChunkItem.startTime != null && groupedSchedulerJobChunkItem.endTime != null) {
                    try {
                        val start = groupedSchedulerJobChunkItem.startTime
                        val end = groupedSchedulerJobChunkItem.endTime
                        val isDifferentDay = if (start != null && end != null) {
                            isDifferentDay(start, end)
                        } else false
                        
                        if (isDifferentDay) {
                            if (end != null) endTimeString = DateFormatHelper.formatDateTimeFromDate(end)
                        } else {
                            if (end != null) endTimeString = DateFormatHelper.formatTimeFromDate(end)
                        }
                    } catch (e: Exception) {
                        groupedSchedulerJobChunkItem.endTime?.let { endTimeString = DateFormatHelper.formatTimeFromDate(it) }
                    }
                } else {
                    groupedSchedulerJobChunkItem.endTime?.let { endTimeString = DateFormatHelper.formatTimeFromDate(it) }
                }
                // The range is joined only when both parts exist. A start alone shows just the
                // start, while an end without a start leaves the text empty.
                if (timeString.isNotEmpty() && endTimeString.isNotEmpty()) {
                    timeString += " - $endTimeString"
                }
            } else {
                // Ungrouped rows use the chunk's own time text unchanged.
                timeString = item.timeString
            }
            holder.initTime = timeString
            holder.dividerVisible = true
            holder.cameraVisible = true
            holder.partsVisible = !isNullParts
            holder.clipboardVisible = true
            holder.symptomsVisible = !isNullSymptom

            // Actualizar el estado started, usando el grupo si existe
            if (groupedSchedulerJobChunkItem != null) {
                // Mirrors the source data on every bind. A group counts as started if any of its
                // chunks has started.
                schedulerJobChunkStatus?.second?.started = groupedSchedulerJobChunkItem.hasAnyStarted
            } else {
                schedulerJobChunkStatus?.second?.started = item.started ?: false
            }

            val started = if (groupedSchedulerJobChunkItem != null) {
                groupedSchedulerJobChunkItem.hasAnyStarted
            } else {
                item.started == true
            }

            val isFinished = if (groupedSchedulerJobChunkItem != null) {
                groupedSchedulerJobChunkItem.allDone
            } else {
                // Elvis binds tighter than &&, so this is (started ?: false) && (done ?: false). A
                // null flag therefore counts as false.
                item.started ?: false && item.done ?: false
            }

            // Only groups can report a pause. Ungrouped rows are never treated as paused here.
            val isPaused = groupedSchedulerJobChunkItem?.isPaused() ?: false

            // Two uploads are watched for the same row. Both observers write the same label and
            // enabled flags, and while either upload is enqueued or running the other's idle
            // states are not applied.
            if (isFinished) {
                checkStatusSync(holder.databinding.iniButtonJobSequence, holder.databinding.pauseButtonJobSequence,
                    holder, "Terminado",
                    "UPLOADING_PHOTOS",
                    holder.currentSchedulerJobId ?: 0L)

                checkStatusSync(holder.databinding.iniButtonJobSequence, holder.databinding.pauseButtonJobSequence,
                    holder, "Terminado",
                    "PHOTO_REVIEW_UPLOADING_PHOTOS",
                    holder.currentSchedulerJobId ?: 0L)

                // The job button is hidden on finished rows, but the observers above still toggle
                // the icons and set the label while uploads run.
                holder.buttonJobVisible = false
                holder.pauseButtonVisible = false
                holder.finishedTextVisible = true
                holder.databinding.icCamaraItemSequence.setImageResource(R.drawable.ic_camera_alt_green_24dp)
            } else {
                holder.buttonJobVisible = true
                holder.finishedTextVisible = false

                val chunkStatus = schedulerJobChunkStatus

                // With no matching status this block is skipped, so this bind sets no label, no
                // pause visibility and no camera or clipboard image.
                chunkStatus?.second?.let { status ->
                    if (status.photos?.isNotEmpty() == true) {
                        holder.databinding.icCamaraItemSequence.setImageResource(R.drawable.ic_camera_alt_green_24dp)
                    } else {
                        holder.databinding.icCamaraItemSequence.setImageResource(R.drawable.ic_camera_alt_gray_24dp)
                    }
                    holder.databinding.icClipboardItemSequence.setImageResource(R.drawable.ic_clipboard_gray_24)

                    // Paused is tested before started, so a group that is both paused and started
                    // shows "Resumir" with no pause button.
                    when {
                        isPaused -> {
                            holder.stringButton = "Resumir"
                            holder.pauseButtonVisible = false
                            if (status.revisionStarted) {
                                holder.databinding.icClipboardItemSequence.setImageResource(R.drawable.ic_clipboard_acent_24)
                                if (status.revisionFinished) {
                                    holder.databinding.icClipboardItemSequence.setImageResource(R.drawable.ic_clipboard_green_24)
                                }
                            }
                        }
                        started == true -> {
                            // For example, a started row with isSopLoaded null shows "Finalizar"
                            // and "Pausar". With isSopLoaded true and revisionFinished false it
                            // falls to the else branch and shows "Resumir".
                            if (status.isSopLoaded != true || status.revisionFinished) {
                                    holder.stringButton = "Finalizar"
                                    holder.pauseButtonVisible = true
                                    holder.pauseButtonText = "Pausar"
                                    if (status.revisionFinished) {

                                        holder.databinding.icClipboardItemSequence.setImageResource(R.drawable.ic_clipboard_green_24)

                                        // Uploads are only expected once the review has finished,
                                        // so icon-only observers are attached here in addition to
                                        // the label observers below.
                                        checkStatusImageViewSync(holder,
                                             "UPLOADING_PHOTOS",
                                             holder.currentSchedulerJobId ?: 0L)

                                        checkStatusImageViewSync(holder,
                                             "PHOTO_REVIEW_UPLOADING_PHOTOS",
                                             holder.currentSchedulerJobId ?: 0L)
                                    }

                                // While either upload is pending, these observers replace
                                // "Finalizar" with "Enviando" and disable both buttons.
                                checkStatusSync(holder.databinding.iniButtonJobSequence, holder.databinding.pauseButtonJobSequence,
                                    holder, "Finalizar",
                                    "UPLOADING_PHOTOS",
                                    holder.currentSchedulerJobId ?: 0L)

                                checkStatusSync(holder.databinding.iniButtonJobSequence, holder.databinding.pauseButtonJobSequence,
                                    holder, "Finalizar",
                                    "PHOTO_REVIEW_UPLOADING_PHOTOS",
                                    holder.currentSchedulerJobId ?: 0L)
                            } else {
                                holder.pauseButtonVisible = false
                                holder.stringButton = "Resumir"
                                if (status.revisionStarted) {
                                    holder.databinding.icClipboardItemSequence.setImageResource(R.drawable.ic_clipboard_acent_24)
                                    if (status.revisionFinished) {
                                        holder.databinding.icClipboardItemSequence.setImageResource(R.drawable.ic_clipboard_green_24)
                                    }
                                }
                            }
                        }
                        else -> {
                            // Not started and not paused: the row offers to start the job.
                            holder.pauseButtonVisible = false
                            holder.stringButton = "Iniciar"
                            holder.databinding.icClipboardItemSequence.setImageResource(R.drawable.ic_clipboard_gray_24)
                        }
                    }
                }
            }

            // Uses the started value computed for this bind, so a finished row that was started is
            // also tinted yellow.
            if (started == true) {
                holder.databinding.iniButtonJobSequence.backgroundTintList = ContextCompat.getColorStateList(
                    holder.databinding.root.context, R.color.yellowColor
                )
            } else {
                holder.databinding.iniButtonJobSequence.backgroundTintList = ContextCompat.getColorStateList(
                    holder.databinding.root.context, R.color.materialGray500
                )
            }

            // Configurar click listeners
            if (holder.partsVisible == false) {
                holder.databinding.icPartsItemSequence.visibility = View.GONE
            } else {
                holder.databinding.icPartsItemSequence.setOnClickListener {
                    var bodymsg = ""
                    parts.forEach { part ->
                        bodymsg += "${part.name}, "
                    }
                    callback?.showAlertParts("Partes", bodymsg)
                }
            }

            if (holder.symptomsVisible == false) {
                holder.databinding.icSymptomsItemSequence.visibility = View.GONE
            } else {
                // Builds the same kind of message from each symptom's symptomDescription().
                holder.databinding.icSymptomsItemSequence.setOnClickListener {
                    var bodymsg = ""
                    symptoms.forEach { symptom ->
                        bodymsg += "${symptom.symptomDescription()}, "
                    }
                    callback?.showAlertSymptoms("Sintomas", bodymsg)
                }
            }

            // Configurar botones de acción
            holder.databinding.iniButtonJobSequence.setOnClickListener {
                // For a started group, picks the first chunk that is started and not done, then
                // the chunk flagged isLastChunk, then the representative item. An unstarted group
                // starts from its first chunk. The lambda captures this bind's group and item.
                val chunkToStart = if (groupedSchedulerJobChunkItem != null) {
                    if (groupedSchedulerJobChunkItem.hasAnyStarted) {
                        val anyStarted = groupedSchedulerJobChunkItem.chunks.firstOrNull { it.started == true && it.done != true }
                        anyStarted ?: groupedSchedulerJobChunkItem.chunks.firstOrNull { it.isLastChunk } ?: item
                    } else {
                        groupedSchedulerJobChunkItem.chunks.firstOrNull() ?: item
                    }
                } else {
                    item
                }
                callback?.onStartJobClick(chunkToStart)
            }

            holder.databinding.pauseButtonJobSequence.setOnClickListener {
                // Uses the same fallback chain whether or not the group has started.
                val chunkToPause = if (groupedSchedulerJobChunkItem != null) {
                    groupedSchedulerJobChunkItem.chunks.firstOrNull { it.started == true && it.done != true }
                        ?: groupedSchedulerJobChunkItem.chunks.firstOrNull { it.isLastChunk } ?: item
                } else {
                    item
                }
                callback?.onPauseJobClick(chunkToPause)
            }

            // The clipboard also reports onStartJobClick. It picks the chunk the same way as the
            // pause button.
            holder.databinding.icClipboardItemSequence.setOnClickListener {
                val chunkToStart = if (groupedSchedulerJobChunkItem != null) {
                    groupedSchedulerJobChunkItem.chunks.firstOrNull { it.started == true && it.done != true }
                        ?: groupedSchedulerJobChunkItem.chunks.firstOrNull { it.isLastChunk } ?: item
                } else {
                    item
                }
                callback?.onStartJobClick(chunkToStart)
            }

            holder.databinding.icCamaraItemSequence.setOnClickListener {
                // started is captured at bind time, so taps on a row that was not started when
                // bound do nothing until it is bound again.
                if (started) {
                    val chunkToValidate = if (groupedSchedulerJobChunkItem != null) {
                        groupedSchedulerJobChunkItem.chunks.firstOrNull { it.started == true && it.done != true }
                            ?: groupedSchedulerJobChunkItem.chunks.firstOrNull { it.isLastChunk } ?: item
                    } else {
                        item
                    }
                    callback?.validateFiles(chunkToValidate)
                }
            }
        }
    }

    /**
     * Grouped data wins even when it is empty. An empty grouped list with ten data rows gives a
     * count of 0.
     */
    override fun getItemCount(): Int {
        return _groupedData?.size ?: _data?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // Grouped rows use the scheduler job id, while ungrouped rows use the chunk's own id.
        // Either falls back to 0L.
        return _groupedData?.get(position)?.schedulerJobId ?: _data?.get(position)?.id ?: 0L
    }

    /**
     * Linear scan over the status list. Returns null when the list is unset or has no match.
     */
    fun getSchedulerJobChunkStatus(schedulerJobId: Long): Pair<SchedulerJobChunk, ChunkStatus>? {
        return _schedulerJobChunkStatus?.find { it.first.schedulerJobId == schedulerJobId }
    }

    /**
     * Observes unique work named nameWorker + "_" + id, for example
     * "PHOTO_REVIEW_UPLOADING_PHOTOS_42", and reads only the first WorkInfo. Without a
     * LifecycleOwner it logs and registers nothing, so the controls keep what the bind set.
     */
    fun checkStatusSync(button: Button,
                        buttonPause: Button,
                        holder: ViewHolder,
                        textButton: String,
                         nameWorker: String,
                         schedulerJobId: Long) {
        val context = _contextActivityPri ?: ApplicationContextProvider.getContext()
        val lifecycleOwner = context as? androidx.lifecycle.LifecycleOwner

        if (lifecycleOwner == null) {
            Log.e("WorkerObserver", "El contexto no es un LifecycleOwner")
            return
        }

        val workManager = WorkManager.getInstance(context)
        val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData(
            nameWorker + "_" + schedulerJobId
        )

        val observer = Observer<List<WorkInfo>> { workInfos ->
            val workInfo = workInfos.firstOrNull()
            // An empty list gives a null state, which removes the name and falls through to the
            // else branch with textButton.
            if (workInfo?.state == WorkInfo.State.ENQUEUED || workInfo?.state == WorkInfo.State.RUNNING) {
                holder.runningUploads.add(nameWorker)
            } else {
                holder.runningUploads.remove(nameWorker)
                // Another upload of this row is still pending, so this idle state is not applied
                // and the row keeps showing "Enviando".
                if (holder.runningUploads.isNotEmpty()) return@Observer
            }
            when (workInfo?.state) {
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> {
                    holder.stringButton = "Enviando"
                    button.isEnabled = false
                    buttonPause.isEnabled = false
                    holder.statusSyncVisible = true
                    holder.databinding.icClipboardItemSequence.isEnabled = false
                    holder.databinding.icCamaraItemSequence.isEnabled = false
                }
                // The label becomes "Finalizar" here whatever textButton was passed.
                WorkInfo.State.SUCCEEDED, WorkInfo.State.CANCELLED -> {
                    holder.stringButton = "Finalizar"
                    button.isEnabled = true
                    buttonPause.isEnabled = true
                    holder.statusSyncVisible = false
                    holder.databinding.icClipboardItemSequence.isEnabled = true
                    holder.databinding.icCamaraItemSequence.isEnabled = true
                }
                WorkInfo.State.FAILED -> {
                    holder.stringButton = "Finalizar"
                    button.isEnabled = true
                    buttonPause.isEnabled = true
                    holder.statusSyncVisible = false
                    holder.databinding.icClipboardItemSequence.isEnabled = true
                    holder.databinding.icCamaraItemSequence.isEnabled = true
                    Log.e("WorkerObserver", "Worker falló: ${workInfo?.outputData}")
                }
                else -> {
                    holder.stringButton = textButton
                    button.isEnabled = true
                    buttonPause.isEnabled = true
                    holder.statusSyncVisible = false
                    holder.databinding.icClipboardItemSequence.isEnabled = true
                    holder.databinding.icCamaraItemSequence.isEnabled = true
                }
            }
        }
        // Recorded so the next bind can remove it. LiveData may deliver its current value as soon
        // as the owner is active.
        holder.syncObservers.add(Pair(workInfoLiveData, observer))
        workInfoLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * Only the clipboard and camera icons are toggled; they are disabled while either upload of
     * the row is enqueued or running.
     */
    fun checkStatusImageViewSync(holder: ViewHolder, nameWorker: String, schedulerJobId: Long) {
        val context = _contextActivityPri ?: ApplicationContextProvider.getContext()
        val workManager = WorkManager.getInstance(context)
        val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData(
            nameWorker + "_" + schedulerJobId
        )

        val lifecycleOwner = context as androidx.lifecycle.LifecycleOwner

        // Shares runningUploads with the checkStatusSync observers of the same bind. For example,
        // UPLOADING_PHOTOS running while PHOTO_REVIEW_UPLOADING_PHOTOS has succeeded leaves the
        // set at {UPLOADING_PHOTOS}, so both icons stay disabled.
        val observer = Observer<List<WorkInfo>> { workInfos ->
            val workInfo = workInfos.firstOrNull()
            val isRunning = workInfo?.state == WorkInfo.State.ENQUEUED || workInfo?.state == WorkInfo.State.RUNNING
            if (isRunning) holder.runningUploads.add(nameWorker) else holder.runningUploads.remove(nameWorker)
            holder.databinding.icClipboardItemSequence.isEnabled = holder.runningUploads.isEmpty()
            holder.databinding.icCamaraItemSequence.isEnabled = holder.runningUploads.isEmpty()
        }
        holder.syncObservers.add(Pair(workInfoLiveData, observer))
        workInfoLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * Compares year and day of year in the default time zone. For example, 23:59 on Dec 31 and
     * 00:01 on Jan 1 differ in year, while 08:00 and 20:00 on the same date count as the same day.
     */
    private fun isDifferentDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }

        return cal1.get(Calendar.DAY_OF_YEAR) != cal2.get(Calendar.DAY_OF_YEAR) ||
                cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR)
    }
}
