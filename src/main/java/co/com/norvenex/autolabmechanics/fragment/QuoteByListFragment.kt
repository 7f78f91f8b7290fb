/*
 * Lets the user build a list of services and parts to quote, then walks that list one entry at a
 * time as steps. Two checkboxes pick the search mode, and that mode decides which autocomplete
 * adapter the view model uses and which selected item the Add button takes into the list adapter.
 * Starting the quote copies the list into the view model, and each step asks the view model for
 * attributes and builds state buttons and media options. Next opens TabSelectCauseActivity for a
 * result, and each OK result moves to the next step. After the last step the host activity
 * finishes with RESULT_OK.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.TabSelectCauseActivity
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.QuoteListAdapter
import co.com.norvenex.autolabmechanics.adapter.QuoteListEntry
import co.com.norvenex.autolabmechanics.databinding.FragmentQuoteByListDatabinding
import co.com.norvenex.autolabmechanics.viewmodel.QuoteByListFragmentViewModel
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

import com.google.android.material.snackbar.Snackbar

class QuoteByListFragment : Fragment() {

    /**
     * Only REQUEST_QUOTE is used as a request code here. REQUEST_TAKE_PHOTO and REQUEST_TAKE_VIDEO
     * travel as the "camera_action_type" extra, and 0 means no camera action.
     */
    companion object {
        const val ARG_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_QUOTE = 202
        const val REQUEST_TAKE_VIDEO = 300
    }

    /**
     * Both are assigned in onCreateView before any listener or step code reads them, so nothing
     * may touch them earlier in the lifecycle.
     */
    internal lateinit var _viewModel: QuoteByListFragmentViewModel
    internal lateinit var _databinding: FragmentQuoteByListDatabinding
    /**
     * Evidence path for the current step. loadCurrentStep and every state selection set it back to
     * null, and the Next buttons ask for a photo or video only while it is null.
     */
    internal var _currentMediaPath: String? = null

    // Adapters de autocompletado
    private var _jobAutocompleteAdapter: JobAutocompleteAdapter? = null
    /**
     * The job adapter is created only when the arguments carry a scheduler job id. While it stays
     * null, service mode keeps whatever adapter the view model already has.
     */
    private var _masterPartAutocompleteAdapter: MasterPartAutocompleteAdapter? = null

    // Lista de items y adapter
    private lateinit var _adapter: QuoteListAdapter

    // Control del modo paso-a-paso
    private var _currentStepIndex: Int
        get() = _viewModel.currentStepIndex
        set(value) {
            _viewModel.currentStepIndex = value
        }
    /**
     * A snapshot taken when quoting starts, so later edits to the list do not change the steps
     * being walked. It and the index are kept in the view model, so a fragment recreated while a
     * step's screen is open goes on with the walk.
     */
    private var _stepItems: List<QuoteListEntry>
        get() = _viewModel.stepItems
        set(value) {
            _viewModel.stepItems = value
        }

    /**
     * Read from the arguments on each access. When it is absent, no evidence requirement is
     * resolved, no media is asked for, and no job adapter is built.
     */
    private val schedulerJobChunk: SchedulerJobChunk?
        get() = arguments?.getParcelable(ARG_SCHEDULER_JOB_CHUNK)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment hands the root back to the framework.
        _databinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_quote_by_list, container, false
        )
        // The view model is scoped to this fragment and bound to the new binding before any
        // listener below can call into it.
        _viewModel = ViewModelProvider(this).get(QuoteByListFragmentViewModel::class.java)
        _viewModel.bind(_databinding, this)

        // Configurar RecyclerView
        _adapter = QuoteListAdapter { position ->
            _adapter.removeItem(position)
            updateEmptyState()
        }
        _databinding.rvQuoteEntries.adapter = _adapter

        // Configurar checkboxes
        setupCheckboxBehavior()

        // Configurar botón Agregar
        setupAddButton()

        // Configurar botón Iniciar Cotización
        setupStartQuoteButton()

        // Each view gets a new adapter that starts empty, so the list screen first shows its empty
        // message. Only the step snapshot in the view model carries over.
        updateEmptyState()

        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The job autocomplete needs the scheduler job id, so without a chunk or an id the service
        // search has no adapter from this fragment.
        schedulerJobChunk?.schedulerJobId?.let { jobId ->
            _jobAutocompleteAdapter = JobAutocompleteAdapter(view.context, jobId)
        }
        _masterPartAutocompleteAdapter = MasterPartAutocompleteAdapter(view.context)

        // Configurar hint inicial
        if (_databinding.cbSearchByPart.isChecked) {
            // The checkbox listeners fire only on changes, so the hint and adapter for the
            // layout's initial check state have to be set here by hand.
            _databinding.etSearch.hint = "Buscar parte..."
            _masterPartAutocompleteAdapter?.let { _viewModel.switchToPartAdapter(it) }
        } else {
            _databinding.etSearch.hint = "Buscar servicio..."
            _jobAutocompleteAdapter?.let { _viewModel.switchToServiceAdapter(it) }
        }

        // Cargar causas
        _viewModel.loadCauses { message ->
            errorSnack(message) {}
        }

        // A walk in progress when the fragment was recreated is shown again at its step.
        if (_stepItems.isNotEmpty()) {
            // Otherwise the list screen stays as the layout shows it.
            showStepMode()
            loadCurrentStep()
        }
    }

    // ──────────────────────────── CHECKBOXES MUTUAMENTE EXCLUYENTES ────────────────────────────

    private fun setupCheckboxBehavior() {
        // Checking one box unchecks the other, and that fires the other listener with false. That
        // listener does nothing because this box is now checked. Unchecking the only checked box
        // re-checks it, which fires this listener again with true and sets the hint and adapter
        // once more. So exactly one mode stays active.
        _databinding.cbSearchByService.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                _databinding.cbSearchByPart.isChecked = false
                _databinding.etSearch.hint = "Buscar servicio..."
                _jobAutocompleteAdapter?.let { _viewModel.switchToServiceAdapter(it) }
            } else {
                // No permitir desmarcar si es el único seleccionado
                if (!_databinding.cbSearchByPart.isChecked) {
                    _databinding.cbSearchByService.isChecked = true
                }
            }
        }

        _databinding.cbSearchByPart.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                _databinding.cbSearchByService.isChecked = false
                _databinding.etSearch.hint = "Buscar parte..."
                _masterPartAutocompleteAdapter?.let { _viewModel.switchToPartAdapter(it) }
            } else {
                // No permitir desmarcar si es el único seleccionado
                if (!_databinding.cbSearchByService.isChecked) {
                    _databinding.cbSearchByPart.isChecked = true
                }
            }
        }
    }

    // ──────────────────────────── BOTÓN AGREGAR ────────────────────────────

    private fun setupAddButton() {
        // The trimmed text must not be empty, but the entry itself comes from the item last picked
        // in the view model. The typed text is only the fallback name when that item has no name.
        _databinding.btnAdd.setOnClickListener {
            val searchText = _databinding.etSearch.text.toString().trim()

            if (searchText.isEmpty()) {
                Toast.makeText(requireContext(), "Ingrese un texto para buscar", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The checkbox decides which selection is used. A pick from the other mode is ignored
            // even if it exists.
            if (_databinding.cbSearchByService.isChecked) {
                // Modo servicio
                val jobType = _viewModel.selectedJobType
                if (jobType == null) {
                    Toast.makeText(requireContext(), "Seleccione un servicio de la lista", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The type strings "Servicio" and "Parte" are the exact keys loadCurrentStep
                // switches on. Any other value would give a step with only the back button.
                _adapter.addItem(
                    QuoteListEntry(
                        name = jobType.name ?: searchText,
                        type = "Servicio",
                        jobType = jobType
                    )
                )
            } else {
                // Modo parte
                val masterPart = _viewModel.selectedMasterPart
                if (masterPart == null) {
                    Toast.makeText(requireContext(), "Seleccione una parte de la lista", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                _adapter.addItem(
                    QuoteListEntry(
                        name = masterPart.name ?: searchText,
                        type = "Parte",
                        masterPart = masterPart
                    )
                )
            }

            // Limpiar campo de búsqueda
            _databinding.etSearch.text.clear()
            // Makes the list and the start button visible after the first entry is added.
            updateEmptyState()
        }
    }

    // ──────────────────────────── BOTÓN INICIAR COTIZACIÓN ────────────────────────────

    private fun setupStartQuoteButton() {
        _databinding.btnStartQuote.setOnClickListener {
            // The button is hidden while the list is empty, and this guard also keeps an empty
            // snapshot from being walked.
            if (_adapter.itemCount == 0) return@setOnClickListener

            _stepItems = _adapter.items.toList()
            // Every new quote starts from the first entry, whatever index a previous walk reached.
            _currentStepIndex = 0
            showStepMode()
            loadCurrentStep()
        }
    }

    // ──────────────────────────── ESTADO VACÍO ────────────────────────────

    private fun updateEmptyState() {
        // The empty message and the list are never shown together, and the start button is shown
        // only with the list.
        if (_adapter.itemCount > 0) {
            _databinding.tvEmptyState.visibility = View.GONE
            _databinding.rvQuoteEntries.visibility = View.VISIBLE
            _databinding.btnStartQuote.visibility = View.VISIBLE
        } else {
            _databinding.tvEmptyState.visibility = View.VISIBLE
            _databinding.rvQuoteEntries.visibility = View.GONE
            _databinding.btnStartQuote.visibility = View.GONE
        }
    }

    // ──────────────────────────── MODO PASO A PASO ────────────────────────────

    private fun showStepMode() {
        // The two layouts are swapped together, so only one mode is visible at a time.
        _databinding.layoutListMode.visibility = View.GONE
        _databinding.layoutStepMode.visibility = View.VISIBLE
    }

    private fun showListMode() {
        _databinding.layoutStepMode.visibility = View.GONE
        _databinding.layoutListMode.visibility = View.VISIBLE
    }

    private fun loadCurrentStep() {
        // Returns quietly when the index is past the end. For example, with 3 entries and index 1,
        // the header reads "name (2/3)".
        val item = _stepItems.getOrNull(_currentStepIndex) ?: return
        val total = _stepItems.size
        val current = _currentStepIndex + 1

        // Clears the previous step's chosen state and media so they cannot leak into this step's
        // request.
        _viewModel.selectedState = null
        _currentMediaPath = null

        // Header
        _databinding.tvStepCounter.text = "${item.name} ($current/$total)"
        _databinding.tvStepItemName.text = item.name

        // Limpiar UI
        _databinding.tvStepHurtMsg.visibility = View.GONE
        _databinding.tvStepStateSelected.visibility = View.GONE
        // The status and media containers are reused by every step, so they are emptied before
        // this step fills them.
        _databinding.containerStatus.removeAllViews()
        _databinding.containerMedia.removeAllViews()
        // Next stays hidden until the step decides which branch it is on.
        _databinding.btnStepNext.visibility = View.GONE

        // Botón regresar
        _databinding.btnStepBack.visibility = View.VISIBLE
        // Replaced on each step so the closure always sees the current index. On the first step it
        // drops the snapshot, which keeps a recreated fragment from resuming the walk, and goes
        // back to the list. The list entries stay in the adapter.
        _databinding.btnStepBack.setOnClickListener {
            if (_currentStepIndex == 0) {
                _stepItems = emptyList()
                showListMode()
            } else {
                _currentStepIndex--
                loadCurrentStep()
            }
        }

        // Matches the type strings written by the Add button. Each branch sets the label and fills
        // the shared containers.
        when (item.type) {
            "Servicio" -> loadServiceStep(item)
            "Parte" -> loadPartStep(item)
        }
    }

    // ──────────────────────────── PASO: SERVICIO ────────────────────────────

    private fun loadServiceStep(item: QuoteListEntry) {
        _databinding.tvStepTypeLabel.text = "Servicio a cotizar"

        // Without a job type the step shows only the error and the back button, with no Next.
        val jobType = item.jobType ?: run {
            errorSnack("No se encontró el servicio") {}
            return
        }

        val partsService = jobType.partsService

        // A service with parts first asks which part is damaged. Without parts it goes straight to
        // Next with no state, so the evidence flags passed along are null.
        if (!partsService.isNullOrEmpty()) {
            _databinding.tvStepHurtMsg.text = "Seleccione parte dañada:"
            _databinding.tvStepHurtMsg.visibility = View.VISIBLE
            buildServicePartsButtons(jobType, partsService)
        } else {
            // Servicio sin partes → mostrar botón siguiente
            _databinding.tvStepHurtMsg.visibility = View.GONE
            showNextButtonForService(jobType, null, null)
        }
    }

    private fun buildServicePartsButtons(jobType: JobType, parts: List<MasterPart>) {
        // Buttons from an earlier call are removed so the parts are not listed twice.
        _databinding.containerStatus.removeAllViews()

        parts.forEach { part ->
            val view = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_status_part, _databinding.containerStatus, false
            )
            val btn: Button = view.findViewById(R.id.button_values_view)
            btn.text = part.name

            // Hides the part choices and records the chosen part in the header. The attribute load
            // then fills the same container with state buttons and shows it again.
            btn.setOnClickListener {
                _databinding.tvStepHurtMsg.text = "Parte Dañada:"
                _databinding.tvStepStateSelected.text = part.name
                _databinding.tvStepStateSelected.visibility = View.VISIBLE
                _databinding.containerStatus.visibility = View.GONE

                loadAttributesForServicePart(jobType, part)
            }

            _databinding.containerStatus.addView(view)
        }

        _databinding.containerStatus.visibility = View.VISIBLE
    }

    private fun loadAttributesForServicePart(jobType: JobType, part: MasterPart) {
        part.id?.let { partId ->
            _viewModel.loadAttributesForPart(
                partId,
                part.name,
                onAttributesLoaded = { attributes ->
                    if (!attributes.isNullOrEmpty()) {
                        _databinding.tvStepHurtMsg.text = "Seleccione el daño de la parte:"
                        _databinding.tvStepHurtMsg.visibility = View.VISIBLE
                        // Picking a state records it in the view model and resets the media path,
                        // so evidence is asked for again for the new state. It then rebuilds the
                        // media options and rebinds Next with this state.
                        buildStateButtons(attributes) { state ->
                            _viewModel.selectedState = state
                            _currentMediaPath = null

                            _databinding.tvStepStateSelected.text = "${state.attributeName} - ${state.value}"
                            _databinding.tvStepStateSelected.visibility = View.VISIBLE

                            viewMediaOptions(state)
                            showNextButtonForService(jobType, state, null)
                        }
                    } else {
                        // A part with no attributes still allows moving on, with no state
                        // attached.
                        showNextButtonForService(jobType, null, null)
                    }
                },
                onError = { message ->
                    errorSnack(message) {}
                }
            )
        }
    }

    // ──────────────────────────── PASO: PARTE ────────────────────────────

    private fun loadPartStep(item: QuoteListEntry) {
        _databinding.tvStepTypeLabel.text = "Parte a cotizar"

        // Both the part and its id are needed for the attribute lookup. If either is missing, the
        // step stops at the error message.
        val masterPart = item.masterPart
        val partId = masterPart?.id
        if (masterPart == null || partId == null) {
            errorSnack("No se encontró la parte") {}
            return
        }

        _viewModel.loadAttributesForPart(
            partId,
            masterPart.name,
            onAttributesLoaded = { attributes ->
                if (!attributes.isNullOrEmpty()) {
                    _databinding.tvStepHurtMsg.text = "Seleccione el daño de la parte:"
                    _databinding.tvStepHurtMsg.visibility = View.VISIBLE
                    buildStateButtons(attributes) { state ->
                        _viewModel.selectedState = state
                        _currentMediaPath = null

                        _databinding.tvStepStateSelected.text = "${state.attributeName} - ${state.value}"
                        _databinding.tvStepStateSelected.visibility = View.VISIBLE

                        viewMediaOptions(state)
                        // For part steps, the part name given to Next is used only when no state
                        // is chosen. With a state, createJobRequest takes the state's own part
                        // name.
                        showNextButtonForPart(state, masterPart.name)
                    }
                } else {
                    // Parte sin atributos → mostrar botón siguiente
                    showNextButtonForPart(null, masterPart.name)
                }
            },
            onError = { message ->
                errorSnack(message) {}
            }
        )
    }

    // ──────────────────────────── BOTONES DE ESTADOS ────────────────────────────

    private fun buildStateButtons(states: List<AttributeStatus>, onStateSelected: (AttributeStatus) -> Unit) {
        _databinding.containerStatus.removeAllViews()
        // Ids already turned into buttons. For example, states with ids 5, 5 and 7 give two
        // buttons, and the first state with id 5 is the one shown.
        val insertedStates = arrayListOf<Long>()

        states.forEach { status ->
            if (!insertedStates.contains(status.id)) {
                val view = LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_status_part, _databinding.containerStatus, false
                )
                val btn: Button = view.findViewById(R.id.button_values_view)
                btn.text = "${status.attributeName} - ${status.value}"
                // Hiding the container stops a second choice. A new choice needs the step to be
                // reloaded, for example through Back and then moving forward again.
                btn.setOnClickListener {
                    _databinding.containerStatus.visibility = View.GONE
                    onStateSelected(status)
                }
                _databinding.containerStatus.addView(view)
                insertedStates.add(status.id ?: 0)
            }
        }

        _databinding.containerStatus.visibility = View.VISIBLE
    }

    // ──────────────────────────── OPCIONES DE MEDIA ────────────────────────────

    fun viewMediaOptions(state: AttributeStatus?) {
        // Replaces the options from any earlier state on this step.
        _databinding.containerMedia.removeAllViews()

        val mediaView = LayoutInflater.from(requireContext()).inflate(
            R.layout.item_media_status_part, _databinding.containerMedia, false
        )

        // The chunk combines the state's video and photo flags into one requirement. With a null
        // state, both flags are passed as null.
        val resolved = schedulerJobChunk?.resolveEvidenceRequirement(
            state?.isVideoMandatory, state?.isPhotoMandatory
        )

        // Video is checked first, so when both are required only the video option is shown and
        // wired.
        when {
            resolved?.requiresVideo == true -> {
                mediaView.findViewById<TextView>(R.id.video_mandatory_text).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_video).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_video).setOnClickListener {
                    // The camera button opens the same cause screen, with no part name and the
                    // video action code. An OK result from it also moves the walk forward.
                    createJobRequest(state, null, REQUEST_TAKE_VIDEO)
                }
            }
            resolved?.requiresPhoto == true -> {
                mediaView.findViewById<TextView>(R.id.photo_mandatory_text).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_photo).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_photo).setOnClickListener {
                    createJobRequest(state, null, REQUEST_TAKE_PHOTO)
                }
            }
        }

        _databinding.containerMedia.addView(mediaView)
    }

    // ──────────────────────────── BOTÓN "SIGUIENTE / CONTINUAR" ────────────────────────────

    fun showNextButtonForService(
        jobType: JobType,
        state: AttributeStatus?,
        cameraActionType: Int?
    ) {
        _databinding.btnStepNext.visibility = View.VISIBLE
        // The requirement is worked out when the button is tapped. Each call replaces the
        // listener, so the most recent state decides what is sent.
        _databinding.btnStepNext.setOnClickListener {
            val resolved = schedulerJobChunk?.resolveEvidenceRequirement(
                state?.isVideoMandatory, state?.isPhotoMandatory
            )
            // While no evidence path is set, a required video wins over a required photo. Only
            // when neither is needed is the part name of the state sent.
            if (_currentMediaPath == null && resolved?.requiresVideo == true) {
                createJobRequest(state, null, REQUEST_TAKE_VIDEO, jobType)
            } else if (_currentMediaPath == null && resolved?.requiresPhoto == true) {
                createJobRequest(state, null, REQUEST_TAKE_PHOTO, jobType)
            } else {
                createJobRequest(state, state?.partName, null, jobType)
            }
        }
    }

    fun showNextButtonForPart(state: AttributeStatus?, partName: String?) {
        _databinding.btnStepNext.visibility = View.VISIBLE
        // Same choice as the service version, but with no job type in the request, so the cause
        // screen cannot tell a part step from a service step by that extra.
        _databinding.btnStepNext.setOnClickListener {
            val resolved = schedulerJobChunk?.resolveEvidenceRequirement(
                state?.isVideoMandatory, state?.isPhotoMandatory
            )
            if (_currentMediaPath == null && resolved?.requiresVideo == true) {
                createJobRequest(state, null, REQUEST_TAKE_VIDEO)
            } else if (_currentMediaPath == null && resolved?.requiresPhoto == true) {
                createJobRequest(state, null, REQUEST_TAKE_PHOTO)
            } else {
                createJobRequest(state, partName, null)
            }
        }
    }

    private fun createJobRequest(
        state: AttributeStatus?,
        partName: String?,
        cameraActionType: Int?,
        jobType: JobType? = null
    ) {
        val intent = Intent(requireContext(), TabSelectCauseActivity::class.java).apply {
            // The chunk goes along unchanged, so the cause screen receives the same requirement
            // data this fragment used.
            putExtra(ARG_SCHEDULER_JOB_CHUNK, schedulerJobChunk)

            // With a state, the part name comes from the state itself and the partName argument is
            // ignored.
            if (state != null) {
                putExtra("status_name", "${state.attributeName} - ${state.value}")
                putExtra("status_attribute", state)
                putExtra("status_attribute_id", state.id)
                putExtra("part_name", state.partName)
            } else {
                putExtra("part_name", partName)
            }

            // Causes loaded in onViewCreated. If they have not arrived yet, the array extra is
            // null.
            putExtra("activity_cause", _viewModel.causes?.toTypedArray())

            jobType?.let {
                putExtra("activity_job_type", it)
            }

            // 0 stands for no camera action, so the receiving screen always finds an int here.
            putExtra("camera_action_type", cameraActionType ?: 0)
        }
        // Every launch uses REQUEST_QUOTE, whether it is a camera request or a plain Next.
        startActivityForResult(intent, REQUEST_QUOTE)
    }

    // ──────────────────────────── RESULTADO DE ACTIVIDADES ────────────────────────────

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for a quote request moves the walk forward. A cancelled screen leaves
        // the user on the same step.
        if (requestCode == REQUEST_QUOTE && resultCode == Activity.RESULT_OK) {
            // For example, with 3 entries, an OK result on index 2 makes it 3. That is not below
            // 3, so the host activity is closed with RESULT_OK.
            _currentStepIndex++
            if (_currentStepIndex < _stepItems.size) {
                loadCurrentStep()
            } else {
                // Todos los items completados
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    // ──────────────────────────── UTILIDADES ────────────────────────────

    fun errorSnack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
        // The Snackbar is anchored to this fragment's root, so it can only be used while the view
        // exists.
        val snack = Snackbar.make(_databinding.root, message, length)
        snack.view.setBackgroundColor(ContextCompat.getColor(snack.context, android.R.color.holo_red_dark))
        // The caller's block runs after the red background is set and before show, so the caller
        // can still change the snackbar. Every call in this class passes an empty block.
        snack.f()
        snack.show()
    }
}
