/*
 * Drives the signed-in home screen: with no stored account it sends the user to LoginActivity,
 * otherwise it binds MainActivityLayoutViewModel and holds back all job data until camera, audio
 * and storage permissions are granted. Once permissionGranted turns true it builds the mechanic
 * selector, then observes job chunks, the delayed total and mechanic utilization into the view
 * model. Taps on chunks go out through onItemClicked to JobDetailsActivity, a symptoms view or
 * ItemSequenceActivity, and come back through onActivityResult to refresh or patch the adapter.
 * Lifecycle hooks keep the clock ticking, check for Play in-app updates and schedule background
 * file sync, and support chats open in WhatsApp.
 */
package co.com.norvenex.autolabmechanics

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.com.norvenex.autolabmechanics.adapter.SchedulerJobChunkRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.MechanicUtilizationRepository
import co.com.norvenex.autolabmechanics.data.SchedulerJobChunkRepository
import co.com.norvenex.autolabmechanics.data.SchedulerVehicleRepository
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobChunkLayoutDataBinding
import co.com.norvenex.autolabmechanics.databinding.MainActivityLayoutDatabinding
import co.com.norvenex.autolabmechanics.databinding.OpenWhatsappConversationHandler
import co.com.norvenex.autolabmechanics.fragment.AlertDialogFragment
import co.com.norvenex.autolabmechanics.fragment.ListContactNumberSupportDialogFragment
import co.com.norvenex.autolabmechanics.fragment.LogoutDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getIntentFor
import co.com.norvenex.autolabmechanics.kotlin.launchAuthenticated
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.misc.MechanicSelectorHelper
import co.com.norvenex.autolabmechanics.sync.SyncFilesWorkerCommon
import co.com.norvenex.autolabmechanics.timezone.TimeZoneHelper
import co.com.norvenex.autolabmechanics.viewmodel.MainActivityLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.ContactNumbers
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.SymptomsGroup
import co.com.norvenex.autolabmechanics.web.model.SymptomsRow

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.installations.FirebaseInstallations

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the callbacks of the chunk adapter, the logout dialog and the contact picker, and is
 * assigned to the view model as its handler in onCreate, so clicks in those components land in the
 * methods below.
 */
class MainActivity : AppCompatActivity(), OpenWhatsappConversationHandler, SchedulerJobChunkRecyclerAdapter.Callback, LogoutDialogFragment.Callback, ListContactNumberSupportDialogFragment.Callback {

    /**
     * Assigned in onCreate only after the account check; when onCreate calls finish and returns
     * early, Android skips onStart, onResume and onPause, so the callbacks that read this lateinit
     * are not reached.
     */
    lateinit var _viewModel: MainActivityLayoutViewModel
    /**
     * Opens access to job data: requestPermissions sets it directly when all four permissions are
     * already held, onRequestPermissionsResult sets it after a prompt, and the observer in
     * onCreate reacts to each new value.
     */
    private val permissionGranted = MutableLiveDataBoolean()
    private lateinit var _databinding: MainActivityLayoutDatabinding
    private var _account: Account? = null
    /**
     * Lazy because field initializers run before the activity has a base context, and the factory
     * needs one.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Holds the one-time revision resend flag; lazy for the same reason, since
     * getSharedPreferences needs an attached context.
     */
    private val _sharedPreferences by lazy { getSharedPreferences("main", MODE_PRIVATE) }
    /**
     * Its observers are removed at the start of observeChunksForMechanic, so repeated calls do not
     * leave an older chunk stream attached to this activity.
     */
    var _chunksLiveData: LiveData<Pair<List<SchedulerJobChunk>?, SchedulerJobChunkRepository.ResourceState>>? = null
    /**
     * Stays null until permission is granted and setupMechanicSelector runs; every use goes
     * through ?., so earlier calls see a null selected mechanic id and a false all-mechanics flag.
     */
    var _mechanicSelectorHelper:MechanicSelectorHelper?=null
    /**
     * ACTION_TIME_TICK arrives once a minute while registered, and each tick copies
     * TimeZoneHelper.shopNow's time into the view model; onResume registers it and onPause
     * unregisters it.
     */
    private val _broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            _viewModel.time = TimeZoneHelper.shopNow.time
        }
    }
    /**
     * Restored from the saved state bundle and written back in onSaveInstanceState, so its value
     * survives recreation such as rotation.
     */
    private var _revisionsSyncRunning:Boolean = false
    /**
     * Its size chooses the support flow: one entry opens WhatsApp directly, more than one shows
     * the picker dialog, none does nothing.
     */
    var _contactNumber: ArrayList<ContactNumbers> = arrayListOf()
    /**
     * Read by onPrepareOptionsMenu to show or hide the WhatsApp help item; a new value takes
     * effect on the next invalidateOptionsMenu.
     */
    var showOptionMenu = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = this@MainActivity
        // Checked before setContentView so a signed-out user never sees the main layout; finish
        // plus return also skips all view model setup below.
        _account = AccountHelper.getCurrentAccount(context)
        if (_account == null) {
            startActivity(getIntentFor(LoginActivity::class.java))
            finish()
            return
        }

        // The theme must be set before the content view is inflated, otherwise the layout is built
        // with the previous theme.
        setTheme(R.style.AppTheme_NoActionBar)
        _databinding = databindingSetContentView<MainActivityLayoutDatabinding>(R.layout.activity_main)
        _viewModel = ViewModelProvider(this).get(MainActivityLayoutViewModel::class.java)
        _viewModel.bind(_databinding, this)
        _viewModel.handler = this
        // Contact numbers, the Firebase token check and the utilization refresh below do not wait
        // for the permission grant.
        getContactNumbersByApp(context)
        verifyFirebaseTokenSent()
        setSupportActionBar(_databinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        MechanicUtilizationRepository.refreshUtilization(context)
        // Pull-to-refresh doubles as a permission retry: while permissions are missing it only
        // prompts again, and once granted it refreshes authenticated data on the main dispatcher.
        _viewModel.swipeToRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            if (permissionGranted.value != true) {
                requestPermissions()
            } else {
                _viewModel.viewModelScope.launchAuthenticated(baseContext, Dispatchers.Main)
                {
                    refreshAuthenticatedData(this@MainActivity, it)
                }
            }
        }
        // Called before the observer is attached: when every permission is already held this sets
        // permissionGranted to true synchronously, and LiveData hands that stored value to the
        // observer once it is added and the activity is started.
        requestPermissions()
        permissionGranted.observe(this)
        {
            // Runs on every new value, including a grant that follows a pull-to-refresh prompt;
            // the selector is built first so _mechanicSelectorHelper is set before chunks are
            // requested.
            if (it) {
                setupMechanicSelector()
                observeChunksForMechanic()
                SchedulerJobChunkRepository.delayedTotal.observe(this) {
                    _viewModel.setDelayedTotal(it)
                }

                MechanicUtilizationRepository.getMechanicUtilization(this).observe(this) {
                    if (it != null) {
                        // Maps the repository state onto the view model: LOADING shows the
                        // spinner, LOADED copies both utilization figures or zeros when no data
                        // came back, and ERROR keeps the old figures and shows a long snackbar
                        // with UtilizationErrorSnackAction; a null pair just clears the spinner.
                        if (it.second == MechanicUtilizationRepository.ResourceState.LOADING) {
                            _viewModel.isUtilizationLoading = true
                        } else {
                            _viewModel.isUtilizationLoading = false
                            if (it.second == MechanicUtilizationRepository.ResourceState.LOADED) {
                                if (it.first != null) {
                                    _viewModel.utilization = it.first!!.utilization
                                    _viewModel.billableUtilization = it.first!!.billableUtilization
                                } else {
                                    _viewModel.utilization = 0.0f
                                    _viewModel.billableUtilization = 0.0f
                                }
                            } else if (it.second == MechanicUtilizationRepository.ResourceState.ERROR) {
                                _viewModel.snack("Ocurrió un error al recargar la información. Intenta de nuevo", Snackbar.LENGTH_LONG, UtilizationErrorSnackAction)
                            }
                        }
                    } else {
                        _viewModel.isUtilizationLoading = false
                    }
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                requestPermissions()

            }
        }

        if (savedInstanceState != null) {
            _revisionsSyncRunning = savedInstanceState.getBoolean(SAVED_REVISIONS_SYNC_RUNNING)
        }

        // The default of true makes this fire on the first launch, when no flag is saved; the flag
        // is written false before the IO job starts, so marking every stored revision for resend
        // happens once per preferences file, even if the job later fails.
        if (_sharedPreferences.getBoolean(PREF_MARK_REVISIONS_FOR_RESEND, true)) {
            _sharedPreferences.edit().putBoolean(PREF_MARK_REVISIONS_FOR_RESEND, false).apply()
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                VehicleRevisionsDatabase.getInstance(this@MainActivity).vehicleRevisionDao().markAllRevisionsForResendToServer()
            }
        }
        createPeriodicWork()
    }

    /**
     * Drops the observers of any previous chunk LiveData, then launches an authenticated job on
     * the IO dispatcher that switches back to Main before calling refreshChunksForMechanic with
     * this activity. It then registers this activity as the adapter's callback, so the adapter's
     * Callback methods below reach it.
     */
    internal fun observeChunksForMechanic() {
        _chunksLiveData?.removeObservers(this)
        this._viewModel.viewModelScope.launchAuthenticated(baseContext, Dispatchers.IO)
        { s ->
           withContext(Dispatchers.Main) {
                refreshChunksForMechanic(this@MainActivity,s)
            }
        }
        this._viewModel.adapter.contextMenuCallback = this
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_REVISIONS_SYNC_RUNNING, _revisionsSyncRunning)
    }

    override fun onResume() {
        super.onResume()
        // Set immediately because the time-tick receiver only fires at the next minute boundary,
        // and the shown time may be stale after a pause.
        _viewModel.time = TimeZoneHelper.shopNow.time
        registerReceiver(_broadcastReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        // The update check is asynchronous and repeats on each resume; an available update that
        // allows IMMEDIATE and an immediate update already in progress both start the blocking
        // full-screen flow, which reports back under REQUEST_CODE_UPDATE.
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    it.isUpdateTypeAllowed(IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    IMMEDIATE,
                    this,
                    REQUEST_CODE_UPDATE)
            }else if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    IMMEDIATE,
                    this,
                    REQUEST_CODE_UPDATE)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so exactly one registration exists at a time;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(_broadcastReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any resultCode is accepted for job details; the Reload extra takes precedence over a
        // returned chunk and refreshes chunks for the current selector state, utilization and
        // contact numbers.
        if (requestCode == JOB_DETAILS_REQUEST_CODE) {
            val result: SchedulerJobChunk? = data?.getParcelableExtra("result")
            val isReload = data?.getBooleanExtra("Reload", false) == true
            if (isReload) {
                _viewModel.viewModelScope.launchAuthenticated(baseContext, Dispatchers.Main) { auth ->
                    SchedulerJobChunkRepository.refreshChunks(auth,
                        _mechanicSelectorHelper?.getSelectedMechanicId(),
                        _mechanicSelectorHelper?.isAllMechanicsSelected == true
                    )
                    MechanicUtilizationRepository.refreshUtilization(this@MainActivity)
                    getContactNumbersByApp(this@MainActivity)
                }
            } else if (result != null) {
                // Without Reload, the returned chunk's job id and its started and done flags are
                // pushed into the adapter, so the list updates without a refresh.
                _viewModel.adapter.data?.forEach {
                    if (it.schedulerVehicleId == result.schedulerVehicleId) {
                        _viewModel.adapter.setChunkStartedAndFinished(result.schedulerJobId, result.started, result.done)
                    }
                }
                _viewModel.adapter.setChunkStartedAndFinished(result.schedulerJobId, result.started, result.done)
            }
        } else if (requestCode == SYMPTOMS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val schedulerJobChunk: SchedulerJobChunk? = data?.getParcelableExtra("ARG_CHUNK")
            val isOwnVehicle = data?.getBooleanExtra("IS_OWN_VEHICLE", false) == true
            schedulerJobChunk?.let { safeJob -> callItemSequenceActivity(safeJob, isOwnVehicle) }
        } else if (requestCode != REQUEST_CODE_UPDATE) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStartedJobError(schedulerJobChunk: SchedulerJobChunk?, isQuality: Boolean) {
        // isQuality picks which blocking dialog explains the refusal; the other message names the
        // job already in progress, taken from the passed chunk.
        if (isQuality) {
            AlertDialogFragment.show("Trabajo de Calidad", "Sólo puedes iniciar este trabajo desde la aplicación de calidad", supportFragmentManager)
        } else {
            AlertDialogFragment.show("Ya existe un trabajo iniciado", "Sólo puedes iniciar un trabajo al tiempo, termina el trabajo ${schedulerJobChunk?.job} para poder iniciar este", supportFragmentManager)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_activity_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Force update refreshes chunks and utilization for the current selection but, unlike
            // the Reload result, not the contact numbers.
            R.id.action_force_update -> {
                _viewModel.viewModelScope.launchAuthenticated(baseContext, Dispatchers.Main)
                { auth ->
                    SchedulerJobChunkRepository.refreshChunks(auth,
                        _mechanicSelectorHelper?.getSelectedMechanicId(),
                        _mechanicSelectorHelper?.isAllMechanicsSelected == true
                    )
                    MechanicUtilizationRepository.refreshUtilization(this@MainActivity)
                }
            }
            R.id.action_sign_out -> {
                // Sign-out only shows the confirmation dialog; the account is removed in onLogout
                // when the dialog calls back.
                LogoutDialogFragment().show(supportFragmentManager, LogoutDialogFragment::class.java.name)
            }
            R.id.help_whatsapps ->{
                if(_viewModel.hasContactSupport) {
                    onOpenChatWhatsappClick()
                }
            }
        }
        // Returns super's result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onLogout() {
        // The removeAccount overload with an Activity argument exists from API 22, and older
        // releases use the callback-only one. Both return a future that is not awaited, so
        // LoginActivity starts while the removal may still be pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AccountManager.get(this).removeAccount(getCurrentAccount(), null, null, null)
        } else {
            AccountManager.get(this).removeAccount(getCurrentAccount(), null, null)
        }
        startActivity(getIntentFor(LoginActivity::class.java))
        finish()
    }

    override fun onItemClicked(schedulerJobChunk: SchedulerJobChunk, databinding: ItemSchedulerJobChunkLayoutDataBinding?) {
        val currentAccount = AccountHelper.getCurrentAccount(this)
        val username = AccountManager.get(this)?.getUserData(currentAccount, "username")
        // True only when no specific mechanic is selected and all-mechanics is off, including
        // before the selector exists; with mechanic 7 selected it is false.
        val isOwnVehicle = _mechanicSelectorHelper?.getSelectedMechanicId() == null &&
                _mechanicSelectorHelper?.isAllMechanicsSelected != true
        // Usernames in mechanicsListToNewItemSequence, compared lowercased, open
        // JobDetailsActivity for this one chunk, and finished chunks are ignored; a null username
        // never matches.
        if (mechanicsListToNewItemSequence.contains(username?.lowercase(Locale.ROOT))) {
            if (schedulerJobChunk.done == true) {
                return
            }
            val intent: Intent = getIntentFor(JobDetailsActivity::class.java)
            intent.putExtra("data", schedulerJobChunk)
            intent.putExtra("IS_OWN_VEHICLE", isOwnVehicle)
            startActivityForResult(intent, JOB_DETAILS_REQUEST_CODE)
        } else {
            // Other users first gather symptoms for the tapped vehicle: chunks of the same vehicle
            // that have symptoms, one per job id, each titled by job, else letter, else "Trabajo".
            val symptomsGroups = _viewModel.adapter.data
                .orEmpty()
                .filter { it.schedulerVehicleId == schedulerJobChunk.schedulerVehicleId }
                .filter { it.symptoms.isNullOrEmpty().not() }
                .distinctBy { it.schedulerJobId }
                .map { SymptomsGroup(title = it.job ?: it.letter ?: "Trabajo", symptoms = it.symptoms ?: emptyList()) }
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The vehicle is looked up on the IO dispatcher; a missing vehicle id is looked up
                // as 0.
                val schedulerVehicle = SchedulerVehicleRepository.getSchedulerVehicleByServerId(this@MainActivity,
                    schedulerJobChunk.schedulerVehicleId ?: 0L)
                // listOf(null, false) treats an unknown approval, including a vehicle that was not
                // found, the same as not approved, so symptoms are shown; only an explicit true
                // goes straight to starting the job.
                if (symptomsGroups.isNotEmpty() && listOf(null, false).contains(schedulerVehicle?.symptomsApproved)) {
                    val symptomsRows = arrayListOf<SymptomsRow>()
                    symptomsGroups.forEach { group ->
                        val groupTitle = group.title.ifBlank { "Trabajo" }
                        // Rows are flattened per group as a header, then symptom rows, then audio
                        // rows; a group with neither symptoms nor audio adds nothing.
                        if (group.symptoms.isNotEmpty() || group.audioFiles.isNotEmpty()) {
                            symptomsRows.add(SymptomsRow.header(groupTitle))
                            group.symptoms.forEach { symptomsRows.add(SymptomsRow(it)) }
                            group.audioFiles.forEach { symptomsRows.add(SymptomsRow.audio(it)) }
                        }
                    }
                    // UI work returns to Main, and both branches hand over this activity, the
                    // chunk and the own-vehicle flag.
                    withContext(Dispatchers.Main) {
                        showSymptomsRows(this@MainActivity, symptomsGroups, symptomsRows, schedulerJobChunk, isOwnVehicle)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        startJobOnMain(this@MainActivity, schedulerJobChunk, isOwnVehicle)
                    }
                }
            }
        }
    }

    /**
     * Collects every adapter chunk on the same vehicle: finished holds only if all have done ==
     * true, started if any has started == true, and the estimate sums the remaining minutes of
     * chunks with done == false. For chunks that are done, not done with 30 minutes left, and not
     * done with 15 left, time_estimated is 45. If every chunk is done, or the adapter has no data,
     * nothing opens.
     */
    fun callItemSequenceActivity(schedulerJobChunk: SchedulerJobChunk, isOwnVehicle: Boolean) {
        val schedulerJobChunks = arrayListOf<SchedulerJobChunk>()
        var totalTime = 0L
        var finished = true
        var started = false
        val now = TimeZoneHelper.shopNow.time
        _viewModel.adapter.data?.forEach {
            if (it.schedulerVehicleId == schedulerJobChunk.schedulerVehicleId) {
                schedulerJobChunks.add(it)
                finished = finished && it.done == true
                started = started || it.started == true
                if (it.done == false) {
                    totalTime += it.remainingTimeInMinutes(now)
                }
            }
        }
        if (finished) {
            return
        }
        val intent: Intent = getIntentFor(ItemSequenceActivity::class.java)
        intent.putExtra("data", schedulerJobChunks)
        intent.putExtra("time_estimated", totalTime)
        intent.putExtra("started", started)
        intent.putExtra("IS_OWN_VEHICLE", isOwnVehicle)
        // Uses the job-details request code, so the item sequence's result goes through the same
        // Reload or returned-chunk handling in onActivityResult.
        startActivityForResult(intent, JOB_DETAILS_REQUEST_CODE)
    }

    private fun verifyFirebaseTokenSent() {
        // Reads the stored unique id on IO and asks Firebase only when its firebaseTokenSent flag
        // is exactly false; a missing record or a null flag skips the request.
        _viewModel.viewModelScope.launch(Dispatchers.Main) {
            try{
                val uniqueId = withContext(Dispatchers.IO) {
                    getUniqueId(this@MainActivity)
                }
                if (uniqueId?.firebaseTokenSent == false) {
                    var token: String? = null
                    // getToken(true) forces a fresh installation token; on success
                    // sendFirebaseToken runs in a new main-dispatcher coroutine, since the
                    // listener is not a suspend context.
                    val task = FirebaseInstallations.getInstance().getToken(true)
                    task.addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.w("TOKEN", "getInstanceId failed", task.exception)
                            return@OnCompleteListener
                        }
                        // Get the installation token
                        token = task.result?.token
                        _viewModel.viewModelScope.launch(Dispatchers.Main) {
                            sendFirebaseToken(token, uniqueId)
                        }
                    })
                }
            }catch(e:Exception){
                // The try covers reading the record and starting the token task, while the
                // listener body runs later, outside it; failures here are printed and
                // handleTokenError runs on IO.
                e.printStackTrace()
                withContext(Dispatchers.IO) {
                    handleTokenError(this@MainActivity)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // Only grantResults[0] decides, which is RECORD_AUDIO because it is first in the array
            // requested in requestPermissions; reordering that array changes which permission
            // counts. An empty result (request interrupted) counts as denied, and the observer
            // asks again only while the system would still show the prompt.
            permissionGranted.value = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun requestPermissions() {
        // With all four permissions already granted, no dialog is shown and permissionGranted
        // turns true at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted.value = true
        } else {
            // Otherwise the whole set is requested even if only one is missing, and the answer
            // arrives in onRequestPermissionsResult under PERMISSIONS_REQUEST.
            ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE),
                    PERMISSIONS_REQUEST)
        }
    }


    internal fun getContactNumbersByApp(context: Context) {
        // fetchContactNumbers runs on IO with this activity, while invalidateOptionsMenu runs
        // right away rather than when the fetch ends, so the menu reflects showOptionMenu as it is
        // at this moment.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            fetchContactNumbers(context,this@MainActivity)
        }
        invalidateOptionsMenu()
    }

    //MARK---Interface implementation by OpenWhatsappConversationHandler

    private fun openViewWhatsapp(phone: String) {
        try {
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phone")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.whatsapp")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.whatsapp")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")))
            }
        }
    }

    override fun onOpenChatWhatsappClick() {
        // With one contact its phone is used directly, and nothing opens when that phone is null;
        // several contacts go to the picker dialog, which returns through onContactSelect.
        if (_contactNumber.size == 1) {
            _contactNumber.first().phoneContact?.let { openViewWhatsapp(it) }
        } else if (_contactNumber.size > 1) {
            val dialog = ListContactNumberSupportDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_CONTACT_NUMBER, _contactNumber)
            dialog.arguments = bundle
            dialog.callback = this
            dialog.show(supportFragmentManager, "Lista de contactos")
        }
    }

    override fun onContactSelect(phoneContact: String?) {
        // A null choice from the picker is ignored.
        if (phoneContact != null) {
            openViewWhatsapp(phoneContact)
        }
    }


    //MARK: -- create periodic work per a mechanic
    internal fun createPeriodicWork() {
        // Constraints
        val constraints = Constraints.Builder()
            // The Worker does not need Network Connectivity
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()
        // When this runs from onCreate, the permission observer has not fired yet, so the helper
        // is still null and the work gets no mechanic id.
        val mechanicId = _mechanicSelectorHelper?.getSelectedMechanicId()
        // The mechanic id is added only when one is selected, and sync_mode is always
        // background_sync, so the worker input differs only by the optional MECHANIC_ID key.
        val data = mechanicId?.let {
            workDataOf("MECHANIC_ID" to it, "sync_mode" to "background_sync")
        } ?: workDataOf("sync_mode" to "background_sync")

        // 15 minutes is the shortest period WorkManager allows, and WorkManager raises the
        // 2-second linear backoff to its 10-second minimum.
        val myWork =
            PeriodicWorkRequestBuilder<SyncFilesWorkerCommon>(15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
                .setInputData(data)
                .addTag("mechanic_process_id")
                .build()

        // REPLACE cancels any work under this unique name and enqueues this request, so each
        // onCreate resets the schedule and its input data.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "mechanic_process_id",
                ExistingPeriodicWorkPolicy.REPLACE,
                myWork
            )
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Only the WhatsApp help item depends on state; this runs again after each
        // invalidateOptionsMenu, before the menu is shown.
        menu.findItem(R.id.help_whatsapps).isVisible = showOptionMenu
        return super.onPrepareOptionsMenu(menu)
    }

    private fun setupMechanicSelector() {
        // A new helper replaces any earlier one each time permission is granted. Admin status sets
        // the adapter's admin mode and decides whether the spinner gets the mechanics list and a
        // MechanicSelectedListener; non-admins keep the helper without a spinner, and with no
        // account the adapter is not told either way.
        val context: Context = this@MainActivity
        val accountManager = AccountManager.get(context)
        val currentAccount = AccountHelper.getCurrentAccount(context)
        _mechanicSelectorHelper = MechanicSelectorHelper(this, accountManager)
        if (currentAccount != null) {
            val isAdmin = _mechanicSelectorHelper?.isAdminUser(currentAccount) ?: false
            _viewModel.adapter.setIsAdminUser(isAdmin)
            if (isAdmin) {
                val mechanicsList = _mechanicSelectorHelper?.getMechanicsList(currentAccount) ?: emptyList()
                val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, mechanicsList)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                _viewModel.adapter.setSpinnerAdapter(adapter)
                _viewModel.adapter.setSpinnerListener(MechanicSelectedListener(mechanicsList, currentAccount,  this ))
            }
        }
    }
    /**
     * Kept in its own mechanic_selection file; a null id removes the key, because
     * SharedPreferences cannot hold a null Long, so absence means no specific mechanic. apply
     * writes asynchronously.
     */
    internal fun saveMechanicSelectionToPreferences(selectedId: Long?) {
        val sharedPref = getSharedPreferences("mechanic_selection", MODE_PRIVATE)

        with(sharedPref.edit()) {
            if (selectedId != null) {
                putLong("selected_mechanic_id", selectedId)
            } else {
                remove("selected_mechanic_id")
            }
            apply()
        }
    }
    companion object {
       const val ARG_CONTACT_NUMBER = "data"
        /**
         * Shares the value 100 with JOB_DETAILS_REQUEST_CODE, which works because permission
         * answers arrive in onRequestPermissionsResult and activity results in onActivityResult.
         */
        const val PERMISSIONS_REQUEST = 100
        const val SAVED_REVISIONS_SYNC_RUNNING = "SAVED_REVISIONS_SYNC_RUNNING"
        const val PREF_MARK_REVISIONS_FOR_RESEND = "MARK_REVISIONS_FOR_RESEND"
        const val REQUEST_CODE_UPDATE = 1234
        const val JOB_DETAILS_REQUEST_CODE = 100
        const val SYMPTOMS_REQUEST_CODE = 101
        const val APP_MECHANICS = 3L
       /**
        * Lowercase usernames that get the per-chunk JobDetailsActivity flow in onItemClicked,
        * matched against the lowercased account username.
        */
       val mechanicsListToNewItemSequence = listOf("mechanix2", "mechanix")
    }
}
