/*
 * Runs a vehicle revision as pages in a ViewPager. onCreate gets an auth token, loads comment
 * causes from the web service and reads the revision template with its steps from the local
 * database. It puts an id-0 finished placeholder page first and hands the ordered step ids to
 * onCreateStepsCoroutine on the main thread. The Next button checks the current step fragment,
 * records its id in lastAttendedStepList, marks the step finished in the database and moves on; on
 * the last page, once enough pages are attended, it opens QuoteResumeActivity. A RESULT_OK from
 * that screen serializes the revision to JSON, uploads it with signed form fields, sends the
 * returned key to saveVehicleRevision and flags the revision finished locally, with blocking work
 * on the view model's scope under Dispatchers.IO.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.adapter.SopRevisionStepsViewPagerAdapter
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionWorkerModel
import co.com.norvenex.autolabmechanics.data.database.model.StepModel
import co.com.norvenex.autolabmechanics.data.database.model.StepWithPartsAndPreCondition
import co.com.norvenex.autolabmechanics.databinding.SopRevisionStepsViewPagerLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.SopRevisionStepsViewPagerLayoutHandler
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ListStepSopFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.fragment.SopStepRevisionFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.misc.TemplateRevisionWebHelper
import co.com.norvenex.autolabmechanics.viewmodel.SopRevisionStepsViewPagerLayoutViewModel
import co.com.norvenex.autolabmechanics.web.AWSWebService
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import co.com.norvenex.autolabmechanics.web.model.QuoteRequest
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.SignFileRequest
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateWithSteps
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.ResultVehicleRevisionWrapper
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the data-binding handler for the pager's Next and Back buttons, the callback of the
 * contact-number dialog and the contextMenuCallback of the step list fragment.
 */
class SopRevisionActivity : AppCompatActivity(), SopRevisionStepsViewPagerLayoutHandler,
    ListContactNumberSupportDialogFragment.Callback, ListStepSopFragment.Callback {

    companion object {
        private const val WORK_NAME = "WORK_REVISION_TEMPLATE"

        /**
         * The revision template id is read back with getLongExtra, default 0, by
         * _revisionTemplateRevisionId.
         */
        const val EXTRA_REVISION_TEMPLATE_ID = "revision_template_id"
        /**
         * The SchedulerJobChunk parcelable that titles the action bar, keys refreshSopFromServer
         * and is forwarded to QuoteResumeActivity.
         */
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"

        const val REQUEST_FINDED_PROBLEM_ROOT_CAUSE = 200
        /**
         * Request code used when starting QuoteResumeActivity; onActivityResult only acts on this
         * code.
         */
        const val QUOTE_RESUME = 300
    }

    /**
     * Re-read from the intent on every access; a missing extra yields 0, which is then the id
     * passed to the DAO.
     */
    private val _revisionTemplateRevisionId: Long
        get() = intent.getLongExtra(EXTRA_REVISION_TEMPLATE_ID, 0)

    /**
     * Null when the activity was started without a chunk; refreshSopFromServer then stops early
     * and the action bar title is null.
     */
    val _schedulerJobChunk: SchedulerJobChunk?
        get() = intent.getParcelableExtra(EXTRA_SCHEDULER_JOB_CHUNK)

    /**
     * Assigned in onCreate before anything that reaches _viewPager, which reads the binding
     * through it.
     */
    lateinit var _viewModel: SopRevisionStepsViewPagerLayoutViewModel

    var _listStepSopFragment: ListStepSopFragment? = null

    /**
     * Filled by the background block in onCreate, with the placeholder step prepended;
     * onActivityResult reloads from the database while it is still null.
     */
    var _revisionTemplate: RevisionTemplateWithSteps? = null

    lateinit var _accountManager: AccountManager

    private val _workManager: WorkManager by lazy {
        WorkManager.getInstance()
    }

    /**
     * Derived on each access from the binding the view model holds, so it only works after bind in
     * onCreate.
     */
    private val _viewPager: ViewPager
        get() = _viewModel.databinding.viewPager

    /**
     * Starting empty makes the size == 0 check in onCreate true, so causes and steps load; when
     * that check is false, neither is loaded.
     */
    var _causes: List<MechanicComment>? = emptyList()

    /**
     * Ids of attended pages: steps already finished when onCreate runs, the placeholder among
     * them, plus each step that passes validation on Next. Its size is compared with _stepsCount
     * before the quote screen opens.
     */
    private val lastAttendedStepList = LinkedList<Long>()

    /**
     * 0 while the adapter is null, so the last-page checks in onNextButtonClicked cannot pass.
     */
    private val _stepsCount: Int
        get() = _viewModel.adapter?.count ?: 0

    /**
     * Filled by loadContactNumbers on a background coroutine; onOpenChatWhatsappClick branches on
     * its size.
     */
    val _contactNumber = ArrayList<ContactNumbers>()
    /**
     * Read by onPrepareOptionsMenu to show or hide the help item.
     */
    var showOptionMenu = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before the background block below, which calls blockingGetAuthToken on it.
        _accountManager = AccountManager.get(this)

        val databinding = databindingSetContentView<SopRevisionStepsViewPagerLayoutDatabinding>(
            R.layout.sop_revision_steps_viewpager
        )

        _viewModel =
            getViewModel(SopRevisionStepsViewPagerLayoutViewModel::class.java)

        // Binding first lets _viewModel.databinding exist before any pager access through
        // _viewPager.
        _viewModel.bind(
            databinding,
            this
        )

        _viewModel.handler = this

        // The list fragment is given this activity as contextMenuCallback.
        _listStepSopFragment = ListStepSopFragment().also { listStepSopFragment ->
            listStepSopFragment.contextMenuCallback = this
        }

        supportActionBar?.title = _schedulerJobChunk?.job

        // Starts the contact load in the background and refreshes the options menu.
        getContactNumbersByApp(this)

        // Runs on the IO dispatcher because blockingGetAuthToken, execute() and the DAO calls all
        // block.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {

            try {
                // Blocks until a token is available; a failure is caught by the handler at the end
                // of this block.
                val tokenAccount =
                    _accountManager.blockingGetAuthToken(this@SopRevisionActivity.getCurrentAccount(), "co.com.norvenex.mechanics", true)

                if (_causes?.size == 0) {
                    WebService.getInstance().queryCommentsByType(tokenAccount, 1).execute().let { response ->
                        if (response.isSuccessful) {
                            _causes = response.body()?.data
                        } else {
                            // A failed response leaves _causes empty, but the steps below still
                            // load.
                            _viewModel.errorSnack("Ocurrió un error inesperado consultando causas", Snackbar.LENGTH_LONG) { }

                        }
                    }

                    _revisionTemplate =
                        VehicleRevisionsDatabase.getInstance(this@SopRevisionActivity)
                            .vehicleRevisionDao()
                            .getRevisionTemplateWithStepsByRevisionId(
                                _revisionTemplateRevisionId
                            )

                    val list: MutableList<Long> = LinkedList()

                    // Already finished placeholder step shown as the first page
                    val finishedSteps = StepWithPartsAndPreCondition().apply {
                        step = StepModel().apply {
                            id = 0
                            order = 0
                            isFinished = true
                        }
                    }

                    // Copied to a mutable list so the placeholder can go in at index 0; the !!
                    // throws if the DAO returned no template, and that lands in the catch below.
                    // If steps is null, no placeholder is added.
                    val steps = _revisionTemplate!!.steps?.toMutableList()
                    steps?.add(0, finishedSteps)

                    _revisionTemplate!!.steps = steps

                    // Each step id in sortedSteps order goes into list, and finished ones also go
                    // into lastAttendedStepList. Example: stored steps 10 (finished), 11 and 12
                    // give list [0, 10, 11, 12] if the placeholder sorts first, and attended [0,
                    // 10].
                    _revisionTemplate?.sortedSteps?.forEach { step ->
                        if (step.step?.isFinished == true)
                            // The !! throws if a step pair has no model, ending the load through
                            // the catch.
                            lastAttendedStepList.add(step.step?.id!!)
                        list.add(step.step?.id!!)
                    }

                    // The ordered ids go to onCreateStepsCoroutine on the main thread.
                    withContext(Dispatchers.Main) {
                        onCreateStepsCoroutine(list)
                    }

                }
            }
            catch (exception: Exception) {
                // Catches any failure from the token, web, database or !! steps above with one
                // generic snack.
                _viewModel.errorSnack("Ocurrió un error al obtener causas y comentarios", Snackbar.LENGTH_LONG) { }            }
        }
    }

    /**
     * Only results for QUOTE_RESUME are handled; any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == QUOTE_RESUME)  {
            if (resultCode == Activity.RESULT_OK) {

                // Captured on the main thread for the quote request lookup inside the coroutine.
                val innerContext = baseContext

                // The progress dialog appears before the background work; the branches below
                // dismiss it or finish the activity through helpers.
                ProcessDialogFragment().show(
                    supportFragmentManager,
                    ProcessDialogFragment::class.java.name
                )

                _viewModel.viewModelScope.launch(Dispatchers.IO) {

                    try {
                        // Prefers the in-memory template from onCreate and falls back to the
                        // database.
                        val revisionTemplate = _revisionTemplate
                            ?: VehicleRevisionsDatabase
                                .getInstance(this@SopRevisionActivity)
                                .vehicleRevisionDao()
                                .getRevisionTemplateWithStepsByRevisionId(_revisionTemplateRevisionId)

                        // The !! throws when the template has no schedulerJobId, which lands in
                        // the outer catch.
                        val schedulerJobId = revisionTemplate.revisionTemplate?.schedulerJobId!!

                        // Re-read from the database by the template's own id (0 when null), so the
                        // id-0 placeholder prepended in memory by onCreate is not in the exported
                        // content.
                        val resultWrapper =
                            VehicleRevisionsDatabase
                                .getInstance(this@SopRevisionActivity)
                                .vehicleRevisionDao()
                                .getRevisionTemplateWithStepsByRevisionId(
                                    revisionTemplate.revisionTemplate?.id ?: 0
                                ).convertRevisionTemplateDatabaseModelToRevisionTemplateWebModelContent(
                                    this@SopRevisionActivity
                                )

                        // The !! throws when no token is stored, handled by the outer catch.
                        val tokenAccount = AccountHelper.getCurrentAccountToken(this@SopRevisionActivity)
                            ?.getString(AccountManager.KEY_AUTHTOKEN)!!

                        // Only the first quote request found for the scheduler job is attached to
                        // the export.
                        val quoteRequest = QuoteRequestRepository.syncGetQuoteRequestFromRevisionBySchedulerJobServerId(innerContext, schedulerJobId)
                        if (quoteRequest.isNotEmpty()) {
                            val quoteRequestExport = QuoteRequest()
                            quoteRequestExport.fromLocalQuoteRequest(quoteRequest[0], this@SopRevisionActivity)
                            resultWrapper.quoteRequest = quoteRequestExport
                        }

                        // Has no effect when no quote request is attached and quoteRequest is
                        // null.
                        resultWrapper.quoteRequest?.uploadFileS3 = "nok"

                        // Upload failures are caught here so the dialog is dismissed and a
                        // specific alert shown; return@launch then ends the coroutine.
                        val uploadFileKey = try {
                            processFileSaveVehicleRevision(resultWrapper)
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                dismissProcessDialogOnly()
                            }

                            AlertDialogFragment.show("Error al enviar revisión", "Ocurrio un error inesperado al guardar la revision, por favor intenta de nuevo. ${e.message}", supportFragmentManager)
                            return@launch
                        }

                        // A null or empty key means the signing or upload response was not
                        // successful.
                        if (!uploadFileKey.isNullOrEmpty()) {
                            val response = WebService
                                .getInstance()
                                .saveVehicleRevision(
                                    tokenAccount,
                                    revisionTemplate.revisionTemplate?.vehicleRevisionId!!,
                                    uploadFileKey
                                ).execute()

                            // On success the revision is flagged finished locally, a
                            // RevisionWorkerModel with checkIt set is stored, and the activity is
                            // finished.
                            if (response.isSuccessful) {
                                VehicleRevisionsDatabase
                                    .getInstance(this@SopRevisionActivity)
                                    .vehicleRevisionDao()
                                    .setVehicleRevisionIsFinishedByVehicleRevisionId(
                                        revisionTemplate.revisionTemplate?.id!!,
                                        true
                                    )

                                val notificationModel = RevisionWorkerModel().apply {
                                    this.checkIt = true
                                    this.revisionTemplateId = revisionTemplate.revisionTemplate?.vehicleRevisionId!!
                                    this.schedulerJobId = revisionTemplate.revisionTemplate?.schedulerJobId!!
                                }

                                VehicleRevisionsDatabase.getInstance(this@SopRevisionActivity)
                                    .vehicleRevisionDao()
                                    .insertNotificationModel(notificationModel)

                                withContext(Dispatchers.Main) {
                                    dismissProcessDialogAndFinish()
                                }
                                return@launch
                            }

                            // A non-empty error list from processErrors is shown to the user; a
                            // null wrapper, null list or empty list falls through to
                            // showSendError.
                            WebService.processErrors(response)
                                ?.let { errorsWrapper ->

                                    errorsWrapper.errors?.let {
                                        if (it.size != 0) {
                                            withContext(Dispatchers.Main) {
                                                dismissProcessDialog()
                                                showErrors(errorsWrapper)
                                            }
                                            return@launch
                                        }
                                    }
                                }
                            withContext(Dispatchers.Main) {
                                showSendError()
                            }
                        } else {
                            // No key came back, so only the dialog is dismissed and an alert
                            // shown.
                            withContext(Dispatchers.Main) {
                                dismissProcessDialogOnly()
                            }

                            AlertDialogFragment.show("Error al enviar revisión", "Ocurrió un error al guardar la revisión, por favor intenta de nuevo", supportFragmentManager)
                        }
                    } catch (e: Exception) {
                        // Any other exception in the send flow, including the !! failures above,
                        // ends here.
                        withContext(Dispatchers.Main) {
                            showUnexpectedError(e)
                        }
                    }
                }
            }
            else {
                // Any non-OK result, such as leaving the quote screen with Back, only shows this
                // toast and sends nothing.
                Toast.makeText(this@SopRevisionActivity, "Debes seleccionar si el la causa raíz del problema se encontró o no", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Page 0 is the placeholder, so it advances without validation and clears the subtitle.
     */
    override fun onNextButtonClicked(button: Button) {
        val currentItem = _viewPager.currentItem
        if (currentItem == 0) {
            supportActionBar?.subtitle = null
            _viewPager.currentItem = currentItem + 1
        } else {
            // This is the tag format FragmentPagerAdapter gives its page fragments, ending in the
            // adapter's item id, which is the page's step id. It only matches when
            // R.id.step_view_pager is the pager's id; otherwise the cast yields null and the click
            // is ignored.
            val prioritySopStepRevisionFragment =
                supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.step_view_pager + ":" + (_viewModel.adapter as SopRevisionStepsViewPagerAdapter?)?.getItemId(_viewPager.currentItem))
                        as SopStepRevisionFragment?

            val idStep = prioritySopStepRevisionFragment?.arguments?.getLong("step_id")

            // All null-safe: if no fragment matches the tag, idStep is null and the click does
            // nothing.
            val fragmentStepWithParts = prioritySopStepRevisionFragment?.getFragmentStepWithParts()
            val fragmentStepWithConditions = prioritySopStepRevisionFragment?.getFragmentStepWithConditions()

            idStep?.let {
                // validityStep returns null when the step is complete; otherwise the returned text
                // is put into the error snack.
                val notValidation = prioritySopStepRevisionFragment!!.validityStep(fragmentStepWithParts, fragmentStepWithConditions, idStep)

                if (notValidation == null) {
                    // The contains check stops this path from adding duplicates, so the list's
                    // size can match _stepsCount.
                    if (!lastAttendedStepList.contains(it))
                        lastAttendedStepList.add(it)

                    // The write is not awaited; the pager moves on at once.
                    _viewModel.viewModelScope.launch(Dispatchers.IO) {
                        VehicleRevisionsDatabase.getInstance(this@SopRevisionActivity).vehicleRevisionDao().setStepIsFinishedByStepId(it, true)
                    }

                    // Example with four pages (placeholder plus three steps): Next on page 2 moves
                    // to page 3. On page 3 the quote screen opens only when lastAttendedStepList
                    // holds four ids; otherwise the step is saved and the pager stays.
                    if (currentItem < _stepsCount - 1) {
                        _viewPager.currentItem = currentItem + 1

                    } else if (currentItem == _stepsCount -1 && lastAttendedStepList.size == _stepsCount ) {

                        // The chunk is forwarded, and the result comes back to onActivityResult
                        // under QUOTE_RESUME.
                        Intent(this@SopRevisionActivity, QuoteResumeActivity::class.java).also { intent ->
                            intent.putExtra(EXTRA_SCHEDULER_JOB_CHUNK, this._schedulerJobChunk)
                            startActivityForResult(intent, QUOTE_RESUME)
                        }

                    }
                } else {
                    _viewModel.errorSnack("$notValidation no se ha completado, por favor seleccione uno de los estados", Snackbar.LENGTH_SHORT) { }

                }
            }
        }
    }

    /**
     * No lower bound is checked here; ViewPager clamps a negative item to 0, so Back on page 0
     * stays on page 0.
     */
    override fun onBackButtonClicked(button: Button) {
        val currentItem = _viewPager.currentItem

        _viewPager.currentItem = currentItem - 1
    }

    /**
     * Signs an upload, posts the serialized revision as a multipart form and returns the signed
     * key, or null when either response fails. Token, network and !! failures propagate to the
     * caller's catch.
     */
    @Throws(Exception::class)
    private fun processFileSaveVehicleRevision(resultVehicleRevisionWrapper: ResultVehicleRevisionWrapper): String? {
        val tokenAccount = _accountManager.blockingGetAuthToken(this@SopRevisionActivity.getCurrentAccount(), "co.com.norvenex.mechanics", true)
        val resultVehicleRevisionWrapperStr = Gson().toJson(resultVehicleRevisionWrapper, ResultVehicleRevisionWrapper::class.java)

        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Example: template name "Frenos" and vehicleRevisionId 42 give
        // "vehicle_revision_Frenos_<timestamp>_42.json"; a null name or id is written as "null".
        val fileName = "vehicle_revision_${resultVehicleRevisionWrapper.revisionsTemplate?.name}_${timeStamp}_${resultVehicleRevisionWrapper.revisionsTemplate?.vehicleRevisionId}.json"

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = resultVehicleRevisionWrapperStr.toRequestBody(mediaType)
        val signFileRequest = SignFileRequest().apply {
            this.fileName = fileName
            this.fileType = "application/json"
            this.prefix = null
        }

        val signFileResponse =
            WebService.getInstance().signFileForUpload(tokenAccount, signFileRequest).execute()

        // The four required fields are read with !!, so a response missing any of them throws
        // instead of returning null.
        if (signFileResponse.isSuccessful && signFileResponse.body()?.values != null) {
            val response =
                AWSWebService.getInstance().uploadFile(
                    "autolabstatic",
                    signFileResponse.body()!!.values!!["signature"]!!.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    ),
                    signFileResponse.body()!!.values!!["key"]!!.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    ),
                    signFileResponse.body()!!.values!!["policy"]!!.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    ),
                    signFileResponse.body()!!.values!!["AWSAccessKeyId"]!!.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    ),
                    signFileResponse.body()?.values?.get("x-amz-security-token")?.let {
                        // The security token part is sent only when the response includes it,
                        // otherwise null.
                        it.toRequestBody(
                            "text/plain".toMediaTypeOrNull()
                        )
                    },
                    requestBody

                ).execute()

            if (response.isSuccessful) {
                // The same key from the signing response is returned and later passed to
                // saveVehicleRevision.
                return signFileResponse.body()!!.values!!["key"]!!
            }
        }

        return null
    }

    /**
     * Offset by one for the placeholder at page 0: clicking item 2 shows page 3.
     */
    override fun onItemNumberStepClickedActivity(clickedItemNumber: Int) {
        _viewPager.currentItem = (clickedItemNumber + 1)
    }

    /**
     * Fetches the pending revision for the chunk, merges it into the local database and rebuilds
     * the page ids. Each path either calls onComplete directly or passes it to a main-thread
     * helper.
     */
    fun refreshSopFromServer(onComplete: () -> Unit) {
        val schedulerJobChunkId = _schedulerJobChunk?.id

        if (schedulerJobChunkId == null) {
            _viewModel.errorSnack("No fue posible actualizar el SOP (no hay scheduler job chunk)", Snackbar.LENGTH_LONG) { }
            onComplete()
            return
        }

        // The progress dialog is shown only after the chunk check passes.
        ProcessDialogFragment().show(supportFragmentManager, ProcessDialogFragment::class.java.name)

        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val authToken = AccountHelper.getCurrentAccountToken(this@SopRevisionActivity)
                    ?.getString(AccountManager.KEY_AUTHTOKEN)

                // A missing or blank token hands off to refreshTokenCoroutine without calling the
                // server.
                if (authToken.isNullOrBlank()) {
                    withContext(Dispatchers.Main) {
                        refreshTokenCoroutine(onComplete)
                    }
                    return@launch
                }

                val response = WebService.getInstance().getPendingRevision(authToken, schedulerJobChunkId).execute()

                if (response.isSuccessful) {
                    val wrapper = response.body()
                    // A null body skips the merge and reports false, but the id list is still
                    // rebuilt from the database.
                    val mergeResult = if (wrapper != null) {
                        TemplateRevisionWebHelper.mergeTemplateRevision(
                            wrapper,
                            _revisionTemplateRevisionId,
                            this@SopRevisionActivity
                        )
                    } else false

                    // Re-read after the merge so the new ids reflect the server data.
                    val updatedTemplateWithSteps = VehicleRevisionsDatabase
                        .getInstance(this@SopRevisionActivity)
                        .vehicleRevisionDao()
                        .getRevisionTemplateWithStepsByRevisionId(_revisionTemplateRevisionId)

                    // The id-0 placeholder of onCreate (the step list) stays the first page; the
                    // stored steps, which never hold it, follow.
                    val orderedStepIds = LinkedList(listOf(0L))
                    updatedTemplateWithSteps.sortedSteps?.forEach { pair ->
                        val stepId = pair.step?.id
                        // Null and non-positive ids are skipped so the placeholder is not
                        // duplicated. Example: stored steps 5 and 7 give [0, 5, 7].
                        if (stepId != null && stepId > 0L) orderedStepIds.add(stepId)
                    }

                    withContext(Dispatchers.Main) {
                        refreshMergedCoroutine(mergeResult, orderedStepIds, onComplete)
                    }
                } else {
                    // Non-success responses pass their parsed errors, possibly null, to
                    // refreshErrorsCoroutine.
                    val errorsWrapper = WebService.processErrors(response)
                    withContext(Dispatchers.Main) {
                        refreshErrorsCoroutine(errorsWrapper, onComplete)
                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    reportSopRefreshFailure(e, onComplete)
                }
            }
        }
    }

    /**
     * Inflates the menu holding back_menu_step and help_whatsapps; returning true shows it.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sop_revision_activity_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Jumps back to the placeholder page at index 0.
        if (item.itemId == R.id.back_menu_step) {
            _viewPager.currentItem = 0

        } else if ( item.itemId ==R.id.help_whatsapps ) {
            onOpenChatWhatsappClick()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * invalidateOptionsMenu runs right after the launch, without waiting for the numbers to load.
     */
    private fun getContactNumbersByApp(context: Context) {
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadContactNumbers(context)
        }
        invalidateOptionsMenu()
    }

    /**
     * With no numbers nothing happens; with one the chat opens directly; with several a dialog
     * lists them under "data" and replies through onContactSelect.
     */
    override fun onOpenChatWhatsappClick() {
        when {
            _contactNumber.size == 1 -> _contactNumber.first().phoneContact?.let { openViewWhatsapp(it) }
            _contactNumber.size > 1 -> {
                val alertDialogFragment = ListContactNumberSupportDialogFragment()
                val args = Bundle()
                args.putParcelableArrayList("data", _contactNumber)
                alertDialogFragment.arguments = args
                alertDialogFragment.callback = this
                fragmentManager
                alertDialogFragment.show(supportFragmentManager, "Lista de contactos")
            }
        }
    }

    /**
     * Tries the chat app first. If that throws, it opens the store listing through a market link,
     * and if no app handles that, through the web store URL.
     */
    private fun openViewWhatsapp(phone: String) {
        try {
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phone")
            val sendIntent =  Intent(Intent.ACTION_VIEW, uri)
            sendIntent.setPackage("com.whatsapp")
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val url = "market://details?id=com.whatsapp"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            catch (exception: ActivityNotFoundException) {
                val url = "https://play.google.com/store/apps/details?id=com.whatsapp"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

    }

    /**
     * A null selection is ignored.
     */
    override fun onContactSelect(phoneContact: String?) {
        phoneContact?.let {
            openViewWhatsapp(it)
        }
    }

    /**
     * The help item's visibility follows showOptionMenu each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item: MenuItem = menu.findItem(R.id.help_whatsapps)
        item.isVisible = showOptionMenu
        return super.onPrepareOptionsMenu(menu)
    }
}
