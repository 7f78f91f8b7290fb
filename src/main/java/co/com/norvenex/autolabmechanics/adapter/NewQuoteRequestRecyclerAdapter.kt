/*
 * Drives a step-by-step quote request form in a RecyclerView, where each entry of _items is a
 * QuoteItem whose ordinal doubles as the view type. As the user confirms each step (diagnosis,
 * urgency, service search, parts, then symptoms or comments), the next one is appended to the end
 * of _items. Later steps are dropped when an earlier service choice changes. Every step reads and
 * writes shared adapter fields: _addedServices and their selected flags, the cause and symptom
 * maps, photoModels, _urgencyLevel and _statusWorker. Each bind rebuilds a step's rows from that
 * state, and host actions go through the weakly held Callback.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.InputFilterMaxMin
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteAddLaborTimeLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteCommentsLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteDiagnosisLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteFindServiceLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteMediaBinding
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteServicePartsLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteSymptomsLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteUrgencyLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.RejectedPhotosDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataMap
import co.com.norvenex.autolabmechanics.kotlin.ObservableString
import co.com.norvenex.autolabmechanics.kotlin.getString
import co.com.norvenex.autolabmechanics.sync.SyncStatusCodes
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * One adapter instance holds the whole form state, and holders keep only their bindings and two
 * per-holder strings. A rebound step therefore redraws from the adapter fields rather than from
 * whatever its views showed before.
 */
class NewQuoteRequestRecyclerAdapter : RecyclerView.Adapter<NewQuoteRequestRecyclerAdapter.ViewHolder>() {

    /**
     * The host sets these autocomplete adapters through the jobAutoCompleteAdapter and
     * partAutocompleteAdapter properties. ViewHolder init reads them when a holder is created, so
     * they need to be set before the first find-service or parts row is inflated.
     */
    private var _jobAutocompleteAdapter: JobAutocompleteAdapter? = null
    private var _partAutocompleteAdapter: MasterPartAutocompleteAdapter? = null
    /**
     * Ordered list of visible steps; list index is the adapter position. Steps are only ever
     * appended with add(), and the insertions notify position + 1 from the confirming step, which
     * matches only while that step is the last one in the list.
     */
    internal var _items = mutableListOf<QuoteItem>()
    /**
     * Backing value for the diagnosis property; onBindViewHolder copies it into the holder's own
     * diagnosisText each time the DIAGNOSIS row binds.
     */
    private val _diagnosis = ObservableString()
    /**
     * Services taken into the quote. obligatoryServices exposes them (sometimes as a sorted copy),
     * and their selected flags, children and parts are edited in place by the spinners, checkboxes
     * and add/remove icons.
     */
    internal var _addedServices: MutableList<JobType>? = mutableListOf()
    private var _addedService: JobType? = null
    /**
     * Shared with every find-service binding as jobName; the focus and text listeners compare it
     * with _selectedJob.name to decide whether a typed name still matches the picked job.
     */
    private var _jobName = ObservableString()
    private var _partName = ObservableString()
    private var _symptoms: List<StructuredSymptom>? = null
    private var _causes: List<MechanicComment>? = null
    private var _comments: List<MechanicComment>? = null
    /**
     * Job whose parts the part search edits; set when the add icon on a job card in the parts step
     * is tapped, and used by addPartButton as the list to append to.
     */
    private var _selectedJobForParts: JobType? = null
    /**
     * Job picked from the service autocomplete; it is cleared when the text no longer equals its
     * name, so addServiceButton only adds a job that was actually chosen from the list.
     */
    private var _selectedJob: JobType? = null
    /**
     * Part picked from the part autocomplete; cleared on focus loss when the typed text differs
     * from its name, mirroring _selectedJob.
     */
    private var _selectedMasterPart: MasterPart? = null
    /**
     * Held weakly so the adapter does not keep the host alive; once the host is collected, the
     * callback getter returns null and every ?. call on it does nothing.
     */
    private var _callback: WeakReference<Callback>? = null
    /**
     * Symptom selection keyed by quoteSymptomId, with key 0 standing for the "none" entry;
     * onSymptomChecked both replaces the map and mutates it in place.
     */
    private var _selectedSymptomsMap = MutableLiveDataMap()
    /**
     * Cause selection keyed by MechanicComment id, with key 0 as the "none" entry; any true value
     * unlocks the diagnosis continue action.
     */
    private var _selectedCausesMap = MutableLiveDataMap()
    private var _addedServicesBefore: List<JobRequestWithPartsAndSymptoms>? = null
    private val boldSpan = StyleSpan(Typeface.BOLD)

    /**
     * Chooses the end of the flow: true appends the COMMENTS step after parts or symptoms, while
     * false closes the form right there after checking photoModels and _statusWorker.
     */
    private var _isFromSOP = true

    /**
     * Set when the service spinner's "Ninguno" entry (id 0) is chosen; validSelectableJobs accepts
     * it in place of a selected service.
     */
    private var noOneSelectedJob = false
    /**
     * Recomputed on each validSelectableParts call: true when a selected job with more than one
     * part has any part selected. While true, the parts continue button stays enabled and the
     * automatic continue is skipped.
     */
    private var _jobWithPartsBySelected = false
    /**
     * Context supplied by the host through contextMain; checkStatusImageViewSync also uses it as
     * the LifecycleOwner for observing work.
     */
    private var _contextActivityPri: Context? = null

    /**
     * Media attached to the quote, rendered as chips in the MEDIA step. onMediaClick removes
     * entries, updatePhotoModel replaces them by id, and the close checks read their syncedStatus.
     */
    var photoModels: MutableList<SchedulerJobPhotoModel> = mutableListOf()

    /**
     * Becomes true only when a non-SOP close passes its photo check, just before saveAllTab is
     * called.
     */
    private var _processEnded: Boolean = false

    val processEnded: Boolean
        get() = _processEnded

    /**
     * Worker result text, empty until checkStatusImageViewSync sees a succeeded work item. The
     * close checks compare it with "ok" and "nok".
     */
    private var _statusWorker: String = ""

    private var _iaAnalyzerPhoto: Boolean = false

    /**
     * Urgency level chosen in the URGENCY step; null until a real spinner entry is picked, and
     * reset to null by onNothingSelected.
     */
    internal var _urgencyLevel: Int? = null

    val urgencyLevel: Int?
        get() = _urgencyLevel

    // --- TIPOS DE MEDIA SOPORTADOS ---
    enum class MediaType { FOTO, VIDEO }

    /**
     * The enum ordinal is the view type, which onCreateViewHolder maps back to a layout. Any
     * ordinal not matched there falls through to the comments layout.
     */
    override fun getItemViewType(position: Int): Int {
        return _items[position].ordinal
    }

    var callback: Callback?
        get() = _callback?.get()
        set(value) {
            // Wraps a new host in a WeakReference; assigning null drops the reference entirely.
            _callback = if (value == null) null else WeakReference(value)
        }

    /**
     * Built with exactly one non-null binding, whose root becomes itemView. The elvis chain takes
     * the first non-null root, and a holder built with none throws IllegalStateException.
     */
    inner class ViewHolder(
        val mediaBinding: ItemNewQuoteMediaBinding? = null,
        val diagnosisBinding: ItemNewQuoteDiagnosisLayoutDatabinding? = null,
        val urgencyBinding: ItemNewQuoteUrgencyLayoutDatabinding? = null,
        val findServiceBinding: ItemNewQuoteFindServiceLayoutDatabinding? = null,
        val laborTimeBinding: ItemNewQuoteAddLaborTimeLayoutDatabinding? = null,
        val partsBinding: ItemNewQuoteServicePartsLayoutDatabinding? = null,
        val symptomsBinding: ItemNewQuoteSymptomsLayoutDatabinding? = null,
        val commentsBinding: ItemNewQuoteCommentsLayoutDatabinding? = null
    ) :
        RecyclerView.ViewHolder(
            mediaBinding?.root ?: diagnosisBinding?.root ?: urgencyBinding?.root
            ?: findServiceBinding?.root
            ?: laborTimeBinding?.root ?: partsBinding?.root ?: symptomsBinding?.root
            ?: commentsBinding?.root
            ?: throw IllegalStateException("Binding root no puede ser null")
        ) {

        /**
         * Per-holder strings bound into the diagnosis and urgency layouts; the diagnosis text is
         * refreshed from the adapter on each bind, and the urgency question is set in
         * addUrgencyListener.
         */
        val diagnosisText = ObservableString()
        val urgencyText = ObservableString()

        init {
            // The capture buttons are wired once at creation because they only forward to the
            // callback, which is resolved at click time.
            if (mediaBinding != null) {
                mediaBinding.btnTakePhoto.setOnClickListener {
                    callback?.launchPhotoCamera()
                }

                mediaBinding.btnRecordVideo.setOnClickListener {
                    callback?.launchVideoCapture()
                }
            }

            diagnosisBinding?.let {
                diagnosisBinding.diagnosis = diagnosisText
            }

            urgencyBinding?.let {
                urgencyBinding.urgencyText = urgencyText
            }

            // The find-service row shares the adapter-wide _jobName, and gets whichever job
            // autocomplete adapter is set at creation; the FIND_SERVICES bind sets both again.
            findServiceBinding?.let {
                findServiceBinding.jobName = _jobName
                val jobAutocompleteAdapter = jobAutoCompleteAdapter
                findServiceBinding.autocompleteTextView.setAdapter(jobAutocompleteAdapter)
            }

            // The parts row gets the part autocomplete adapter only here, at holder creation; the
            // PARTS bind does not set it again.
            partsBinding?.let {
                partsBinding.partName = _partName
                val masterPartAutocompleteAdapter = partAutocompleteAdapter
                partsBinding.autocompleteTextView.setAdapter(masterPartAutocompleteAdapter)
            }
        }
    }

    var jobAutoCompleteAdapter: JobAutocompleteAdapter?
        get() = _jobAutocompleteAdapter
        set(value) {
            _jobAutocompleteAdapter = value
        }

    var partAutocompleteAdapter: MasterPartAutocompleteAdapter?
        get() = _partAutocompleteAdapter
        set(value) {
            _partAutocompleteAdapter = value
        }

    var jobName: String?
        get() = _jobName.get()
        set(name) {
            _jobName.set(name)
        }

    var partName: String?
        get() = _partName.get()
        set(name) {
            _partName.set(name)
        }

    /**
     * Replaces the step list and redraws everything. The list is kept by reference, so later add
     * and remove calls in the adapter also change the caller's list.
     */
    var items: MutableList<QuoteItem>
        get() = _items
        set(value) {
            _items = value
            notifyDataSetChanged()
        }

    var diagnosis: String?
        get() = _diagnosis.get()
        set(value) {
            _diagnosis.set(value)
        }

    /**
     * The getter returns the live _addedServices when it holds one job, a new list sorted by
     * SortedByObligatoryComparator when it holds two or more, and a fresh empty list otherwise.
     * Only the one-job case lets add or remove on the result reach _addedServices. Element edits
     * such as selected or obligatoryType do reach the shared job objects in every case.
     */
    var obligatoryServices: MutableList<JobType>?
        get() = if (_addedServices != null && _addedServices!!.size == 1) {
            _addedServices
        } else if (_addedServices?.size ?: 0 >= 2) {
            _addedServices?.sortedWith(SortedByObligatoryComparator())?.toMutableList()
        } else {
            mutableListOf()
        }
        set(value) {
            _addedServices = value
        }

    var addedService: JobType?
        get() = _addedService
        set(value) {
            _addedService = value
        }

    /**
     * Reads or replaces the map held by _selectedSymptomsMap; onSymptomChecked uses assignment to
     * reset the selection and put to toggle single entries.
     */
    var selectedSymptomsMap: HashMap<Long, Boolean>?
        get() {
            return _selectedSymptomsMap.value
        }
        set(hashMap) {
            _selectedSymptomsMap.value = hashMap
        }

    var symptoms: List<StructuredSymptom>?
        get() {
            return _symptoms
        }
        set(structuredSymptoms) {
            _symptoms = structuredSymptoms
        }

    var causes: List<MechanicComment>?
        get() {
            return _causes
        }
        set(causes) {
            _causes = causes
        }

    /**
     * After storing the comments, redraws the last row, where the COMMENTS step sits once it has
     * been appended.
     */
    var comments: List<MechanicComment>?
        get() {
            return _comments
        }
        set(comments) {
            _comments = comments
            notifyItemChanged(items.size - 1)
        }

    var selectedCausesMap: HashMap<Long, Boolean>?
        get() {
            return _selectedCausesMap.value
        }
        set(hashMap) {
            _selectedCausesMap.value = hashMap
        }

    var addedServicesBefore: List<JobRequestWithPartsAndSymptoms>?
        get() {
            return _addedServicesBefore
        }
        set(servicesBefore) {
            _addedServicesBefore = servicesBefore
        }

    var isFromSOP: Boolean
        get() {
            return _isFromSOP
        }
        set(value) {
            _isFromSOP = value
        }

    /**
     * Falls back to the application context when the host has not set one.
     */
    var contextMain: Context?
        get() {
            return _contextActivityPri ?: ApplicationContextProvider.context
        }
        set(value) {
            _contextActivityPri = value
        }

    var statusWorker: String
        get() {
            return _statusWorker
        }
        set(value) {
            _statusWorker = value
        }


    /**
     * The MEDIA layout is inflated through a ContextThemeWrapper with a Material Components style,
     * so its Material views resolve their theme attributes whatever the parent's theme is. All
     * other layouts use the parent's inflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            QuoteItem.MEDIA.ordinal -> {
                val layoutInflater = LayoutInflater.from(
                    ContextThemeWrapper(
                        parent.context,
                        R.style.AppTheme_MaterialComponentsContext
                    )
                )

                val mediaBinding =
                    ItemNewQuoteMediaBinding.inflate(layoutInflater, parent, false)
                ViewHolder(mediaBinding = mediaBinding)
            }

            QuoteItem.DIAGNOSIS.ordinal -> {
                val diagnosisBinding =
                    ItemNewQuoteDiagnosisLayoutDatabinding.inflate(inflater, parent, false)
                ViewHolder(diagnosisBinding = diagnosisBinding)
            }

            QuoteItem.URGENCY.ordinal -> {
                val urgencyBinding =
                    ItemNewQuoteUrgencyLayoutDatabinding.inflate(inflater, parent, false)
                ViewHolder(urgencyBinding = urgencyBinding)
            }

            QuoteItem.FIND_SERVICES.ordinal -> {
                val findServiceBinding =
                    ItemNewQuoteFindServiceLayoutDatabinding.inflate(inflater, parent, false)
                ViewHolder(findServiceBinding = findServiceBinding)
            }

            QuoteItem.PARTS.ordinal -> {
                val partsBinding =
                    ItemNewQuoteServicePartsLayoutDatabinding.inflate(inflater, parent, false)
                ViewHolder(partsBinding = partsBinding)
            }

            QuoteItem.SYMPTOMS.ordinal -> {
                val symptomsBinding =
                    ItemNewQuoteSymptomsLayoutDatabinding.inflate(inflater, parent, false)
                ViewHolder(symptomsBinding = symptomsBinding)
            }

            else -> {
                // Every view type not matched above, including COMMENTS, gets the comments layout.
                val commentsBinding =
                    ItemNewQuoteCommentsLayoutDatabinding.inflate(inflater, parent, false)
                ViewHolder(commentsBinding = commentsBinding)
            }
        }
    }

    /**
     * Scans _addedServices for an id equal to _addedService's and, on a match, swaps _addedService
     * for the list's own instance. It returns whether a match was found and requires
     * _addedServices to be non-null because of the !! on it.
     */
    private fun validateExistence(): Boolean {
        var exists = false
        for (aux in _addedServices!!) {
            if (_addedService?.id == aux.id) {
                _addedService = aux
                exists = true
            }
        }

        return exists
    }

    /**
     * Recibe la ruta (path) o URI en String de un archivo y
     * devuelve su tipo basado en la extensión.
     * @param fileName La ruta completa o URI del archivo (ej: /storage/.../foto.jpg)
     * @return MediaType (FOTO o VIDEO)
     * @throws IllegalArgumentException si la ruta es nula o vacía.
     * @throws UnsupportedOperationException si la extensión no es reconocida.
     */
    private fun obtenerTipoMedia(fileName: String?): MediaType {
        // The extension is the text after the last dot, lowercased. For example, "/dcim/clip.MP4"
        // gives "mp4", which is VIDEO, while "/a.b/file" gives "b/file" and "/dcim/file" gives "",
        // and both of those throw UnsupportedOperationException.
        if (fileName.isNullOrBlank()) {
            throw IllegalArgumentException("fileName es nulo o vacío")
        }

        // 1. Obtener la parte de la extensión
        // Toma todo lo que esté después del último '.' y convierte a minúsculas para robustez.
        val extension = fileName.substringAfterLast('.', "").lowercase().trim()

        // 2. Evaluar la extensión y devolver el tipo de medio
        return when (extension) {
            // Foto (Lista de los extraídos y comunes para fotos)
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "tiff", "tif", "heic", "cr2", "nef", "arw" -> MediaType.FOTO

            // Video (Lista de los extraídos y comunes para videos)
            "mp4", "3gp", "mkv", "webm", "mov", "avi", "flv", "wmv", "mpeg", "mpg", "m4v", "ogv" -> MediaType.VIDEO

            // Manejo de casos desconocidos (lanza una excepción)
            else -> throw UnsupportedOperationException("Extensión no soportada: $extension")
        }
    }

    /**
     * Función auxiliar: Extrae el frame inicial de un archivo de video
     * y lo redimensiona para el thumbnail.
     */
    private fun getVideoThumbnail(videoPath: String, width: Int, height: Int): Bitmap? {
        // Runs synchronously on the caller's thread, which here is the MEDIA bind.
        // OPTION_CLOSEST_SYNC returns the sync frame nearest one second. createScaledBitmap
        // stretches to exactly width by height without keeping the aspect ratio. Any exception
        // leaves the result null.
        val retriever = MediaMetadataRetriever()
        var thumbnail: Bitmap? = null

        try {
            // Asume que videoPath es el path completo al archivo de video
            retriever.setDataSource(videoPath)
            // Toma el fotograma a los 1 segundo (en microsegundos: 1.000.000)
            val bitmap = retriever.getFrameAtTime(
                1000000, // 1 segundo
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )

            // Redimensionar el bitmap extraído
            bitmap?.let {
                // A frame already at the requested size is returned as is, so no extra bitmap is
                // allocated.
                if (it.width != width || it.height != height) {
                    thumbnail = Bitmap.createScaledBitmap(it, width, height, true)
                } else {
                    thumbnail = it
                }
            }
        } catch (ex: Exception) {
            // Manejo de errores (ej. video corrupto o ruta inválida)
            ex.printStackTrace()
        } finally {
            // Es CRÍTICO liberar el recurso del retriever
            try {
                // release is wrapped separately so a failure while freeing the retriever cannot
                // hide a thumbnail that was already extracted.
                retriever.release()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return thumbnail
    }

    /**
     * Binding is keyed on the step at this position; every step except MEDIA delegates to an
     * add*Listener method that rebuilds its rows from adapter state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (_items[position]) {
            QuoteItem.MEDIA -> {
                // Evita bindings nulos
                val binding = holder.mediaBinding ?: return
                binding.chipGroupPhotos.removeAllViews()

                // At ten or more entries the capture buttons are hidden and a count message is
                // shown. Hiding the buttons is the only limit enforced in this adapter.
                val MAX_MEDIA_ITEMS = 10
                val currentMediaUris = photoModels

                // --- Control de visibilidad del LÍMITE ---
                if (currentMediaUris.size >= MAX_MEDIA_ITEMS) {
                    binding.btnTakePhoto.visibility = View.GONE
                    binding.btnRecordVideo.visibility = View.GONE

                    binding.tvLimitReachedMessage.visibility = View.VISIBLE
                    binding.tvLimitReachedMessage.text = "Se alcanzó el límite de archivos: ${currentMediaUris.size}"

                } else {
                    binding.btnTakePhoto.visibility = View.VISIBLE
                    binding.btnRecordVideo.visibility = View.VISIBLE
                    binding.btnTakePhoto.isEnabled = true
                    binding.btnRecordVideo.isEnabled = true

                    binding.tvLimitReachedMessage.visibility = View.GONE
                }

                // --- Renderizado y Nomenclatura de Medios (Foto x, Video y) ---
                var fotoCounter = 0
                var videoCounter = 0

                // Photos and videos are numbered separately in list order; for example, [a.jpg,
                // b.mp4, c.png] gives "Foto 1", "Video 1", "Foto 2". An entry whose path has no
                // known extension gets no chip and no number, but it still counts toward the
                // ten-item limit.
                currentMediaUris.forEachIndexed { index, media ->
                    var tipoMedia: MediaType? = null
                    try {
                        // obtenerTipoMedia throws for null, blank or unknown paths; swallowing the
                        // exception leaves tipoMedia null, which skips the chip.
                        tipoMedia = obtenerTipoMedia(media.photoUri)
                    } catch (e: Exception) {
                    }

                    if(tipoMedia!=null) {
                        val mediaString: String = when (tipoMedia!!) {
                            MediaType.FOTO -> {
                                fotoCounter++
                                "Foto $fotoCounter"
                            }

                            MediaType.VIDEO -> {
                                videoCounter++
                                "Video $videoCounter"
                            }
                        }


                        // Inflar la vista personalizada
                        val chipView = LayoutInflater.from(binding.root.context)
                            .inflate(
                                R.layout.item_custom_media_chip,
                                binding.chipGroupPhotos,
                                false
                            )
                        val chipTextView = chipView.findViewById<TextView>(R.id.custom_chip_text_view)
                        val chipCloseIcon = chipView.findViewById<ImageView>(R.id.custom_chip_close_icon)
                        val chipThumbnailImageView = chipView.findViewById<ImageView>(R.id.custom_chip_thumbnail_image_view) // Obtener el ImageView
                        val videoPlayIcon = chipView.findViewById<ImageView>(R.id.video_play_icon)
                        val qualityAlertIcon = chipView.findViewById<ImageView>(R.id.quality_alert_icon)

                        // Asignar etiqueta al TextView
                        chipTextView.text = mediaString

                        // Listener para eliminar
                        val finalIndex = index
                        // The index is the entry's position in photoModels, not in the chip group,
                        // so removal targets the right model even when earlier entries produced no
                        // chip.
                        chipCloseIcon.setOnClickListener(MediaClickListener(this, media, finalIndex, binding, position))

                        // --- Carga de thumbnail ---
                        val mediaUri = media.photoUri
                        // Picasso loads the photo file off the main thread and center-crops it to
                        // 50 by 50. Video thumbnails, by contrast, are decoded right here through
                        // getVideoThumbnail.
                        if (tipoMedia == MediaType.FOTO && mediaUri.isNullOrEmpty().not()) {
                            Picasso.get()
                                .load(File(media.photoUri))
                                .resize(50, 50)
                                .centerCrop()
                                .into(chipThumbnailImageView)

                            chipThumbnailImageView.visibility = View.VISIBLE
                            videoPlayIcon.visibility = View.GONE
                        } else if (tipoMedia == MediaType.VIDEO && mediaUri.isNullOrEmpty().not()) {
                            // A video whose frame cannot be read gets neither a thumbnail nor the
                            // play icon, and keeps only its label.
                            val thumbnailBitmap = getVideoThumbnail(media.photoUri!!, 50, 50)

                            if (thumbnailBitmap != null) {
                                chipThumbnailImageView.setImageBitmap(thumbnailBitmap)
                                chipThumbnailImageView.visibility = View.VISIBLE
                                videoPlayIcon.visibility = View.VISIBLE
                            } else {
                                chipThumbnailImageView.visibility = View.GONE
                                videoPlayIcon.visibility = View.GONE
                            }
                        } else {
                            chipThumbnailImageView.visibility = View.GONE
                            videoPlayIcon.visibility = View.GONE
                        }
                        // -----------------------------------------------------------------

                        // Ícono de calidad visible solo para medios rechazados (INVALIDATED_IA)
                        if(media.syncedStatus!=null && media.syncedStatus == SyncStatusCodes.INVALIDATED_IA){
                            qualityAlertIcon.visibility = View.VISIBLE
                        }else{
                            qualityAlertIcon.visibility = View.GONE
                        }
                        binding.chipGroupPhotos.addView(chipView)
                    }
                }
            }

            QuoteItem.DIAGNOSIS -> {
                // Copies the adapter's diagnosis into the holder's bound string, so a recycled
                // holder does not keep text from an earlier bind.
                holder.diagnosisText.set(diagnosis)
                holder.diagnosisBinding?.setDiagnosis(holder.diagnosisText)
                if (_statusWorker.isEmpty()) {
                    Thread.sleep(800)
                }
                addDiagnosisListener(holder, position)
            }

            QuoteItem.URGENCY -> {
                // The urgency question text itself is filled in addUrgencyListener, after the
                // string is bound here.
                holder.urgencyBinding?.setUrgencyText(holder.urgencyText)
                if (_statusWorker.isEmpty()) {
                    Thread.sleep(800)
                }
                addUrgencyListener(holder, position)
            }

            QuoteItem.FIND_SERVICES -> {
                // Sets the shared job name and the current autocomplete adapter again, because the
                // host may replace the adapter after this holder was created.
                holder.findServiceBinding?.jobName = _jobName
                holder.findServiceBinding?.autocompleteTextView?.setAdapter(jobAutoCompleteAdapter)
                if (_statusWorker.isEmpty()) {
                    Thread.sleep(1000)
                }
                addFindServiceListener(holder, position)
            }

            QuoteItem.PARTS -> {
                if (_statusWorker.isEmpty()) {
                    Thread.sleep(800)
                }
                addPartsListener(holder, position)
            }

            QuoteItem.SYMPTOMS -> {
                if (_statusWorker.isEmpty()) {
                    Thread.sleep(800)
                }
                addSymptomsListener(holder, position)
            }

            QuoteItem.COMMENTS -> {
                if (_statusWorker.isEmpty()) {
                    Thread.sleep(600)
                }
                addCommentsListener(holder, position)
            }

            else -> Unit
        }
    }

    /**
     * One row per step in _items.
     */
    override fun getItemCount(): Int {
        return _items.size
    }

    /**
     * Each bind shows the continue button and a green circle, then draws the causes as a read-only
     * summary if any cause is already selected, or as a checkable list otherwise.
     */
    private fun addDiagnosisListener(holder: ViewHolder, position: Int) {

        holder.diagnosisBinding?.continueButton?.visibility = View.VISIBLE
        holder.diagnosisBinding?.doneCircleView?.setBackgroundResource(R.drawable.green_circle)

        // Continue needs at least one selected cause. It then freezes the list into the summary
        // and either refreshes the URGENCY row below or appends it.
        holder.diagnosisBinding?.continueButton?.setOnClickListener {
            if (selectedCausesMap != null && selectedCausesMap!!.containsValue(true)) {
                holder.diagnosisBinding?.continueButton?.visibility = View.GONE
                updateDiagnosisListener(holder, position, false)
                if (_items.contains(QuoteItem.URGENCY)) {
                    notifyItemChanged(position + 1)
                } else {
                    _items.add(QuoteItem.URGENCY)
                    notifyItemInserted(position + 1)
                }



            }
        }

        if (selectedCausesMap != null && selectedCausesMap!!.containsValue(true)) {
            updateDiagnosisListener(holder, position, false)
        } else {
            updateDiagnosisListener(holder, position, true)
        }
    }

    /**
     * Rebuilds the cause rows from causes. With addListeners true every cause is shown with a
     * checkbox, and a tap toggles it and redraws the whole list. With false only selected causes
     * are shown, as bulleted caption text. In both modes the continue button colour reflects
     * whether any cause is selected.
     */
    private fun updateDiagnosisListener(
        holder: ViewHolder,
        position: Int,
        addListeners: Boolean
    ) {
        holder.diagnosisBinding?.container?.removeAllViews()

        if (causes != null) {
            for (comment in causes!!) {

                val layoutInflater = LayoutInflater.from(holder.itemView.context)
                val constraintLayout = layoutInflater.inflate(
                    R.layout.item_check_description,
                    holder.diagnosisBinding?.container,
                    false
                )
                val itemDescriptionTextView =
                    constraintLayout.findViewById<TextView>(R.id.item_description_text_view)

                // Text between a pair of '*' marks is drawn bold. descriptionText is the working
                // copy used to find each pair, while the displayed spannable has every '*'
                // replaced by a space.
                var descriptionText: String? = comment.description
                // Replacing '*' with ' ' keeps the length unchanged, so indexes found in
                // descriptionText stay valid in the spannable.
                val spannable: Spannable = SpannableString(
                    comment.description?.replace('*', ' ')
                )

                if (comment.description != null && comment.description!!.contains('*')) {
                    // Each pass consumes two marks. For "a *b* c", idx1 is 2, the first '*'
                    // becomes a space, and idx2 is 4, so the span covers 2 to 4 (" b") in "a  b
                    // c". An odd last '*' yields idx2 of -1 and no span.
                    while (descriptionText != null && descriptionText.contains('*')) {
                        val idx1 = descriptionText.indexOf("*")
                        descriptionText =
                            descriptionText.replaceFirst('*', ' ')
                        val idx2 = descriptionText.indexOf("*")
                        descriptionText =
                            descriptionText!!.replaceFirst('*', ' ')

                        if (idx1 >= 0 && idx2 >= 0) spannable.setSpan(
                            boldSpan,
                            idx1,
                            idx2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // trim removes the spaces left by marks at the edges; on a Spannable it returns a
                // subsequence that keeps the spans.
                itemDescriptionTextView.text = spannable.trim()

                // The check state comes from selectedCausesMap, so a tap goes through
                // onCauseChecked and a full redraw rather than toggling the view directly.
                val selected = selectedCausesMap?.get(comment.id)

                if (addListeners) {
                    constraintLayout.setOnClickListener {
                        onCauseChecked(comment)
                        updateDiagnosisListener(holder, position, true)
                    }

                    val checkIconImageView =
                        constraintLayout.findViewById<ImageView>(R.id.check_icon_image_view)

                    checkIconImageView?.setImageResource(
                        if (selected == true)
                            R.drawable.ic_check_box_black_24dp
                        else
                            R.drawable.ic_check_box_outline_blank_black_24dp
                    )
                } else {
                    // In summary mode the checkbox is hidden and padding is tightened;
                    // setTextAppearance(int) is only called on API 23 and later, where that
                    // overload exists.
                    constraintLayout.findViewById<ImageView>(R.id.check_icon_image_view)
                        .visibility = View.GONE

                    itemDescriptionTextView.text =
                        "• " + spannable.trim()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        itemDescriptionTextView.setTextAppearance(R.style.TextAppearance_AppCompat_Caption)
                    }
                    constraintLayout.findViewById<ConstraintLayout>(R.id.container)
                        .setPadding(8, 8, 8, 8)
                }

                // Unselected causes are left out of the summary but stay in the checkable list.
                if (addListeners || selected == true) {
                    holder.diagnosisBinding?.container?.addView(constraintLayout)
                }
            }
        }

        // Only the colour changes here; the continue click handler itself rechecks that some cause
        // is selected.
        if (selectedCausesMap != null && selectedCausesMap!!.containsValue(true)) {
            holder.diagnosisBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
        } else {
            holder.diagnosisBinding?.continueButton?.setBackgroundResource(R.color.materialGreenA700)
        }
    }


    /**
     * Builds the urgency spinner and its listeners each time the row binds. A real choice sets
     * _urgencyLevel, opens FIND_SERVICES once and locks the spinner. The urgency button advances
     * without a choice.
     */
    private fun addUrgencyListener(holder: ViewHolder, position: Int) {
        // string descriptivo de la pregunta
        holder.urgencyText.set(
            holder.urgencyBinding?.getString(R.string.new_quote_adapter_urgency_text_v2)
        )

        holder.urgencyBinding?.urgencyButton?.visibility = View.VISIBLE

        // mapOf keeps insertion order, so labels become ["Seleccione...", "Si", "Probablemente",
        // "No"]. Position 2 maps to 7, and the placeholder at 0 maps to null.
        val mapeoUrgencia = mapOf(
            "Si"           to 6,
            "Probablemente" to 7,
            "No"           to 8
        )

        // Construir lista de etiquetas
        val labels = buildList {
            add("Seleccione...")                   // índice 0, sin valor de urgencia
            addAll(mapeoUrgencia.keys)
        }

        // Starts true when a level is already held, so the placeholder selection that a new
        // adapter triggers does not clear it.
        var isSpinnerInteraction = _urgencyLevel != null

        val dropdownAdapter = ArrayAdapter(
            holder.itemView.context,
            R.layout.custom_simple_dropdown_list,
            labels
        )
        holder.urgencyBinding?.urgencySpinner?.adapter = dropdownAdapter

        holder.urgencyBinding?.urgencySpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Each re-bind's new adapter selects the placeholder again; once a level is
                    // held, that selection keeps it. Picking a real level opens FIND_SERVICES
                    // once and locks the spinner.
                    if (isSpinnerInteraction && position == 0) return
                    // The map lookup on the placeholder label returns null, so a first placeholder
                    // selection leaves _urgencyLevel null.
                    _urgencyLevel = mapeoUrgencia[labels[position]]
                    isSpinnerInteraction = true

                    if (_urgencyLevel != null) {
                        // Añadir el nuevo ítem si no está ya
                        if (!_items.contains(QuoteItem.FIND_SERVICES)) {
                            _items.add(QuoteItem.FIND_SERVICES)
                            // Uses the holder's position at selection time, because the bind-time
                            // position is shadowed here by the spinner's own position parameter.
                            notifyItemInserted(holder.bindingAdapterPosition + 1)
                        }

                        // Actualizar estado visual del item actual (usando el holder)
                        holder.urgencyBinding?.urgencySpinner?.isEnabled = false
                        holder.urgencyBinding?.doneCircleView?.setBackgroundResource(R.drawable.green_circle)
                        holder.urgencyBinding!!.urgencyButton.visibility = View.GONE
                    }
                }

                // Losing every selection clears the held level; the spinner was already disabled
                // only if a level had been chosen earlier.
                override fun onNothingSelected(parent: AdapterView<*>) {
                    _urgencyLevel = null
                }
            }



        // Lets the user advance without choosing a level; _urgencyLevel keeps whatever value it
        // had, possibly null.
        holder.urgencyBinding?.urgencyButton?.setOnClickListener {
            // 1. Añadir item de FIND_SERVICES, si no está ya
            if (!_items.contains(QuoteItem.FIND_SERVICES)) {
                _items.add(QuoteItem.FIND_SERVICES)
                notifyItemInserted(holder.bindingAdapterPosition + 1)
            }

            // 2. Marcar listo visualmente
            holder.urgencyBinding?.doneCircleView?.setBackgroundResource(R.drawable.green_circle)

            // 3. Ocultar el botón
            holder.urgencyBinding!!.urgencyButton.visibility = View.GONE
        }
    }

    /**
     * First redraws the chosen services. When services already exist, the search UI is hidden and
     * only the continue button is wired. Otherwise the autocomplete, focus, text and add-service
     * listeners let the user build the list by hand.
     */
    private fun addFindServiceListener(holder: ViewHolder, position: Int) {
        updateAddedJobs(holder, position)

        if ((_addedServices?.size ?: 0) > 0) {
            holder.findServiceBinding?.addImageView?.visibility = View.GONE
            holder.findServiceBinding?.addServiceButton?.visibility = View.GONE
            holder.findServiceBinding?.autocompleteTextView?.visibility = View.GONE
        } else {
            // A job picked from the autocomplete gets obligatoryType 0, which
            // inflateNotSelectableJob draws with add or remove icons instead of a locked row.
            holder.findServiceBinding?.autocompleteTextView
                ?.onItemClickListener = AdapterView.OnItemClickListener { _, _, pos, _ ->
                    _selectedJob = _jobAutocompleteAdapter?.getItem(pos)

                    _selectedJob?.obligatoryType = 0
                }

            // When the field loses focus with text that no longer equals the picked job's name,
            // both the text and the pick are cleared.
            holder.findServiceBinding?.autocompleteTextView?.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        if (jobName != _selectedJob?.name) {
                            jobName = null
                            _selectedJob = null
                        }
                    }
                }

            // Editing the text away from the picked job's name drops the pick, so addServiceButton
            // cannot add a job whose name was changed.
            holder.findServiceBinding?.autocompleteTextView
                ?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (_selectedJob != null && jobName != _selectedJob?.name) {
                            _selectedJob = null
                        }
                    }
                })

            holder.findServiceBinding?.addServiceButton?.setOnClickListener {
                if (_selectedJob != null) {
                    // The contains check relies on JobType equality and silently ignores a job
                    // that is already in the list.
                    if (_addedServices != null && _addedServices!!.contains(_selectedJob)) return@setOnClickListener

                    _addedServices?.add(_selectedJob!!)
                    _selectedJob = null
                    jobName = null

                    updateAddedJobs(holder, position)

                    // The PARTS and SYMPTOMS refreshes assume those steps sit right after this
                    // one, at +1 and +2.
                    if (_items.contains(QuoteItem.PARTS)) {
                        notifyItemChanged(position + 1)
                    }
                    if (_items.contains(QuoteItem.SYMPTOMS)) {
                        notifyItemChanged(position + 2)
                    }
                }
            }

            holder.findServiceBinding?.addImageView?.setOnClickListener {
                holder.findServiceBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
                holder.findServiceBinding?.continueButton?.visibility = View.VISIBLE
                holder.findServiceBinding?.addServiceButton?.visibility = View.VISIBLE
                holder.findServiceBinding?.autocompleteTextView?.visibility = View.VISIBLE
            }
        }

        // Confirms the service list, collapses the search UI and then either refreshes PARTS below
        // or appends it.
        holder.findServiceBinding?.continueButton?.setOnClickListener {
            holder.findServiceBinding?.doneCircleView?.setBackgroundResource(R.drawable.green_circle)
            holder.findServiceBinding?.continueButton?.visibility = View.GONE
            holder.findServiceBinding?.addServiceButton?.visibility = View.GONE
            holder.findServiceBinding?.autocompleteTextView?.visibility = View.GONE
            if (_items.contains(QuoteItem.PARTS)) {
                notifyItemChanged(position + 1)
            } else {
                _items.add(QuoteItem.PARTS)
                notifyItemInserted(position + 1)
            }

            callback?.scrollToLastPosition()
        }

        // The automatic continue is posted rather than run inline, because performClick may insert
        // a row, and RecyclerView rejects change notifications while it is still laying out this
        // bind.
        if (validSelectableJobs()) {
            Handler().post {
                holder.findServiceBinding?.continueButton?.performClick()
            }
        }
    }

    /**
     * Draws one fixed service row tagged with the job id, so the add and remove handlers can find
     * it and replace it in place. Only obligatoryType 0 rows get a toggle icon: remove when
     * selected, add when not, and that case needs a non-null id. Other types keep the layout's
     * default icons.
     */
    private fun inflateNotSelectableJob(
        job: JobType,
        holder: ViewHolder,
        position: Int,
        layoutInflater: LayoutInflater,
        index: Int?
    ) {
        val constraintLayout = layoutInflater.inflate(
            R.layout.item_obligatory_service,
            holder.findServiceBinding?.container,
            false
        ) as ConstraintLayout
        val servicePartTextView =
            constraintLayout.findViewById<TextView>(R.id.service_text_view)
        servicePartTextView.text = job.name

        constraintLayout.tag = job.id

        if (job.obligatoryType != null && job.obligatoryType == 0) {
            if (job.selected) {
                constraintLayout.findViewById<ImageView>(R.id.blocked_image_view)?.visibility =
                    View.INVISIBLE
                constraintLayout.findViewById<ImageView>(R.id.add_image_view)?.visibility =
                    View.INVISIBLE
                val removeImageView =
                    constraintLayout.findViewById<ImageView>(R.id.remove_image_view)
                removeImageView.visibility = View.VISIBLE
                removeImageView.tag = job.id!!

                removeImageView.setOnClickListener {
                    inflateNotSelectableJobRemove(holder, job, position, layoutInflater, removeImageView)
                }
            } else {
                constraintLayout.findViewById<ImageView>(R.id.blocked_image_view)?.visibility =
                    View.INVISIBLE
                constraintLayout.findViewById<ImageView>(R.id.remove_image_view)?.visibility =
                    View.INVISIBLE
                val addImageView = constraintLayout.findViewById<ImageView>(R.id.add_image_view)
                addImageView.visibility = View.VISIBLE
                addImageView.tag = job.id!!

                addImageView.setOnClickListener {
                    inflateNotSelectableJobAdd(holder, job, position, layoutInflater, addImageView)
                }
            }
        }

        // A null index appends; the add and remove handlers pass the old row's index so the new
        // row takes its place.
        if (index != null) {
            holder.findServiceBinding?.container?.addView(constraintLayout, index)
        } else {
            holder.findServiceBinding?.container?.addView(constraintLayout)
        }
    }

    /**
     * Matches the tapped icon's tag against each top-level job and its children. A match of
     * obligatoryType 0 is only deselected, while any other match is removed from _addedServices.
     * The row is then redrawn in place and the later steps are dropped.
     */
    private fun inflateNotSelectableJobRemove(
        holder: ViewHolder,
        job: JobType,
        position: Int,
        layoutInflater: LayoutInflater,
        button: ImageView
    ) {
        obligatoryServices?.let {
            for (auxJob in it) {
                if (auxJob.id == button.tag) {
                    if (auxJob.obligatoryType == null || auxJob.obligatoryType != 0) {
                        _addedServices?.remove(auxJob)
                    } else {
                        auxJob.selected = false
                    }
                } else {
                    if (auxJob.children?.isNotEmpty() == true) {
                        auxJob.children?.let { arraySubJob ->
                            for (auxSubJob in arraySubJob) {
                                if (auxSubJob.id == button.tag) {
                                    if (auxSubJob.obligatoryType == null || auxSubJob.obligatoryType != 0) {
                                        _addedServices?.remove(auxSubJob)
                                    } else {
                                        auxSubJob.selected = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        var insPosition: Int? = null
        val cLayout =
            holder.findServiceBinding?.container?.findViewWithTag<ConstraintLayout>(job.id)
        // indexOfChild returns -1 when no row carries the tag, and addView with index -1 appends
        // at the end.
        insPosition = holder.findServiceBinding?.container?.indexOfChild(cLayout)
        if (cLayout != null) {
            holder.findServiceBinding?.container?.removeView(cLayout)
        }

        inflateNotSelectableJob(job, holder, position, layoutInflater, insPosition)

        holder.findServiceBinding?.continueButton?.visibility = View.VISIBLE

        // Changing the chosen jobs invalidates the later steps, so they are dropped from the list.
        if (_items.contains(QuoteItem.PARTS)) {
            _items.indexOf(QuoteItem.PARTS).let { _items.removeAt(it); notifyItemRemoved(it) }
        }

        if (_items.contains(QuoteItem.SYMPTOMS)) {
            _items.indexOf(QuoteItem.SYMPTOMS).let { _items.removeAt(it); notifyItemRemoved(it) }
        }

        if (_items.contains(QuoteItem.COMMENTS)) {
            _items.indexOf(QuoteItem.COMMENTS).let { _items.removeAt(it); notifyItemRemoved(it) }
        }
    }

    /**
     * Mirror of the remove handler: the job or child whose id matches the icon's tag is marked
     * selected, its row is redrawn in place, and PARTS, SYMPTOMS and COMMENTS are dropped in the
     * same way.
     */
    private fun inflateNotSelectableJobAdd(
        holder: ViewHolder,
        job: JobType,
        position: Int,
        layoutInflater: LayoutInflater,
        button: ImageView
    ) {
        obligatoryServices?.let {
            for (auxJob in it) {
                if (auxJob.id == button.tag) {
                    auxJob.selected = true
                } else {
                    if (auxJob.children?.isNotEmpty() == true) {
                        auxJob.children?.let { arraySubJob ->
                            for (auxSubJob in arraySubJob) {
                                if (auxSubJob.id == button.tag) {
                                    auxSubJob.selected = true
                                }
                            }
                        }
                    }
                }
            }
        }

        var insPosition: Int? = null
        val cLayout =
            holder.findServiceBinding?.container?.findViewWithTag<ConstraintLayout>(job.id)
        insPosition = holder.findServiceBinding?.container?.indexOfChild(cLayout)
        if (cLayout != null) {
            holder.findServiceBinding?.container?.removeView(cLayout)
        }

        inflateNotSelectableJob(job, holder, position, layoutInflater, insPosition)

        holder.findServiceBinding?.continueButton?.visibility = View.VISIBLE

        if (_items.contains(QuoteItem.PARTS)) {
            _items.indexOf(QuoteItem.PARTS).let { _items.removeAt(it); notifyItemRemoved(it) }
        }

        if (_items.contains(QuoteItem.SYMPTOMS)) {
            _items.indexOf(QuoteItem.SYMPTOMS).let { _items.removeAt(it); notifyItemRemoved(it) }
        }

        if (_items.contains(QuoteItem.COMMENTS)) {
            _items.indexOf(QuoteItem.COMMENTS).let { _items.removeAt(it); notifyItemRemoved(it) }
        }
    }

    /**
     * Rebuilds the service container from obligatoryServices. Types 2 and 3 are gathered into one
     * spinner, headed by "Seleccione..." with id -1. Every other type gets a fixed row. Any type 3
     * adds a trailing "Ninguno" with id 0. For example, [A:2, B:3, C:1] gives a row for C followed
     * by a spinner [Seleccione..., A, B, Ninguno] with ids [-1, A, B, 0].
     */
    private fun updateAddedJobs(holder: ViewHolder, position: Int) {
        val layoutInflater = LayoutInflater.from(holder.itemView.context)
        holder.findServiceBinding?.container?.removeAllViews()

        val selectableServices: MutableList<String?> = mutableListOf()
        val selectableServicesId: MutableList<Long?> = mutableListOf()

        var selectable: Boolean = false

        // A lone type-0 service is turned into type 3 on the shared object, so it shows in the
        // spinner with a "Ninguno" choice instead of as a toggle row.
        if (obligatoryServices != null && obligatoryServices!!.size == 1 && obligatoryServices!![0].obligatoryType != null && obligatoryServices!![0].obligatoryType == 0) {
            obligatoryServices!![0].obligatoryType = 3
        }

        obligatoryServices?.let {
            for (service in it) {
                // selectableServices and selectableServicesId grow in step, so a spinner position
                // indexes both lists.
                when (service.obligatoryType) {
                    2 -> {
                        if (selectableServices.isEmpty()) {
                            selectableServices.add("Seleccione...")
                            selectableServicesId.add(-1)
                        }

                        selectableServices.add(service.name)
                        selectableServicesId.add(service.id)
                    }

                    3 -> {
                        selectable = true
                        if (selectableServices.isEmpty()) {
                            selectableServices.add("Seleccione...")
                            selectableServicesId.add(-1)
                        }

                        selectableServices.add(service.name)
                        selectableServicesId.add(service.id)
                    }

                    else -> inflateNotSelectableJob(
                        service,
                        holder,
                        position,
                        layoutInflater,
                        null
                    )
                }
            }
        }

        if (selectableServices.isNotEmpty()) {
            if (selectable) {
                selectableServices.add("Ninguno")
                selectableServicesId.add(0)
            }

            val selectableConstraintLayout = layoutInflater.inflate(
                R.layout.item_selectable_service,
                holder.findServiceBinding?.container,
                false
            ) as ConstraintLayout
            val servicePartSpinner =
                selectableConstraintLayout.findViewById<Spinner>(R.id.part_spinner)
            val adapter = ArrayAdapter(
                selectableConstraintLayout.context,
                R.layout.custom_simple_dropdown_list,
                selectableServices
            )
            servicePartSpinner.adapter = adapter
            // The selection listener writes the choice back into the jobs' selected flags, shows
            // the chosen job's children, drops the later steps and enables continue only when
            // validSelectableJobs passes.
            servicePartSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    // With nothing selected, every type 2 or 3 job is deselected, its children's
                    // rows are removed, and the "Ninguno" flag is reset.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        obligatoryServices?.let {
                            for (job in it) {
                                if (job.obligatoryType == 2 || job.obligatoryType == 3) {
                                    job.selected = false

                                    if (job.children?.isNotEmpty() == true) {
                                        job.children?.let { arraySubJob ->
                                            for (subJob in arraySubJob) {
                                                val cLayout =
                                                    holder.findServiceBinding?.container?.findViewWithTag<ConstraintLayout>(subJob.id)
                                                holder.findServiceBinding?.container?.removeView(cLayout)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        holder.findServiceBinding?.continueButton?.visibility = View.VISIBLE

                        noOneSelectedJob = false

                        if (_items.contains(QuoteItem.PARTS)) {
                            _items.indexOf(QuoteItem.PARTS).let { _items.removeAt(it); notifyItemRemoved(it) }
                        }

                        if (_items.contains(QuoteItem.SYMPTOMS)) {
                            _items.indexOf(QuoteItem.SYMPTOMS).let { _items.removeAt(it); notifyItemRemoved(it) }
                        }

                        if (_items.contains(QuoteItem.COMMENTS)) {
                            _items.indexOf(QuoteItem.COMMENTS).let { _items.removeAt(it); notifyItemRemoved(it) }
                        }
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        obligatoryServices?.let {
                            for (job in it) {
                                if (job.obligatoryType == 2 || job.obligatoryType == 3) {
                                    // Exactly the job whose id equals the chosen id is selected;
                                    // the placeholder (-1) and "Ninguno" (0) leave every type 2 or
                                    // 3 job unselected.
                                    job.selected = job.id == selectableServicesId[position]

                                    if (job.selected && job.children?.isNotEmpty() == true) {
                                        // Mostrar los subservicios del servicio elegido
                                        job.children?.let { arraySubJob ->
                                            for (subJob in arraySubJob) {
                                                inflateNotSelectableJob(subJob, holder, position, layoutInflater, null)
                                            }
                                        }
                                    } else if (job.children?.isNotEmpty() == true) {
                                        job.children?.let { arraySubJob ->
                                            for (subJob in arraySubJob) {
                                                val cLayout =
                                                    holder.findServiceBinding?.container?.findViewWithTag<ConstraintLayout>(subJob.id)
                                                // Child rows of the jobs not chosen are removed only
                                                // when the listener receives a non-null view.
                                                if (view != null) {
                                                    holder.findServiceBinding?.container?.removeView(cLayout)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Id 0 corresponde a la opción "Ninguno"
                        noOneSelectedJob = selectableServicesId[position] == 0L

                        holder.findServiceBinding?.continueButton?.visibility = View.VISIBLE

                        if (_items.contains(QuoteItem.PARTS)) {
                            _items.indexOf(QuoteItem.PARTS).let { _items.removeAt(it); notifyItemRemoved(it) }
                        }

                        if (_items.contains(QuoteItem.SYMPTOMS)) {
                            _items.indexOf(QuoteItem.SYMPTOMS).let { _items.removeAt(it); notifyItemRemoved(it) }
                        }

                        if (_items.contains(QuoteItem.COMMENTS)) {
                            _items.indexOf(QuoteItem.COMMENTS).let { _items.removeAt(it); notifyItemRemoved(it) }
                        }

                        // The button is disabled rather than hidden, so an incomplete choice stays
                        // visible but cannot advance the form.
                        if (validSelectableJobs()) {
                            holder.findServiceBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
                            holder.findServiceBinding?.continueButton?.isEnabled = true
                        } else {
                            holder.findServiceBinding?.continueButton?.setBackgroundResource(R.color.materialGreenA700)
                            holder.findServiceBinding?.continueButton?.isEnabled = false
                        }
                    }
                }

            holder.findServiceBinding?.container?.addView(selectableConstraintLayout)

            selectableConstraintLayout.requestLayout()
        }

        // With no services, the search UI is shown and the later steps are taken out of _items,
        // since they have nothing to work on.
        if ((_addedServices?.size ?: 0) == 0) {
            holder.findServiceBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
            holder.findServiceBinding?.continueButton?.visibility = View.VISIBLE
            holder.findServiceBinding?.addServiceButton?.visibility = View.VISIBLE
            holder.findServiceBinding?.autocompleteTextView?.visibility = View.VISIBLE

            if (_items.contains(QuoteItem.PARTS)) {
                _items.remove(QuoteItem.PARTS)
            }

            if (_items.contains(QuoteItem.SYMPTOMS)) {
                _items.remove(QuoteItem.SYMPTOMS)
            }

            if (_items.contains(QuoteItem.COMMENTS)) {
                _items.remove(QuoteItem.COMMENTS)
            }
        }

        // Recomputed after every rebuild, so a stored choice made before a rebind still enables
        // continue.
        if (validSelectableJobs()) {
            holder.findServiceBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
            holder.findServiceBinding?.continueButton?.isEnabled = true
        } else {
            holder.findServiceBinding?.continueButton?.setBackgroundResource(R.color.materialGreenA700)
            holder.findServiceBinding?.continueButton?.isEnabled = false
        }
    }

    /**
     * Picks a row layout from estimatedLaborTime, with null counting as 0. For example, 45 shows
     * "45 min", 0 or null shows the non-hourly message, and a negative value shows editable hours
     * and minutes fields.
     */
    private fun inflateLaborTimes(
        job: JobType,
        holder: ViewHolder,
        position: Int,
        layoutInflater: LayoutInflater
    ) {
        if ((job.estimatedLaborTime ?: 0) >= 0) {
            val constraintLayout = layoutInflater.inflate(
                R.layout.item_default_labor_time,
                holder.laborTimeBinding?.container,
                false
            ) as ConstraintLayout

            val subtitleJobTextView =
                constraintLayout.findViewById<TextView>(R.id.subtitle_job_text_view)
            subtitleJobTextView.text = job.name

            if ((job.estimatedLaborTime ?: 0) > 0) {
                val minutesTextView =
                    constraintLayout.findViewById<TextView>(R.id.minutes_edit_text)
                minutesTextView.text = "${job.estimatedLaborTime} min"
            } else {
                val minutesTextView =
                    constraintLayout.findViewById<TextView>(R.id.minutes_edit_text)
                minutesTextView.text = "Este servicio no se cotiza por horas"
            }

            holder.laborTimeBinding?.container?.addView(constraintLayout)

            constraintLayout.requestLayout()
        } else {
            val constraintLayout = layoutInflater.inflate(
                R.layout.item_add_labor_time,
                holder.laborTimeBinding?.container,
                false
            ) as ConstraintLayout

            val subtitleJobTextView =
                constraintLayout.findViewById<TextView>(R.id.subtitle_job_text_view)
            subtitleJobTextView.text = job.name

            val hoursTextView =
                constraintLayout.findViewById<TextInputEditText>(R.id.hours_edit_text)
            val minutesTextView =
                constraintLayout.findViewById<TextInputEditText>(R.id.minutes_edit_text)

            // The fields are limited to 0 to 15 hours and 0 to 60 minutes; each watcher gets the
            // other field so it can combine both into the job's time.
            hoursTextView.filters = arrayOf<InputFilter>(InputFilterMaxMin(0, 15))
            minutesTextView.filters = arrayOf<InputFilter>(InputFilterMaxMin(0, 60))

            hoursTextView.addTextChangedListener(
                LaborHoursTextWatcher(
                    job,
                    this,
                    minutesTextView,
                    holder
                )
            )

            minutesTextView.addTextChangedListener(
                LaborMinutesTextWatcher(
                    job,
                    this,
                    hoursTextView,
                    holder
                )
            )

            holder.laborTimeBinding?.container?.addView(constraintLayout)

            constraintLayout.requestLayout()
        }
    }

    /**
     * Labor-time step flow: draw the rows, and let save advance to PARTS only when validLaborTime
     * passes. Valid times trigger an automatic save through a posted click; otherwise the save
     * button stays visible with a yellow circle.
     */
    private fun addLaborTimeListener(holder: ViewHolder, position: Int) {
        updateLaborTimeListener(holder, position)

        holder.laborTimeBinding?.saveButton?.setOnClickListener {
            if (validLaborTime()) {
                updateLaborTimeListener(holder, position)
                holder.laborTimeBinding?.saveButton?.visibility = View.GONE
                holder.laborTimeBinding?.doneCircleView?.setBackgroundResource(R.drawable.green_circle)
                if (_items.contains(QuoteItem.PARTS)) {
                    notifyItemChanged(position + 1)
                } else {
                    _items.add(QuoteItem.PARTS)
                    notifyItemInserted(position + 1)
                }

                callback?.scrollToLastPosition()
            }
        }

        if (validLaborTime()) {
            Handler().post {
                holder.laborTimeBinding?.saveButton?.performClick()
            }
        } else {
            holder.laborTimeBinding?.saveButton?.visibility = View.VISIBLE
            holder.laborTimeBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
        }
    }

    /**
     * Children are drawn only under a selected parent, and only when they are selected themselves.
     */
    private fun updateLaborTimeListener(holder: ViewHolder, position: Int) {
        val layoutInflater = LayoutInflater.from(holder.itemView.context)
        holder.laborTimeBinding?.container?.removeAllViews()


        obligatoryServices?.let {
            for (job in it) {
                if (job.selected) {
                    inflateLaborTimes(job, holder, position, layoutInflater)

                    if (job.children?.isNotEmpty() == true) {
                        job.children?.let {
                            for (subjob in it) {
                                if (subjob.selected) {
                                    inflateLaborTimes(subjob, holder, position, layoutInflater)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The part search stays hidden until the add icon on a job card picks _selectedJobForParts.
     * Continue leads to SYMPTOMS when symptoms exist, otherwise to COMMENTS or to the non-SOP
     * close.
     */
    private fun addPartsListener(holder: ViewHolder, position: Int) {
        if (holder.partsBinding == null) return

        holder.partsBinding?.subtitleJobTextView?.visibility = View.GONE
        holder.partsBinding?.addPartButton?.visibility = View.GONE
        holder.partsBinding?.autocompleteTextView?.visibility = View.GONE

        // A part picked from the autocomplete gets obligatoryType 0, so its row is drawn with a
        // checkbox.
        holder.partsBinding?.autocompleteTextView
            ?.onItemClickListener = AdapterView.OnItemClickListener { _, _, pos, _ ->
                _selectedMasterPart = _partAutocompleteAdapter?.getItem(pos)

                _selectedMasterPart?.obligatoryType = 0
            }

        // Focus loss with text that differs from the picked part's name clears both, as in the
        // service search.
        holder.partsBinding?.autocompleteTextView?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (partName != _selectedMasterPart?.name) {
                        partName = null
                        _selectedMasterPart = null
                    }
                }
            }

        holder.partsBinding?.addPartButton?.setOnClickListener {
            if (_selectedMasterPart != null) {
                // A part already in the job's list is ignored; nothing happens at all while no job
                // card has been chosen.
                if (_selectedJobForParts?.parts != null && _selectedJobForParts?.parts!!.contains(
                        _selectedMasterPart!!
                    )
                ) return@setOnClickListener

                // Creates the parts list on first use so the append below has a list to add to.
                if (_selectedJobForParts?.parts == null) _selectedJobForParts?.parts = mutableListOf()

                (_selectedJobForParts?.parts as? MutableList)?.add(_selectedMasterPart!!)
                _selectedMasterPart = null
                partName = null

                updateAddedJobsParts(holder, position)
            }
        }

        holder.partsBinding?.continueButton?.setOnClickListener {
            if (_statusWorker.isEmpty()) {
                Thread.sleep(1000)
            }
            holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.green_circle)
            holder.partsBinding?.continueButton?.visibility = View.GONE
            holder.partsBinding?.addPartButton?.visibility = View.GONE
            holder.partsBinding?.autocompleteTextView?.visibility = View.GONE
            holder.partsBinding?.subtitleJobTextView?.visibility = View.GONE
            // The next step depends on data: any symptom leads to SYMPTOMS. Without symptoms, SOP
            // flows get COMMENTS and other flows close here.
            if ((_symptoms?.size ?: 0) > 0) {
                if (_items.contains(QuoteItem.SYMPTOMS)) {
                    notifyItemChanged(position + 1)
                } else {
                    _items.add(QuoteItem.SYMPTOMS)
                    notifyItemInserted(position + 1)
                }

            } else {
                // The non-SOP close needs photos, none rejected, and a worker status of "" or
                // "ok". "nok" opens the rejected-photos dialog, and other failures show a
                // snackbar.
                if(_isFromSOP) {
                    if (_items.contains(QuoteItem.COMMENTS)) {
                        notifyItemChanged(position + 1)
                    } else {
                        _items.add(QuoteItem.COMMENTS)
                        notifyItemInserted(position + 1)
                    }
                }else{
                    // Obtenemos las fotos registradas (Syncronizadas o No)
                    val registros = photoModels

                    val rejectedPhotos = photoModels.filter {
                        it.syncedStatus == SyncStatusCodes.INVALIDATED_IA
                    }

                    if (registros.isNotEmpty() && rejectedPhotos.isEmpty() && (_statusWorker.isEmpty() || _statusWorker.equals("ok"))){
                        // Registros ok
                        _processEnded = true
                        callback?.saveAllTab()
                    }else{
                        // Mostrar error por ausencia de fotos
                        if(_statusWorker.equals("nok")){
                            // Ver Fotos rechazadas
                            showRejectedPhotosDialog()
                        }else {
                            _callback?.get()?.showSnackbar(
                                "Debe agregar al menos una foto para continuar."
                            )
                        }
                        // On failure the continue button comes back, so the user can retry after
                        // fixing the media.
                        holder.partsBinding?.continueButton?.visibility = View.VISIBLE
                    }

                }
            }

            callback?.scrollToLastPosition()
        }

        // validSelectableParts runs before the flag is read, so _jobWithPartsBySelected reflects
        // the current parts. The click is posted for the same layout reason as the find-service
        // step.
        if (validSelectableParts() && !_jobWithPartsBySelected) {
            Handler().post {
                holder.partsBinding?.continueButton?.performClick()
            }
        } else {
            holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
            holder.partsBinding?.continueButton?.visibility = View.VISIBLE
        }

        // The cards are drawn last, after the button state set above, and updateAddedJobsParts
        // sets the button state again from the same checks.
        updateAddedJobsParts(holder, position)
    }

    /**
     * Watches the named unique work and stores its "STATUS" output once the first WorkInfo has
     * SUCCEEDED, or "" if the key is missing. The context must be a LifecycleOwner, such as an
     * activity, or the cast throws ClassCastException.
     */
    public fun checkStatusImageViewSync(databinding: ItemNewQuoteServicePartsLayoutDatabinding, nameWorker: String){
        WorkManager.getInstance(_contextActivityPri ?: ApplicationContextProvider.context)
            .getWorkInfosForUniqueWorkLiveData(nameWorker)
            .observe((_contextActivityPri ?: ApplicationContextProvider.context) as LifecycleOwner, Observer<List<WorkInfo>>{
                    workInfos ->
                val workInfo = workInfos.firstOrNull()

                // Other states leave _statusWorker unchanged, so the close checks see the last
                // succeeded result or the initial "".
                if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    _statusWorker = workInfo.outputData.getString("STATUS")?:""
                }
            })
    }

    /**
     * Builds one card for a selected job. Type 2 parts go into a spinner, and the other parts get
     * rows with their unit and count, a checkbox for type 0, and a count spinner when no count is
     * fixed. A job without parts shows "• Sin partes".
     */
    private fun inflateAddedJobsParts(
        selectedJob: JobType,
        holder: ViewHolder,
        position: Int,
        layoutInflater: LayoutInflater
    ) {
        val constraintLayout = layoutInflater.inflate(
            R.layout.item_parts_of_service,
            holder.partsBinding?.container,
            false
        ) as ConstraintLayout

        val subtitleJobTextView =
            constraintLayout.findViewById<TextView>(R.id.subtitle_job_text_view)
        subtitleJobTextView.text = selectedJob.name

        // Tapping the card's add icon makes this job the target of the part search and opens that
        // search UI.
        val addImageView = constraintLayout.findViewById<ImageView>(R.id.add_image_view)
        addImageView.tag = addImageView.id
        addImageView.setOnClickListener {
            _selectedJobForParts = selectedJob

            holder.partsBinding?.doneCircleView?.setBackgroundResource(R.drawable.yellow_circle)
            holder.partsBinding?.continueButton?.visibility = View.VISIBLE
            holder.partsBinding?.addPartButton?.visibility = View.VISIBLE
            holder.partsBinding?.autocompleteTextView?.visibility = View.VISIBLE
            holder.partsBinding?.subtitleJobTextView?.visibility = View.VISIBLE
            holder.partsBinding?.subtitleJobTextView?.text =
                "Parte para " + _selectedJobForParts?.name
        }

        val partsContainerLinearLayoutCompat =
            constraintLayout.findViewById<LinearLayoutCompat>(R.id.container)


        if ((selectedJob.parts?.size ?: 0) > 0) {
            partsContainerLinearLayoutCompat.removeAllViews()

            val selectableServices: MutableList<String?> = mutableListOf()
            val selectableServicesId: MutableList<Long?> = mutableListOf()

            var jobAutocomplete = selectedJob

            // Finds the instance in obligatoryServices with the same id, as a top-level job or a
            // child, so the listeners below edit that object.
            obligatoryServices?.let {
                for (job in it) {
                    if (job.id == selectedJob.id) {
                        jobAutocomplete = job
                    } else {
                        if (job.children?.isNotEmpty() == true) {
                            job.children?.let { arraySubJob ->
                                for (subJob in arraySubJob) {
                                    if (subJob.id == selectedJob.id) {
                                        jobAutocomplete = subJob
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Parts are drawn in ObligatoryTypeDescendingComparator order, so selectable and fixed
            // parts appear in a stable order.
            jobAutocomplete.parts?.sortedWith(ObligatoryTypeDescendingComparator())
                ?.let { arrayList ->
                for (part in arrayList) {
                    when (part.obligatoryType) {
                        2 -> {
                            // The placeholder goes in only before the first type 2 part, and is
                            // skipped when that part's name contains "ACEITEDEMOTOR" after spaces
                            // are removed and it is uppercased. For example, "Aceite de motor
                            // 5W30" becomes "ACEITEDEMOTOR5W30", so no placeholder is added.
                            if (selectableServices.isEmpty()) {
                                var existAceite = false

                                if (part.name != null) {
                                    val updatedString =
                                        part.name!!.replace(" ", "")
                                            .uppercase(Locale.ROOT)
                                    existAceite = updatedString.contains("ACEITEDEMOTOR")
                                }

                                if (!existAceite) {
                                    selectableServices.add("Seleccione...")
                                    selectableServicesId.add(-1)
                                }
                            }

                            // A part with selectedArthur set is put at index 0, ahead of the
                            // placeholder, so the spinner opens on it.
                            if (part.selectedArthur) {
                                selectableServices.add(0, part.name)
                                selectableServicesId.add(0, part.id)
                            } else {
                                selectableServices.add(part.name)
                                selectableServicesId.add(part.id)
                            }
                        }

                        else -> {
                            val linearLayout = layoutInflater.inflate(
                                R.layout.item_service_part,
                                partsContainerLinearLayoutCompat,
                                false
                            ) as ConstraintLayout
                            val servicePartTextView =
                                linearLayout.findViewById<TextView>(R.id.part_name_text_view)
                            servicePartTextView.text = "• " + part.name

                            val unitsTitleTextView =
                                linearLayout.findViewById<TextView>(R.id.units_title_text_view)
                            unitsTitleTextView.text = part.unit.toString()

                            // Only type 0 parts get a checkbox; its tag holds the part id, which
                            // onCheckBoxClick uses to find the part again.
                            if (part.obligatoryType != null && part.obligatoryType == 0) {
                                linearLayout.findViewById<ImageView>(R.id.blocked_image_view)?.visibility =
                                    View.INVISIBLE
                                val addedCheckBoxView =
                                    linearLayout.findViewById<CheckBox>(R.id.added_checkbox_view)
                                addedCheckBoxView.visibility = View.VISIBLE
                                addedCheckBoxView.tag = part.id!!
                                addedCheckBoxView.isChecked = part.selected

                                addedCheckBoxView.setOnClickListener(CheckBoxClickListener(
                                    Ref.ObjectRef<JobType>().apply { element = jobAutocomplete },
                                    addedCheckBoxView,
                                    this,
                                    holder,
                                    position
                                ))
                            }

                            val partCountTextView =
                                linearLayout.findViewById<TextView>(R.id.count_text_view)
                            // A count above 0 is shown as fixed; otherwise the spinner offers "-"
                            // followed by countMin through countMax.
                            if ((part.count ?: 0) > 0) {
                                partCountTextView.text = part.count.toString()
                            } else {
                                partCountTextView.visibility = View.INVISIBLE

                                val partCountSpinner =
                                    linearLayout.findViewById<Spinner>(R.id.part_count_spinner)
                                val countParts: MutableList<String?> = mutableListOf<String?>()

                                countParts.add("-")

                                // For example, countMin 1 and countMax 3 give ["-", "1", "2",
                                // "3"]. Both null give ["-", "0"], and min greater than max gives
                                // only ["-"].
                                var min = part.countMin ?: 0
                                val max = part.countMax ?: 0

                                while (min <= max) {
                                    countParts.add(min.toString())

                                    if (min == max) {
                                        break
                                    }

                                    ++min
                                }

                                val adapterSpinner =
                                    ArrayAdapter(
                                        linearLayout.context,
                                        R.layout.custom_simple_dropdown_list,
                                        countParts
                                    )
                                partCountSpinner.adapter = adapterSpinner
                                partCountSpinner.onItemSelectedListener =
                                    PartCountItemSelectedListener(
                                        Ref.ObjectRef<JobType>().also { it.element = jobAutocomplete },
                                        part,
                                        countParts,
                                        holder,
                                        this
                                    )
                                partCountSpinner.visibility = View.VISIBLE
                            }

                            partsContainerLinearLayoutCompat.addView(linearLayout)

                            linearLayout.requestLayout()
                        }
                    }
                }
            }

            // With exactly two entries, one of them the placeholder, the placeholder is dropped,
            // so the only part becomes the default choice.
            if (selectableServices.size == 2 && selectableServicesId.contains(-1)) {
                selectableServices.removeAt(selectableServicesId.indexOf(-1))
                selectableServicesId.remove(-1)
            }

            // The spinner is appended after the fixed part rows, and only when at least one type 2
            // part exists.
            if (selectableServices.isNotEmpty()) {
                val selectableConstraintLayout = layoutInflater.inflate(
                    R.layout.item_selectable_service_part,
                    partsContainerLinearLayoutCompat,
                    false
                ) as ConstraintLayout
                val servicePartSpinner =
                    selectableConstraintLayout.findViewById<Spinner>(R.id.part_spinner)
                val adapter = ArrayAdapter(
                    selectableConstraintLayout.context,
                    R.layout.custom_simple_dropdown_list,
                    selectableServices
                )
                servicePartSpinner.adapter = adapter
                servicePartSpinner.onItemSelectedListener =
                    PartsSelectionListener(
                        Ref.ObjectRef<JobType>().also { it.element = jobAutocomplete },
                        selectableServicesId,
                        holder,
                        this,
                        selectableConstraintLayout
                    )

                partsContainerLinearLayoutCompat.addView(selectableConstraintLayout)

                selectableConstraintLayout.requestLayout()
            }
        } else {
            val constraintLayout = layoutInflater.inflate(
                R.layout.item_service_part,
                partsContainerLinearLayoutCompat,
                false
            ) as ConstraintLayout
            val servicePartTextView =
                constraintLayout.findViewById<TextView>(R.id.part_name_text_view)
            servicePartTextView.text = "• Sin partes"

            constraintLayout.findViewById<ImageView>(R.id.blocked_image_view)?.visibility =
                View.INVISIBLE
            constraintLayout.findViewById<ImageView>(R.id.remove_image_view)?.visibility =
                View.INVISIBLE

            partsContainerLinearLayoutCompat.addView(constraintLayout)

            constraintLayout.requestLayout()
        }

        // The finished card goes into the step's container; updateAddedJobsParts clears the
        // container before drawing all cards again.
        holder.partsBinding?.container?.addView(constraintLayout)

        constraintLayout.requestLayout()
    }

    /**
     * Tells the host first, then removes the entry at the chip's index. The capture buttons come
     * back because the count has just dropped, and the MEDIA row is redrawn so chip numbering and
     * indexes are rebuilt.
     */
    internal fun onMediaClick(media: SchedulerJobPhotoModel, index: Int, binding: ItemNewQuoteMediaBinding, position: Int, view: View) {
        callback?.removePhoto(media)
        photoModels.removeAt(index)

        binding.btnTakePhoto.visibility = View.VISIBLE
        binding.btnRecordVideo.visibility = View.VISIBLE
        binding.tvLimitReachedMessage.visibility = View.GONE

        notifyItemChanged(position)
    }

    /**
     * Finds the part whose id matches the checkbox tag in the job held by ref, copies the checked
     * state into its selected flag, then redraws every card so the validation and button state
     * follow.
     */
    internal fun onCheckBoxClick(
        ref: Ref.ObjectRef<JobType>,
        addedCheckBoxView: CheckBox,
        adapter: NewQuoteRequestRecyclerAdapter,
        holder: ViewHolder,
        position: Int,
        view: View
    ) {
        val masterPart = ref.element.parts?.firstOrNull { it.id == addedCheckBoxView.tag }

        if (masterPart != null) {
            masterPart.selected = addedCheckBoxView.isChecked
            adapter.updateAddedJobsParts(holder, position)
        }
    }

    /**
     * Clears the container and redraws a card for each selected job and selected child. The
     * continue button is then enabled when the parts are valid, and also whenever a multi-part
     * selection is active.
     */
    private fun updateAddedJobsParts(holder: ViewHolder, position: Int) {
        val layoutInflater = LayoutInflater.from(holder.itemView.context)
        holder.partsBinding?.container?.removeAllViews()

        obligatoryServices?.let {
            for (job in it) {
                if (job.selected) {
                    inflateAddedJobsParts(job, holder, position, layoutInflater)

                    if (job.children?.isNotEmpty() == true) {
                        job.children?.let {
                            for (subjob in it) {
                                if (subjob.selected) {
                                    inflateAddedJobsParts(subjob, holder, position, layoutInflater)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The validation call comes first so that the flag read right after it is fresh.
        if (validSelectableParts() && !_jobWithPartsBySelected) {
            //change button to active
            holder.partsBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
            holder.partsBinding?.continueButton?.isEnabled = true
        } else {
            holder.partsBinding?.continueButton?.setBackgroundResource(
                if (_jobWithPartsBySelected) R.color.greenNorvenex else R.color.materialGreenA700
            )
            holder.partsBinding?.continueButton?.isEnabled = _jobWithPartsBySelected
        }
    }

    /**
     * The "none" entry is the binding's own icon and text, mapped to key 0 through
     * onSymptomChecked(null). Continue freezes the list into a summary and either adds COMMENTS or
     * runs the non-SOP close.
     */
    private fun addSymptomsListener(holder: ViewHolder, position: Int) {
        holder.symptomsBinding?.continueButton?.setOnClickListener {
            holder.symptomsBinding?.doneCircleView?.setBackgroundResource(R.drawable.green_circle)
            holder.symptomsBinding?.continueButton?.visibility = View.GONE
            updateSymptomsListener(holder, position, false)
            // Empty listeners replace the "none" handlers, so the frozen summary no longer reacts
            // to taps.
            holder.symptomsBinding?.checkIconImageView?.setOnClickListener {}
            holder.symptomsBinding?.itemDescriptionTextView?.setOnClickListener {}
            if(_isFromSOP) {
                if (_items.contains(QuoteItem.COMMENTS)) {
                    notifyItemChanged(position + 1)
                } else {
                    _items.add(QuoteItem.COMMENTS)
                    notifyItemInserted(position + 1)
                }
            }else{
                // Obtenemos las fotos registradas (Syncronizadas o No)
                val registros = photoModels

                val rejectedPhotos = photoModels.filter {
                    it.syncedStatus == SyncStatusCodes.INVALIDATED_IA
                }

                // Non-SOP close needs at least one photo, none rejected (INVALIDATED_IA), and a
                // worker status that is empty or "ok". Success marks the process ended and saves
                // every tab. Both failure branches open showRejectedPhotosDialog, which asks for
                // new evidence when nothing was rejected.
                if (registros.isNotEmpty() && rejectedPhotos.isEmpty() && (_statusWorker.isEmpty() || _statusWorker.equals("ok"))){
                    // Registros ok
                    _processEnded = true
                    callback?.saveAllTab()
                }else{
                    // Mostrar error por ausencia de fotos
                    if(_statusWorker.equals("nok")){
                        // Ver Fotos rechazadas
                        showRejectedPhotosDialog()
                    }else {
                        // Registros Por agregar
                        showRejectedPhotosDialog()
                    }
                    holder.symptomsBinding?.continueButton?.visibility = View.VISIBLE
                }

            }

            callback?.scrollToLastPosition()
        }

        holder.symptomsBinding?.checkIconImageView?.setOnClickListener {
            onSymptomChecked(null)

            updateSymptomsListener(holder, position, true)
        }

        holder.symptomsBinding?.itemDescriptionTextView?.setOnClickListener {
            onSymptomChecked(null)

            updateSymptomsListener(holder, position, true)
        }

        // The first draw is always the checkable list; the summary appears only after continue is
        // tapped.
        updateSymptomsListener(holder, position, true)
    }

    /**
     * Rebuilds the symptom rows in the same two modes as the cause list. Unlike the diagnosis
     * step, the continue button here is also disabled until some symptom or "none" is true.
     */
    private fun updateSymptomsListener(
        holder: ViewHolder,
        position: Int,
        addListeners: Boolean
    ) {
        holder.symptomsBinding?.container?.removeAllViews()

        if (symptoms != null) {
            for (symptom in symptoms!!) {

                val layoutInflater = LayoutInflater.from(holder.itemView.context)
                val constraintLayout = layoutInflater.inflate(
                    R.layout.item_check_description,
                    holder.symptomsBinding?.container,
                    false
                )
                val itemDescriptionTextView =
                    constraintLayout.findViewById<TextView>(R.id.item_description_text_view)

                // symptomDescription supplies the text; no '*' bold handling is applied to
                // symptoms.
                itemDescriptionTextView.text = symptom.symptomDescription()

                val selected = selectedSymptomsMap?.get(symptom.quoteSymptomId)

                if (addListeners) {
                    constraintLayout.setOnClickListener {
                        onSymptomChecked(symptom)

                        updateSymptomsListener(holder, position, true)
                    }

                    val checkIconImageView =
                        constraintLayout.findViewById<ImageView>(R.id.check_icon_image_view)

                    checkIconImageView?.setImageResource(
                        if (selected == true) {
                            R.drawable.ic_check_box_black_24dp
                        } else {
                            R.drawable.ic_check_box_outline_blank_black_24dp
                        }
                    )
                } else {
                    constraintLayout.findViewById<ImageView>(R.id.check_icon_image_view)
                        .visibility = View.GONE

                    itemDescriptionTextView.text = "• " + itemDescriptionTextView.text

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        itemDescriptionTextView.setTextAppearance(R.style.TextAppearance_AppCompat_Caption)
                    }

                    constraintLayout.findViewById<ConstraintLayout>(R.id.container)
                        .setPadding(8, 8, 8, 8)
                }

                if (addListeners || selected == true) {
                    holder.symptomsBinding?.container?.addView(constraintLayout)
                }
            }
        }

        // Key 0 holds the "none" choice; while it is null, the icon keeps its layout default in
        // the checkable mode.
        val noneSelected =
            selectedSymptomsMap?.get(0L)

        if (addListeners) {
            if (noneSelected != null) {
                if (noneSelected) {
                    holder.symptomsBinding?.checkIconImageView
                        ?.setImageResource(R.drawable.ic_check_box_black_24dp)
                } else {
                    holder.symptomsBinding?.checkIconImageView
                        ?.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp)
                }
            }
        } else {
            // In the summary, "• No causa ninguno" stays visible only when "none" was chosen;
            // otherwise that line is hidden.
            holder.symptomsBinding?.itemDescriptionTextView?.text = "• No causa ninguno"

            if (noneSelected == true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.symptomsBinding?.itemDescriptionTextView?.setTextAppearance(R.style.TextAppearance_AppCompat_Caption)
                }
            } else {
                holder.symptomsBinding?.itemDescriptionTextView?.visibility = View.GONE
            }

            holder.symptomsBinding?.checkIconImageView?.visibility = View.GONE
        }

        if (selectedSymptomsMap != null && selectedSymptomsMap!!.containsValue(true)) {
            holder.symptomsBinding?.continueButton?.setBackgroundResource(R.color.greenNorvenex)
            holder.symptomsBinding?.continueButton?.isEnabled = true
        } else {
            holder.symptomsBinding?.continueButton?.setBackgroundResource(R.color.materialGreenA700)
            holder.symptomsBinding?.continueButton?.isEnabled = false
        }
    }

    /**
     * Finish saves everything through saveAll when photos exist, none is rejected, and the worker
     * status is anything but "nok". An empty status also passes here. Failures open the
     * rejected-photos dialog.
     */
    private fun addCommentsListener(holder: ViewHolder, position: Int) {
        holder.commentsBinding?.finishButton?.setOnClickListener {
            // Obtenemos las fotos registradas (Syncronizadas o No)
            val registros = photoModels

            val rejectedPhotos = photoModels.filter {
                it.syncedStatus == SyncStatusCodes.INVALIDATED_IA
            }

            if (registros.isNotEmpty() && rejectedPhotos.isEmpty() && _statusWorker.equals("nok").not()){
                // Registros ok
                callback?.saveAll()
            }else{
                // Mostrar fotos rechazadas o pedir nueva evidencia
                showRejectedPhotosDialog()
            }

        }

        holder.commentsBinding?.addCommentButton?.setOnClickListener {
            callback?.addComments()
        }

        // Joins the comment descriptions with " - "; for example, [a, b] becomes "a - b - ". With
        // no comments the text view is hidden.
        if ((_comments?.size ?: 0) > 0) {

            holder.commentsBinding?.commentTextView?.visibility = View.VISIBLE

            var links = ""

            _comments?.let {
                for (comment in it) {
                    links = "${links}${comment.description} - "
                }
            }

            holder.commentsBinding?.commentTextView?.text = links
        } else {
            holder.commentsBinding?.commentTextView?.visibility = View.GONE
        }
    }

    /**
     * Services of type 2 or 3 make a choice required. For example, [A:1] passes because nothing is
     * selectable; [A:2] fails until A is selected or "Ninguno" is picked; [A:2 selected, B:3]
     * passes.
     */
    fun validSelectableJobs(): Boolean {
        // Sin servicios agregados también se exige una selección (o "Ninguno")
        var existSelectable = (_addedServices?.size ?: 0) == 0
        var someSelected = false

        _addedServices?.let {
            for (job in it) {
                when (job.obligatoryType) {
                    2, 3 -> {
                        existSelectable = true

                        if (job.selected) {
                            someSelected = true
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        // Simplifies to: no selectable service exists, or one is selected, or "Ninguno" was
        // picked.
        return ((existSelectable && (someSelected || noOneSelectedJob)) || !existSelectable)
    }

    /**
     * Returns false when any selected part of a selected job or child has a count of exactly 0.
     * Otherwise it fails only when the last evaluated parts list has type 2 parts and none of them
     * is selected. It also refreshes _jobWithPartsBySelected.
     */
    fun validSelectableParts(): Boolean {
        // Reset on each call so the flag describes only the current selections.
        _jobWithPartsBySelected = false
        var someSelected = false
        var existSelectable = false
        var someComplet = false

        _addedServices?.let {
            for (job in it) {
                if (job.selected) {
                    val count = job.parts?.size ?: 0

                    // Solo cuenta la última lista de partes evaluada
                    existSelectable = false
                    someSelected = false

                    job.parts?.let { arrayList ->
                        for (part in arrayList) {
                            if (part.selected) {
                                // For example, a selected job with parts [P1 selected, P2] sets
                                // the flag, while a job with only [P1 selected] does not.
                                if (count > 1) {
                                    _jobWithPartsBySelected = true
                                }
                            }
                            if (part.selected) {
                                // A selected part with count 0 fails the whole check; a null count
                                // does not.
                                if (part.count != null && part.count == 0) {
                                    someComplet = true
                                }
                            }
                            when (part.obligatoryType) {
                                2 -> {
                                    if (!someSelected) {
                                        existSelectable = true

                                        if (part.selected) {
                                            someSelected = true
                                        }
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                    }

                    // Each child resets the type 2 tracking before it is checked, whether or not
                    // the child is selected.
                    if (job.children?.isNotEmpty() == true) {
                        job.children?.let { arrayJob ->
                            for (j in arrayJob) {
                                existSelectable = false
                                someSelected = false

                                if (j.selected) {
                                    j.parts?.let { arrayPart ->
                                        for (part in arrayPart) {
                                            if (part.selected) {
                                                if (part.count != null && part.count == 0) {
                                                    someComplet = true
                                                }
                                            }
                                            when (part.obligatoryType) {
                                                2 -> {
                                                    if (!someSelected) {
                                                        existSelectable = true

                                                        if (part.selected) {
                                                            someSelected = true
                                                        }
                                                    }
                                                }

                                                else -> {
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return ((!someComplet && (!existSelectable || someSelected)))
    }


    /**
     * Fails when a selected, non-outsourced job or child has a null or -1 labor time, since null
     * counts as -1. For example, -1 fails, 0 passes, and 30 passes.
     */
    private fun validLaborTime(): Boolean {
        var validLabor = true

        _addedServices?.let {
            for (job in it) {
                if (job.selected) {
                    if (!job.isOutsource && (job.estimatedLaborTime ?: -1) == -1) {
                        validLabor = false
                    }

                    if (job.children?.isNotEmpty() == true) {
                        job.children?.let { arrayJob ->
                            for (j in arrayJob) {
                                if (j.selected && !j.isOutsource && (j.estimatedLaborTime ?: -1) == -1) {
                                    validLabor = false
                                }
                            }
                        }
                    }
                }
            }
        }

        return validLabor
    }

    /**
     * Toggles one symptom, where null means "none" (key 0). Choosing "none" clears the map, while
     * choosing a real symptom sets "none" to false. For example, {} → tap 5 → {0:false, 5:true} →
     * tap none → {0:true}. While the map is null, only a "none" tap creates one.
     */
    private fun onSymptomChecked(symptom: StructuredSymptom?) {
        val quoteSymptomId = symptom?.quoteSymptomId ?: 0L

        val selection = selectedSymptomsMap?.get(quoteSymptomId)

        if (selection != null) {
            // Turning "none" on replaces the map, so every other symptom is dropped at once.
            if (quoteSymptomId == 0L && !selection) {
                selectedSymptomsMap = HashMap()
            } else {
                selectedSymptomsMap?.put(0, false)
            }

            selectedSymptomsMap?.put(quoteSymptomId, !selection)
        } else {
            // First touch on an id: "none" starts a fresh map, and any other id sets "none" false
            // before it is stored as true.
            if (quoteSymptomId == 0L) {
                selectedSymptomsMap = HashMap()
            } else {
                selectedSymptomsMap?.put(0, false)
            }

            selectedSymptomsMap?.put(quoteSymptomId, true)
        }
    }

    /**
     * Same toggle rules as onSymptomChecked, applied to selectedCausesMap with cause ids and 0 as
     * "none".
     */
    private fun onCauseChecked(cause: MechanicComment?) {
        val causeId = cause?.id ?: 0L

        val selection = selectedCausesMap?.get(causeId)

        if (selection != null) {
            if (causeId == 0L && !selection) {
                selectedCausesMap = HashMap()
            } else {
                selectedCausesMap?.put(0, false)
            }

            selectedCausesMap?.put(causeId, !selection)
        } else {
            if (causeId == 0L) {
                selectedCausesMap = HashMap()
            } else {
                selectedCausesMap?.put(0, false)
            }

            selectedCausesMap?.put(causeId, true)
        }
    }

    /**
     * Replaces the entry with the same id; an unknown id is ignored. It does not redraw, so
     * refreshMediaItem is needed to show the change.
     */
    fun updatePhotoModel(updatedPhoto: SchedulerJobPhotoModel) {
        val index = photoModels.indexOfFirst { it.id == updatedPhoto.id }
        if (index >= 0) {
            photoModels[index] = updatedPhoto
        }
    }

    /**
     * Redraws the MEDIA row if it is in the list; indexOf returns -1 when it is not, and then
     * nothing happens.
     */
    fun refreshMediaItem() {
        val pos = _items.indexOf(QuoteItem.MEDIA)
        if (pos >= 0) {
            notifyItemChanged(pos)
        }
    }

    /**
     * Host-side actions the adapter triggers: media capture and removal, saving, messages,
     * scrolling, and the FragmentManager used to show dialogs.
     */
    interface Callback {
        fun launchPhotoCamera()
        fun launchVideoCapture()
        fun addComments()
        fun removePhoto(photoModel: SchedulerJobPhotoModel)
        fun saveAll()
        fun saveAllTab()
        fun showSnackbar(message: String)
        fun scrollToLastPosition()
        /**
         * Supplies the FragmentManager that the rejected-photos and alert dialogs are shown on.
         */
        fun provideFragmentManager(): FragmentManager
    }

    /**
     * Muestra el DialogFragment con las fotos rechazadas, o un aviso para tomar otra evidencia si no hay ninguna.
     */
    private fun showRejectedPhotosDialog() {
        // Rejected photos (INVALIDATED_IA) are listed; otherwise the user is asked for new
        // evidence. Nothing is shown once the host is gone.
        try {
            // Rejection is read from syncedStatus at call time, so the dialog lists the same set
            // the close checks rejected.
            val rejectedPhotos = photoModels.filter { it.syncedStatus == SyncStatusCodes.INVALIDATED_IA }

            // Without a live host there is no FragmentManager, and neither dialog is shown.
            val fragmentManager = _callback?.get()?.provideFragmentManager()

            if (rejectedPhotos.isNotEmpty()) {
                if (fragmentManager != null) {
                    val dialogFragment = RejectedPhotosDialogFragment().apply {
                        arguments = Bundle().apply {
                            // The rejected photos are passed as a parcelable list under
                            // "ARG_PHOTOS", so SchedulerJobPhotoModel has to be Parcelable.
                            putParcelableArrayList("ARG_PHOTOS", ArrayList(rejectedPhotos))
                        }
                    }

                    // The dialog's callback is wired only when the host implements that dialog's
                    // Callback interface.
                    val callbackDialog = (_callback?.get() as? RejectedPhotosDialogFragment.Callback)
                    if (callbackDialog != null) {
                        dialogFragment.callback = callbackDialog
                    }

                    // show throws IllegalStateException once the host has saved its state;
                    // catching it means no dialog appears in that case.
                    try {
                        dialogFragment.show(fragmentManager, RejectedPhotosDialogFragment::class.java.name)
                    } catch (ex: IllegalStateException) {
                        ex.message
                    }
                }
            } else {
                if (fragmentManager != null) {
                    val dialogFragment = AlertDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("ARG_TITLE", "Por favor tomar otra evidencia")
                            putString("ARG_MESSAGE", "No se pudo analizar la evidencia, por favor reemplazar o agregar nuevas")
                        }
                    }

                    val callbackDialog = (_callback?.get() as? AlertDialogFragment.Callback)
                    if (callbackDialog != null) {
                        dialogFragment.callback = callbackDialog
                    }

                    try {
                        dialogFragment.show(fragmentManager, AlertDialogFragment::class.java.name)
                    } catch (ex: IllegalStateException) {
                        ex.message
                    }
                }
            }


        } catch (ex: Exception) {
            // Any other failure while building or showing the dialogs is caught here, and the form
            // stays as it was.
            ex.message
            ex.stackTraceToString()
        }
    }
}
