/*
 * Shows the parts and preconditions of one revision step as a single ordered list, and turns the
 * mechanic's switches and buttons into checked states, photo or video evidence and quote requests.
 * A Room LiveData observer in onViewCreated merges parts and preconditions by their order and
 * hands them to the adapter. The adapter and the negative-status dialog call back into the
 * handlers here. These handlers either write to the database on GlobalScope IO coroutines and then
 * rebind the list on the main thread, or launch the camera or the quote screen. The underscore
 * fields carry the current part, state and precondition from that launch to onActivityResult, so
 * they must be set before startCapture or startNewQuote runs.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.CustomCameraActivity
import co.com.norvenex.autolabmechanics.NewQuoteRequestActivity
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.SopVehicleRevisionRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel
import co.com.norvenex.autolabmechanics.data.database.model.ComboList
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionWithStates
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the callback for both the revision adapter and the negative-status dialog; the dialog's
 * onNegativeButtonClick and onCancelDeleteJobRequest come back to this instance.
 */
class SopStepRevisionFragment : Fragment(), SopVehicleRevisionRecyclerAdapter.Callback,
    UnselectedNegativeStatusDialogFragment.Callback {

    private lateinit var recyclerView: RecyclerView
    /**
     * Built on first use, which needs an attached context; onCreateView assigns the callback again
     * so the adapter points at this fragment instance.
     */
    internal val adapter by lazy {
        SopVehicleRevisionRecyclerAdapter(requireContext())
            .also { it.callback = this }
    }

    internal val workManager by lazy { WorkManager.getInstance() }


    /**
     * Hold the last non-empty preconditions and parts seen from the database; an empty emission
     * leaves the previous list in place. The two getters below expose them.
     */
    private var _conditionsData: List<PreConditionWithStates>? = null
    private var _partsData: List<PartWithAttributes>? = null
    /**
     * Holds the states of the part last switched off, filled by onSwitchPart.
     * onNegativeButtonClick maps their ids into _pendingNegativeStateIds, and a cancelled quote
     * clears the list.
     */
    internal var _negativeStatusModelList: MutableList<StateModel>? = null

    /**
     * The request codes must stay distinct, because onActivityResult routes results by them and
     * processCommon picks its steps by them. The BUTTON_ and STATE_ strings select the branch in
     * startCapture.
     */
    companion object {
        const val REQUEST_TAKE_PHOTO: Int = 200
        const val REQUEST_DRAW_IMAGE: Int = 202
        const val REQUEST_TAKE_VIDEO = 300
        const val REQUEST_QRM = 500
        const val REQUEST_TAKE_NO_NEGATIVE_PHOTO = 600
        const val REQUEST_TAKE_PRECONDITION_PHOTO = 700
        const val ARG_CAUSES = "mechanicCauses"
        const val ARG_STEP_ID = "step_id"
        const val ARG_REVISION_TEMPLATE_ID = "revision_template_id"
        const val ARG_JOB_TYPE_ID = "job_type_id"
        const val ARG_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
        const val WORK_NAME = "SYNC_EVIDENCE_POSITIVE"
        const val BUTTON_NEGATIVE = "BUTTON_NEGATIVE"
        const val STATE_ATTRIBUTE = "ATTRIBUTE"
        const val STATE_PRECONDITION = "STATE_PRECONDITION"
    }

    fun getFragmentStepWithParts(): List<PartWithAttributes>? {
        return _partsData
    }

    fun getFragmentStepWithConditions(): List<PreConditionWithStates>? {
        return _conditionsData
    }

    /**
     * Local id of the state the mechanic is acting on. Along with the state, attribute and part
     * name fields it is set by onChangeStatusButtonClick, onNegativeButtonClick and
     * onPositiveButtonClick, and camera titles and quote extras read it back.
     */
    private var _currentStateId: Long? = null
    internal var _currentState: StateModel? = null
    /**
     * Request code of the last evidence capture; processCommon compares it with the request codes
     * to decide which of its three steps run.
     */
    internal var _returnRequestCode: Int? = null
    private var _photoReplace: Boolean = false
    internal var _currentAttribute: AttributeModel? = null
    /**
     * Type of the state being applied, copied from the chosen state in onSwitchPart; processCommon
     * checks that part's states of this type and skips that step when the value is 0.
     */
    internal var _typeState = 0
    internal var _previousStateId: Long? = null
    internal var _currentPreCondition: PreConditionModel? = null
    internal var _currentPreConditionState: PreConditionStateModel? = null
    /**
     * Server ids of the part's states at the time it was switched off, sent to the quote screen as
     * negative_status_list; onSwitchPart resets it to null each time it starts.
     */
    private var _negativeStatusList: LongArray? = null
    internal var _pendingNegativeStateIds: List<Long>? = null
    /**
     * Local id of the part last switched, starting at 0L; processCommon treats 0 as no part and
     * falls back to the single state id.
     */
    internal var _partId: Long? = 0L
    internal var _partName: String? = null
    /**
     * Media mode for the next capture: REQUEST_TAKE_VIDEO when the scheduler job chunk requires
     * video, otherwise REQUEST_TAKE_PHOTO. It is sent as action_media_type and serves as the
     * request code for plain captures.
     */
    internal var _cameraActionType = REQUEST_TAKE_PHOTO
    /**
     * Local row id of the last stored drawn photo, sent as scheduler_job_photo_id by
     * startNewQuote.
     */
    internal var _rowId: Long? = 0L
    /**
     * The photo row being replaced; the draw result deletes its file and its row after inserting
     * the new row, then sets this to null.
     */
    internal var oldSchedulerJobPhoto: SchedulerJobPhotoModel? = null
    /**
     * Server id of the part (part.partId); it is passed as master_part_id to the camera and quote
     * screens only when known.
     */
    private var _serverMasterPartId: Long? = null
    private var _currentPhotoPath: String? = null
    private var _currentTypeState: String = BUTTON_NEGATIVE

    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when there are no arguments
     * at all; the observer then queries step 0.
     */
    private val stepId: Long?
        get() = arguments?.getLong(ARG_STEP_ID)

    internal val schedulerJobId: Long?
        get() = arguments?.getLong(ARG_JOB_TYPE_ID)

    internal val schedulerJobChunk: SchedulerJobChunk?
        get() = arguments?.getParcelable(ARG_SCHEDULER_JOB_CHUNK)

    /**
     * Forwarded unchanged to the quote screen as mechanicCauses.
     */
    private val causes: ArrayList<MechanicComment>?
        get() = arguments?.getParcelableArrayList(ARG_CAUSES)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        adapter.callback = this
        // Reads ARG_JOB_TYPE_ID, the same key the schedulerJobId getter uses; requireArguments
        // throws when the fragment has no arguments.
        adapter.schedulerJobServerId = requireArguments().getLong(ARG_JOB_TYPE_ID)

        // Restores the two values written by onSaveInstanceState, so a capture started before
        // recreation can still be matched to its state and file. A bundle saved without
        // currentStateId gives 0L here rather than null.
        savedInstanceState?.let {
            _currentStateId = it.getLong("currentStateId")
            _currentPhotoPath = it.getString("currentPhotoPath")
        }

        return inflater.inflate(
            R.layout.fragment_step_revision_sop,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        this.recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
        // The swipe and long-press helpers come from the adapter and must be attached to this
        // RecyclerView before they can act on its rows.
        val swipeHelper: ItemTouchHelper = adapter.swipeHelper
        swipeHelper.attachToRecyclerView(recyclerView)
        val longPressListener: SopVehicleRevisionRecyclerAdapter.LongPressListener = adapter.longPressListener
        longPressListener.attachToRecyclerView(recyclerView)
        // Dialogs opened from rows use this fragment's child manager.
        adapter.fragmentManagerChild = childFragmentManager
        // Runs again on every change to the step's data while the view lives, so each database
        // write made by the handlers below refreshes the rows and the item count.
        VehicleRevisionsDatabase
            .getInstance(view.context)
            .vehicleRevisionDao()
            .getStepWithPartsAndConditions(stepId ?: 0L)
            .observe(viewLifecycleOwner) { data ->

                var evidenceCount = 0

                // Procesar condiciones previas
                if ((data?.preConditions?.count() ?: 0) > 0) {
                    // Stored only when non-empty; evidenceCount adds one for each precondition
                    // here and one for each part attribute below.
                    _conditionsData = data?.preConditions
                    // calcular la cantidad de evidencias disponibles y que debe ser cargadas
                    data?.preConditions?.forEach { preConditionWithStates ->
                        evidenceCount++
                        preConditionWithStates.sortedStates?.forEach { state ->
                            if (state.isChecked == true) {
                            }
                        }
                    }
                }
                if ((data?.parts?.count() ?: 0) > 0) {
                    _partsData = data?.parts
                    // calcular la cantidad de evidencias disponibles y que debe ser cargadas
                    data?.parts?.forEach { partsAndAttributes ->
                        partsAndAttributes.attributes?.forEach { attributeWithState ->
                            evidenceCount++
                            attributeWithState.sortedStates?.forEach { stateWithComments ->
                                if (stateWithComments.state?.isChecked == true) {
                                }
                            }
                        }
                    }
                }
                // Replaces the adapter data on each emission; a part or precondition with a null
                // order throws inside unifyComboList.
                adapter.comboData = unifyComboList(data?.parts, data?.preConditions)
                view.findViewById<TextView>(R.id.step_text_view).text = "${data?.step?.name} "
                // Example: 2 preconditions plus 3 parts with 2 attributes each show "8 Items".
                view.findViewById<TextView>(R.id.item_step_text_view).text =
                    "$evidenceCount Items"
            }
    }

    /**
     * Wraps each part and each precondition in a ComboList and sorts them by order. sortedWith is
     * stable, so on equal order the parts stay ahead of the preconditions. Example: parts with
     * order 1 and 3 and a precondition with order 2 give part, precondition, part. Null inputs add
     * nothing, and two null inputs give an empty list.
     */
    private fun unifyComboList(
        parstData: List<PartWithAttributes>?,
        conditionsData: List<PreConditionWithStates>?
    ): List<ComboList>? {
        val result = mutableListOf<ComboList>()

        // Añadir partes al resultado
        parstData?.forEach { parts ->
            parts?.let {
                result.add(ComboList(order = it.part?.order!!, parts = it, conditions = null))
            }
        }

        // Añadir condiciones al resultado
        conditionsData?.forEach { conditions ->
            conditions?.let {
                result.add(ComboList(order = it.preConditionModel?.order!!, parts = null, conditions = it))
            }
        }

        // Ordenar la lista unificada por su orden
        return result.sortedWith(compareBy { it.order }).toMutableList()
    }


    /**
     * Only the state id and the photo path are kept across recreation; the other selection fields
     * start again from their defaults.
     */
    override fun onSaveInstanceState(
        outState: Bundle
    ) {
        super.onSaveInstanceState(outState)
        _currentStateId?.let { outState.putLong("currentStateId", it) }
        _currentPhotoPath?.let { outState.putString("currentPhotoPath", it) }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The context and the state id are read on the main thread before any coroutine starts,
        // because the fragment may detach and the field may change before the background work
        // runs.
        val context = requireContext()
        val currentStateId = _currentStateId

        when (requestCode) {
            // All four capture codes share one path. saveEvidencePhoto stores the code in
            // _returnRequestCode, through which processCommon and the helpers tell them apart.
            REQUEST_TAKE_PHOTO,
            REQUEST_TAKE_VIDEO,
            REQUEST_TAKE_NO_NEGATIVE_PHOTO,
            REQUEST_TAKE_PRECONDITION_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Throws when the fragment has no arguments.
                    val schedulerJobServerId = schedulerJobId!!
                    // The camera returns the stored file under "path"; it is kept in
                    // _currentPhotoPath so it survives recreation.
                    val value = data?.getStringExtra("path")
                    _currentPhotoPath = value
                    GlobalScope.launch(Dispatchers.IO) {
                        // A photo goes to the drawing screen (REQUEST_DRAW_IMAGE); a video is
                        // stored here.
                        saveEvidencePhoto(value, currentStateId, this@SopStepRevisionFragment, schedulerJobServerId, requestCode, context)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Debes tomar una foto para seleccionar un estado negativo o positivo",
                        Toast.LENGTH_LONG
                    ).show()
                    // Nothing was written, so every row is only rebound.
                    adapter.notifyDataSetChanged()
                }
            }

            // The drawn image becomes a new row that copies the replaced photo's comment, status
            // ids, part name and condition state. The old file and row are removed only after that
            // insert succeeds. Then finishEvidenceResult goes on to the quote for a damaged state,
            // or queues the photo's confirmation. A cancelled drawing stores nothing and only
            // redraws the rows.
            REQUEST_DRAW_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                // Set just before the insert and checked after it, so the old photo is removed
                // only on this replacement path.
                _photoReplace = true
                // A missing extra stores an empty photoUri.
                val draw = (data?.getStringExtra("new_path_photo") ?: "")
                val item = SchedulerJobPhotoModel(
                    null,
                    photoUri = draw,
                    schedulerJobId = (oldSchedulerJobPhoto?.schedulerJobId ?: 0L),
                    null,
                    created_at = Date(),
                    false,
                    comment = oldSchedulerJobPhoto?.comment,
                    partStatusId = oldSchedulerJobPhoto?.partStatusId,
                    serverPartStatusId = oldSchedulerJobPhoto?.serverPartStatusId,
                    false,
                    masterStatusId = oldSchedulerJobPhoto?.masterStatusId,
                    false,
                    masterPartName = oldSchedulerJobPhoto?.masterPartName,
                    conditionStateId = oldSchedulerJobPhoto?.conditionStateId,
                    0,
                    statusCheckIa = oldSchedulerJobPhoto?.statusCheckIa
                )
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        _rowId = SchedulerJobPhotosDatabase
                            .getInstance(context)
                            .schedulerJobPhotosDao()
                            .insert(item)
                        if (_photoReplace && oldSchedulerJobPhoto != null) {
                            try {
                                // A failure to delete the file is only logged, so the old row
                                // below is still deleted.
                                File(oldSchedulerJobPhoto?.photoUri ?: "").delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            SchedulerJobPhotosDatabase
                                .getInstance(requireActivity())
                                .schedulerJobPhotosDao()
                                .delete(oldSchedulerJobPhoto!!)
                            oldSchedulerJobPhoto = null
                            _photoReplace = false
                        }
                        // Runs after the replacement, so state flags are set only once the new
                        // photo row exists; an exception anywhere above skips it and shows the
                        // message.
                        processCommon(currentStateId, context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    // Runs whether or not the try block failed, so finishEvidenceResult follows
                    // even an error toast.
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                        finishEvidenceResult(this@SopStepRevisionFragment)
                    }
                }
            } else adapter.notifyDataSetChanged()

            // On OK, the negative states chosen before the quote flow are checked and processCommon
            // applies the rest. Otherwise the
            // part's states are all unchecked and the pending negative-flow fields are cleared, so
            // the next attempt starts empty.
            REQUEST_QRM -> {
                this.context?.let { safeContext ->
                    if (resultCode == Activity.RESULT_OK) {
                        val currentStateId = _currentStateId
                        GlobalScope.launch(Dispatchers.IO) {
                            clearNegativeStates(currentStateId, this@SopStepRevisionFragment, safeContext)
                            processCommon(currentStateId, safeContext)
                            withContext(Dispatchers.Main) {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        GlobalScope.launch(Dispatchers.IO) {
                            // When _partId is null no state is unchecked, but the pending fields
                            // are still reset.
                            _partId?.let { partId ->
                                VehicleRevisionsDatabase
                                    .getInstance(safeContext)
                                    .vehicleRevisionDao()
                                    .setStateUncheckedByPartId(partId)
                            }
                            _previousStateId = null
                            _pendingNegativeStateIds = null
                            _negativeStatusModelList = null
                            _negativeStatusList = null
                            withContext(Dispatchers.Main) { adapter.notifyDataSetChanged() }
                        }
                    }
                }
            }

            else -> {}
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Applies a capture result to the database in three separate steps, each gated by
     * _returnRequestCode: it flags the state as having a photo, it checks the part's states of
     * _typeState, and it checks the chosen precondition state. Example: code REQUEST_TAKE_PHOTO,
     * _typeState 1, _partId 42 and stateId 7 flag state 7, uncheck every state of part 42 and then
     * check its type-1 states; the precondition step is skipped.
     */
    fun processCommon(currentStateId: Long? = null, innerContext: Context) {
        // An explicit id wins, otherwise _currentState's id is used; when both are null the photo
        // flag is skipped and the check step can only use a part id.
        val stateId: Long? = currentStateId ?: _currentState?.id
        // Validar la foto
        if (stateId != null) {
            // Video captures do not set the photo flag.
            if (_returnRequestCode == REQUEST_TAKE_NO_NEGATIVE_PHOTO || _returnRequestCode == REQUEST_TAKE_PHOTO) {
                VehicleRevisionsDatabase
                    .getInstance(innerContext)
                    .vehicleRevisionDao()
                    .updateVehicleRevisionPartAttributePhotoState(stateId, true)
                // Updates the model held in memory too, so code reading _currentState sees the
                // photo before the list reloads.
                _currentState?.let { currentState ->
                    if (currentState.id == stateId) {
                        currentState.havePhoto = true
                    }
                }
            }
        }

        // Chequear el estado en la BD
        if (_returnRequestCode == REQUEST_TAKE_NO_NEGATIVE_PHOTO ||
            _returnRequestCode == REQUEST_TAKE_VIDEO ||
            _returnRequestCode == REQUEST_TAKE_PHOTO
        ) {
            // A _typeState of 0 skips this whole step.
            if (_typeState != 0) {
                // A _partId of 0L is not null, so the attribute's partId is used only when _partId
                // is null; a 0 then fails the check below, and only the single state is checked.
                val partIdToUpdate = _partId ?: _currentAttribute?.partId
                if (partIdToUpdate != null && partIdToUpdate > 0L) {
                    val revisionDao = VehicleRevisionsDatabase.getInstance(innerContext).vehicleRevisionDao()
                    // Unchecking first leaves the states of _typeState as the only checked ones on
                    // that part.
                    revisionDao.setStateUncheckedByPartId(partIdToUpdate)
                    revisionDao.setAttributeStateIsCheckedByPartId(partIdToUpdate, _typeState, true)
                } else if (stateId != null) {
                    VehicleRevisionsDatabase
                        .getInstance(innerContext)
                        .vehicleRevisionDao()
                        .setAttributeStateIsCheckedByStateId(stateId, true)
                }
            }
        }

        // Marcar el estado de la precondición
        if (_currentPreConditionState != null) {
            // The precondition id falls back to 0; a null precondition state id throws.
            if (_returnRequestCode == REQUEST_TAKE_PRECONDITION_PHOTO) {
                VehicleRevisionsDatabase
                    .getInstance(innerContext)
                    .vehicleRevisionDao()
                    .setStateUncheckedByPreConditionId(_currentPreCondition?.id ?: 0L)

                VehicleRevisionsDatabase
                    .getInstance(innerContext)
                    .vehicleRevisionDao()
                    .setPreConditionStateIsCheckedByStateId(_currentPreConditionState?.id!!, true)
            }
        }
    }

    /**
     * Builds a camera intent like startCapture does. The request code starts at
     * REQUEST_TAKE_PHOTO's value and changes with typeState, and the precondition case uses the
     * precondition's description and state as the title.
     */
    private fun startPhotoCapture(typeState: String = BUTTON_NEGATIVE) {
        val intent = Intent(
            requireContext(),
            CustomCameraActivity::class.java
        )
        var returnRequestCodeNumber = 200
        var title = "${_partName} - ${_currentState?.value}"
        if (typeState == STATE_ATTRIBUTE) {
            returnRequestCodeNumber = REQUEST_TAKE_NO_NEGATIVE_PHOTO
        } else if (typeState == STATE_PRECONDITION) {
            returnRequestCodeNumber = REQUEST_TAKE_PRECONDITION_PHOTO
            title =
                "${_currentPreCondition?.description ?: "Evidencia"} - ${_currentPreConditionState?.description}"
        }
        intent.putExtra("photo_title", title)
        intent.putExtra("action_media_type", REQUEST_TAKE_VIDEO)
        _serverMasterPartId?.let {
            intent.putExtra(
                "master_part_id",
                it
            )
        }
        _currentState?.stateId?.let { intent.putExtra("status_id", it) }
        startActivityForResult(intent, returnRequestCodeNumber)
    }

    /**
     * The request code chosen here comes back in onActivityResult and decides which steps
     * processCommon runs. STATE_ATTRIBUTE uses REQUEST_TAKE_NO_NEGATIVE_PHOTO, STATE_PRECONDITION
     * uses REQUEST_TAKE_PRECONDITION_PHOTO, and anything else uses _cameraActionType itself.
     * Example: after onSwitchPart sets REQUEST_TAKE_VIDEO, startCapture(STATE_ATTRIBUTE) sends
     * action_media_type REQUEST_TAKE_VIDEO with request code REQUEST_TAKE_NO_NEGATIVE_PHOTO.
     */
    internal fun startCapture(typeState: String = BUTTON_NEGATIVE) {
        _currentTypeState = typeState
        val intent = Intent(
            activity,
            CustomCameraActivity::class.java
        )
        var returnRequestCodeNumber = _cameraActionType
        if (typeState == STATE_ATTRIBUTE) {
            returnRequestCodeNumber = REQUEST_TAKE_NO_NEGATIVE_PHOTO
            intent.putExtra(
                "photo_title",
                "${_partName} - ${_currentState?.value} (${_currentState?.comment ?: "-"})"
            )
            intent.putExtra("action_media_type", _cameraActionType)
            _serverMasterPartId?.let { intent.putExtra( "master_part_id", it) }
            _currentState?.stateId?.let { intent.putExtra("status_id", it) }
        } else if (typeState == STATE_PRECONDITION) {
            returnRequestCodeNumber = REQUEST_TAKE_PRECONDITION_PHOTO
            // The title falls back to "Evidencia" when the precondition has no description.
            val title =
                "${_currentPreCondition?.description ?: "Evidencia"} - ${_currentPreConditionState?.description}"
            intent.putExtra("photo_title", title)
            intent.putExtra("action_media_type", _cameraActionType)
            _serverMasterPartId?.let { intent.putExtra("master_part_id", it) }
            _currentState?.stateId?.let { intent.putExtra("status_id", it) }
        } else {
            returnRequestCodeNumber = _cameraActionType
            intent.putExtra(
                "photo_title",
                "${_partName} - ${_currentState?.value} (${_currentState?.comment ?: "-"})"
            )
            intent.putExtra("action_media_type", _cameraActionType)
            _serverMasterPartId?.let { intent.putExtra("master_part_id", it) }
            _currentState?.stateId?.let { intent.putExtra("status_id", it) }
        }
        startActivityForResult(intent, returnRequestCodeNumber)
    }

    /**
     * Sends the current state, attribute, part, job and pending negative ids to the quote screen,
     * then waits for REQUEST_QRM, which onActivityResult handles.
     */
    internal fun startNewQuote() {
        val intent = Intent(
            requireContext(),
            NewQuoteRequestActivity::class.java
        )
        intent.putExtra(
            "revision_id",
            requireArguments().getLong(ARG_REVISION_TEMPLATE_ID)
        )
        intent.putExtra(
            "scheduler_job_id",
            requireArguments().getLong(ARG_JOB_TYPE_ID)
        )
        intent.putExtra("status_id", _currentState?.stateId)
        intent.putExtra("status_local_id", _currentState?.id)
        intent.putExtra("status_name", _currentState?.value)
        intent.putExtra("attribute_name", _currentAttribute?.name)
        intent.putExtra("part_name", _partName)
        _serverMasterPartId?.let { intent.putExtra("master_part_id", it) }
        intent.putExtra(
            "scheduler_job_chunk",
            schedulerJobChunk
        )
        intent.putParcelableArrayListExtra("mechanicCauses", causes)
        intent.putExtra("negative_status_list", _negativeStatusList)
        intent.putExtra(
            "scheduler_job_photo_id",
            _rowId ?: 0L
        )
        intent.putExtra("comment", _currentState?.comment)
        intent.putExtra("current_status_id", _currentStateId)
        intent.putExtra("camera_action_type", _cameraActionType)
        // Cleared after being put, so a later quote does not carry the same photo row id.
        _rowId = null
        startActivityForResult(
            intent,
            REQUEST_QRM
        )
    }

    /**
     * Returns the name of the last part of the given step that has an attribute with no checked
     * state. After that, the description of the last precondition with no checked state replaces
     * it. Null means every item has a checked state. Preconditions are not filtered by step.
     * Example: a step-3 part named Brakes with one attribute whose states are all unchecked gives
     * "Brakes", unless some precondition also has nothing checked. A null part, attributes or
     * states list throws.
     */
    fun validityStep(
        parts: List<PartWithAttributes>?, conditions: List<PreConditionWithStates>?, stepIdToValidate: Long
    ): String? {
        var result: String? = null;

        // Each add inserts a fresh false at index count, and the loop right after it reads that
        // same entry and flips it on the first checked state.
        val stepsMap: MutableList<Boolean> = mutableListOf()

        var count = 0;
        if (parts != null) {
            for (partsAndAttributes: PartWithAttributes in parts) {
                val part = partsAndAttributes.part
                if (part!!.stepId == stepIdToValidate) {
                    for (attributeWithState in partsAndAttributes.attributes!!) {
                        stepsMap.add(count, false);
                        for (stateWithComments in attributeWithState.states!!) {
                            if ((stateWithComments.state?.isChecked == true) && stepsMap[count] == false) {
                                stepsMap[count] = true
                            }
                        }
                        if (stepsMap[count] == false) {
                            result = partsAndAttributes.part?.name
                        }
                    }
                    count += 1;
                }
            }
        }

        if (conditions != null) {
            for (preConditionWithStates in conditions) {
                stepsMap.add(count, false);
                for (preConditionModel in preConditionWithStates.states!!) {
                    if (preConditionModel.isChecked == true && stepsMap[count] == false) {
                        stepsMap[count] = true
                    }
                }
                if (stepsMap[count] == false) {
                    result = preConditionWithStates.preConditionModel?.description
                }
                count += 1;
            }
        }
        return result;
    }

    /**
     * Opens the comment dialog for the precondition state and passes its local id, which is 0 when
     * the state is null; nothing is shown when the fragment has no fragment manager.
     */
    override fun onNegativePreConditionButtonClick(
        stateModel: PreConditionStateModel?
    ) {
        val addCommentsDialogFragment =
            PreConditionCommentDialogFragment()
        val argumentsBundle = Bundle()
        val value: Long = stateModel?.id ?: 0
        argumentsBundle.putLong(
            "pre_condition_state_id",
            value
        )
        addCommentsDialogFragment.arguments = argumentsBundle
        fragmentManager?.let {
            addCommentsDialogFragment.show(
                it,
                "AgregarComentarioFragment"
            )
        }
    }

    /**
     * This handler uses photo mode, and the precondition request code makes processCommon skip the
     * attribute steps and run only the precondition step; the cleared state id keeps the result
     * free of an attribute state.
     */
    override fun onSaveOnlyPhotoPreConditionButtonClick(
        stateModel: PreConditionStateModel?, conditionModel: PreConditionModel?
    ) {
        _currentStateId = null
        _currentPreCondition = conditionModel
        _currentPreConditionState = stateModel
        _cameraActionType = REQUEST_TAKE_PHOTO
        startCapture(STATE_PRECONDITION)
    }

    /**
     * Stores the selection first, because the dialog's onNegativeButtonClick callback reads it
     * back from these fields. The dialog receives the negative ids and the matching job requests;
     * partId is null when called from the switch-off paths of onSwitchPart.
     */
    internal fun onChangeStatusButtonClick(
        stateModel: StateModel?,
        attributeModel: AttributeModel?,
        partName: String?,
        partId: Long?,
        negativeStatusList: LongArray,
        jobRequestsAssociated: List<JobRequestWithPartsAndSymptoms>?,
        noApplySelected: Boolean = false
    ) {
        _currentStateId = stateModel?.id
        _currentState = stateModel
        _currentAttribute = attributeModel
        _partName = partName
        val dialogFragmentUnselectedNegativeStatus = UnselectedNegativeStatusDialogFragment()
        dialogFragmentUnselectedNegativeStatus.jobRequestsAssociated = jobRequestsAssociated
        dialogFragmentUnselectedNegativeStatus.negatives = negativeStatusList
        dialogFragmentUnselectedNegativeStatus.partId = partId
        dialogFragmentUnselectedNegativeStatus.noApplySelected = noApplySelected
        dialogFragmentUnselectedNegativeStatus.callback = this
        fragmentManager?.let {
            dialogFragmentUnselectedNegativeStatus.show(
                it,
                UnselectedNegativeStatusDialogFragment::class.java.name
            )
        }
    }

    /**
     * Decides what a part switch does, after reading all of the part's states on an IO coroutine.
     * Switching off collects the given states' ids and, when no state is checked yet, opens the
     * negative-status dialog. Switching on picks the positive state that needs evidence, then
     * checks the positives directly or starts a capture when required evidence is missing. When
     * some state is already checked, the part's negative ids are matched against job requests, and
     * a match opens the dialog.
     */
    override fun onSwitchPart(
        partsData: PartWithAttributes,
        attributesData: List<Pair<AttributeModel, StateModel>>?,
        isChecked: Boolean,
        schedulerJobId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Primero guardamos el id de la parte por si le tomamos una foto
            _partId = partsData.part?.id
            // Server id of the part, later sent as master_part_id.
            _serverMasterPartId = partsData.part?.partId
            // Variables para bandera
            var negativeFound = false;
            var positiveFound = false;
            var requiredPhoto = false
            var havePhoto = false

            // Variables para guardar la información actual
            var currentState: StateModel? = attributesData?.get(0)?.second
            var currentAttribute: AttributeModel? = attributesData?.get(0)?.first
            val tmpListNegativeStatus: MutableList<StateModel?> = mutableListOf()
            _negativeStatusList = null

            // Switching off: three pairs give a three-element array of their server state ids in
            // pair order, and their models are also kept in _negativeStatusModelList. A null
            // stateId throws.
            if (attributesData != null && !isChecked) {
                _negativeStatusModelList = mutableListOf() // Lista global
                val statusArray = LongArray(attributesData.size)
                attributesData.forEachIndexed { index, pair ->
                    statusArray[index] = pair.second.stateId!!
                    _negativeStatusModelList?.add(pair.second)
                }
                _negativeStatusList = statusArray
            } else if (attributesData != null) {
                // Buscamos el estado con requerimiento de foto, para validar que
                // quedó evidencia de la foto
                for (item in attributesData) {
                    // estamos en positivos
                    if (item.second.type == 1) {
                        if (item.second.isPhotoMandatory == true || item.second.isVideoMandatory == true) {
                            currentState = item.second
                            currentAttribute = item.first
                        }
                    }
                }
            }
            // Without a chunk the requirement is null and photo mode is chosen.
            val evidenceRequirement = schedulerJobChunk?.resolveEvidenceRequirement(
                currentState?.isVideoMandatory,
                currentState?.isPhotoMandatory
            )

            _cameraActionType = if (evidenceRequirement != null && evidenceRequirement.requiresVideo) {
                REQUEST_TAKE_VIDEO
            } else {
                REQUEST_TAKE_PHOTO
            }

            // Chequeamos si tiene los checks en negativo o positivos y si tiene foto requerida.
            partsData.attributes?.forEach { partsAndAttributes ->
                // Verificar si hay una foto requerida
                if (partsAndAttributes?.attribute?.photoRequired == true) {
                    requiredPhoto = true
                }

                partsAndAttributes.states?.forEach { stateWithComment ->
                    // Estado negativo
                    if (stateWithComment.state?.type == 0) {
                        tmpListNegativeStatus.add(stateWithComment.state)
                    }
                    // Estado no negativo
                    else {
                        // Any type other than 0, including a null type, counts as non-negative
                        // here, and havePhoto comes only from such states.
                        if (stateWithComment.state?.isPhotoMandatory == true || stateWithComment.state?.isVideoMandatory == true) {
                            requiredPhoto = true
                            if (stateWithComment.state?.isPhotoMandatory == true) {
                                if (stateWithComment.state?.havePhoto == true) {
                                    havePhoto = true
                                }
                            } else if (stateWithComment.state?.isVideoMandatory == true) {
                                requiredPhoto = true
                            }
                        } else {
                            if (stateWithComment.state?.havePhoto == true) {
                                havePhoto = true
                            }
                        }
                    }
                    // Estado seleccionado.
                    if (stateWithComment.state?.isChecked == true) {
                        if (stateWithComment.state?.type == 0) {
                            negativeFound = true
                        } else if (stateWithComment.state?.type == 1) {
                            positiveFound = true
                        }
                    }
                }
            }

            // Si no hay estados seleccionados
            if (!negativeFound && !positiveFound) {
                // Verificamos si hay que tomar foto
                _typeState = currentState?.type ?: 0

                // _negativeStatusList is null only when attributesData was null, and then no
                // dialog appears.
                if (!isChecked) {
                    withContext(Dispatchers.Main) {
                        _negativeStatusList?.let {
                            onChangeStatusButtonClick(
                                currentState,
                                currentAttribute,
                                partsData.part?.name,
                                null,
                                it,
                                null
                            )
                        }
                    }
                } else {
                    _typeState = currentState?.type ?: 0
                    // ¿Tiene una foto requerida?
                    if (requiredPhoto) {
                        // ¿Ya tiene la foto?
                        if (havePhoto) {
                            activity?.runOnUiThread {
                                Toast.makeText(
                                    context,
                                    "Foto de resultado positivo encontrada",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            withContext(Dispatchers.Main) {
                                onPositiveButtonClick(currentState, currentAttribute, partsData.part?.name)
                            }
                        } else {
                            // Stored before the capture, because onActivityResult and
                            // processCommon read them after the camera returns; a null part name
                            // throws.
                            _currentState = currentState
                            _currentStateId = currentState?.id
                            _currentAttribute = currentAttribute
                            _partName = partsData.part?.name!!
                            withContext(Dispatchers.Main) {
                                startCapture(STATE_ATTRIBUTE)
                            }
                        }
                    } else {
                        // Todo normal, switch ON
                        withContext(Dispatchers.Main) {
                            onPositiveButtonClick(currentState, currentAttribute, partsData.part?.name)
                        }
                    }
                }
            } else {
                // Encontramos que tiene estados y chequeados
                // Realizar la consulta para validar si tiene una QRM
                val statusArray = LongArray(tmpListNegativeStatus.size)
                // Ids of every negative state of the part, checked or not; a null state or stateId
                // throws.
                tmpListNegativeStatus.forEachIndexed { index, item ->
                    statusArray[index] = item?.stateId!!
                }

                // Evaluar los estados negativos para las QRM
                val quoteRequestDB =
                    QuoteRequestDatabase.getInstance(requireContext()).quoteRequestDao
                // A blocking query on the IO thread, using the switch's schedulerJobId;
                // requireContext above throws if the fragment has detached.
                val jobRequestsAssociated =
                    quoteRequestDB.getJobRequestByStatusIds(schedulerJobId, statusArray)

                // When matching job requests exist, the dialog is always shown. A swipe is not
                // "no aplica", so noApplySelected keeps its default.
                if (jobRequestsAssociated.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        onChangeStatusButtonClick(
                            currentState,
                            currentAttribute,
                            partsData.part?.name,
                            partsData.part?.id,
                            statusArray,
                            jobRequestsAssociated
                        )
                    }
                } else {
                    // Validar si requiere uncheck
                    if (!isChecked) {
                        // With no matching job request, switching on while a state is checked does
                        // nothing further.
                        withContext(Dispatchers.Main) {
                            _negativeStatusList?.let {
                                onChangeStatusButtonClick(
                                    currentState,
                                    currentAttribute,
                                    partsData.part?.name,
                                    null,
                                    it,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the part to noApplyCheckedRight, then rebinds the list.
     */
    override fun onNoApplyCheckedRight(
        partsData: PartWithAttributes,
        schedulerId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            noApplyCheckedRight(partsData, schedulerId)
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same pattern as onNoApplyCheckedRight, but hands the part to noApplyChecked.
     */
    override fun onNoApplyChecked(
        partsData: PartWithAttributes,
        schedulerId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            noApplyChecked(partsData, schedulerId)
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unchecks every state of the part and rebinds; a part without an id throws before any write.
     */
    override fun onResetPartState(
        partsData: PartWithAttributes,
        schedulerId: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            VehicleRevisionsDatabase
                .getInstance(requireContext())
                .vehicleRevisionDao()
                .setStateUncheckedByPartId(partsData.part?.id!!)
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A negative state asks for its comment, a positive one of a precondition that requires a
     * photo goes to the camera; otherwise every state of the precondition is unchecked and the
     * chosen one checked, so exactly one remains checked.
     */
    override fun onChangeStatusButtonClickSwitchPreConditions(
        stateModel: PreConditionStateModel,
        conditionModel: PreConditionModel, buttonContext: Context
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Stored before the switch call, so a capture it starts and the later processCommon
            // read this precondition and state.
            _currentPreCondition = conditionModel
            _currentPreConditionState = stateModel
            switchPreConditionsStateChange(stateModel, conditionModel, buttonContext)
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unchecks every state of the precondition (id 0 when missing), then sets the given state
     * unchecked by its id; the list is not rebound.
     */
    override fun onChangeStatusButtonClickSwitchPreConditionsAllNotChecked(
        stateModel: PreConditionStateModel, conditionModel: PreConditionModel, buttonContext: Context
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val revisionDao = VehicleRevisionsDatabase.getInstance(buttonContext).vehicleRevisionDao()
            revisionDao.setStateUncheckedByPreConditionId(conditionModel.id ?: 0L)
            stateModel.id?.let { revisionDao.setPreConditionStateIsCheckedByStateId(it, false) }
        }
    }

    /**
     * Example: with 5 rows, position 3 scrolls to 4 and position 4 does nothing.
     */
    override fun onScrollToNextItem(currentPosition: Int) {
        if (currentPosition < (adapter.itemCount - 1)) {
            recyclerView.smoothScrollToPosition(currentPosition + 1)
        }
    }

    /**
     * A relative scroll by the given vertical pixel offset.
     */
    override fun onScrollToYPosition(yPosition: Int) {
        recyclerView.smoothScrollBy(0, yPosition)
    }

    /**
     * A state that needs a photo or a video goes to the camera first, with request code
     * _cameraActionType, and the quote follows from the capture result; other states open the
     * quote directly. A null stateModel or id throws.
     */
    override fun onNegativeButtonClick(
        stateModel: StateModel?,
        attributeModel: AttributeModel?,
        partName: String
    ) {
        _currentStateId = stateModel?.id!!
        _currentState = stateModel
        _currentAttribute = attributeModel
        _partName = partName

        GlobalScope.launch(Dispatchers.IO) {

            // The first checked state found across the part's attributes, or null when _partId is
            // null or nothing is checked.
            val previousState = _partId?.let { partId ->
                VehicleRevisionsDatabase.getInstance(requireContext())
                    .vehicleRevisionDao()
                    .getPartWithAttributesById(partId)
                    ?.attributes
                    ?.flatMap { it.states ?: emptyList() }
                    ?.find { it.state?.isChecked == true }
                    ?.state
            }

            // Guardar datos
            _previousStateId = previousState?.id
            // Ids of the states collected when the part was switched off; a null id throws.
            _pendingNegativeStateIds = _negativeStatusModelList?.map { it.id!! }

            // Volver al hilo principal
            withContext(Dispatchers.Main) {
                if (stateModel.isPhotoMandatory == true || stateModel.isVideoMandatory == true) {
                    startCapture()
                } else {
                    startNewQuote()
                }
            }
        }
    }

    /**
     * Dialog callback that replays the selection stored by onChangeStatusButtonClick; it throws
     * when no part name was stored.
     */
    override fun onNegativeButtonClick() {
        onNegativeButtonClick(_currentState, _currentAttribute, _partName!!)
    }

    /**
     * Unchecks every state of _partId and then checks its positive (type 1) states, so the part
     * ends with only positives checked. It throws on a null stateModel, and inside the coroutine
     * when _partId is null.
     */
    internal fun onPositiveButtonClick(
        stateModel: StateModel?,
        attributeModel: AttributeModel?,
        partName: String?
    ) {
        _currentStateId = stateModel?.id!!
        _currentState = stateModel
        _currentAttribute = attributeModel
        _partName = partName
        GlobalScope.launch(Dispatchers.IO) {
            VehicleRevisionsDatabase.getInstance(requireContext()).vehicleRevisionDao()
                .setStateUncheckedByPartId(_partId!!)
            VehicleRevisionsDatabase.getInstance(requireContext()).vehicleRevisionDao()
                .setAttributeStateIsCheckedByPartId(_partId!!, 1, true)
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The dialog was cancelled, so the rows are only rebound, with no database change.
     */
    override fun onCancelDeleteJobRequest() {
        adapter.notifyDataSetChanged()
    }

}
