/*
 * Shows a summary of the jobs quoted for the scheduler job passed in the intent, and closes with
 * RESULT_OK when the user continues. onCreate binds the layout to a view model and registers the
 * activity as its callback. It then observes two database LiveData streams keyed by the scheduler
 * job id: quote requests with their parts, and comment part status values shown as causes. Both
 * streams feed the view model's adapter, and both observers are tied to this activity's lifecycle.
 */
package co.com.norvenex.autolabmechanics

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts
import co.com.norvenex.autolabmechanics.databinding.ActivityQuoteResumeDatabinding
import co.com.norvenex.autolabmechanics.kotlin.databindingSetContentView
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.QuoteResumeActivityLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

class QuoteResumeActivity : AppCompatActivity(), QuoteResumeActivityLayoutViewModel.Callback {

    companion object {
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
    }

    private lateinit var _databinding: ActivityQuoteResumeDatabinding
    private var _nexWithoutCheckParts = false
    private var _quoteRequestWithParts: QuoteRequestWithJobRequestWithParts? = null
    private lateinit var _viewModel: QuoteResumeActivityLayoutViewModel
    /**
     * Only the first quote request is used; its job requests become the adapter's added services,
     * paired with the symptoms carried in the intent's chunk. An empty list leaves the adapter
     * untouched and only shows a toast.
     */
    private val _quoteRequestObserver =
        Observer<List<QuoteRequestWithJobRequestWithParts>> { quoteRequestWithParts ->
            if (quoteRequestWithParts.isNotEmpty()) {
                this._quoteRequestWithParts = quoteRequestWithParts[0]

                this._viewModel.adapter?.addedServices = quoteRequestWithParts[0].jobRequestAndSymptoms
                this._viewModel.adapter?.symptoms = (
                    this._schedulerJobChunk!!.symptoms
                )

            } else {
                Toast.makeText(
                    this,
                    "No se han cotizado trabajos durante la revisión",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    /**
     * Reads the parcelable again on every access rather than caching it, and is null when the
     * extra is absent.
     */
    private val _schedulerJobChunk: SchedulerJobChunk?
       get() = this.intent.getParcelableExtra<SchedulerJobChunk>(EXTRA_SCHEDULER_JOB_CHUNK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this._databinding =
            this.databindingSetContentView(R.layout.activity_quote_resume)
        this._viewModel = this.getViewModel(QuoteResumeActivityLayoutViewModel::class.java)
        // The view model is bound to the layout before the callback is set, so a continue event
        // can only reach this activity once setup has run.
        this._viewModel.bind(this._databinding, this)
        this._viewModel.callback = this

        // The scheduler job id is required here, because the !! throws if the chunk or its id is
        // missing.
        QuoteRequestRepository.getQuoteRequestFromRevisionBySchedulerJobServerId(
            this,
            this._schedulerJobChunk?.schedulerJobId!!
        ).observe(this, this._quoteRequestObserver)

        VehicleRevisionsDatabase.getInstance(this)
            .vehicleRevisionDao().getCommentPartStatusBySchedulerJobId(this._schedulerJobChunk?.schedulerJobId ?: 0L).observe(this) { causes ->
                this._viewModel.adapter.causes = causes
            }

    }

    override fun onContinueClicked() {
        // Tells the calling screen that the summary was accepted.
        this.setResult(Activity.RESULT_OK)
        this.finish()
    }

}
