/*
 * Drives the screen for one scheduled job chunk. It reads the chunk from the launch intent or
 * saved state and watches local revision, quote-request and photo data through LiveData. It keeps
 * the view model flags that updateButton turns into the Iniciar, Continuar or Finalizar label.
 * onNextButtonClicked walks a job through start, revision, pending symptoms, photos, photo
 * verification and a parts check before the finish dialog. Dialogs and child activities report
 * back through Callback methods and onActivityResult. Server calls run in viewModelScope with an
 * AccountManager token read on the IO dispatcher, and each returns the updated chunk under
 * ARG_RESULT.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import co.com.norvenex.autolabmechanics.adapter.JobDetailsTabPageAdapter
import co.com.norvenex.autolabmechanics.data.SchedulerJobPhotoRepository
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.JobDetailsActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.JobDetailsActivityLayoutHandlers
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.FinishJobDialogFragment
import co.com.norvenex.autolabmechanics.fragment.FinishNextJobChunkDialogFragment
import co.com.norvenex.autolabmechanics.fragment.JobDetailItemFragment
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import co.com.norvenex.autolabmechanics.fragment.PartsPendingDeliveryDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.fragment.RestartRevisionFragment
import co.com.norvenex.autolabmechanics.fragment.ShowPendingSymptomsDialogFragment
import co.com.norvenex.autolabmechanics.fragment.StartJobDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.misc.TemplateRevisionWebHelper
import co.com.norvenex.autolabmechanics.sync.FileSyncHelper
import co.com.norvenex.autolabmechanics.utils.FileFormat
import co.com.norvenex.autolabmechanics.viewmodel.JobDetailsActivityLayoutViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import co.com.norvenex.autolabmechanics.web.model.PartsPendingDelivery
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Attribute
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.Part
import co.com.norvenex.autolabmechanics.web.model.vehicle_revision.RevisionTemplate
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the dialogs' Callback interfaces so they can report back here. It also implements
 * JobDetailsActivityLayoutHandlers because initDatabinding sets this instance as the layout's
 * handler.
 */
class JobDetailsActivity : AppCompatActivity(), StartJobDialogFragment.Callback,
    FinishJobDialogFragment.Callback, RestartRevisionFragment.Callback,
    FinishNextJobChunkDialogFragment.Callback, JobDetailsActivityLayoutHandlers,
    ListContactNumberSupportDialogFragment.Callback, JobDetailItemFragment.Callback,
    PartsPendingDeliveryDialogFragment.Callback {

    companion object {
        /**
         * Key for the chunk Parcelable in both the launch extras and the saved instance state.
         */
        const val ARG_DATA = "data"
        /**
         * Holds the same string as the literal key that onSaveInstanceState writes and onCreate
         * reads for the photo path.
         */
        const val ARG_PHOTO_PATH = "photo_path"
        /**
         * Key under which every setResult call in this class returns the current chunk to the
         * caller.
         */
        const val ARG_RESULT = "result"
        /**
         * Request codes routed by onActivityResult. The four values must stay distinct, or one
         * screen's result would run another's branch.
         */
        const val REQUEST_TAKE_PHOTO = 200
        const val REQUEST_PHOTO_COMMENT = 201
        /**
         * Result of PhotoReviewActivity. RESULT_OK runs validatePhotos.
         */
        const val VERIFY_PHOTOS = 202
        /**
         * Result of SyncProcessActivity. RESULT_OK runs the server finish in finishJob.
         */
        const val SYNC_PHOTOS = 203
        val mechanicListToNewSOP: List<String> = listOf("mechanix1")
        /**
         * Same string as ARG_DATA, but it is only a key in dialog argument bundles, which are
         * separate from the activity's extras and saved state.
         */
        const val PARTS_PENDING_DELIVERY = "data"
        /**
         * Dialog argument that tells PartsPendingDeliveryDialogFragment whether to offer
         * continuing without parts. onStartJob passes true and onNextButtonClicked passes false.
         */
        const val SHOW_BUTTON_NEXT_WITHOUT_PARTS = "without_check_parts"
    }

    /**
     * Holds the flags updateButton reads: started, revisionStarted, revisionFinished, photos,
     * arePhotosVerified and isSymptomCompleted. Its viewModelScope runs every coroutine in this
     * class.
     */
    private val viewModel: JobDetailsActivityLayoutViewModel by viewModels()

    private lateinit var _databinding: JobDetailsActivityLayoutDatabinding
    /**
     * Null until the revision LiveData first emits, then true from then on, whether or not a
     * revision row exists. onFinishJob and updateButton read it as "the revision state has
     * loaded".
     */
    private var _isSopLoaded: Boolean? = null
    /**
     * Path of the last captured photo, carried across recreation through onSaveInstanceState.
     */
    private var _currentPhotoPath: String? = null
    /**
     * When true, onStartJob skips the parts-pending request. onWithoutParts sets it and
     * onPartsSelect clears it.
     */
    private var _nexWithoutCheckParts: Boolean = false
    /**
     * Chunk shown on this screen. When neither the intent nor the saved state carries one,
     * onCreate sets up no observers and loads no history.
     */
    internal var schedulerJobChunk: SchedulerJobChunk? = null
    /**
     * Filled by verifyStructuredSympyoms with the chunk's symptoms that no job request covers.
     * Each run replaces the list with a new one instead of clearing it in place.
     */
    private var _structuredSymptomsWithoutJob: MutableList<StructuredSymptom> = mutableListOf()
    /**
     * Read by onOpenChatWhatsappClick, where its size decides between opening one chat directly
     * and showing a picker.
     */
    internal var _contactNumber = ArrayList<ContactNumbers>()
    /**
     * Drives the visibility of the help item in onPrepareOptionsMenu.
     */
    internal var showOptionMenu: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading contact numbers on its own IO coroutine before the layout is set. The
        // load is not awaited.
        getContactNumbersByApp(this)
        // A fresh launch reads the chunk from the intent. A recreation reads the copy stored by
        // onSaveInstanceState, which may already carry in-place changes such as started = true.
        if (savedInstanceState == null) {
            val extras = intent.extras
            schedulerJobChunk = extras?.getParcelable(ARG_DATA)
        } else {
            schedulerJobChunk = savedInstanceState.getParcelable(ARG_DATA)
            if (_currentPhotoPath.isNullOrEmpty()) {
                _currentPhotoPath = savedInstanceState.getString("photo_path")
            }
            // On recreation the result is set again right away, so leaving the screen without any
            // further action still returns the restored chunk with RESULT_OK.
            val resultIntent = Intent().putExtra(ARG_RESULT, schedulerJobChunk)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        // Must run before initDatabinding and updateButton, because _databinding is lateinit and
        // reading it earlier throws.
        _databinding = databindingSetContentView(R.layout.activity_job_details)

        initDatabinding()
        supportActionBar?.title = schedulerJobChunk?.job
        // started comes from the chunk itself, so a job started earlier opens with the label
        // already past "Iniciar".
        viewModel.vehicleDescription = schedulerJobChunk?.vehicleDescription
        viewModel.started = schedulerJobChunk?.started ?: false

        // The first label is computed from the chunk alone. The observers below recompute it each
        // time one of their queries emits.
        updateButton()

        if (schedulerJobChunk != null) {

            // The job's revision row sets the revision flags. When schedulerJobId is null, the
            // query uses 0.
            VehicleRevisionsDatabase.getInstance(this).vehicleRevisionDao()
                .getBySchedulerJobIdLiveData(schedulerJobChunk?.schedulerJobId ?: 0)
                .observe(this@JobDetailsActivity) { model ->
                    if (_isSopLoaded == null) {
                        // Set only on the first emission, even when model is null, so it marks
                        // that the query has answered rather than that a revision exists.
                        _isSopLoaded = true
                    }
                    // Example: no row gives revisionStarted false and revisionFinished false. A
                    // row with isFinished false gives true and false. A finished row gives false
                    // and true.
                    viewModel.revisionStarted = model != null && model.isFinished != true
                    viewModel.revisionFinished = model?.isFinished ?: false
                    updateButton()
                }

            // A second observer on the same query toggles the quote button. It reads
            // viewModel.started only when the query emits, which is why onStartJob also shows the
            // button directly.
            VehicleRevisionsDatabase.getInstance(this).vehicleRevisionDao()
                .getBySchedulerJobIdLiveData(schedulerJobChunk?.schedulerJobId ?: 0)
                .observe(this@JobDetailsActivity) {
                    // Visible once the job is started and there is either no revision row or a
                    // finished one. Hidden in every other case, including before the start.
                    if (viewModel.started && (it == null || it.isFinished == true)) {
                        _databinding.quoteButton.visibility = Button.VISIBLE
                    } else {
                        _databinding.quoteButton.visibility = Button.GONE
                    }
                }

            // Stores the job requests and refreshes the label. verifyStructuredSympyoms does not
            // read these; it reads jobRequests, which the query further down fills.
            QuoteRequestDatabase.getInstance(this).getQuoteRequestDao()
                .getAllJobRequestBySchedulerJobServerId(schedulerJobChunk?.schedulerJobId ?: 0L)
                .observe(this@JobDetailsActivity, Observer { requests ->
                    viewModel.jobRequestAndSymptoms = requests
                    updateButton()
                })

            // Needs a non-null schedulerJobId: the !! here and in the next query throws when it is
            // null, while the other queries fall back to 0.
            SchedulerJobPhotoRepository.areNotPhotosValidated(
                this@JobDetailsActivity,
                schedulerJobChunk?.schedulerJobId!!
            )
                .observe(this@JobDetailsActivity, Observer { count ->
                    viewModel.arePhotosVerified = count != null && count == 0
                    updateButton()
                })

            // The photo list drives the label and also onNextButtonClicked, which opens the camera
            // while the list is empty.
            SchedulerJobPhotoRepository.getSchedulerJobPhotos(
                this@JobDetailsActivity,
                schedulerJobChunk?.schedulerJobId!!
            )
                .observe(this@JobDetailsActivity, Observer { photos ->
                    viewModel.photos = photos
                    updateButton()
                })

            // Requests together with their symptoms. verifyStructuredSympyoms matches the chunk's
            // symptoms against this list.
            QuoteRequestDatabase.getInstance(this).getQuoteRequestDao()
                .getAllJobRequestwithSymptomsBySchedulerJobServerIdLiveData(
                    schedulerJobChunk?.schedulerJobId ?: 0L
                )
                .observe(this@JobDetailsActivity, Observer { requests ->
                    viewModel.jobRequests = requests
                    updateButton()
                })

            // Loads the vehicle history and plan. The tabs are built only when this call succeeds,
            // so after a failure the pager keeps no adapter.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                try {
                    viewModel.isLoading = true

                    //Se obtiene el token de la cuenta
                    val bundle = withContext(Dispatchers.IO) {
                        accountToken(this@JobDetailsActivity)
                    }

                    // A null bundle or a missing token throws here. The catch below then shows the
                    // history error alert with the exception message.
                    val token = bundle?.getString(AccountManager.KEY_AUTHTOKEN)!!

                    val vehicleHistoryResponse = withContext(Dispatchers.IO) {
                        fetchPlanAndHistory(token)
                    }

                    // The body is stored before setUpTabBar because the tab adapter receives
                    // appointmentOtherJobs when it is constructed.
                    if (vehicleHistoryResponse.isSuccessful) {
                        viewModel.appointmentOtherJobs = vehicleHistoryResponse.body()
                        viewModel.isLoading = false
                        setUpTabBar()
                    } else {
                        AlertDialogFragment.show(
                            "Error inesperado",
                            "Ocurrió un error al obtener historial y plan del vehículo",
                            supportFragmentManager
                        )
                        viewModel.isLoading = false
                    }
                } catch (e: Exception) {
                    // Cancellation of viewModelScope is rethrown, so the coroutine ends quietly
                    // instead of showing an alert.
                    if (e is CancellationException) throw e
                    AlertDialogFragment.show(
                        "Error inesperado",
                        "Ocurrió un error al obtener historial y plan del vehículo (${e.message})",
                        supportFragmentManager
                    )
                    viewModel.isLoading = false
                }
            }
        }
    }

    /**
     * Stores the chunk, which may have been changed in place (started, done), and the photo path
     * under the same keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_DATA, schedulerJobChunk)
        outState.putString("photo_path", _currentPhotoPath)
    }

    override fun onResume() {
        super.onResume()
        // Resumes an enter transition that may have been postponed before this screen was shown.
        startPostponedEnterTransition()
    }

    /**
     * Routes the results of the camera, comment, review and sync screens. Each branch acts only on
     * RESULT_OK, and other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            REQUEST_TAKE_PHOTO -> {
                if (resultCode == RESULT_OK) {
                    // The camera screen returns the file path under "path", and the !! below
                    // requires it whenever the result is RESULT_OK.
                    _currentPhotoPath = data?.getStringExtra("path")
                    // Chains straight into the comment screen, so a photo row is stored only after
                    // REQUEST_PHOTO_COMMENT comes back.
                    PhotoCommentActivity.startForResult(
                        this@JobDetailsActivity,
                        REQUEST_PHOTO_COMMENT,
                        _currentPhotoPath!!, schedulerJobChunk?.schedulerJobId ?: 0L,
                        "", null
                    )
                }
            }

            REQUEST_PHOTO_COMMENT -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Builds a new photo row with a null id, the current time and every boolean
                    // flag false. The path extra is required, the job id defaults to 0 and the
                    // comment may be null.
                    val schedulerPhotoModel = SchedulerJobPhotoModel(
                        null,
                        data.getStringExtra("EXTRA_PHOTO_PATH")!!,
                        data.getLongExtra("SCHEDULER_JOB_ID", 0L),
                        null,
                        Date(),
                        false,
                        data.getStringExtra("COMMENT"),
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        0
                    )

                    // The insert runs on IO and nothing here waits for it. The label changes only
                    // when the photo observers set up in onCreate emit.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            insertSchedulerJobPhoto(schedulerPhotoModel)
                        }
                    }
                }
            }

            VERIFY_PHOTOS -> {
                if (resultCode == RESULT_OK) {
                    // Compresses the job's pending videos where needed and marks its photos as
                    // validated.
                    validatePhotos()
                }
            }

            SYNC_PHOTOS -> {
                if (resultCode == RESULT_OK) {
                    // The photos have been synced, so the job can now be finished on the server.
                    finishJob()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens the start confirmation dialog. onStartJob implements that dialog's Callback.
     */
    fun onStartJobButtonClick() {
        val startJobDialogFragment = StartJobDialogFragment()
        startJobDialogFragment.show(supportFragmentManager, StartJobDialogFragment::class.java.name)
    }

    /**
     * Opens the finish confirmation dialog. onFinishJob implements that dialog's Callback.
     */
    fun onFinishJobButtonClick() {
        val finishJobDialogFragment = FinishJobDialogFragment()
        finishJobDialogFragment.show(
            supportFragmentManager,
            FinishJobDialogFragment::class.java.name
        )
    }

    override fun onStartJob() {
        // The progress dialog is found again later by this tag through getProcessDialogFragment,
        // and each outcome below dismisses it.
        val processDialogFragment = ProcessDialogFragment()
        processDialogFragment.show(
            supportFragmentManager,
            ProcessDialogFragment::class.java.name
        )

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Set only when the start response carries revision data. It decides whether
            // SopRevisionActivity opens after a successful start.
            var revisionTemplate: RevisionTemplate? = null
            try {

                // The token bundle is fetched first because both partsPendingDelivery and
                // startChunkResponse need it.
                val bundle = withContext(Dispatchers.IO) {
                    accountToken(this@JobDetailsActivity)
                }

                //Si tiene partes pendientes mostrar diálogo.
                var isSopProcessShow = false
                // Skipped after onWithoutParts, so that second pass of onStartJob goes straight to
                // the start request.
                if (!_nexWithoutCheckParts) {
                    val responsePartsPending = withContext(Dispatchers.IO) {
                        partsPendingDelivery(bundle)
                    }
                    if (responsePartsPending.isSuccessful) {
                        val pendingParts = responsePartsPending.body()
                        val quantity = pendingParts?.parts?.size ?: 0
                        getProcessDialogFragment()?.dismiss()
                        // Example: two pending parts open the parts dialog, with its
                        // continue-without-parts option, and the flow stops here. Zero parts let
                        // the start go ahead.
                        if (quantity > 0) {
                            val pendingPartsDialog = PartsPendingDeliveryDialogFragment()
                            val argsBundle = Bundle()
                            argsBundle.putBoolean(SHOW_BUTTON_NEXT_WITHOUT_PARTS, true)
                            // The cast needs parts to be an ArrayList. The dialog reads the list
                            // back by PARTS_PENDING_DELIVERY.
                            argsBundle.putParcelableArrayList(
                                PARTS_PENDING_DELIVERY,
                                responsePartsPending.body()?.parts as ArrayList<PartsPendingDelivery>
                            )
                            pendingPartsDialog.arguments = argsBundle
                            // The dialog reports back through onPartsSelect or onWithoutParts.
                            pendingPartsDialog.callback = this@JobDetailsActivity
                            pendingPartsDialog.show(
                                supportFragmentManager,
                                PartsPendingDeliveryDialogFragment::class.java.name
                            )
                        } else {
                            isSopProcessShow = true
                        }
                    } else {
                        getProcessDialogFragment()?.dismiss()
                        AlertDialogFragment.show(
                            "Error al iniciar trabajo",
                            "Ocurrió un error al iniciar el trabajo, intenta de nuevo",
                            supportFragmentManager
                        )
                    }
                }
                // Start only when the parts check ran and found nothing pending, or when the check
                // was skipped through onWithoutParts. A failed parts request shows an alert, leaves
                // isSopProcessShow false and also stops here.
                if (!isSopProcessShow && !_nexWithoutCheckParts) return@launch

                // Throws when no token is present. The catch then shows the unexpected start
                // error.
                val token = bundle?.getString(AccountManager.KEY_AUTHTOKEN)!!

                // Verificar si el vehículo es propio y si no obtener el mecánico seleccionado
                val selectedMechanicId = if (intent.getBooleanExtra("IS_OWN_VEHICLE", true)) {
                    null // Vehículo propio, no se requiere
                } else {
                    val sharedPreferences =
                        getSharedPreferences("mechanic_selection", MODE_PRIVATE)
                    sharedPreferences.getLong("selected_mechanic_id", -1L)
                        .takeIf { it != -1L } // Obtener o null si no existe
                }

                // Asks the server to start this chunk, passing the token and the optional mechanic
                // id.
                val job = withContext(Dispatchers.IO) {
                    startChunkResponse(token, selectedMechanicId)
                }

                if (job.isSuccessful) {
                    if (job.body()?.revisionsData == null && job.body()?.revisionsData?.get(0)?.urlKeyS3s == null) {
                        _databinding.quoteButton.visibility = Button.VISIBLE
                    } else {
                        // Turns the response body into the revision template that opens
                        // SopRevisionActivity further down.
                        revisionTemplate = job.body()?.let {
                            TemplateRevisionWebHelper.createdTemplateRevision(
                                it,
                                this@JobDetailsActivity
                            )
                        }
                    }
                } else {
                    // Each error gets its own alert, so a response with several codes stacks
                    // several dialogs.
                    val errorResponses = WebService.processErrors(job)
                    if (!errorResponses?.errors.isNullOrEmpty()) {
                        errorResponses?.errors!!.forEach { error ->
                            when (error.code) {
                                // Code 101 needs extra to be a String naming the job already
                                // running. Any other type throws, and the catch handles it.
                                101 -> {
                                    val message =
                                        "Sólo puedes iniciar un trabajo al tiempo, termina el trabajo ${error.extra as String} para poder iniciar este"
                                    AlertDialogFragment.show(
                                        "Error al iniciar trabajo",
                                        message,
                                        supportFragmentManager
                                    )
                                }

                                102 -> {
                                    AlertDialogFragment.show(
                                        "Error al iniciar trabajo",
                                        "No puede iniciar trabajos para un vehículo que aún no llega",
                                        supportFragmentManager
                                    )
                                }

                                // Code 103 reads the chunk's job name with !!.
                                103 -> {
                                    val message =
                                        "El trabajo ${schedulerJobChunk?.job!!} ya fue iniciado."
                                    AlertDialogFragment.show(
                                        "Error al iniciar trabajo",
                                        message,
                                        supportFragmentManager
                                    )
                                }

                                else -> {
                                    AlertDialogFragment.show(
                                        "Error al iniciar trabajo",
                                        "Ocurrió un error al iniciar el trabajo, intenta de nuevo (code: ${error.code ?: 0})",
                                        supportFragmentManager
                                    )
                                }
                            }
                        }
                    } else {
                        AlertDialogFragment.show(
                            "Error al iniciar el trabajo",
                            "Ocurrió un error al iniciar el trabajo, intenta de nuevo",
                            supportFragmentManager
                        )
                    }
                    getProcessDialogFragment()?.dismiss()
                    return@launch
                }

                getProcessDialogFragment()?.dismiss()

                // The chunk is changed in place, so the result intent, the saved state and the
                // rebuilt tabs all see it as started.
                schedulerJobChunk?.started = true
                viewModel.started = true
                updateButton()
                // Rebuilds the tabs for the started state, with the same adapter inputs as in
                // onCreate.
                setUpTabBar()

                // Set before the revision screen opens, so the caller gets the started chunk
                // whenever this activity finishes.
                val resultIntent = Intent().putExtra(ARG_RESULT, schedulerJobChunk)
                setResult(Activity.RESULT_OK, resultIntent)

                if (revisionTemplate != null) {
                    val accountName = AccountHelper.getCurrentAccount(this@JobDetailsActivity)
                    val accountManager = AccountManager.get(this@JobDetailsActivity)
                    accountManager?.getUserData(accountName, "username")
                    val sopIntent =
                        Intent(this@JobDetailsActivity, SopRevisionActivity::class.java)
                    // Opens the revision for the template id, which must be non-null, and passes
                    // along the updated chunk.
                    sopIntent.putExtra("revision_template_id", revisionTemplate.id!!)
                    sopIntent.putExtra("scheduler_job_chunk", schedulerJobChunk)
                    startActivity(sopIntent)
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show(
                    "Error inesperado al iniciar trabajo",
                    "Ocurrió un error al iniciar el trabajo, intenta de nuevo (${ex.message})",
                    supportFragmentManager
                )
            }
        }
    }

    override fun onFinishJob() {
        // Finishing is blocked only when the chunk says its SOP started but the revision query has
        // not emitted yet. In that case the restart-revision dialog opens instead.
        if (!(schedulerJobChunk?.sopStarted == true && _isSopLoaded != true)) {
            // Goes ahead when photos is non-empty or still null. Only a loaded empty list shows
            // the no-photos alert.
            if (viewModel.photos?.isEmpty() != true) {
                val intent = Intent(this, SyncProcessActivity::class.java).apply {
                    putExtra("ARG_SCHEDULER_JOB_ID", schedulerJobChunk?.schedulerJobId)
                }
                // SyncProcessActivity gets the job id. Its RESULT_OK comes back as SYNC_PHOTOS and
                // leads to finishJob.
                startActivityForResult(intent, SYNC_PHOTOS)
            } else {
                // Mostrar mensaje si no hay fotos
                AlertDialogFragment.show(
                    "El trabajo no tiene fotos",
                    "Para finalizar un trabajo, debes haber tomado al menos una foto",
                    supportFragmentManager
                )
            }
        } else {
            RestartRevisionFragment().show(
                supportFragmentManager,
                RestartRevisionFragment::class.java.name
            )
        }
    }

    /**
     * Asks the server to finish the job once the photos are synced. On success it either offers to
     * finish the next chunk or returns the done chunk and closes. On failure it maps server error
     * codes to alerts.
     */
    private fun finishJob() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            try {
                val bundle = withContext(Dispatchers.IO) {
                    accountToken(this@JobDetailsActivity)
                }

                // A missing token throws here and ends in the unexpected finish alert.
                val token = bundle?.getString(AccountManager.KEY_AUTHTOKEN)!!
                val chunkJob = withContext(Dispatchers.IO) {
                    finishJobResponse(token)
                }
                if (chunkJob.isSuccessful) {
                    // Marked done before any dialog appears, so both the next-chunk path and the
                    // direct finish return a done chunk.
                    schedulerJobChunk?.done = true
                    // The next-chunk dialog appears only when the server allows it and
                    // isSymptomCompleted is exactly true. A null value, as before
                    // verifyStructuredSympyoms has run, counts as false.
                    if (chunkJob.body()?.couldFinishNext == true && viewModel.isSymptomCompleted == true) {
                        val nextChunkFinish = FinishNextJobChunkDialogFragment()
                        nextChunkFinish.callback = this@JobDetailsActivity
                        nextChunkFinish.chunk = chunkJob.body()?.chunk
                        // With isCancelable false, back presses and outside taps do not dismiss
                        // it, so the flow goes on through its Callback, onFinishNextJobChunk or
                        // onKeepNextJobChunk.
                        nextChunkFinish.isCancelable = false
                        nextChunkFinish.show(
                            supportFragmentManager,
                            FinishNextJobChunkDialogFragment::class.java.name
                        )
                    } else {
                        val resultIntent =
                            Intent().putExtra(ARG_RESULT, schedulerJobChunk)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                } else {
                    val errorResponses = WebService.processErrors(chunkJob)
                    if (!errorResponses?.errors.isNullOrEmpty()) {
                        errorResponses?.errors!!.forEach { error ->
                            when (error.code) {
                                // Code 102: with a revision in progress, the user is told to
                                // continue it. With none, the restart-revision dialog is offered.
                                102 -> {
                                    if (viewModel.revisionStarted) {
                                        AlertDialogFragment.show(
                                            "Revisión sin finalizar",
                                            "No se ha finalizado la revisión para este trabajo, por favor termine mediante la opcion \"CONTINUAR REVISIÓN\"",
                                            supportFragmentManager
                                        )
                                    } else {
                                        // To ask for another revision.
                                        RestartRevisionFragment().show(
                                            supportFragmentManager,
                                            RestartRevisionFragment::class.java.name
                                        )
                                    }
                                }

                                103 -> {
                                    // Code 103 needs extra to be a list of part names. Example:
                                    // the list A, B shows as "A, B" in the alert.
                                    val parts = (error.extra as List<String>)
                                    AlertDialogFragment.show(
                                        "Partes pendientes de recibir",
                                        "Las partes ${parts.joinToString(", ")} aún no han sido recibidas. Si ya cuenta con estas partes contacte con un administrador",
                                        supportFragmentManager
                                    )
                                }

                                104 -> {
                                    AlertDialogFragment.show(
                                        "Trabajo ya finalizado",
                                        "El trabajo ya fue finalizado.",
                                        supportFragmentManager
                                    )
                                }

                                else -> {
                                    AlertDialogFragment.show(
                                        "Revisión sin finalizar",
                                        "Ocurrió un error al finalizar el trabajo, intenta de nuevo (Code:${error.code})",
                                        supportFragmentManager
                                    )
                                }
                            }
                        }
                    } else {
                        AlertDialogFragment.show(
                            "Error al finalizar",
                            "Ocurrió un error al finalizar el trabajo, intenta de nuevo",
                            supportFragmentManager
                        )
                    }
                }
                // getProcessDialogFragment returns null when no progress dialog is attached, so
                // this line does nothing in that case.
                getProcessDialogFragment()?.dismiss()
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show(
                    "Error inesperado al finalizar el trabajo",
                    "Ocurrió un error al finalizar el trabajo, intenta de nuevo (${ex.message})",
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * Starts the custom camera. Its path comes back through REQUEST_TAKE_PHOTO.
     */
    override fun onCameraButtonClicked() {
        val intent = Intent(this, CustomCameraActivity::class.java)
        intent.putExtra("photo_title", "Foto de las partes instaladas o reparadas")
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    override fun onQuoteRequestButtonClicked() {
        // Does nothing when there is no chunk.
        schedulerJobChunk?.let {
            // Se obtiene el parametro booleano 'is_own_vehicle' del Intent original
            val isOwnVehicle = this@JobDetailsActivity.intent.getBooleanExtra("IS_OWN_VEHICLE", true) // Valor por defecto: true

            val intent = Intent(this, QuoteRequestActivity::class.java)
            intent.putExtra("scheduler_job_id", it.schedulerJobId)
            intent.putExtra("scheduler_job_chunk", schedulerJobChunk)
            // IS_OWN_VEHICLE defaults to true here, as it does in onStartJob, and is forwarded
            // under the lowercase key.
            intent.putExtra("is_own_vehicle", isOwnVehicle) // Se envia al QuoteRequestActivity
            startActivity(intent)
        }
    }

    /**
     * Single handler for the main button. Each check returns after sending the user to the first
     * unfinished step, so repeated taps move the job forward. The order is: start, an unfinished
     * revision and pending symptoms (last chunk only), photos, photo verification, then the parts
     * check and the finish dialog.
     */
    override fun onNextButtonClicked() {
        if (!(viewModel.started)) {
            onStartJobButtonClick()
            return
        }

        if (schedulerJobChunk != null) {
            val value = schedulerJobChunk!!
            // The revision and symptom checks apply only to the last chunk of the job.
            if (value.isLastChunk) {
                // viewModel.started is already true at this point, so this reduces to a revision
                // row that exists and is not finished.
                if (viewModel.started && viewModel.revisionStarted && !viewModel.revisionFinished) {
                    onContinueRevisionButtonClick()
                    return
                }
                // Recomputes the pending list and isSymptomCompleted from the current jobRequests
                // before deciding.
                verifyStructuredSympyoms()
                if (viewModel.isSymptomCompleted != true && _structuredSymptomsWithoutJob.size > 0) {
                    val intent =
                        Intent(this, PendingSymptomViewPagerActivity::class.java)
                    intent.putExtra("scheduler_job_chunk", schedulerJobChunk)
                    intent.putParcelableArrayListExtra(
                        "pending_symptoms_list",
                        _structuredSymptomsWithoutJob as ArrayList
                    )
                    startActivity(intent)
                    getProcessDialogFragment()?.dismiss()
                    return
                }
            }
        }

        // A null photo list, as before the photo query emits, counts as zero and opens the camera.
        if ((viewModel.photos?.size ?: 0) == 0) {
            this.onCameraButtonClicked()
            return
        }

        // A null arePhotosVerified counts as not verified and sends the user to the review screen.
        if (viewModel.arePhotosVerified != true) {
            verifyPhotos()
            return
        }

        val processDialogFragment = ProcessDialogFragment()
        processDialogFragment.show(
            supportFragmentManager,
            ProcessDialogFragment::class.java.name
        )
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            try {
                val bundle = withContext(Dispatchers.IO) {
                    accountToken(this@JobDetailsActivity)
                }
                var finishJob = false
                // Unlike onStartJob, this path always checks pending parts, and its dialog comes
                // without the continue option.
                val responsePartsPending = withContext(Dispatchers.IO) {
                    getPartsPendingDelivery(bundle)
                }
                getProcessDialogFragment()?.dismiss()
                if (responsePartsPending.isSuccessful) {
                    val pendingParts = responsePartsPending.body()
                    val quantity = pendingParts?.parts?.size ?: 0
                    // Example: one pending part shows the dialog and leaves finishJob false. Zero
                    // parts set it true and open the finish dialog.
                    finishJob = if (quantity > 0) {
                        val pendingPartsDialog = PartsPendingDeliveryDialogFragment()
                        val argsBundle = Bundle()
                        argsBundle.putBoolean(SHOW_BUTTON_NEXT_WITHOUT_PARTS, false)
                        argsBundle.putParcelableArrayList(
                            PARTS_PENDING_DELIVERY,
                            responsePartsPending.body()?.parts as ArrayList<PartsPendingDelivery>
                        )
                        pendingPartsDialog.arguments = argsBundle
                        pendingPartsDialog.callback = this@JobDetailsActivity
                        pendingPartsDialog.show(
                            supportFragmentManager,
                            PartsPendingDeliveryDialogFragment::class.java.name
                        )
                        false
                    } else {
                        true
                    }
                }
                if (finishJob)
                    onFinishJobButtonClick()
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show(
                    "Error inesperado al finalizar el trabajo",
                    "Ocurrió un error al finalizar el trabajo, intenta de nuevo (${ex.message})",
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * Opens the review screen for the job. VERIFY_PHOTOS with RESULT_OK then runs validatePhotos.
     */
    private fun verifyPhotos() {
        val intent = Intent(this, PhotoReviewActivity::class.java).apply {
            putExtra("scheduler_job_id", schedulerJobChunk?.schedulerJobId)
        }
        startActivityForResult(intent, VERIFY_PHOTOS)
    }

    /**
     * Hands an intent for SopRevisionActivity to continueRevision on the main dispatcher. This
     * method adds no extras to that intent.
     */
    fun onContinueRevisionButtonClick() {
        val accountName = AccountHelper.getCurrentAccount(this)
        val accountManager = AccountManager.get(this)
        accountManager?.getUserData(accountName, "username")
        val revisionIntent = Intent(this, SopRevisionActivity::class.java)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            continueRevision(revisionIntent)
        }
    }

    /**
     * Restarts or resumes the SOP revision. A locally saved revision is continued; otherwise a
     * pending revision template is fetched from the server and opened.
     */
    override fun onRestartRevision() {
        val processDialogFragment = ProcessDialogFragment()
        processDialogFragment.show(
            supportFragmentManager,
            ProcessDialogFragment::class.java.name
        )
        viewModel.viewModelScope.launch(Dispatchers.Main) {

            //Si ya existe una revisión guardada para el trabajo, se continúa con ella.
            val revisions = withContext(Dispatchers.IO) {
                // vehicleRevision runs on IO. Any non-null result sends the user to continue the
                // saved revision instead of fetching a new one.
                vehicleRevision()
            }

            if (revisions != null) {
                onContinueRevisionButtonClick()
                return@launch
            }

            var revisionTemplate: RevisionTemplate? = null
            try {

                val bundle = withContext(Dispatchers.IO) {
                    accountToken(this@JobDetailsActivity)
                }

                val token = bundle?.getString(AccountManager.KEY_AUTHTOKEN)!!
                val revisionJob =
                    withContext(Dispatchers.IO) {
                        pendingRevision(token)
                    }

                if (revisionJob.isSuccessful) {
                    // Builds the template the same way onStartJob does. A null body leaves
                    // revisionTemplate null, and no revision screen opens.
                    revisionTemplate = revisionJob.body()?.let {
                        TemplateRevisionWebHelper.createdTemplateRevision(
                            it,
                            this@JobDetailsActivity
                        )
                    }
                } else {
                    AlertDialogFragment.show(
                        "Error inesperado al recuperar revisión",
                        "Ocurrió un error al recuperar la revisión, intenta de nuevo",
                        supportFragmentManager
                    )
                    getProcessDialogFragment()?.dismiss()
                    return@launch
                }
                getProcessDialogFragment()?.dismiss()
                // The result is returned before the revision screen opens.
                val resultIntent = Intent().putExtra(ARG_RESULT, schedulerJobChunk)
                setResult(Activity.RESULT_OK, resultIntent)
                if (revisionTemplate != null) {
                    val accountName = AccountHelper.getCurrentAccount(this@JobDetailsActivity)
                    val accountManager = AccountManager.get(this@JobDetailsActivity)
                    accountManager?.getUserData(accountName, "username")
                    val sopIntent =
                        Intent(this@JobDetailsActivity, SopRevisionActivity::class.java)
                    sopIntent.putExtra("revision_template_id", revisionTemplate.id!!)
                    sopIntent.putExtra("scheduler_job_chunk", schedulerJobChunk)
                    startActivity(sopIntent)
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show(
                    "Error inesperado al recuperar el trabajo",
                    "Ocurrió un error al recuperar el trabajo, intenta de nuevo (${ex.message})",
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * The result is set and the activity finishes even when the server answers with an error. The
     * only difference is the alert shown first. A missing token or a call that throws only shows an
     * alert. The "Reload" extra is always true on this path.
     */
    override fun onFinishNextJobChunk(schedulerChunkId: Long) {
        val processDialogFragment = ProcessDialogFragment()
        processDialogFragment.show(
            supportFragmentManager,
            ProcessDialogFragment::class.java.name
        )
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            try {
                val bundle = withContext(Dispatchers.IO) {
                    accountToken(this@JobDetailsActivity)
                }


                val token = bundle?.getString(AccountManager.KEY_AUTHTOKEN)!!
                val chunkJob = withContext(Dispatchers.IO) {
                    // Finishes the chunk whose id the next-chunk dialog passed in.
                    finishChunk(token, schedulerChunkId)
                }
                if (!chunkJob.isSuccessful) {
                    AlertDialogFragment.show(
                        "Error inesperado al terminar proximo chunk",
                        "Ocurrió un error al finalizar el proximo espacio del trabajo",
                        supportFragmentManager
                    )
                }
                // The "Reload" extra sets this outcome apart from onKeepNextJobChunk, whose result
                // carries only ARG_RESULT.
                val resultIntent =
                    Intent().putExtra(ARG_RESULT, schedulerJobChunk)
                        .putExtra("Reload", true)
                setResult(Activity.RESULT_OK, resultIntent)
                getProcessDialogFragment()?.dismiss()
                finish()
            } catch (ex: Exception) {
                getProcessDialogFragment()?.dismiss()
                AlertDialogFragment.show(
                    "Error inesperado al terminar proximo chunk",
                    "Ocurrió un error al finalizar el proximo espacio del trabajo (${ex.message})",
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * Keeps the next chunk open. It returns the chunk, which finishJob already marked done, and
     * closes the screen.
     */
    override fun onKeepNextJobChunk() {
        val resultIntent = Intent().putExtra(ARG_RESULT, schedulerJobChunk)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onRevisionIconClicked() {
        // Continues the revision only while the job is started and the revision is not finished.
        // Otherwise the tap does nothing.
        if (viewModel.started && !viewModel.revisionFinished) {
            onContinueRevisionButtonClick()
        }
    }

    override fun onPhotosIconClicked() {
        this.onCameraButtonClicked()
    }

    override fun onSymptomsIconClicked() {
        verifyStructuredSympyoms()
        // Shows the pending-symptoms dialog only when at least one of the chunk's symptoms has no
        // job request. The chunk must be non-null.
        if (viewModel.isSymptomCompleted != true && _structuredSymptomsWithoutJob.size > 0) {
            ShowPendingSymptomsDialogFragment.show(
                supportFragmentManager,
                _structuredSymptomsWithoutJob,
                schedulerJobChunk!!
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // Inflates the menu that holds the help item. onPrepareOptionsMenu sets its visibility
        // afterwards.
        inflater.inflate(R.menu.whatsapp_activity_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item opens the chat flow. The superclass result is returned for every item,
        // handled or not.
        when (item.itemId) {
            R.id.help_whatsapps -> {
                onOpenChatWhatsappClick()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getContactNumbersByApp(context: Context?) {
        // The fetch runs on IO in viewModelScope and is not awaited. invalidateOptionsMenu is
        // called as soon as the coroutine is launched.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Nothing is fetched when context is null.
            context?.let { fetchContactNumbers(it) }
        }

        invalidateOptionsMenu()

    }

    override fun onOpenChatWhatsappClick() {
        // With no numbers, nothing happens. One number opens the chat directly. More than one
        // opens a picker, whose choice comes back through onContactSelect.
        if (_contactNumber.size == 1) {
            // A null phone on the only contact also does nothing.
            _contactNumber.first().phoneContact?.let { openViewWhatsapp(it) }
        } else if (_contactNumber.size > 1) {
            val listContactNumberSupport = ListContactNumberSupportDialogFragment()
            val argsBundle = Bundle()
            // The picker reads the list under the "data" key.
            argsBundle.putParcelableArrayList("data", _contactNumber)
            listContactNumberSupport.arguments = argsBundle
            listContactNumberSupport.callback = this@JobDetailsActivity
            fragmentManager
            listContactNumberSupport.show(supportFragmentManager, "Lista de contactos")
        }
    }

    /**
     * Abre WhatsApp chat dado un numero
     */
    private fun openViewWhatsapp(phone: String) {
        // Uri to mark the web location
        try {
            val web = "https://api.whatsapp.com/send?phone=$phone"
            val uri = Uri.parse(web)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Limiting the intent to this package makes startActivity throw when that app is not
            // installed, which leads to the store fallbacks below.
            intent.setPackage("com.whatsapp")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Tries the store app's URI scheme first. If no activity handles it, the store web
            // page opens instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.whatsapp")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }
    }

    //Validación de servicios pendientes
    fun verifyStructuredSympyoms() {
        // A symptom counts as covered when any job request holds a symptom whose
        // quoteSymptomServerId equals its quoteSymptomId. Example: symptoms 10 and 11, with
        // requests holding only 10, give the list [11] and isSymptomCompleted false. With null
        // jobRequests, every symptom counts as pending.
        if ((schedulerJobChunk?.symptoms?.size ?: 0) > 0) {
            _structuredSymptomsWithoutJob = mutableListOf()
            schedulerJobChunk?.symptoms?.forEach {
                val count = viewModel.jobRequests?.sumOf { jobRequest ->
                    jobRequest?.jobRequestSymptoms?.count { symptom ->
                        symptom?.quoteSymptomServerId == it.quoteSymptomId
                    } ?: 0
                } ?: 0
                if (count == 0) {
                    _structuredSymptomsWithoutJob.add(it)
                }
            }
            viewModel.isSymptomCompleted = _structuredSymptomsWithoutJob.size <= 0
        } else {
            // A chunk with no symptoms has nothing pending.
            viewModel.isSymptomCompleted = true;
        }
    }

    /**
     * Derives the button label from the view model flags. "Finalizar" needs a started job, at
     * least one photo, all photos verified, no symptom block, and a revision state that has loaded
     * or finished.
     */
    private fun updateButton() {
        if (!viewModel.started) {
            viewModel.nextText = "Iniciar"
            return
        }
        if ((viewModel.photos?.size ?: 0) > 0 && viewModel.arePhotosVerified == true) {
            // Parsed as (size ?: 0) != 0, because the elvis operator binds tighter than !=.
            val hasSymptoms = schedulerJobChunk?.symptoms?.size ?: 0 != 0
            val withPendingSymptoms = viewModel.isSymptomCompleted != true
            val isLastChunk = schedulerJobChunk?.isLastChunk == true
            // Example: last chunk, three symptoms, isSymptomCompleted false, so the finish is
            // forbidden and the label stays "Continuar". In this class only
            // verifyStructuredSympyoms sets isSymptomCompleted, so while it is null a last chunk
            // with symptoms cannot show "Finalizar".
            val forbiddenToFinish = hasSymptoms && withPendingSymptoms && isLastChunk

            // _isSopLoaded turns true on the revision query's first emission, so this gate mainly
            // waits for that query to answer.
            if (!forbiddenToFinish && (_isSopLoaded == true || viewModel.revisionFinished)) {
                viewModel.nextText = "Finalizar"
                return
            }
        }

        viewModel.nextText = "Continuar"
    }

    /**
     * Binds the view model's observables to the layout and makes this activity the handler for the
     * layout's click bindings.
     */
    private fun initDatabinding() {
        _databinding.title = viewModel.titleMutableLiveData
        _databinding.vehicleDescription = viewModel.vehicleDescriptionMutableLiveData
        _databinding.isLoading = viewModel.isLoadingObservable
        _databinding.nextText = viewModel.nextTextObservable

        _databinding.handler = this
    }

    /**
     * Builds the pager adapter from the tab count, the chunk and the history loaded in onCreate.
     * Swiping is turned off, so pages change only through the tabs, and page and tab selection
     * mirror each other.
     */
    private fun setUpTabBar() {
        val tabLayoutCount = _databinding.tabLayout.tabCount
        val tabPgaeAdapter = JobDetailsTabPageAdapter(this, tabLayoutCount, schedulerJobChunk, viewModel.appointmentOtherJobs)
        _databinding.contentViewPager.isUserInputEnabled = false
        _databinding.contentViewPager.adapter = tabPgaeAdapter
        _databinding.contentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the selected tab in step when the page changes.
                _databinding.tabLayout.selectTab(_databinding.tabLayout.getTabAt(position))
            }
        })

        _databinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                _databinding.contentViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Looks up the progress dialog by the tag it was shown with, so coroutines can dismiss it
     * later. Returns null when none is attached.
     */
    fun getProcessDialogFragment(): ProcessDialogFragment? {
        val fragment =
            supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name)
        return if (fragment == null) null else fragment as ProcessDialogFragment
    }

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            FileFormat.getFileExtension("image/jpeg"), /* suffix */
            storageDir /* directory */
        ).apply {
            _currentPhotoPath = absolutePath
        }
    }

    private fun mergerData(
        removeIds: List<String>,
        template: RevisionTemplate?,
    ): RevisionTemplate {

        //Quita los atributos excluidos y las partes que quedan sin atributos.
        template?.steps!!.forEach {
            val partLocal = ArrayList<Part>()
            it.parts!!.forEach { part ->
                part.attributes?.let { attributes ->
                    val listAtributes = ArrayList<Attribute>()
                    attributes.forEach { attribute ->
                        if (!removeIds.contains(attribute.id.toString())) {
                            listAtributes.add(attribute)
                        }
                    }
                    part.attributes = listAtributes
                }
                if ((part.attributes?.size ?: 0) > 0) {
                    partLocal.add(part)
                }
            }
            it.parts = partLocal
        }

        return template!!
    }

    /**
     * Runs on IO. It compresses the job's unsynced videos that need it, then marks every photo of
     * the job as validated.
     */
    private fun validatePhotos() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val photos =
                SchedulerJobPhotosDatabase.getInstance(this@JobDetailsActivity)
                    .schedulerJobPhotosDao()
                    .getNotSyncedPhotosByJob(schedulerJobChunk?.schedulerJobId ?: 0)

            photos.forEach { photo ->
                val photoPath = photo.photoUri
                val file = File(photoPath)
                val extension = file.extension

                // Only videos that FileSyncHelper reports as needing compression are changed.
                // Images pass through unchanged.
                if (FileFormat.isVideo(extension)
                    && FileSyncHelper.needToCompressVideo(photoPath)
                ) {
                    val newPath =
                        FileSyncHelper.compressVideo(this@JobDetailsActivity, photoPath!!)
                    // A null result keeps the original file and row.
                    if (newPath != null) {
                        photo.photoUri = newPath
                        SchedulerJobPhotosDatabase.getInstance(this@JobDetailsActivity)
                            .schedulerJobPhotosDao()
                            .update(photo)
                        // The original file is deleted only when compression wrote to a different
                        // path, so a result at the same path is never deleted.
                        if (photoPath != newPath) {
                            file.delete()
                        }
                    }
                }
            }

            // Marca todas las fotos del trabajo como validadas
            SchedulerJobPhotosDatabase.getInstance(this@JobDetailsActivity)
                .schedulerJobPhotosDao()
                .validateAllPhotoBySchedulerJobId(
                    schedulerJobChunk?.schedulerJobId ?: 0
                )
        }
    }

    /**
     * Choice from the contact picker. A null number does nothing.
     */
    override fun onContactSelect(phoneContact: String?) {
        phoneContact?.let {
            openViewWhatsapp(it)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Called after invalidateOptionsMenu. It shows or hides the help item according to
        // showOptionMenu.
        menu.findItem(R.id.help_whatsapps).setVisible(showOptionMenu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPartsSelect(parts: List<Long>, startJobOrFinish: Boolean) {
        // Clears the skip flag so later starts check parts again. Then it passes the selected
        // parts and the start-or-finish flag to partsSelect on the main dispatcher.
        _nexWithoutCheckParts = false
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            partsSelect(parts, startJobOrFinish)
        }
    }

    override fun onWithoutParts() {
        // Reruns onStartJob with the parts check skipped. The flag stays set until onPartsSelect
        // clears it.
        _nexWithoutCheckParts = true
        onStartJob()
    }
}
