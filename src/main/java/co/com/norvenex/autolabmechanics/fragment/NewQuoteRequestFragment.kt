/*
 * Fragment that builds the screen for a new quote request: it inflates a data-binding layout,
 * binds it to a view model, and fills the view model's adapter, which renders the sections and
 * reports user actions back through the Callback methods. Callers set the photo list, causes,
 * names and statusId, then call updateView, which pushes symptoms, photos and a diagnosis line
 * into the adapter and starts loadJobs. loadJobs and addComments get an auth token and call
 * WebService on the IO dispatcher, then switch to Main to update the adapter or the comments
 * dialog. onCreateView must run before onViewCreated, and both must run before updateView, because
 * they create the view model and the autocomplete adapters that the later steps use.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.accounts.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.NewQuoteRequestRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerJobPhotoModel
import co.com.norvenex.autolabmechanics.databinding.ActivityNewQuoteRequestDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.NewQuoteRequestFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.QuoteItem
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewQuoteRequestFragment : Fragment(), NewQuoteRequestRecyclerAdapter.Callback, MechanicCommentsDialogFragment.Callback {

    companion object {
        const val EXTRA_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
    }

    /**
     * Read from arguments on every access, so it is null until arguments holding
     * EXTRA_SCHEDULER_JOB_CHUNK are set; onViewCreated and loadJobs dereference its schedulerJobId
     * with !!.
     */
    val _schedulerJobChunk: SchedulerJobChunk?
        get() = arguments?.getParcelable(EXTRA_SCHEDULER_JOB_CHUNK)

    var schedulerJobPhotoList: MutableList<SchedulerJobPhotoModel> = mutableListOf()
    private lateinit var _databinding: ActivityNewQuoteRequestDatabinding
    lateinit var _viewmodel: NewQuoteRequestFragmentLayoutViewModel
    lateinit var _jobAutocompleteAdapter: JobAutocompleteAdapter
    var _jobTypes: List<JobType>? = null
    lateinit var _partAutocompleteAdapter: MasterPartAutocompleteAdapter
    /**
     * updateView hands this same map instance to the adapter, so the adapter and this fragment
     * share one set of symptom selections.
     */
    private val selectedSymptomsMap: HashMap<Long, Boolean> = hashMapOf()
    private val selectedCausesMap: HashMap<Long, Boolean> = hashMapOf()
    /**
     * Ordered section list for the adapter, rebuilt from scratch on each updateView.
     */
    private val quoteItems = arrayListOf<QuoteItem>()
    var causes: List<MechanicComment>? = null
    /**
     * Starts as an empty list rather than null, so the first addComments call takes the fetch
     * branch; once data is stored, later calls reuse the same dialog without refetching.
     */
    var _mechanicComment: List<MechanicComment>? = emptyList()
    /**
     * One dialog instance lives as long as this fragment; its comments and callback are set before
     * it is shown.
     */
    val fragment = MechanicCommentsDialogFragment()
    /**
     * partName, attributeName and statusName only feed the diagnosis text; statusId selects which
     * job types loadJobs requests.
     */
    var partName: String? = null
    var statusName: String? = null
    var attributeName: String? = null
    var statusId: Long? = null

    /**
     * These getters read live adapter state, not this fragment's maps; selectedCauses returns the
     * map the adapter currently holds, which updateView replaces with a new one.
     */
    val obligatoryServices: List<JobType>?
        get() = _viewmodel.adapter.obligatoryServices

    val urgencyLevel: Int?
        get() = _viewmodel.adapter.urgencyLevel

    val selectedSymptoms: HashMap<Long, Boolean>?
        get() = _viewmodel.adapter.selectedSymptomsMap

    val selectedCauses: HashMap<Long, Boolean>?
        get() = _viewmodel.adapter.selectedCausesMap

    override fun showSnackbar(message: String) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        _databinding = DataBindingUtil.inflate(inflater, R.layout.activity_new_quote_request, container, false)
        // The view model is created and bound here, so _viewmodel.adapter already exists when
        // onViewCreated runs.
        _viewmodel = this.getViewModel(NewQuoteRequestFragmentLayoutViewModel::class.java)
        _viewmodel.bind(_databinding, this)
        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appContext = activity!!.baseContext!!
        // The job autocomplete is scoped to the chunk's schedulerJobId, which must be present at
        // this point.
        _jobAutocompleteAdapter = JobAutocompleteAdapter(appContext, _schedulerJobChunk?.schedulerJobId!!)
        _partAutocompleteAdapter = MasterPartAutocompleteAdapter(appContext)
        _viewmodel.adapter.callback = this
        fragment.callback = this
        _viewmodel.adapter.isFromSOP = false
    }

    fun updateView() {
        if (_schedulerJobChunk != null) {
            // Symptom selections persist across calls, but causes get a fresh empty map, so each
            // updateView clears any earlier cause choices in the adapter.
            _viewmodel.adapter.selectedSymptomsMap = selectedSymptomsMap
            _viewmodel.adapter.selectedCausesMap = HashMap()
            //load data
            _viewmodel.adapter.symptoms = _schedulerJobChunk!!.symptoms
            _viewmodel.adapter.causes = causes
        }
        // Clearing first keeps repeated updateView calls from adding MEDIA or DIAGNOSIS twice.
        quoteItems.clear()
        //load photos if exist
        if (schedulerJobPhotoList?.isNotEmpty() == true) {
            quoteItems.add(QuoteItem.MEDIA)
            _viewmodel.adapter.photoModels = schedulerJobPhotoList
        }
        //load diagnosis
        _viewmodel.adapter.diagnosis = "$partName - $attributeName - $statusName"
        quoteItems.add(QuoteItem.DIAGNOSIS)
        _viewmodel.adapter.items = quoteItems
        //load jobs
        loadJobs()
    }

    private fun loadJobs() {
        val am = AccountManager.get(activity!!.baseContext)
        // The blocking token request and the synchronous execute stay off the main thread; the
        // adapter is changed only inside withContext(Main).
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = am.blockingGetAuthToken(activity?.baseContext?.let { it.getCurrentAccount() }, "co.com.norvenex.mechanics", true)
                val webService = WebService.getInstance()
                // A null statusId is sent as 0.
                val queryJobTypesByStatus = webService.queryJobTypesByStatus(token!!, statusId
                        ?: 0, _schedulerJobChunk?.schedulerJobId!!)
                val response = queryJobTypesByStatus.execute()
                withContext(Dispatchers.Main) {
                    // An unsuccessful response leaves the adapter unchanged and shows no message;
                    // only a thrown exception reaches the snackbar.
                    if (response.isSuccessful) {
                        _jobTypes = response.body()?.data
                        // If the body or its data is null, obligatoryServices becomes an empty
                        // list.
                        val jobs = ArrayList<JobType>()
                        _jobTypes?.forEach {
                            jobs.add(it)
                        }
                        _viewmodel.adapter.obligatoryServices = jobs
                        // The autocomplete adapters reach the adapter only after the job types
                        // arrive.
                        _viewmodel.adapter.jobAutoCompleteAdapter = _jobAutocompleteAdapter
                        _viewmodel.adapter.partAutocompleteAdapter = _partAutocompleteAdapter
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _viewmodel.errorSnack("Ocurrió un error al consultar los trabajos, por favor intente de nuevo", Snackbar.LENGTH_LONG) { }
                }
            }
        }
    }

    override fun addComments() {
        _viewmodel.viewModelScope.launch(Dispatchers.IO) {
            val am = AccountManager.get(activity?.baseContext)
            try {
                val token = am.blockingGetAuthToken(activity?.baseContext!!.getCurrentAccount(), "co.com.norvenex.mechanics", true)
                // A null _mechanicComment fails this size check, so the else branch runs and shows
                // the dialog with whatever comments it already holds.
                if (_mechanicComment?.size == 0) {
                    val webService = WebService.getInstance()
                    val queryCommentsByType = webService.queryCommentsByType(token!!, 2)
                    val response = queryCommentsByType.execute()
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            _mechanicComment = response.body()?.data
                            fragment.comments = _mechanicComment
                            fragment.callback = this@NewQuoteRequestFragment
                            // This local holds the fragment's fragmentManager, not the child
                            // manager; when it is null, the dialog is not shown and no message
                            // appears.
                            val childFragmentManager: FragmentManager? = fragmentManager
                            if (childFragmentManager != null) {
                                fragment.show(childFragmentManager, MechanicCommentsDialogFragment::class.java.name)
                            }
                        } else
                            _viewmodel.errorSnack("Ocurrió un error al consultar los comentarios, por favor intente de nuevo", Snackbar.LENGTH_LONG) { }
                    }
                } else {
                    val childFragmentManager: FragmentManager? = fragmentManager
                    if (childFragmentManager != null) {
                        fragment.show(childFragmentManager, MechanicCommentsDialogFragment::class.java.name)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _viewmodel.errorSnack("Ocurrió un error inesperado consultando comentarios. Consulte con soporte", Snackbar.LENGTH_LONG) { }
                }
            }
        }
    }

    override fun onCommentsSelected(selectedComments: List<MechanicComment>) {
        // The dialog's selection goes straight to the adapter, replacing any earlier selection.
        _viewmodel.adapter.comments = selectedComments
    }

    override fun provideFragmentManager(): FragmentManager {
        // The child manager is given to the adapter so that fragments it opens are nested inside
        // this one.
        return childFragmentManager
    }

    override fun scrollToLastPosition() {
        val recyclerView = _viewmodel.databinding.recyclerView
        // The target is the last adapter index, so with five items the list scrolls to position 4.
        recyclerView.scrollToPosition(_viewmodel.adapter.itemCount - 1)
    }

    override fun saveAll() {
    }

    override fun saveAllTab() {
    }

    override fun launchVideoCapture() {
    }

    override fun launchPhotoCamera() {
    }

    override fun removePhoto(model: SchedulerJobPhotoModel) {
    }

    fun validate(): Boolean {
        // Completion depends only on the adapter's processEnded flag, not on any state this
        // fragment keeps.
        return _viewmodel.adapter.processEnded
    }
}
