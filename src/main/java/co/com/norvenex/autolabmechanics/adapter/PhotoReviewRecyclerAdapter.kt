/*
 * Turns a list of photo and video records into a sectioned list and binds each row to its view.
 * The data setter sorts the records and rebuilds a flat list of rows: failed items, then pending,
 * then synced, each group led by a header with its count. Row type, row count and binding all read
 * that same flat list. A record appears once for each group whose status check it passes, so one
 * that passes none is not shown. Clicks go to a callback held weakly, and it is read again on
 * every click.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobPhotoLayoutDataBinding
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.sync.SyncStatusCodes
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.web.model.SignFileRequest
import java.io.File
import java.lang.ref.WeakReference

/**
 * Adapter para el RecyclerView de revisión de fotos con headers de sección
 * y manejo de estados de sincronización con colores diferenciados
 */
class PhotoReviewRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the sorted copy made by the data setter, so the getter returns that order rather than
     * the list that was assigned.
     */
    private var _rawData: List<SchedulerJobPhotoModel>? = null
    /**
     * Flat list of header and photo rows; every adapter position indexes into it, so it is
     * replaced only inside rebuildAdapterItems, which then notifies.
     */
    private var _adapterItems: List<AdapterItem> = emptyList()
    /**
     * Weak reference, so the adapter does not keep the listener alive; once it is collected,
     * clicks do nothing.
     */
    private var _listener: WeakReference<Callback>? = null

    // Tipos de vista
    private val VIEW_TYPE_PHOTO = 1
    /**
     * Must differ from VIEW_TYPE_PHOTO, since onCreateViewHolder picks the layout by this value
     * alone.
     */
    private val VIEW_TYPE_SECTION_HEADER = 0

    /**
     * Implemented by the screen; both methods are called from click listeners set in
     * bindPhotoItem.
     */
    interface Callback {
        fun onPhotoClicked(schedulerJobPhotoModel: SchedulerJobPhotoModel)
        fun onOptionsMenuClicked(view: View, schedulerJobPhotoModel: SchedulerJobPhotoModel)
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed AdapterItem, so no else branch is needed.
        return when (_adapterItems[position]) {
            is AdapterItem.SectionHeader -> VIEW_TYPE_SECTION_HEADER
            is AdapterItem.PhotoItem -> VIEW_TYPE_PHOTO
        }
    }

    /**
     * Any view type other than the two constants throws, because getItemViewType never returns
     * another value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_photo_section_header, parent, false)
                SectionHeaderViewHolder(view)
            }
            VIEW_TYPE_PHOTO -> {
                // PhotoViewHolder's init connects its observable strings to this binding once;
                // later binds only set their values.
                val binding = DataBindingUtil.inflate<ItemSchedulerJobPhotoLayoutDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_scheduler_job_photo,
                    parent,
                    false
                )
                PhotoViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return _adapterItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                // The cast holds because the holder type was chosen by getItemViewType from the
                // same position in the same list.
                val item = _adapterItems[position] as AdapterItem.SectionHeader
                bindSectionHeader(holder, item)
            }
            is PhotoViewHolder -> {
                val item = _adapterItems[position] as AdapterItem.PhotoItem
                bindPhotoItem(holder, item.photo)
            }
        }
    }

    private fun bindSectionHeader(holder: SectionHeaderViewHolder, item: AdapterItem.SectionHeader) {
        holder.titleTextView.text = item.title
        // Shown in brackets, e.g. a count of 3 becomes "(3)".
        holder.countTextView.text = "(${item.count})"
        holder.iconImageView.setImageResource(item.iconRes)
    }

    private fun bindPhotoItem(holder: PhotoViewHolder, photo: SchedulerJobPhotoModel) {
        val schedulerJobPhotoModel = photo
        // photoUri is used as a plain file path; a missing file makes the size shown 0 instead of
        // failing.
        val file = File(schedulerJobPhotoModel.photoUri)

        holder.photoPath.set(schedulerJobPhotoModel.photoUri)
        // Records without a master part name are labeled "Otros".
        holder.imageName.set(if (schedulerJobPhotoModel.masterPartName == null) "Otros" else schedulerJobPhotoModel.masterPartName)
        holder.fileSize.set(FileFormat.size(if (file.exists()) file.length() else 0))

        // Configurar iconos según estado de sincronización
        when {
            // Every branch sets both the icon and the title background, so a recycled holder does
            // not keep the previous row's look.
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.PENDING -> {
                // A validated flag that is null counts as not validated, so the row shows the
                // pending icon.
                if (schedulerJobPhotoModel.validated == true) {
                    holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.valid_file)
                    holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.white_corner_radius)
                } else {
                    holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.sync_pending)
                    holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.white_corner_radius)
                }
            }
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.SUCCESS -> {
                holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.sync_check)
                holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.white_corner_radius)
            }
            // The orange background marks app, timeout, network and memory failures; server
            // failures keep the white background and use only the mark icon.
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.FAILED_BY_APP -> {
                holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.invalid_file)
                holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.suborange_corner_radius)
            }
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.FAILED_BY_SERVER -> {
                holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.sync_mark)
                holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.white_corner_radius)
            }
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.INVALIDATED_IA -> {
                // Invalidated items show no status icon at all.
                holder.photoDatabinding.syncStatusCheck.setImageDrawable(null)
                holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.white_corner_radius)
            }
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.FAILED_TIMEOUT -> {
                holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.sync_mark)
                holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.suborange_corner_radius)
            }
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.FAILED_NETWORK -> {
                holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.sync_mark)
                holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.suborange_corner_radius)
            }
            schedulerJobPhotoModel.syncedStatus == SyncStatusCodes.FAILED_BY_MEMORY -> {
                holder.photoDatabinding.syncStatusCheck.setImageResource(R.drawable.invalid_file)
                holder.photoDatabinding.photoTittle.setBackgroundResource(R.drawable.suborange_corner_radius)
            }
        }

        // Configurar por tipo de archivo
        val ext = file.extension
        val fileContainer = SignFileRequest()
        // Videos show the preview and duration overlay and get no tap handler; images get the tap
        // handler. The listener is cleared explicitly because a recycled holder could still carry
        // an image's listener.
        if (FileFormat.isVideo(ext)) {
            fileContainer.setFileType("video/mp4")
            holder.photoDatabinding.videoPreview.visibility = View.VISIBLE
            holder.photoDatabinding.videoDurationLabel.visibility = View.VISIBLE
            // The duration is read from the file on every bind of a video row.
            holder.videoDuration.set(FileFormat.getVideoDuration(file.path ?: ""))
            holder.photoDatabinding.imageView.setOnClickListener(null)
        } else {
            fileContainer.setFileType("image/jpeg")
            holder.photoDatabinding.videoPreview.visibility = View.GONE
            holder.photoDatabinding.videoDurationLabel.visibility = View.GONE
            holder.photoDatabinding.imageView.setOnClickListener {
                // The callback is read when the tap happens, so a callback replaced after binding
                // is still used.
                _listener?.get()?.onPhotoClicked(schedulerJobPhotoModel)
            }
        }

        holder.photoDatabinding.textViewOptions.setOnClickListener {
            // Passes the whole row view, not the options button, along with the record.
            _listener?.get()?.onOptionsMenuClicked(holder.itemView, schedulerJobPhotoModel)
        }
    }

    /**
     * Reads return null once the referenced callback has been collected; assigning null drops the
     * reference.
     */
    var callback: Callback?
        get() = _listener?.get()
        set(value) {
            _listener = if (value == null) null else WeakReference(value)
        }

    /**
     * The sort key is the first non-null of masterStatusId, partStatusId and conditionStateId.
     * Null keys sort last in descending order, so keys 5, null, 3 give 5, 3, null. The filters
     * keep this order, so it carries into every section.
     */
    var data: List<SchedulerJobPhotoModel>?
        get() = _rawData
        set(value) {
            // Ordenar por id de estado, de mayor a menor
            _rawData = value?.sortedByDescending { model ->
                model.masterStatusId ?: model.partStatusId ?: model.conditionStateId
            }
            // Runs on every assignment, even of an equal list, and always refreshes the whole
            // list.
            rebuildAdapterItems()
        }

    /**
     * Agrupar y construir la lista de items con headers de sección
     */
    private fun rebuildAdapterItems() {
        val source = _rawData
        // Null and empty input both leave no rows and no headers.
        if (source.isNullOrEmpty()) {
            _adapterItems = emptyList()
            notifyDataSetChanged()
            return
        }

        // Sections are appended as problems, then pending, then synced; positions depend on this
        // order.
        val items = mutableListOf<AdapterItem>()

        // 1. PROBLEMAS (Failed)
        val problemas = source
            .filter { SyncStatusCodes.isFailed(it.syncedStatus) }
            .map { AdapterItem.PhotoItem(it) }

        // A header is added only for a non-empty group. For example, 2 failed, 0 pending and 3
        // synced records give header, 2 photos, header and 3 photos, which is 7 rows.
        if (problemas.isNotEmpty()) {
            items.add(
                AdapterItem.SectionHeader(
                    title = "Evidencias con problemas",
                    count = problemas.size,
                    iconRes = R.drawable.invalid_file
                )
            )
            items.addAll(problemas)
        }

        // 2. PENDIENTES (No sincronizado)
        val pendientes = source
            .filter { SyncStatusCodes.isPending(it.syncedStatus) }
            .map { AdapterItem.PhotoItem(it) }

        if (pendientes.isNotEmpty()) {
            items.add(
                AdapterItem.SectionHeader(
                    title = "Evidencias pendientes",
                    count = pendientes.size,
                    iconRes = R.drawable.sync_pending
                )
            )
            items.addAll(pendientes)
        }

        // 3. COMPLETADOS (Success)
        val completados = source
            .filter { SyncStatusCodes.isSuccess(it.syncedStatus) }
            .map { AdapterItem.PhotoItem(it) }

        if (completados.isNotEmpty()) {
            items.add(
                AdapterItem.SectionHeader(
                    title = "Evidencias sincronizadas",
                    count = completados.size,
                    iconRes = R.drawable.sync_check
                )
            )
            items.addAll(completados)
        }

        _adapterItems = items
        // The whole list is refreshed because positions shift whenever headers appear or
        // disappear.
        notifyDataSetChanged()
    }

    /**
     * Helper: Devuelve la posición actual en el adapter de una foto por su id
     * Devuelve RecyclerView.NO_POSITION si no se encuentra.
     */
    fun getPhotoPositionById(photoId: Long?): Int {
        // indexOfFirst returns -1 when nothing matches, the same value as
        // RecyclerView.NO_POSITION. The position counts header rows, and only the first match is
        // returned.
        if (photoId == null) return RecyclerView.NO_POSITION
        return _adapterItems.indexOfFirst { item ->
            item is PhotoReviewRecyclerAdapter.AdapterItem.PhotoItem && item.photo.id == photoId
        }
    }

    // --- ViewHolders ---

    inner class PhotoViewHolder(val photoDatabinding: ItemSchedulerJobPhotoLayoutDataBinding) :
        RecyclerView.ViewHolder(photoDatabinding.root) {

        /**
         * These are created once per holder and bound in init, so each bind only calls set on
         * them.
         */
        val photoPath: ObservableString = ObservableString()
        val imageName: ObservableString = ObservableString()
        val videoDuration: ObservableString = ObservableString()
        val fileSize: ObservableString = ObservableString()

        init {
            photoDatabinding.path = photoPath
            photoDatabinding.imageName = imageName
            photoDatabinding.videoDuration = videoDuration
            photoDatabinding.fileSize = fileSize
        }
    }

    /**
     * The views are looked up once when the holder is created, not on each bind.
     */
    class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.section_title)
        val countTextView: TextView = itemView.findViewById(R.id.section_count)
        val iconImageView: ImageView = itemView.findViewById(R.id.section_icon)
    }

    // --- Data Classes ---

    sealed class AdapterItem {
        /**
         * Data classes, so two rows compare equal when their fields are equal.
         */
        data class PhotoItem(val photo: SchedulerJobPhotoModel) : AdapterItem()
        data class SectionHeader(
            val title: String,
            val count: Int,
            val iconRes: Int
        ) : AdapterItem()
    }
}
