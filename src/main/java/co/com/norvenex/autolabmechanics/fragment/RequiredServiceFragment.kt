/*
 * Lets a mechanic pick a damaged part, choose one of its reported damage states, and then opens
 * the cause-selection screen with that choice. A part clicked in the services adapter is stored in
 * `_selectedMasterPart`. Its observer fetches the part's attributes and states from the web
 * service. `viewData` turns the type-0 states into buttons, and tapping one stores
 * `_selectedState` and shows the photo or video controls. The next button, or a media icon, calls
 * `createJobRequest`, which starts `TabSelectCauseActivity` with the job chunk, the chosen state,
 * the causes cached by `getCauses` and the view model's selected services. `onActivityResult`
 * passes the outcomes back to the host activity.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.PhotoCommentActivity
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.TabSelectCauseActivity
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.ServiceRequiredRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.RequeridServiceFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.ServicesRequiredFragmentViewModel
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.PartAttributes
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the services adapter's callback, so part clicks, alerts and part-status checks from
 * the list come back here.
 */
class RequiredServiceFragment : Fragment(), ServiceRequiredRecyclerAdapter.Callback {

    /**
     * The empty list is the signal for `getCauses` to fetch. After a fetch it holds the server
     * data, and if the body had no data it becomes null, which stops any later fetch.
     */
    private var _causes: List<MechanicComment>? = emptyList()
    lateinit var _databinding: RequeridServiceFragmentLayoutDatabinding

    /**
     * Setting this value triggers the observer registered in `onItemServiceRequiredClicked`, which
     * queries that part's states.
     */
    val _selectedMasterPart = MutableLiveData<MasterPart>()

    var _attributes: List<PartAttributes>? = null

    var _states: List<AttributeStatus>? = null

    /**
     * Only the states with type 0 are kept here, each filled in with its attribute name and the
     * selected part's name and id.
     */
    var _statesNegatives: MutableList<AttributeStatus>? = null
    /**
     * Set when a state button is tapped, and read by the next button when it builds the job
     * request.
     */
    private var _selectedState: AttributeStatus? = null


    private lateinit var _viewModel: ServicesRequiredFragmentViewModel
    private lateinit var _jobAutocompleteAdapter: JobAutocompleteAdapter

    private var _currentPhotoPath: String? = null
    /**
     * Set back to null whenever a new state is chosen or a capture is cancelled. While it is null,
     * the next button checks whether evidence is required.
     */
    private var _currentMediaPath: String? = null
    private var schedulerJobPhoto: SchedulerJobPhotoModel? = null

    /**
     * Read from the fragment arguments on every access, so it is null when no arguments were
     * supplied.
     */
    val _schedulerJobChunk: SchedulerJobChunk?
        get() = arguments?.getParcelable(ARG_SCHEDULER_JOB_CHUNK)


    /**
     * `_databinding` must be assigned before `bind`, and `_viewModel` must exist before
     * `onViewCreated` uses `adapterServices`. The navigation buttons stay hidden until a part or
     * state makes continuing possible.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_required_service, container, false)
        _databinding.serviceRequiredTextView.text = "Servicio a cotizar"

        _viewModel = getViewModel(this, ServicesRequiredFragmentViewModel::class.java)

        _viewModel.bind(_databinding, this)

        _databinding.nextButtonTab.visibility = View.GONE
        _databinding.backButtonTab.visibility = View.GONE

        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The autocomplete adapter is created only when the chunk carries a job id, so
        // `_jobAutocompleteAdapter` stays uninitialised otherwise.
        _schedulerJobChunk?.schedulerJobId?.let {
            _jobAutocompleteAdapter = JobAutocompleteAdapter(view.context, _schedulerJobChunk?.schedulerJobId!!)
            _viewModel.adapter = _jobAutocompleteAdapter
        }
        // Registers this fragment as the adapter's callback, so part clicks reach
        // `onItemServiceRequiredClicked`.
        _viewModel.adapterServices.setContextMenuCallback(this)
        getCauses()

        _databinding.nextButtonTab.text = "siguiente"
        _databinding.nextButtonTab.setOnClickListener {
            val stateSelect = _selectedState

            // When no media has been captured, the evidence rule decides the camera action. Video
            // is checked first, so a state requiring both asks for video. When neither is
            // required, the part name is passed instead.
            if (_currentMediaPath == null) {
                val requirement = _schedulerJobChunk?.resolveEvidenceRequirement(
                    stateSelect?.isVideoMandatory,
                    stateSelect?.isPhotoMandatory
                )
                if (requirement?.requiresVideo == true) {
                    createJobRequest(stateSelect, null, REQUEST_TAKE_VIDEO)
                } else if (requirement?.requiresPhoto == true) {
                    createJobRequest(stateSelect, null, REQUEST_TAKE_PHOTO)
                } else {
                    createJobRequest(stateSelect, _selectedMasterPart.value?.name, null)
                }
            } else {
                createJobRequest(stateSelect, _selectedMasterPart.value?.name, null)
            }
        }
        _databinding.backButtonTab.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onItemServiceRequiredClicked(masterPart: MasterPart) {
        _databinding.masterPartTextView.text = masterPart.name
        _databinding.selectMasterPartHurtMsg.text = "Seleccione el daño de la parte: "
        _databinding.selectMasterPartHurtText.text = "Parte Dañada: "
        _databinding.selectMasterPartHurtText.visibility = View.VISIBLE
        _databinding.selectMasterPartHurtMsg.visibility = View.VISIBLE
        _databinding.masterPartTextView.visibility = View.VISIBLE
        _databinding.containerStatus.visibility = View.VISIBLE
        _databinding.recyclerViewJobType.visibility = View.GONE

        // Removing the old observers before observing again keeps a single observer. Otherwise
        // every earlier click would add one more query on each change. LiveData delivers the
        // current value to the new observer once it is active, so the query runs for this part.
        _selectedMasterPart.removeObservers(this)
        _selectedMasterPart.value = masterPart

        _selectedMasterPart.observe(this, Observer { part ->
            val accountManager: AccountManager = AccountManager.get(context)
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                try {
                    // `blockingGetAuthToken` blocks the thread, which is why this runs on
                    // `Dispatchers.IO`.
                    val authToken = accountManager.blockingGetAuthToken(context?.getCurrentAccount(), "co.com.norvenex.mechanics", true)
                    // A part without an id is queried as id 0.
                    val response =
                        WebService.getInstance().queryAttributesParts(authToken, part?.id ?: 0)
                            .execute()
                    // Bindings and fields are updated on the main thread. A response that is not
                    // successful changes nothing and shows no message.
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            _attributes = response.body()?.attributes
                            _states = response.body()?.status
                            // With no states to choose from, the user can move on at once and the
                            // damage prompt is hidden.
                            if (_states.isNullOrEmpty()) {
                                _databinding.nextButtonTab.visibility = View.VISIBLE
                                _databinding.backButtonTab.visibility = View.VISIBLE
                                _databinding.selectMasterPartHurtMsg.visibility = View.GONE
                            } else {
                                _statesNegatives = mutableListOf()
                                for (state in _states!!) {
                                    if (state.type == 0) {
                                        // Links each state to its attribute by id. For example, a
                                        // state with `attributeId` 7 takes the name of the
                                        // attribute whose id is 7, or null when none matches.
                                        state.attributeName = _attributes?.filter { attributes ->
                                                attributes.id == state.attributeId
                                            }?.firstOrNull()?.name
                                        state.partName = _selectedMasterPart.value?.name
                                        state.partId = _selectedMasterPart.value?.id
                                        _statesNegatives!!.add(state)
                                    }
                                }
                                withContext(Dispatchers.Main) {
                                    viewData()
                                }
                            }
                        }
                    }
                } catch (err: Exception) {
                    err.message
                    withContext(Dispatchers.Main) {
                        errorSnack("Ocurrió un error inesperado consultando los estados de la parte", Snackbar.LENGTH_LONG) {}
                    }
                }
            }
        })
    }

    /**
     * Rebuilds the state buttons from `_statesNegatives` and skips repeated ids, keeping the first
     * one. For example, states with ids 5, 5 and 8 produce two buttons.
     */
    fun viewData(){
        val linearLayout: LinearLayout = _databinding.containerStatus
        linearLayout.removeAllViews()
        val idList: MutableList<Long?> = mutableListOf()
        _statesNegatives?.forEach { status ->
            if (!idList.contains(status.id)) {
                val dynamicView =
                    LayoutInflater.from(_databinding.root.context).inflate(R.layout.item_status_part, linearLayout, false)
                val button: Button =
                    dynamicView.findViewById(R.id.button_values_view)
                button.text = "${status.attributeName} - ${status.value}"

                // Choosing a state collapses the list, shows the choice, discards any earlier
                // media, shows the evidence controls for this state and reveals navigation.
                button.setOnClickListener {

                    _databinding.containerStatus.visibility = View.GONE
                    _databinding.selectMasterPartHurtMsg.text =  "Daño en la parte:"
                    _databinding.stateTextView.text = "${status.attributeName} - ${status.value}"
                    _databinding.stateTextView.visibility = View.VISIBLE
                    _selectedState = status
                    _currentMediaPath = null
                    viewMediaOptions(status)
                    _databinding.nextButtonTab.visibility = View.VISIBLE
                    _databinding.backButtonTab.visibility = View.VISIBLE

                }
                linearLayout.addView(dynamicView)
                idList.add(status.id ?: 0)
            }
        }
    }

    /**
     * Loads the cause comments of type 1 once and keeps them in `_causes`, which
     * `createJobRequest` sends as an extra. A failed response and an exception each show a
     * different error snackbar.
     */
    private fun getCauses() {
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            val accountManager = AccountManager.get(ApplicationContextProvider.context)
            try {
                val authToken = accountManager.blockingGetAuthToken(ApplicationContextProvider.context.getCurrentAccount(), "co.com.norvenex.mechanics", true)
                if (_causes != null && _causes!!.isEmpty()) {
                    val wsResponse = WebService.getInstance().queryCommentsByType(authToken, 1).execute()
                    if (wsResponse.isSuccessful) {
                       _causes = wsResponse.body()?.data
                    }else{
                        withContext(Dispatchers.Main) {
                            errorSnack("Ocurrió un error inesperado consultando causas", Snackbar.LENGTH_LONG) {}
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    errorSnack("Ocurrió un error al obtener posibles causas definidas", Snackbar.LENGTH_LONG) {}
                }
            }
        }
    }

    /**
     * `f` is applied before `show`, so callers can adjust the snackbar. `_databinding` must
     * already be inflated.
     */
    fun errorSnack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
        val snackbar = Snackbar.make(_databinding.root, message, length)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, android.R.color.holo_red_dark))
        snackbar.f()
        snackbar.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // After a successful capture, the media path is passed to `PhotoCommentActivity` for a
            // comment. A cancelled capture clears the path so evidence is asked for again.
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    _currentMediaPath = _currentPhotoPath
                    PhotoCommentActivity.startForResult(requireActivity(), REQUEST_PHOTO_COMMENT, _currentMediaPath!!, this._schedulerJobChunk?.schedulerJobId ?: 0, "", null)
                } else {
                    _currentMediaPath = null
                }
            }
            REQUEST_TAKE_VIDEO -> {
                if (resultCode == Activity.RESULT_OK) {
                    _currentMediaPath = _currentPhotoPath
                    PhotoCommentActivity.startForResult(requireActivity(), REQUEST_PHOTO_COMMENT, _currentMediaPath!!, this._schedulerJobChunk?.schedulerJobId ?: 0, "", null)
                } else {
                    _currentMediaPath = null
                }
            }
            // Builds a photo model from the returned path, the job id (0 if absent), the comment,
            // the current date and the selected part's name. It then returns this model to the
            // host activity and closes it.
            REQUEST_PHOTO_COMMENT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    val photoPath = data.getStringExtra("EXTRA_PHOTO_PATH")!!
                    val jobId = data.getLongExtra("SCHEDULER_JOB_ID", 0)
                    val comment = data.getStringExtra("COMMENT")
                    schedulerJobPhoto = SchedulerJobPhotoModel(
                        null,
                        photoPath,
                        jobId,
                        null,
                        Date(),
                        false,
                        comment,
                        null,
                        null,
                        false,
                        null,
                        false,
                        _selectedMasterPart.value?.name,
                        null,
                        0
                    )

                    activity?.apply {
                        val resultIntent = Intent().apply {
                            putExtra("co.com.norvenex.autolabmechanics.EXTRA_PHOTO_MODEL", schedulerJobPhoto)
                        }
                        setResult(Activity.RESULT_OK, resultIntent)

                    }
                    activity?.finish()
                }
            }
            // A successful cause-selection screen completes the flow: the OK result is passed on
            // and the host activity closes. Any other result keeps the user here.
            REQUEST_QUOTE -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Every launch uses `REQUEST_QUOTE`, so this fragment's `onActivityResult` handles the result.
     * The camera action travels only as the `camera_action_type` extra.
     */
    private fun createJobRequest(state: AttributeStatus?, partName: String?, cameraActionType: Int?) {
        val intent = Intent(context, TabSelectCauseActivity::class.java)
        intent.putExtra(RequiredServiceFragment.ARG_SCHEDULER_JOB_CHUNK, _schedulerJobChunk)
        // `apply` returns the non-null state, so the `run` branch executes only when no state was
        // chosen. The part name then comes from the `partName` argument instead of the state.
        state?.apply {
            intent.putExtra("status_name", "${state.attributeName} - ${state.value}")
            intent.putExtra("status_attribute", state)
            intent.putExtra("status_attribute_id", state.id)
            intent.putExtra("part_name", state.partName)
        } ?: run{
            intent.putExtra("part_name", partName)
        }
        intent.putExtra("activity_cause", _causes?.toTypedArray())
        intent.putExtra("activity_job_type", _viewModel.selectedServices)
        intent.putExtra("camera_action_type", cameraActionType)
        startActivityForResult(intent, REQUEST_QUOTE)
    }


    /**
     * Replaces the media container's content with a single view. It shows the video controls, or
     * the photo controls if no video is required, and a tap starts the same request as the next
     * button with that camera action.
     */
    private fun viewMediaOptions(status: AttributeStatus?) {
        // Recuperar el LinearLayout desde el binding
        val linearLayout: LinearLayout = _databinding.containerMedia
        linearLayout.removeAllViews()

        val dynamicView = LayoutInflater.from(_databinding.root.context)
            .inflate(R.layout.item_media_status_part, linearLayout, false)
        val requirement = _schedulerJobChunk?.resolveEvidenceRequirement(
            status?.isVideoMandatory,
            status?.isPhotoMandatory
        )
        if (requirement?.requiresVideo == true) {
            dynamicView.findViewById<TextView>(R.id.video_mandatory_text).visibility = View.VISIBLE
            dynamicView.findViewById<ImageView>(R.id.take_video).visibility = View.VISIBLE
            dynamicView.findViewById<ImageView>(R.id.take_video).setOnClickListener {
                createJobRequest(status, null, REQUEST_TAKE_VIDEO)
            }
        } else if (requirement?.requiresPhoto == true) {
            dynamicView.findViewById<TextView>(R.id.photo_mandatory_text).visibility = View.VISIBLE
            dynamicView.findViewById<ImageView>(R.id.take_photo).visibility = View.VISIBLE
            dynamicView.findViewById<ImageView>(R.id.take_photo).setOnClickListener {
                createJobRequest(status, null, REQUEST_TAKE_PHOTO)
            }
        }
        linearLayout.addView(dynamicView)
    }

    override fun showAlert(title: String, message: String) {
        AlertDialogFragment.show(title, message, parentFragmentManager)
    }

    /**
     * Reads the stored states for this part within the current job on IO. The result is true when
     * any checked state has type -1 or 1; a part without an id gives false. For example, states
     * (checked, type 0) and (checked, type 1) give true. `onResult` runs on the main dispatcher
     * used by `viewModelScope`.
     */
    override fun checkPartStatus(masterPart: MasterPart, onResult: (Boolean) -> Unit) {
        _viewModel.viewModelScope.launch {
            val hasGoodStates = withContext(Dispatchers.IO) {
                val masterPartId = masterPart.id ?: return@withContext false

                val states = VehicleRevisionsDatabase.getInstance(requireContext())
                    .vehicleRevisionDao()
                    .getStatesForMasterPartInVehicle(
                        _schedulerJobChunk?.schedulerJobId ?: 0L,
                        masterPartId
                    )
                states?.any {
                    it.isChecked == true && (it.type == -1 || it.type == 1)
                } ?: false
            }

            onResult(hasGoodStates)
        }
    }

    /**
     * The request codes are distinct, so `onActivityResult` can route each one. The argument key
     * also names the job chunk extra sent to `TabSelectCauseActivity`.
     */
    companion object {
        const val ARG_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_PHOTO_COMMENT = 201
        const val REQUEST_QUOTE = 202
        const val REQUEST_TAKE_VIDEO = 300
    }
}
