/*
 * Runs a photo upload for one scheduler job in the background, shows its progress and hands the
 * outcome back to the calling activity. The first view creation builds a unique one-time
 * WorkManager request for SyncFilesWorkerCommon, named after the job id. Before that request is
 * enqueued, two observers are attached: one on the job's photo rows, which updates the progress
 * text, and one on the work's state. Success ends the screen with RESULT_OK. Failure ends it with
 * RESULT_CANCELED and the failed photo list, and once the work is enqueued or running a ten-second
 * timer ends it as cancelled.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.com.norvenex.autolabmechanics.data.database.SchedulerJobPhotosDatabase
import co.com.norvenex.autolabmechanics.databinding.SyncProcessActivityDatabinding
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.sync.SyncFilesWorkerCommon
import co.com.norvenex.autolabmechanics.sync.SyncStatusCodes
import co.com.norvenex.autolabmechanics.viewmodel.SyncProcessActivityModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit

class SyncProcessActivity : AppCompatActivity() {

    /**
     * Read from the intent on every access and 0 when the extra is absent; it keys the database
     * query and the unique work name, so both refer to the same job.
     */
    private val schedulerJobId: Long get() = intent.getLongExtra(ARG_SCHEDULER_JOB_ID, 0)

    private val viewModel: SyncProcessActivityModel by viewModels()

    /**
     * Built from the application context rather than the activity, so it is not tied to this
     * screen.
     */
    private val workManager by lazy {
        WorkManager.getInstance(ApplicationContextProvider.context)
    }

    /**
     * Set by the first ENQUEUED or RUNNING update, so only one delayed finish is posted however
     * many updates arrive.
     */
    private var backButtonTimerStarted = false

    private var confirmationWorkStarted = false

    private lateinit var databinding: SyncProcessActivityDatabinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        databinding =
            databindingSetContentView(this, R.layout.activity_sync_process)

        // Binding the observable field lets each set() in the photo observer refresh the layout
        // without further view code.
        databinding.processStatus = viewModel.statusProcessLive
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // This runs on every view creation; the flag starts the work and its observers only once.
        if (!confirmationWorkStarted) {
            confirmationWorkStarted = true
            initConfirmationWork()
        }
        return super.onCreateView(parent, name, context, attrs)
    }

    private fun observeUniqueWk(){
        SchedulerJobPhotosDatabase.getInstance(applicationContext)
            .schedulerJobPhotosDao()
            .getBySchedulerJobId(schedulerJobId).observe(
                this, Observer { list ->
                    val completedList = list.filter { it.syncedStatus == SyncStatusCodes.SUCCESS }
                    // Only SUCCESS counts as done. With 3 of 5 photos synced, this shows
                    // "Procesado 3 de 5".
                    viewModel.statusProcessLive.set("Procesado ${completedList.size} de ${list.size}")
                }
            )

        // This name must match the one passed to enqueueUniqueWork, or this observer never sees
        // the request.
        workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME_BASE + "_$schedulerJobId")
            .observe(this, Observer { list ->
                if (list.isNotEmpty()) {
                    // Only the first WorkInfo for the unique name is read.
                    val workInfo = list[0]
                    when (workInfo.state) {
                        WorkInfo.State.ENQUEUED -> {
                            startBackTimer()
                        }
                        WorkInfo.State.BLOCKED -> {}
                        WorkInfo.State.SUCCEEDED -> {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        WorkInfo.State.CANCELLED -> {}
                        WorkInfo.State.FAILED -> {
                            // ERROR is read as a JSON array of strings, for example
                            // ["a.jpg","b.jpg"], which produces the toast "Fallaron 2 fotos:"
                            // followed by two bulleted lines.
                            val errorList = workInfo.outputData.getString("ERROR")
                            if (!errorList.isNullOrBlank()) {
                                val photos: List<String> = Gson().fromJson(errorList, object : TypeToken<List<String>>() {}.type)
                                val message = buildString {
                                    append("Fallaron ${photos.size} fotos:")
                                    photos.forEach { append("\n• $it") }
                                }
                                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                            }
                            // ERROR_LIST is added only when the worker supplied ERROR, so a caller
                            // may receive RESULT_CANCELED without it.
                            setResult(Activity.RESULT_CANCELED, Intent().apply{
                                if (errorList != null) {
                                    putExtra("ERROR_LIST", errorList)
                                }
                            })
                            finish()
                        }
                        WorkInfo.State.RUNNING -> {
                            startBackTimer()
                        }
                        else -> {}
                    }
                }
            })
    }

    private fun startBackTimer(){
        if (!backButtonTimerStarted){
            backButtonTimerStarted = true
            // Posted on the main looper, so after 10000 ms the screen finishes as cancelled even
            // if the work is still enqueued or running.
            Handler(Looper.getMainLooper()).postDelayed({
                setResult(Activity.RESULT_CANCELED)
                finish()
            }, 10000)
        }
    }

    private fun initConfirmationWork(){
        val workInputData = Data.Builder()
            .put("SCHEDULER_JOB_ID", schedulerJobId)
            .put("sync_mode", "user_initiated")
            .put("show_notifications", false) // Sin notificaciones en modo interactivo
            .build()
        // The work waits for any network connection. A battery that is low does not hold it back,
        // and a failed retry waits exponentially longer, starting from 30 seconds.
        val wkRequest = OneTimeWorkRequestBuilder<SyncFilesWorkerCommon>()
            .setInputData(workInputData)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED) // Solicitar conexión a Internet
                    .setRequiresBatteryNotLow(false)
                    .build()
            )
            .keepResultsForAtLeast(5, TimeUnit.MINUTES) // Guarda el resultado por 5 minutos
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS // Reintentos con espera exponencial desde 30 segundos
            ).build()
        viewModel.workID = wkRequest.id.toString()
        // The observers are attached before enqueueing, so the first state change is not missed.
        observeUniqueWk()
        // With KEEP, if unique work with this name is still pending or running, this request is
        // dropped and the observers follow the existing work.
        workManager.enqueueUniqueWork(WORK_NAME_BASE + "_$schedulerJobId", ExistingWorkPolicy.KEEP, wkRequest)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before super, so the caller receives RESULT_CANCELED on a back press.
        setResult(Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    companion object {
        /**
         * Extra key the caller must fill with the job id; if it is left empty, job 0 is used.
         */
        const val ARG_SCHEDULER_JOB_ID = "ARG_SCHEDULER_JOB_ID"
        /**
         * The job id is appended to this base name, so each job has its own unique work and a
         * second job does not collide with the first.
         */
        private const val WORK_NAME_BASE = "PHOTO_REVIEW_UPLOADING_PHOTOS"
    }
}
