/*
 * Runs a step-by-step wizard over pending symptoms: each pager page lets the user pick the job
 * requests that solve one symptom. Those choices are stored as job-request/symptom links in the
 * local database. The symptoms and scheduler job chunk come from intent extras, and the view model
 * holds the binding and the pager adapter. nextClicked checks the current step, writes its links
 * on an IO coroutine and moves forward. On the last page it waits for that write, then calls save,
 * which uploads unsent local quote requests and then calls saveAllSymptoms to upload the stored
 * links. A ProcessDialogFragment shown by save is looked up by its class-name tag and dismissed on
 * failures.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import co.com.norvenex.autolabmechanics.adapter.PendingSymptomsStepsViewPagerAdapter
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestSymptomsModel
import co.com.norvenex.autolabmechanics.databinding.PendingSymptomsLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.PendingSymptomFragment
import co.com.norvenex.autolabmechanics.fragment.ProcessDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.PendingSymptomViewPagerLayoutViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobRequest
import co.com.norvenex.autolabmechanics.web.model.JobRequestSymptoms
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.QuoteRequest
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom
import com.google.android.material.snackbar.Snackbar
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as the view model's callback in onCreate, so the wizard's "next" action reaches
 * nextClicked here.
 */
class PendingSymptomViewPagerActivity : AppCompatActivity(), PendingSymptomViewPagerLayoutViewModel.Callback {

    private lateinit var _databinding: PendingSymptomsLayoutDatabinding
    /**
     * Internal, like _schedulerJobChunk, so code outside the class can reach it; it owns the
     * binding and the adapter used below.
     */
    internal lateinit var _viewModel: PendingSymptomViewPagerLayoutViewModel

    /**
     * Read through the view model's binding rather than _databinding, so it is only usable after
     * bind has run in onCreate.
     */
    private val _viewPager: ViewPager get() = _viewModel.databinding.viewPager
    /**
     * Falls back to 0 while no adapter is set, so the page checks in nextClicked then match no
     * page.
     */
    private val _stepsCount: Int get() = _viewModel.adapter?.count ?: 0

    /**
     * Re-read from the intent on every access; null when the extra is missing.
     */
    internal val _schedulerJobChunk: SchedulerJobChunk? get() = intent.getParcelableExtra(EXTRA_SCHEDULER_JOB_CHUNK)

    /**
     * onCreate applies !! to this, so starting the activity without the extra throws.
     */
    private val symptoms: List<StructuredSymptom>? get() = intent.getParcelableArrayListExtra<StructuredSymptom>(EXTRA_PENDING_SYMPTOMS)

    /**
     * Order matters: bind and setCallback run before the adapter is assigned, and the adapter
     * needs both extras to be non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _databinding = databindingSetContentView(R.layout.activity_pending_symptoms)
        _viewModel = getViewModel(PendingSymptomViewPagerLayoutViewModel::class.java)
        _viewModel.bind(_databinding, this)
        _viewModel.setCallback(this)
        _viewModel.adapter = PendingSymptomsStepsViewPagerAdapter(supportFragmentManager, symptoms!!, _schedulerJobChunk!!)
        // currentItem is zero-based, so on the first of three steps the title reads "(1/3)".
        val currentPage = _viewPager.currentItem + 1
        val totalWizard = _viewModel.adapter?.count

        title = "Síntomas y Servicios ($currentPage/$totalWizard)"
    }

    /**
     * Observes the stored job requests for the scheduler job, using id 0 when the chunk or its id
     * is null. The observer is never removed, so each emission while the activity is alive builds
     * and posts a new request.
     */
    internal fun saveAllSymptoms() {
        val activity = this

        QuoteRequestRepository
            .getAllJobRequestBySchedulerJobServerId(
                this,
                _schedulerJobChunk?.schedulerJobId ?: 0
            )
            .observe(
                this,
                Observer { jobRequestWithSymptoms ->
                    _viewModel.viewModelScope
                        .launch(Dispatchers.IO) {
                            // Rebuilds the upload from the local rows: one JobRequest per stored
                            // job request, each carrying the symptom links saved by nextClicked.
                            val quoteRequest = QuoteRequest()
                            quoteRequest.schedulerJobId = _schedulerJobChunk?.schedulerJobId
                            quoteRequest.jobRequests = LinkedList()

                            jobRequestWithSymptoms
                                ?.forEach { item ->
                                    val jobRequest = JobRequest()
                                    jobRequest.jobType = JobType()
                                    // The stored estimated time is narrowed with toInt before it
                                    // is sent as the estimated labor time.
                                    jobRequest.jobType?.estimatedLaborTime = item.jobRequest?.estimatedTime?.toInt()
                                    jobRequest.jobType?.id = item.jobRequest?.jobTypeServerId
                                    jobRequest.jobType?.name = item.jobRequest?.jobName
                                    jobRequest.symptoms = LinkedList()
                                    item.jobRequestSymptoms?.forEach { jobRequestSymptoms ->
                                        val symptom = JobRequestSymptoms()
                                        symptom.jobRequestId = jobRequestSymptoms.jobRequestId
                                        symptom.quoteSymptomId = jobRequestSymptoms.quoteSymptomServerId
                                        symptom.description = jobRequestSymptoms.description
                                        (jobRequest.symptoms as LinkedList<JobRequestSymptoms>).add(symptom)
                                    }

                                    (quoteRequest.jobRequests as LinkedList<JobRequest>).add(jobRequest)
                                }

                            // blockingGetAuthToken waits for the token, which is acceptable here
                            // because the coroutine runs on Dispatchers.IO.
                            try {

                                val accountManager = AccountManager.get(activity)
                                val account = activity.getCurrentAccount()
                                val authToken = accountManager.blockingGetAuthToken(account, "co.com.norvenex.mechanics", true)
                                val webService = WebService.getInstance()
                                val response = webService.postJobRequestSymptoms(authToken, quoteRequest).execute()
                                // On success the activity finishes after the snack. Only the
                                // failure paths dismiss the progress dialog explicitly.
                                if (response.isSuccessful) {

                                    withContext(Dispatchers.Main) {
                                        _viewModel.snack("Informacíon de síntomas ha sido guardada con exito", Snackbar.LENGTH_LONG) {
                                        }
                                        finish()
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        // Same tag that save uses to show the dialog, so this
                                        // finds that instance if it is still attached.
                                        val fragment = supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?
                                        fragment?.dismiss()
                                        _viewModel.errorSnack("Ocurrió un error al guardar informacíon de síntomas, intenta de nuevo", Snackbar.LENGTH_LONG) {
                                        }
                                    }
                                }
                            } catch (e: Exception) {

                                withContext(Dispatchers.Main) {
                                    val fragment = supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?
                                    fragment?.dismiss()
                                    _viewModel.errorSnack("Ocurrió un error inesperado al guardar información de síntomas, verifica tu conexión e intenta de nuevo", Snackbar.LENGTH_LONG) {
                                    }
                                }

                            }
                        }
                }
            )

    }


    /**
     * Does nothing unless the chunk has a scheduler job id. The query matches quote requests by
     * job id or vehicle id, with 0 substituted for a null vehicle id.
     */
    private fun save() {
        if (_schedulerJobChunk?.schedulerJobId != null) {
            val processDialogFragment = ProcessDialogFragment()
            processDialogFragment.show(supportFragmentManager, ProcessDialogFragment::class.java.name)
            val localQuoteRequests = QuoteRequestRepository.getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(
                this,
                _schedulerJobChunk?.schedulerJobId ?: 0,
                _schedulerJobChunk?.schedulerVehicleId ?: 0
            )

            // Each emission of the query launches another upload pass. Rows already marked as in
            // server are filtered out on the next pass.
            localQuoteRequests.observe(
                this,
                Observer { quoteRequests ->

                    val activity = this
                    _viewModel.viewModelScope
                        .launch(Dispatchers.IO) {
                            // Requests from a revision, or already on the server, are skipped; the
                            // remaining ones are posted one at a time.
                            quoteRequests
                                .filterNot { it.quoteRequest?.isFromRevision == true }
                                .filterNot { it.quoteRequest?.isInServer == true }
                                .forEach { item ->
                                    val quoteRequest = QuoteRequest()
                                    quoteRequest.fromLocalQuoteRequest(item, activity)

                                    try {

                                        val accountManager = AccountManager.get(activity)
                                        val account = activity.getCurrentAccount()
                                        val authToken = accountManager.blockingGetAuthToken(account, "co.com.norvenex.mechanics", true)
                                        val webService = WebService.getInstance()
                                        val response = webService.postQuoteRequest(authToken, quoteRequest).execute()
                                        if (response.isSuccessful) {
                                            // The !! throws if the local row has no id; the catch
                                            // below then reports a connection error for that item.
                                            QuoteRequestDatabase.getInstance(activity).quoteRequestDao.markQuoteRequestAsInServer(item.quoteRequest?.id!!)
                                        } else {
                                            // Errors parsed from the unsuccessful response body.
                                            // Code 102 is handled like a success for marking
                                            // purposes.
                                            var errors = WebService.processErrors(response)
                                            if (errors?.errors != null && errors.errors?.isNotEmpty() == true) {

                                                // Error code 102 also marks the quote request as stored on the server
                                                errors.errors?.forEach { error ->
                                                    if (error.code == 102) {
                                                        QuoteRequestDatabase.getInstance(activity).quoteRequestDao
                                                            .markQuoteRequestAsInServer(item.quoteRequest?.id!!)
                                                    }
                                                }

                                                // The error snack appears only for codes other than
                                                // 102. For example, errors [102] mark the row and
                                                // show nothing, while [102, 5] mark it and still
                                                // show the snack.
                                                if (errors.errors?.any { it.code != 102 } == true) {
                                                    withContext(Dispatchers.Main) {
                                                        _viewModel.errorSnack("Ocurrió un error al guardar el pedido, intenta de nuevo", Snackbar.LENGTH_LONG) {
                                                        }
                                                    }
                                                }

                                            } else {
                                                withContext(Dispatchers.Main) {
                                                    _viewModel.errorSnack("Ocurrió un error al guardar el pedido, intenta de nuevo", Snackbar.LENGTH_LONG) {
                                                    }
                                                }
                                            }

                                            // Any unsuccessful response dismisses the progress
                                            // dialog, even when every error was 102.
                                            withContext(Dispatchers.Main) {
                                                val fragment = supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?
                                                fragment?.dismiss()
                                            }
                                        }
                                    } catch (e: Exception) {

                                        withContext(Dispatchers.Main) {
                                            val fragment = supportFragmentManager.findFragmentByTag(ProcessDialogFragment::class.java.name) as ProcessDialogFragment?
                                            fragment?.dismiss()
                                            _viewModel.errorSnack("Ocurrió un error al guardar el pedido, verifica tu conexión e intenta de nuevo", Snackbar.LENGTH_LONG) {
                                            }
                                        }

                                    }
                                }

                            // Runs after the loop whatever the per-item outcome. It switches to
                            // Main because saveAllSymptoms attaches a LiveData observer.
                            withContext(Dispatchers.Main) {
                                saveAllSymptoms()
                            }
                        }
                }
            )
        }
    }

    /**
     * Back navigation is blocked: a toast replaces the default behaviour, so the wizard can only
     * be left through finish after a successful symptom upload.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Toast.makeText(this, "Debe finalizar el proceso", Toast.LENGTH_LONG).show()
    }

    /**
     * Invoked through the view model callback for the wizard's next action.
     */
    override fun nextClicked() {

        // Tag under which the pager adapter registers the fragment of the current page
        val stepFragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + _viewPager.currentItem) as PendingSymptomFragment?

        val currentPage = _viewPager.currentItem

        // A missing fragment also lands here, because a null quoteSymptomId makes the condition
        // true. The user stays on the page with a snack.
        if (stepFragment?.validityStep() == false || stepFragment?.pendingSymptom?.quoteSymptomId == null) {
            _viewModel.snack("Debe seleccionar al menos un servicio que resuelva el síntoma", Snackbar.LENGTH_LONG) {}
        } else {

            // For every job request the user ticked (true in the map), a link row is inserted
            // unless one already exists for that job request and symptom. This avoids duplicate
            // links when a page is passed more than once.
            val linkJob = _viewModel.viewModelScope.launch(Dispatchers.IO) {
                stepFragment?.selectedJobRequestMap?.filter { it.value == true }?.forEach {
                    val existLinkJobSymptom = QuoteRequestDatabase.getInstance(this@PendingSymptomViewPagerActivity).quoteRequestDao
                        .getJobRequestSymptomByJobRequestId(it.key, stepFragment?.pendingSymptom?.quoteSymptomId!!)

                    if (!existLinkJobSymptom) {
                        // The link is built from the map key as job request id and the step's
                        // symptom id; the remaining fields are filled with null and 0L.
                        val jobRequestSymptomModel = JobRequestSymptomsModel(null, it.key, stepFragment?.pendingSymptom?.quoteSymptomId, null, 0L)
                        QuoteRequestDatabase.getInstance(this@PendingSymptomViewPagerActivity).quoteRequestDao.insertAllJobRequestsSymptoms(jobRequestSymptomModel)
                    }
                }
            }
            // The page advances without waiting for linkJob. With 3 steps, leaving page 0 moves to
            // page 1 and the title becomes "(2/3)".
            if (currentPage < _stepsCount - 1) {
                _viewPager.currentItem = currentPage + 1

                val currentPage = _viewPager.currentItem + 1
                val totalWizard = _viewModel.adapter?.count

                title = "Síntomas y Servicios ($currentPage/$totalWizard)"

            } else if (currentPage == _stepsCount - 1) {
                // viewModelScope defaults to the main dispatcher. Joining linkJob first ensures
                // the last page's links are in the database before save and saveAllSymptoms read
                // them.
                _viewModel.viewModelScope.launch {
                    linkJob.join()
                    save()
                }
            }

        }
    }

    /**
     * Intent extra keys the launching code must supply. Both are required, because onCreate
     * asserts them non-null.
     */
    companion object {
        const val EXTRA_PENDING_SYMPTOMS = "pending_symptoms_list"
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
    }

}
