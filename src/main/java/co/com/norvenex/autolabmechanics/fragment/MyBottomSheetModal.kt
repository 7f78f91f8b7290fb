/*
 * Presents a part's status options in a full-height bottom sheet and turns the mechanic's choice
 * into a cause-selection screen. The view model supplies the status list adapter and the part-name
 * value. This fragment registers itself as the adapter's click callback, then loads the statuses
 * and the list of possible causes. The cause list is fetched once in the background with the
 * account's auth token and kept in `causes`. Clicking a status decides between video and photo
 * evidence, starts `TabSelectCauseActivity` with the part, the status, the job chunk and the
 * cached causes, and closes the sheet.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.TabSelectCauseActivity
import co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.StatusPartFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.viewmodel.StatusPartFragmentSheetDialogViewModel
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyBottomSheetModal : BottomSheetDialogFragment(), StatusPartRecyclerAdapter.Callback {

    private lateinit var binding: StatusPartFragmentLayoutDatabinding
    private lateinit var viewModel: StatusPartFragmentSheetDialogViewModel

    /**
     * Starts as an empty list rather than null, so the first `getCauses` call passes its size
     * check. If a successful response has no body or data, this becomes null, and the check then
     * fails.
     */
    private var causes: List<MechanicComment>? = emptyList()

    /**
     * Is null only when no arguments bundle is set. With a bundle that lacks the key, `getLong`
     * returns 0.
     */
    private val partIdArg: Long? get() = arguments?.getLong(PART_ID)
    private val partNameArg: String? get() = arguments?.getString(PART_NAME)
    private val schedulerJobChunkArg: SchedulerJobChunk? get() = arguments?.getParcelable(SCHEDULER_JOB_CHUNK)

    override fun getTheme(): Int {
        return R.style.Theme_Material3_Light_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.modal_bottom_sheet,
            container,
            false
        )
        // The view model is scoped to this fragment, so the adapter and part name it holds last as
        // long as the fragment does.
        viewModel = ViewModelProvider(this)[StatusPartFragmentSheetDialogViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = viewModel.adapterStatus
        binding.partName = viewModel.partName
        viewModel.adapterStatus.setContextMenuCallback(this)
        // The Spanish fallback title is used when no part name was passed in the arguments.
        viewModel.partName?.value = partNameArg ?: "Estado de la parte"
        // A missing part id is sent as 0.
        viewModel.getStatusPart(partIdArg ?: 0L)
        getCauses()
        binding.btnCerrar.setOnClickListener { dismiss() }

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // The sheet's container view is stretched to the full height of the window. This is
            // done in `onStart`, when the dialog and its views exist, rather than in
            // `onCreateView`.
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun getCauses() {
        // Runs on the IO dispatcher because `blockingGetAuthToken` and the synchronous `execute()`
        // call block their thread. Snackbars are posted back on Main with `withContext`.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val accountManager = AccountManager.get(context)
                val token: String = accountManager.blockingGetAuthToken(
                    getCurrentAccount(requireContext()),
                    "co.com.norvenex.mechanics", true
                )
                // The request runs only while the cached list is empty. Later calls on the same
                // instance reuse the list loaded earlier.
                if (causes?.size == 0) {
                    val response = WebService.getInstance()
                        .queryCommentsByType(token, 1)
                        .execute()
                    if (response.isSuccessful) {
                        val body = response.body()
                        causes = body?.data
                    } else {
                        withContext(Dispatchers.Main) {
                            errorSnack("Ocurrió un error inesperado consultando causas") { }
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    errorSnack("Ocurrió un error al obtener posibles causas definidas") { }
                }
            }
        }
    }

    private fun createJobRequest(attributeStatus: AttributeStatus?, mediaAction: Int) {
        val activityTabSelectCauseIntent = Intent(context, TabSelectCauseActivity::class.java)
        activityTabSelectCauseIntent.putExtra(SCHEDULER_JOB_CHUNK, schedulerJobChunkArg)
        activityTabSelectCauseIntent.putExtra(
            "status_name",
            "${attributeStatus?.attributeName} - ${attributeStatus?.value}"
        )
        activityTabSelectCauseIntent.putExtra("status_attribute", attributeStatus)
        activityTabSelectCauseIntent.putExtra("status_attribute_id", attributeStatus?.id)
        activityTabSelectCauseIntent.putExtra("part_name", partNameArg)
        // Sends the cached causes as an array. If loading has not finished or has failed, this is
        // empty or null.
        activityTabSelectCauseIntent.putExtra("activity_cause", causes?.toTypedArray())
        activityTabSelectCauseIntent.putExtra("camera_action_type", mediaAction)
        // Request code 202 identifies this launch. The photo/video constant goes in the
        // `camera_action_type` extra, not in the request code.
        startActivityForResult(activityTabSelectCauseIntent, 202)
        dismiss()
    }

    override fun onItemStatusPartClicked(attributeStatus: AttributeStatus) {
        val requirement = schedulerJobChunkArg?.resolveEvidenceRequirement(
            attributeStatus.isVideoMandatory,
            attributeStatus.isPhotoMandatory,
        )
        // Anything other than an explicit video requirement, including a null job chunk or a null
        // requirement, falls through to photo. For example, with no `SCHEDULER_JOB_CHUNK`
        // argument, the mode is 200.
        if (requirement?.requiresVideo == true) {
            createJobRequest(attributeStatus, REQUEST_TAKE_VIDEO)
        } else {
            createJobRequest(attributeStatus, REQUEST_TAKE_PHOTO)
        }
    }

    /**
     * Calls `f` before `show()`, so the caller can configure the snackbar (for example, add an
     * action) first. It must be called while the binding is inflated.
     */
    fun errorSnack(message: String, length: Int = Snackbar.LENGTH_LONG, f: (Snackbar) -> Unit) {
        val snack = Snackbar.make(binding.root, message, length)
        snack.view.setBackgroundColor(
            ContextCompat.getColor(snack.context, android.R.color.holo_red_dark)
        )
        f(snack)
        snack.show()
    }

    companion object {
        const val PART_ID = "part_id"
        const val PART_NAME = "part_name"
        /**
         * These values are sent as the camera action type to the cause-selection activity.
         */
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_TAKE_VIDEO = 300
        const val SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
    }
}
