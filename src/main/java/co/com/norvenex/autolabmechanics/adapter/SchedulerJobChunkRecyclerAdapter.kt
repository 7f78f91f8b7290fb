/*
 * Turns a flat list of scheduler job chunks into RecyclerView rows: an optional mechanic spinner,
 * "Hoy" and "Futuras" separators, one header per vehicle, and chunk rows listed under a header
 * only when that vehicle is expanded. Rows are regenerated from rawChunks by generateAdapterItems
 * whenever the chunks or the admin, all-mechanics or mechanic-name settings change. Changing
 * currentTime or a chunk's started/done state only rebinds the existing rows. Clicks on chunk rows
 * and vehicle headers reach the weakly held Callback after a job-type check and a check for a
 * running chunk of the same mechanic. The spinner's adapter, listener and selected position live
 * in adapter fields, so they are applied on each spinner bind and also at once to an already bound
 * spinner.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobChunkLayoutDataBinding
import co.com.norvenex.autolabmechanics.databinding.ItemVehicleHeaderBinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class SchedulerJobChunkRecyclerAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Reads 0 until a time is set. Setting it rebinds every row, so delay, remaining and overtime
    // text are recomputed against the new time, but rows are not regrouped or re-sorted.
    var currentTime: Long
        get() = _currentTime ?: 0L
        set(value) {
            _currentTime = value
            notifyDataSetChanged()
        }

    // Reading returns the chunk list exactly as it was assigned. Writing regenerates every row,
    // and assigning null leaves no rows at all, not even the spinner.
    var data: List<SchedulerJobChunk>?
        get() = rawChunks
        set(value) {
            rawChunks = value
            rebuildData()
        }

    // The callback is held through a WeakReference, so the adapter does not keep it reachable, and
    // the getter returns null once it has been collected.
    var contextMenuCallback: Callback?
        get() = _listener?.get()
        set(value) {
            _listener = if (value == null) null else WeakReference(value)
        }

    // One instance per row. VehicleItem's isToday tells a vehicle's header under "Hoy" apart from
    // one under "Futuras", and bindVehicleViewHolder uses it to pick which of that vehicle's
    // chunks it counts.
    sealed class AdapterItem {
        data class JobChunkItem(val chunk: SchedulerJobChunk) : AdapterItem()
        data class SeparatorItem(val text: String) : AdapterItem()
        data class VehicleItem(val vehicleId: Long?, val vehicleDescription: String, val isToday: Boolean) : AdapterItem()
        object SpinnerItem : AdapterItem()
        object EmptyStateItem : AdapterItem()
    }

    // Each constant matches exactly one AdapterItem subclass, both in getItemViewType and in
    // onCreateViewHolder, so the two must be changed together.
    private val VIEW_TYPE_JOB_CHUNK = 0
    private val VIEW_TYPE_SEPARATOR = 1
    private val VIEW_TYPE_VEHICLE = 2
    private val VIEW_TYPE_SPINNER = 3
    private val VIEW_TYPE_EMPTY_STATE = 4
    // The rows actually displayed, derived from rawChunks. This stays null until data is first
    // set.
    private var _data: List<AdapterItem>? = null
    private var _listener: WeakReference<Callback>? = null
    private var _currentTime: Long? = null

    // The source chunks. Vehicle headers, the running-job lookup and setChunkStartedAndFinished
    // all read this list directly rather than _data, so they also see chunks hidden under
    // collapsed headers.
    private var rawChunks: List<SchedulerJobChunk>? = null
    private var _selectedMechanicName: String? = null
    // Keys are (vehicleId, isToday) pairs. A header's chunks are listed only when its pair is
    // present, and this set is read both when rows are generated and when the header's expanded
    // flag is bound.
    private val expandedVehicleIds = mutableSetOf<Pair<Long?, Boolean>>()

    // Picked in bindVehicleViewHolder by vehicle id modulo the ten entries, so the same vehicle
    // gets the same color on every bind.
    private val plateColors = intArrayOf(
        Color.parseColor("#1976D2"),  // Blue
        Color.parseColor("#388E3C"),  // Green
        Color.parseColor("#D32F2F"),  // Red
        Color.parseColor("#7B1FA2"),  // Purple
        Color.parseColor("#E64A19"),  // Deep Orange
        Color.parseColor("#00796B"),  // Teal
        Color.parseColor("#C2185B"),  // Pink
        Color.parseColor("#5D4037"),  // Brown
        Color.parseColor("#303F9F"),  // Indigo
        Color.parseColor("#0288D1")   // Light Blue
    )

    init {
        // Stable ids oblige getItemId to return the same id for the same row across rebuilds.
        setHasStableIds(true)
    }

    // A null _data or an unexpected item falls into the else branch and throws instead of
    // returning a default type.
    override fun getItemViewType(position: Int): Int {
        val item = _data?.get(position)
        return when (item) {
            is AdapterItem.JobChunkItem -> VIEW_TYPE_JOB_CHUNK
            is AdapterItem.SeparatorItem -> VIEW_TYPE_SEPARATOR
            is AdapterItem.VehicleItem -> VIEW_TYPE_VEHICLE
            is AdapterItem.SpinnerItem -> VIEW_TYPE_SPINNER
            is AdapterItem.EmptyStateItem -> VIEW_TYPE_EMPTY_STATE
            else -> throw IllegalArgumentException("Unknown item type at position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_JOB_CHUNK -> {
                val binding: ItemSchedulerJobChunkLayoutDataBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_scheduler_job_chunk,
                        parent,
                        false
                    )
                ChunkViewHolder(binding)
            }
            VIEW_TYPE_SEPARATOR -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_separator, parent, false)
                SeparatorViewHolder(view)
            }
            VIEW_TYPE_VEHICLE -> {
                val binding = DataBindingUtil.inflate<ItemVehicleHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_vehicle_header,
                    parent,
                    false
                )
                VehicleViewHolder(binding)
            }
            VIEW_TYPE_SPINNER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mechanic_spinner, parent, false)
                SpinnerViewHolder(view)
            }
            VIEW_TYPE_EMPTY_STATE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_state, parent, false)
                EmptyStateViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChunkViewHolder -> {
                // The cast holds because RecyclerView created this holder from the view type of
                // the same position.
                val item = _data!![position] as AdapterItem.JobChunkItem
                bindChunkViewHolder(holder, item.chunk, position)
            }
            is SeparatorViewHolder -> {
                val item = _data!![position] as AdapterItem.SeparatorItem
                holder.textView.text = item.text
                // Add margin to Hoy separator
                val layoutParams = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
                // The 1dp margin is converted to pixels with the screen density, so at density 3
                // the top margin becomes 3px.
                if (item.text == "Hoy" && layoutParams != null) {
                    val density = holder.itemView.context.resources.displayMetrics.density
                    layoutParams.topMargin = (1 * density).toInt()
                    holder.itemView.layoutParams = layoutParams
                }
            }
            is VehicleViewHolder -> {
                val item = _data!![position] as AdapterItem.VehicleItem
                bindVehicleViewHolder(holder, item)
            }
            is SpinnerViewHolder -> {
                // Store reference to the holder
                _spinnerViewHolder = holder
                
                // Set adapter if available
                _spinnerAdapter?.let { adapter ->
                    holder.spinner.adapter = adapter
                }
                
                // Restore selection
                holder.spinner.setSelection(_spinnerSelectedPosition)
                
                // Set listener if available
                _spinnerListener?.let { listener ->
                    holder.spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                        // The chosen position is recorded before it is forwarded, so that the
                        // setSelection call on the next bind restores it.
                        override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                            _spinnerSelectedPosition = position
                            listener.onItemSelected(parent, view, position, id)
                        }
                        override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                            listener.onNothingSelected(parent)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = _data?.size ?: 0

    // Stable ids let RecyclerView match rows across notifyDataSetChanged. Chunks and vehicles use
    // their own ids, falling back to the position when the id is null. Other rows get negative
    // values offset by three times the position: a separator at position 3 gets -10, the spinner at
    // position 0 gets -2 and an empty state at position 1 gets -6.
    override fun getItemId(position: Int): Long {
        val item = _data?.get(position)
        return when (item) {
            is AdapterItem.JobChunkItem -> item.chunk.id ?: position.toLong()
            is AdapterItem.SeparatorItem -> -1L - 3L * position
            is AdapterItem.VehicleItem -> item.vehicleId ?: position.toLong()
            is AdapterItem.SpinnerItem -> -2L - 3L * position
            is AdapterItem.EmptyStateItem -> -3L - 3L * position
            null -> -1L - position
        }
    }

    // With rawChunks null, _data becomes null and getItemCount returns 0.
    private fun rebuildData() {
        _data = rawChunks?.let { generateAdapterItems(it) }
        notifyDataSetChanged()
    }

    private fun generateAdapterItems(chunks: List<SchedulerJobChunk>): List<AdapterItem> {
        // Boolean keys sort false before true, so chunks with started true or null come before
        // chunks with started false, and whenDate orders each part. For example, A (started,
        // 10:00), B (not started, 08:00) and C (null, 09:00) sort as C, A, B.
        val today = chunks.filter { it.isForToday() }
            .sortedWith(compareBy<SchedulerJobChunk> { it.started == false }.thenBy { it.whenDate })
        val future = chunks.filter { !it.isForToday() }
            .sortedWith(compareBy<SchedulerJobChunk> { it.started == false }.thenBy { it.whenDate })
        val items = mutableListOf<AdapterItem>()

        // Add spinner at the top if user is admin
        if (_isAdminUser) {
            // The spinner is always the first row when present, which is why its position stays 0
            // across rebuilds.
            items.add(AdapterItem.SpinnerItem)
        }

        // The empty state appears only for an admin who is viewing a single mechanic. An admin in
        // the all-mechanics view with no chunks gets just the spinner, and a non-admin gets no
        // rows at all.
        if (chunks.isEmpty() && _isAdminUser && !_isAllMechanicsSelected) {
            items.add(AdapterItem.EmptyStateItem)
            return items
        }

        // Add "Hoy" separator and only "today" vehicles
        if (today.isNotEmpty()) {
            items.add(AdapterItem.SeparatorItem("Hoy"))
            // Group chunks by vehicleId
            val todayGroups = LinkedHashMap<Long?, MutableList<SchedulerJobChunk>>()
            for (chunk in today) {
                val key = chunk.schedulerVehicleId
                todayGroups.getOrPut(key) { mutableListOf() }.add(chunk)
            }
            for ((vehicleId, chunksOfVehicle) in todayGroups) {
                val vehicleDescription = chunksOfVehicle.first().vehicleDescription ?: ""
                val isToday = true
                // Each vehicle's chunk rows are added straight after its header, and only when the
                // (id, true) pair is in the expanded set.
                val isExpanded = expandedVehicleIds.contains(vehicleId to isToday)
                items.add(AdapterItem.VehicleItem(vehicleId, vehicleDescription, isToday))
                if (isExpanded) {
                    for (chunk in chunksOfVehicle) {
                        items.add(AdapterItem.JobChunkItem(chunk))
                    }
                }
            }
        }

        // Add "Futuras" separator and only "future" vehicles
        if (today.isNotEmpty() && future.isNotEmpty()) {
            // The "Futuras" separator is added only when both lists are non-empty, so a list
            // holding only future chunks starts directly with vehicle headers.
            items.add(AdapterItem.SeparatorItem("Futuras"))
        }
        if (future.isNotEmpty()) {
            val futureGroups = LinkedHashMap<Long?, MutableList<SchedulerJobChunk>>()
            for (chunk in future) {
                val key = chunk.schedulerVehicleId
                futureGroups.getOrPut(key) { mutableListOf() }.add(chunk)
            }
            // Exclude vehicles already shown under "today"
            val todayVehicleIds = today.map { it.schedulerVehicleId }.toSet()
            for ((vehicleId, chunksOfVehicle) in futureGroups) {
                // A vehicle with chunks both today and later appears only under "Hoy". Because its
                // header counts only chunks whose isForToday matches, its future chunks are not
                // listed or counted anywhere.
                if (vehicleId in todayVehicleIds) continue // Prevent duplicates
                val vehicleDescription = chunksOfVehicle.first().vehicleDescription ?: ""
                val isToday = false
                val isExpanded = expandedVehicleIds.contains(vehicleId to isToday)
                items.add(AdapterItem.VehicleItem(vehicleId, vehicleDescription, isToday))
                if (isExpanded) {
                    for (chunk in chunksOfVehicle) {
                        items.add(AdapterItem.JobChunkItem(chunk))
                    }
                }
            }
        }
        return items
    }

    // Holders are reused, so every observable and the card styling are set on each call, whichever
    // branch runs.
    private fun bindChunkViewHolder(holder: ChunkViewHolder, schedulerJobChunk: SchedulerJobChunk, position: Int) {
        val letter = schedulerJobChunk.letter
        val startTimeInMillis = schedulerJobChunk.timeDiffInMinutes(currentTime)
        val remainingTimeInMinutes = schedulerJobChunk.remainingTimeInMinutes(currentTime)
        val shouldShowTimeRunning = schedulerJobChunk.started == true && schedulerJobChunk.done != true

        val root = holder.databinding.root
        holder.currentPosition = position
        holder.jobName.set(schedulerJobChunk.job?.trim() ?: "")
        holder.startTime.set(schedulerJobChunk.timeString)
        holder.databinding.jobTextView.transitionName = holder.jobName.get()

        // Check for delayed chunks
        if (startTimeInMillis > 0 && schedulerJobChunk.started != true && schedulerJobChunk.done != true && letter != null && letter.isNotBlank()) {
            holder.delayed.set(true)
            holder.delayDescription.set(
                holder.itemView.context.getString(R.string.item_scheduler_job_chunk_delay, startTimeInMillis)
            )
        } else {
            holder.delayed.set(false)
        }

        // running
        if (shouldShowTimeRunning) {
            // A running chunk never passes the delay check above, so delayed starts false here.
            // With remaining -7, the text shows 0 remaining, an overtime of 7, and delayed is set
            // to true.
            holder.lengthOrDescription.set(
                holder.itemView.context.getString(
                    R.string.item_scheduler_job_chunk_remaining_minutes,
                    if (remainingTimeInMinutes > 0) remainingTimeInMinutes else 0L
                )
            )
            if (remainingTimeInMinutes < 0) {
                holder.delayDescription.set(
                    holder.itemView.context.getString(R.string.item_scheduler_job_chunk_overtime, abs(remainingTimeInMinutes))
                )
                holder.delayed.set(true)
            }
            holder.setDrawable(R.drawable.ic_timer_24dp)
            // A running chunk's card is raised with compat padding and its divider hidden. The
            // else branch resets all three, so a recycled card does not keep that look.
            if (root is CardView) {
                root.cardElevation = root.context.resources.getDimensionPixelSize(R.dimen.top_appbar_elevation)
                    .toFloat()
                root.useCompatPadding = true
                holder.dividerVisible.set(false)
            }
        } else {
            if (root is CardView) {
                root.cardElevation = 0.0f
                root.useCompatPadding = false
                holder.dividerVisible.set(true)
            }
            if (schedulerJobChunk.done == true) {
                holder.lengthOrDescription.set(
                    holder.itemView.context.getString(R.string.item_scheduler_job_chunk_finished)
                )
                holder.setDrawable(R.drawable.ic_check_circle_24dp)
            } else {
                // A chunk that is neither running nor done shows its planned length, or 0 when the
                // length is null.
                holder.lengthOrDescription.set(
                    holder.itemView.context.getString(
                        R.string.item_scheduler_job_chunk_length,
                        schedulerJobChunk.length ?: 0L
                    )
                )
                holder.setDrawable(R.drawable.ic_access_time_24dp)
            }
        }
        // A blank or null letter is shown as "-", and the same blankness also rules out the delay
        // check above.
        if (letter != null && letter.isNotBlank()) {
            holder.vehicleLetter.set(letter.trim())
        } else {
            holder.vehicleLetter.set("-")
        }
    }

    // Updates a chunk's started and done properties
    fun setChunkStartedAndFinished(id: Long?, started: Boolean?, finished: Boolean?) {
        // Every loaded chunk with this id is changed in rawChunks, which backs both the chunk rows
        // and the vehicle headers, so both see the new values.
        // Sort order and grouping are not recomputed because rebuildData is not called.
        rawChunks?.forEach { chunk ->
            if (chunk.id == id) {
                chunk.started = started
                chunk.done = finished
            }
        }
        notifyDataSetChanged()
    }

    // onItemClicked receives a binding only from chunk rows, while header clicks pass null.
    // onStartedJobError gets a null chunk with isQuality true for job type 434, or the running
    // chunk with isQuality false.
    interface Callback {
        fun onItemClicked(schedulerJobChunk: SchedulerJobChunk, databinding: ItemSchedulerJobChunkLayoutDataBinding?)
        fun onStartedJobError(schedulerJobChunk: SchedulerJobChunk?, isQuality: Boolean)
    }

    // Being an inner class, it can read the adapter's _data and _listener on click. The
    // observables are wired to the binding once in init, and each bind only changes their values.
    inner class ChunkViewHolder(val databinding: ItemSchedulerJobChunkLayoutDataBinding) :
        RecyclerView.ViewHolder(databinding.root), View.OnClickListener {
        /**
         * This is set on every bind, but onClick looks the row up by adapterPosition instead.
         */
        var currentPosition = 0
        val vehicleLetter = ObservableString()
        val jobName = ObservableString()
        val startTime = ObservableString()
        val lengthOrDescription = ObservableString()
        val delayDescription = ObservableString()
        val delayed = ObservableBoolean()
        val dividerVisible = ObservableBoolean()

        init {
            databinding.letter = vehicleLetter
            databinding.job = jobName
            databinding.time = startTime
            databinding.length = lengthOrDescription
            databinding.isDelayed = delayed
            databinding.delay = delayDescription
            databinding.dividerVisible = dividerVisible
            dividerVisible.set(true)
            databinding.root.setOnClickListener(this)
        }

        fun setDrawable(@DrawableRes drawable: Int) {
            databinding.indicatorImageView.setImageResource(drawable)
        }

        @get:DrawableRes
        val drawable: Int
            get() = 0

        override fun onClick(v: View) {
            // getOrNull returns null for NO_POSITION (-1) while layout is changing, so such a
            // click does nothing.
            val item = _data?.getOrNull(adapterPosition)
            if (item is AdapterItem.JobChunkItem) {
                val chunk = item.chunk
                val jobType = chunk.jobType ?: 0L
                // Job type 434 is reported through the quality error callback
                if (jobType == 434L) {
                    _listener?.get()?.onStartedJobError(null, isQuality = true)
                } else {
                    // While a chunk of another vehicle is running, a click reports that running
                    // chunk instead of opening this one. Clicks on the running vehicle's own
                    // chunks go through. All loaded chunks of the same mechanic are checked.
                    val startedJob = getStartedJob(chunk)
                    if (startedJob != null && startedJob.schedulerVehicleId != chunk.schedulerVehicleId) {
                        _listener?.get()?.onStartedJobError(startedJob, isQuality = false)
                    } else {
                        _listener?.get()?.onItemClicked(chunk, databinding)
                    }
                }
            }
        }
    }
        // Holds only the label, which onBindViewHolder sets from SeparatorItem.text.
        class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.separator_text)
        }

        // The admin and all-mechanics flags decide in generateAdapterItems whether the spinner and
        // empty-state rows exist. _spinnerViewHolder keeps the last bound spinner holder so the
        // spinner setters can update it immediately.
        private var _isAdminUser = false
        private var _spinnerAdapter: ArrayAdapter<*>? = null
        private var _spinnerListener: android.widget.AdapterView.OnItemSelectedListener? = null
        private var _spinnerViewHolder: SpinnerViewHolder? = null
        // Restored on every spinner bind, and changed only through the wrapping listeners that the
        // adapter installs.
        private var _spinnerSelectedPosition = 0
        private var _isAllMechanicsSelected = false

    class SpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val spinner: android.widget.Spinner = itemView.findViewById(R.id.mechanic_selector)
    }

    class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // The observables are wired to the binding once. bindVehicleViewHolder reaches them through
    // the binding's getters, so these exact objects receive the values.
    class VehicleViewHolder(val binding: co.com.norvenex.autolabmechanics.databinding.ItemVehicleHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private val plateObs = ObservableString()
        private val modelObs = ObservableString()
        private val serviceObs = ObservableString()
        private val receptionObs = ObservableString()
        private val statusObs = ObservableString()
        private val progressObs = ObservableString()
        private val mechanicNameObs = ObservableString()
        private val showMechanicNameObs = ObservableBoolean()
        private val expandedObs = ObservableBoolean()
        private val isExecutingObs = ObservableBoolean()

        init {
            binding.plate = plateObs
            binding.model = modelObs
            binding.service = serviceObs
            binding.reception = receptionObs
            binding.status = statusObs
            binding.progress = progressObs
            binding.mechanicName = mechanicNameObs
            binding.showMechanicName = showMechanicNameObs
            binding.expanded = expandedObs
            binding.isExecuting = isExecutingObs
        }
    }

    // Looks at rawChunks rather than the rows in _data, so a running chunk under a collapsed
    // vehicle is found too. Only the given chunk's mechanic counts, since the all-mechanics view
    // holds the chunks of several mechanics and each may run one job.
    private fun getStartedJob(chunk: SchedulerJobChunk): SchedulerJobChunk? =
        rawChunks
            ?.firstOrNull { it.started == true && it.done != true && it.mechanicName == chunk.mechanicName }

    // Recomputed from rawChunks on each bind, using chunks with the same vehicle id and the same
    // today/future section. That is how changes made by setChunkStartedAndFinished reach progress
    // and the running flag without a rebuild.
    private fun bindVehicleViewHolder(holder: VehicleViewHolder, vehicleItem: AdapterItem.VehicleItem) {
        // Find all chunks for this vehicle
        val chunksForVehicle = rawChunks?.filter { it.schedulerVehicleId == vehicleItem.vehicleId && it.isForToday() == vehicleItem.isToday }
        val firstChunk = chunksForVehicle?.firstOrNull()

        // Extract plate
        val plate = firstChunk?.plate() ?: "-"
        // Extract model (description)
        val model = vehicleItem.vehicleDescription.substringBefore("/").trim().ifEmpty { vehicleItem.vehicleDescription }

        holder.binding.plate?.set(plate)
        holder.binding.model?.set(model.ifBlank { "-" })

        // Set colored background for plate
        val colorIndex = vehicleItem.vehicleId?.toInt() ?: 0
        val plateColor = plateColors[colorIndex % plateColors.size]
        
        val drawable = android.graphics.drawable.GradientDrawable()
        drawable.shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        drawable.setColor(plateColor)
        // The radius is 150dp in pixels, which is 450px at density 3.
        drawable.cornerRadius = holder.itemView.context.resources.displayMetrics.density * 150
        holder.binding.plateTextView.background = drawable

        // Service: first job description plus the count of the others
        val services = chunksForVehicle?.mapNotNull { it.job?.trim() }?.distinct().orEmpty()
        val service = when {
            services.isEmpty() -> "-"
            services.size == 1 -> services.first()
            else -> services.first() + " +${services.size - 1}"
        }
        holder.binding.service?.set(service)

        // Reception date
        firstChunk?.whenDate?.let { date ->
            val formatter = SimpleDateFormat("dd/MM  hh:mma", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val formattedDate = formatter.format(date)
            
            // If vehicle is arrived and has delivery date, show delivery information
            if (firstChunk?.arrived == true && firstChunk?.delivery != null) {
                val formattedDeliveryDate = formatter.format(firstChunk.delivery)
                val today = Calendar.getInstance()
                val deliveryDate = Calendar.getInstance()
                deliveryDate.time = firstChunk.delivery
                
                val isToday = today.get(Calendar.DAY_OF_YEAR) == deliveryDate.get(Calendar.DAY_OF_YEAR) &&
                             today.get(Calendar.YEAR) == deliveryDate.get(Calendar.YEAR)
                val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
                val isTomorrow = tomorrow.get(Calendar.DAY_OF_YEAR) == deliveryDate.get(Calendar.DAY_OF_YEAR) &&
                               tomorrow.get(Calendar.YEAR) == deliveryDate.get(Calendar.YEAR)
                
                val prefix = when {
                    isToday -> "hoy "
                    isTomorrow -> "mañana "
                    else -> ""
                }
                
                holder.binding.reception?.set("Entrega: $prefix$formattedDeliveryDate")
            } else if (firstChunk?.arrived == true && firstChunk?.delivery == null) {
                 holder.binding.reception?.set("Recepción: $formattedDate") // Fallback for arrived without delivery date
            } else {
                holder.binding.reception?.set("Recepción: $formattedDate")
            }
        } ?: holder.binding.reception?.set("-")

        // Status
        val status = if (firstChunk?.arrived == true) "En Taller" else "Por Llegar"
        holder.binding.status?.set(status)
        
        // Set status color to green if arrived
        if (firstChunk?.arrived == true) {
            holder.binding.statusTextView.setBackgroundColor(holder.itemView.context.getColor(android.R.color.holo_green_light))
        } else {
            holder.binding.statusTextView.setBackgroundColor(holder.itemView.context.getColor(R.color.yellowColor))
        }

        // Progress (done jobs / total jobs)
        val done = chunksForVehicle?.count { it.done == true } ?: 0
        val total = chunksForVehicle?.size ?: 0
        holder.binding.progress?.set("$done/$total")

        // Expanded state
        val expanded = expandedVehicleIds.contains(vehicleItem.vehicleId to vehicleItem.isToday)
        holder.binding.expanded?.set(expanded)
        
        // Check if any job is currently running (started but not done)
        val isExecuting = chunksForVehicle?.any { it.started == true && it.done != true } ?: false
        holder.binding.isExecuting?.set(isExecuting)
        
        // Set mechanic name if all mechanics are shown
        if (_isAllMechanicsSelected && firstChunk?.mechanicName != null) {
            holder.binding.mechanicName?.set("Mecánico: ${firstChunk.mechanicName}")
            holder.binding.showMechanicName?.set(true)
        } else {
            holder.binding.showMechanicName?.set(false)
        }
        // The listener is replaced on every bind and captures this bind's chunk list. It acts for
        // the first chunk not done, or the first chunk when all are done, and then runs the same
        // checks as a chunk-row click.
        holder.binding.root.setOnClickListener {
            val safeChunk = chunksForVehicle?.find { it.done != true } ?: chunksForVehicle?.firstOrNull()
            safeChunk?.let { chunk ->
                val jobType = chunk.jobType ?: 0L
                // Job type 434 is reported through the quality error callback
                if (jobType == 434L) {
                    _listener?.get()?.onStartedJobError(null, isQuality = true)
                } else {
                    val startedJob = getStartedJob(chunk)
                    if (startedJob != null && startedJob.schedulerVehicleId != chunk.schedulerVehicleId) {
                        _listener?.get()?.onStartedJobError(startedJob, isQuality = false)
                    } else {
                        _listener?.get()?.onItemClicked(chunk, null)
                    }
                }
            }
        }
    }

    // Stored so that later spinner binds use it, and applied right away if a spinner is already
    // bound.
    fun setSpinnerAdapter(adapter: android.widget.ArrayAdapter<*>) {
        _spinnerAdapter = adapter
        // Update existing spinner if available
        _spinnerViewHolder?.spinner?.let { spinner ->
            spinner.adapter = adapter
        }
    }

    // Wrapped in the same way as in onBindViewHolder, so the selected position is tracked. If no
    // spinner has been bound yet, the listener is only stored and wrapped at the next bind.
    fun setSpinnerListener(listener: android.widget.AdapterView.OnItemSelectedListener) {
        _spinnerListener = listener
        // Update existing spinner if available
        _spinnerViewHolder?.spinner?.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                _spinnerSelectedPosition = position
                listener.onItemSelected(parent, view, position, id)
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                listener.onNothingSelected(parent)
            }
        }
    }

    // Regenerates every row, because the spinner row and the empty state are decided during
    // generation.
    fun setIsAdminUser(isAdmin: Boolean) {
        _isAdminUser = isAdmin
        rebuildData()
    }

    // Regenerates every row, because the empty-state decision depends on this flag. Headers bound
    // afterwards show or hide the mechanic name.
    fun setIsAllMechanicsSelected(isAllMechanics: Boolean) {
        _isAllMechanicsSelected = isAllMechanics
        rebuildData()
    }

    // Stores the name and regenerates every row.
    fun setSelectedMechanicName(mechanicName: String?) {
        _selectedMechanicName = mechanicName
        rebuildData()
    }

}
