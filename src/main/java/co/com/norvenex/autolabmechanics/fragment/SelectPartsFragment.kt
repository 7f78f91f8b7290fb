/*
 * Shows the failed attribute states of a damaged part and starts evidence capture for the one the
 * mechanic picks. onCreateView inflates the binding and binds the view model, and onViewCreated
 * wires the adapters and starts two loads: the cause list from the web service on a background
 * coroutine and, only while the view model has none yet, the negative-state attributes from the
 * local database. Checkbox toggles are kept in selectedStatusMap and pushed to the view model.
 * Clicking a status shows a photo or video button, which opens TabSelectCauseActivity with the
 * loaded causes, and a RESULT_OK from that activity finishes the host.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.TabSelectCauseActivity
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.databinding.SelectPartsFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.viewmodel.SelectPartsFragmentViewModel
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectPartsFragment : Fragment(),
    SelectPartsFragmentViewModel.Callback,
    StatusPartRecyclerAdapter.Callback {

    companion object {
        /**
         * REQUEST_TAKE_PHOTO and REQUEST_TAKE_VIDEO are sent as the camera_action_type extra, not
         * used as request codes; only REQUEST_QUOTE goes to startActivityForResult.
         */
        const val REQUEST_TAKE_PHOTO: Int = 200
        const val REQUEST_QUOTE: Int = 202
        const val REQUEST_TAKE_VIDEO: Int = 300
        /**
         * Key for the chunk read from the fragment arguments and forwarded unchanged in the intent
         * extras.
         */
        const val ARG_SCHEDULER_JOB_CHUNK: String = "scheduler_job_chunk"
    }

    //region Variables

    private var _causes: List<MechanicComment>? = listOf()
    /**
     * Assigned in onCreateView; errorSnack and the click handlers read it, so they only work once
     * the view exists.
     */
    private lateinit var _databinding: SelectPartsFragmentLayoutDatabinding
    private lateinit var _viewModel: SelectPartsFragmentViewModel
    private lateinit var _masterPartAutocompleteAdapter: MasterPartAutocompleteAdapter
    /**
     * Keyed by state serverId, with 0 when it is null; the same map instance is handed to the view
     * model on each change.
     */
    var selectedStatusMap = HashMap<Long, Boolean>()
    /**
     * Read from the arguments on every access, so it is null when there are no arguments or the
     * key is absent.
     */
    private val _schedulerJobChunk: SchedulerJobChunk?
        get() = arguments?.getParcelable(ARG_SCHEDULER_JOB_CHUNK)
    /**
     * Empty string when the view model holds no part name.
     */
    private val selectedPartName: String
        get() = _viewModel.partName.orEmpty()

    //endregion

    //region LifeCycle and Callbacks from ViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _databinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_part,
            container,
            false
        )

        _databinding.masterPartTextView.text = "Parte Dañada"
        // Scoped to this fragment, so the view model and its negativeParts survive a configuration
        // change and the database query below is not repeated.
        _viewModel = ViewModelProvider(this).get(SelectPartsFragmentViewModel::class.java)
        _viewModel.bind(_databinding, this)
        // Hidden until a status is clicked; onItemStatusPartClicked makes the hurt message visible
        // again.
        _databinding.selectService.visibility = View.GONE
        _databinding.selectMasterPartHurtMsg.visibility = View.GONE

        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView because it launches on _viewModel's scope.
        getCauses()

        _viewModel.callback = this
        _masterPartAutocompleteAdapter = MasterPartAutocompleteAdapter(view.context)
        _viewModel.adapter = _masterPartAutocompleteAdapter
        // Registers this fragment so the status adapter calls onStatusChecked and
        // onItemStatusPartClicked.
        _viewModel.adapterStatus.setContextMenuCallback(this)

        // Que lista es de estados por atributos se muestra para escoger un atributo fallado
        if (_viewModel.negativeParts == null) {
            // Queries by schedulerJobId, falling back to 0 when no chunk was passed; every
            // database emission replaces negativeParts and hands over the current selection map.
            VehicleRevisionsDatabase
                .getInstance(view.context)
                .vehicleRevisionDao()
                .getAllPartAttributesWithNegativeState(
                    _schedulerJobChunk?.schedulerJobId ?: 0L)
                .observe(viewLifecycleOwner, Observer {
                    _viewModel.negativeParts = it
                    _viewModel.selectedStatusMap = selectedStatusMap
                })
        }
    }

    override fun onStatusChecked(Status: StateModel) {
        val key = Status.serverId
        // Absent keys become true and present ones flip, so checking state 15 twice leaves 15 ->
        // false rather than removing it. States without a serverId all share key 0 and toggle
        // together.
        val value = this.selectedStatusMap[key ?: 0L]
        if (value != null)
            this.selectedStatusMap[key ?: 0L] = !value
        else
            this.selectedStatusMap[key ?: 0L] = true
        _viewModel.selectedStatusMap = this.selectedStatusMap

    }

    override fun onItemStatusPartClicked(attributeStatus: AttributeStatus) {
        // Swaps the list for a summary such as "name - value" of the clicked status.
        _databinding.recyclerViewSelectPart.visibility = View.GONE
        _databinding.selectMasterPartHurtMsg.visibility = View.VISIBLE
        _databinding.selectMasterPartHurtMsg.text = "Daño de la parte:"
        _databinding.statusPartMsg.visibility = View.VISIBLE
        _databinding.statusPartMsg.text = "${attributeStatus.attributeName} - ${attributeStatus.value}"

        val container = _databinding.containerMedia
        // Cleared first so clicking another status leaves a single media panel.
        container.removeAllViews()
        val mediaView = LayoutInflater.from(_databinding.root.context)
            .inflate(R.layout.item_media_status_part, container, false)

        // Null when no chunk was passed; then neither branch below runs and no capture button is
        // made visible.
        val requirement =
            _schedulerJobChunk?.resolveEvidenceRequirement(
                attributeStatus.isVideoMandatory,
                attributeStatus.isPhotoMandatory
            )

        // The first matching branch wins, so when both video and photo are required only the video
        // button is shown.
        when {
            requirement?.requiresVideo == true -> {
                mediaView.findViewById<TextView>(R.id.video_mandatory_text).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_video).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_video).setOnClickListener {
                    createJobRequest(attributeStatus, REQUEST_TAKE_VIDEO)
                }
            }
            requirement?.requiresPhoto == true -> {
                mediaView.findViewById<TextView>(R.id.photo_mandatory_text).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_photo).visibility = View.VISIBLE
                mediaView.findViewById<ImageView>(R.id.take_photo).setOnClickListener {
                    createJobRequest(attributeStatus, REQUEST_TAKE_PHOTO)
                }
            }
        }
        container.addView(mediaView)
    }

    private fun getCauses() {
        // Runs on IO because blockingGetAuthToken and execute() block; snackbars switch back to
        // Main. The coroutine belongs to the view model scope, not the view.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                // The third argument asks AccountManager to notify the user if authentication
                // fails.
                val authToken = AccountManager
                    .get(context)
                    .blockingGetAuthToken(
                        requireContext().getCurrentAccount(),
                        "co.com.norvenex.mechanics",
                        true
                    )

                // Fetched only while the list is still empty, so a list already loaded is reused.
                if (_causes?.size == 0) {
                    val response = WebService.getInstance()
                        .queryCommentsByType(authToken, 1)
                        .execute()
                    if (response.isSuccessful) {
                        // Becomes null when the body or its data is null, which later sends a null
                        // activity_cause extra.
                        _causes = response.body()?.data
                    } else {
                        withContext(Dispatchers.Main) {
                            errorSnack(
                                "Ocurrió un error inesperado consultando causas"
                            ) { }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as the token request or the network call, gets this message
                // instead of the HTTP error one.
                withContext(Dispatchers.Main) {
                    errorSnack("Ocurrió un error al obtener posibles causas definidas") { }
                }
            }
        }
    }

    //endregion

    //region Private


    private fun createJobRequest(attributeStatus: AttributeStatus?, mediaAction: Int) {
        val intent = Intent(context, TabSelectCauseActivity::class.java)
        intent.putExtra(ARG_SCHEDULER_JOB_CHUNK, _schedulerJobChunk)
        // Same "name - value" format as the text shown on click.
        val name = "${attributeStatus?.attributeName} - ${attributeStatus?.value}"
        intent.putExtra("status_name", name)
        intent.putExtra("status_attribute", attributeStatus)
        intent.putExtra("status_attribute_id", attributeStatus?.id)
        intent.putExtra("part_name", selectedPartName)
        // Empty array if the cause fetch has not finished or failed.
        intent.putExtra("activity_cause", _causes?.toTypedArray())
        // Tells the activity whether to record a photo or a video.
        intent.putExtra("camera_action_type", mediaAction)

        // The request code checked in onActivityResult.
        startActivityForResult(intent, REQUEST_QUOTE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful quote finishes the host activity with RESULT_OK so its caller sees the
        // completed flow.
        if (requestCode == REQUEST_QUOTE && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    //endregion

    fun errorSnack(
        message: String,
        length: Int = Snackbar.LENGTH_LONG,
        f: Snackbar.() -> Unit
    ) =
        Snackbar.make(_databinding.root, message, length).let {
            // The red background is set before the caller's block runs, so f can add an action or
            // override the styling before show.
            it.view.setBackgroundColor(
                ContextCompat.getColor(
                    it.context, android.R.color.holo_red_dark
                )
            )
            it.f()
            it.show()
        }
}
