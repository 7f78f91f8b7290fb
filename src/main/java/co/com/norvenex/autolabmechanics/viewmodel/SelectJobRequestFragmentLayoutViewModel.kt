/*
 * Runs a screen where the user picks a job type, an urgency level and a labor time, and adjusts
 * the parts that come with the job. onBind links the data binding to the LiveData fields and
 * installs every listener and observer, so it must run before the screen is used. Loading jobTypes
 * picks which job picker is shown: a spinner when types exist, a free-text autocomplete otherwise.
 * Choosing a job type starts a background labor-time request and can replace the parts list, whose
 * observer rebuilds the part rows. Three observers share one rule for enabling save: a job type, a
 * labor time above zero and an urgency level must all be set.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.accounts.AccountManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.databinding.SelectJobRequestFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.SelectJobRequestFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataInt
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen state lives in private LiveData fields, and the public properties below read and
 * write them; some setters use postValue, so their effect shows up only on a later main-thread
 * pass.
 */
class SelectJobRequestFragmentLayoutViewModel : BaseViewModel<SelectJobRequestFragmentLayoutDatabinding, SelectJobRequestFragment>() {

    private val _jobName = MutableLiveDataString()
    private val _estimatedLaborTime = MutableLiveDataString()
    private val _isSaveButtonEnabled = MutableLiveDataBoolean()
    /**
     * Starts true; getLaborTime sets it so the labor-time field is editable only when the server
     * gives no positive time.
     */
    internal val _isLaborTimeEnabled = MutableLiveDataBoolean()
    private val _selectedJobType = MutableLiveData<JobType>()
    private val _selectedUrgencyLevel = MutableLiveDataInt()
    private var _jobTypes = MutableLiveData<MutableList<JobType>>()
    private var _parts = MutableLiveData<MutableList<MasterPart>>()

    /**
     * Parallel to _jobTypesId: index i in both lists describes the same spinner row, and with more
     * than one job type row 0 is a placeholder with id 0.
     */
    private var _jobTypesName:MutableList<String> ?= mutableListOf()
    private var _jobTypesId:MutableList<Long> ?= mutableListOf()

    /**
     * getLaborTime reads schedulerJobId with !!, so this must be set before a job type is chosen;
     * if it is null the request fails inside the try and shows the error snackbar.
     */
    var schedulerJobChunk: SchedulerJobChunk? = null

    /**
     * Save starts disabled, and a null urgency means no level has been chosen yet.
     */
    init {
        _isSaveButtonEnabled.value = false
        _isLaborTimeEnabled.value = true
        _selectedUrgencyLevel.value = null
    }

    override fun onBind(
        databinding: SelectJobRequestFragmentLayoutDatabinding,
        lifeCycleOwner: SelectJobRequestFragment?
    ) {
        databinding.jobName = _jobName
        databinding.estimatedLaborTime = _estimatedLaborTime
        databinding.isLaborTimeEnabled = _isLaborTimeEnabled
        // Kept hidden until the _jobTypes observer decides which picker to show.
        databinding.autocompleteTextView.visibility = View.GONE
        databinding.autocompleteTextView.setOnItemClickListener { _, _, position, _ ->
            _selectedJobType.value = adapter?.getItem(position)
        }
        // On losing focus, text that does not match the chosen job's name is cleared along with
        // the selection, so only a listed job can stay; jobName posts, so the text clears a moment
        // later.
        databinding.autocompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (jobName != _selectedJobType.value?.name) {
                    jobName = null
                    _selectedJobType.value = null
                }
            }
        }
        databinding.autocompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Any edit that makes the text differ from the chosen job drops the selection, which
            // turns save off.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (jobName != _selectedJobType.value?.name) {
                    _selectedJobType.value = null
                }
            }
        })
        databinding.spinner.adapter = spinnerAdapter
        databinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                _selectedUrgencyLevel.value = null
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner rows map to reversed levels: row 1 ("Hacer inmediatamente") gives 5 and
                // row 5 ("< 5000km") gives 1, so a higher level means more urgent; row 0 is the
                // prompt and gives null.
                when(position) {
                    0 -> _selectedUrgencyLevel.value = null
                    1 -> _selectedUrgencyLevel.value = 5
                    2 -> _selectedUrgencyLevel.value = 4
                    3 -> _selectedUrgencyLevel.value = 3
                    4 -> _selectedUrgencyLevel.value = 2
                    5 -> _selectedUrgencyLevel.value = 1
                }
            }
        }
        // The fragment passed to onBind must be non-null, because casting null to LifecycleOwner
        // throws.
        val owner = lifeCycleOwner as LifecycleOwner
        _selectedJobType.observe(owner) {
            it?.let {
                getLaborTime(it.name!!)
            }

            // The estimatedLaborTime getter reads empty text as 0, so a missing time fails the > 0
            // check.
            _isSaveButtonEnabled.value = it != null && estimatedLaborTime != null && estimatedLaborTime!! > 0L && selectedUrgencyLevel != null
        }
        _estimatedLaborTime.observe(owner) {
            // Each of the three observers applies the same rule, using the value that just changed
            // plus the current values of the other two, so the flag is right whichever input
            // changes last.
            _isSaveButtonEnabled.value = !it.isNullOrEmpty() && it.toInt() > 0 && selectedJobType != null && selectedUrgencyLevel != null
        }
        _selectedUrgencyLevel.observe(owner) {
            _isSaveButtonEnabled.value = it != null && estimatedLaborTime != null && estimatedLaborTime!! > 0L && selectedJobType != null
        }
        // For a non-empty list the autocomplete becomes INVISIBLE rather than GONE, and the
        // spinner rows are rebuilt; an empty or null list hides the spinner and shows the
        // autocomplete for typing.
        _jobTypes.observe(owner) {
            if (!it.isNullOrEmpty()) {
                databinding.autocompleteTextView.visibility = View.INVISIBLE
                _jobTypesName = mutableListOf()
                _jobTypesId = mutableListOf()
                // With exactly one job type no placeholder is added, so the spinner's first row is
                // that job.
                if ((it?.size ?: 0) > 1){
                    _jobTypesName?.add("Seleccione un trabajo")
                    _jobTypesId?.add(0)
                }
                it?.forEach {
                    // Names are shown recased; for example "ACEITE" becomes "Aceite".
                    _jobTypesName?.add(it.name?.lowercase()?.capitalize() ?: "")
                    _jobTypesId?.add(it.id ?: 0L)
                }
                databinding.jobTypesSpinner.adapter = ArrayAdapter(view.context, android.R.layout.simple_dropdown_item_1line, _jobTypesName!!)
            } else {
                databinding.jobTypesSpinner.visibility = View.INVISIBLE
                databinding.autocompleteTextView.visibility = View.VISIBLE
            }
        }
        databinding.jobTypesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                _selectedJobType.value = null
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The placeholder row exists only when there are two or more job types; choosing
                // it clears both the job type and the parts.
                if ((jobTypes?.size ?: 0) > 1 && position == 0) {
                    _selectedJobType.value = null
                    _parts.value = null
                } else {
                    // A new JobType is built from the spinner lists rather than taken from
                    // jobTypes, so its name is the recased display name that getLaborTime sends to
                    // the server.
                    val jobType = JobType()
                    jobType.id = _jobTypesId?.get(position)
                    jobType.name = _jobTypesName?.get(position)
                    _selectedJobType.value = jobType
                    // With one job type the row maps straight to jobTypes; otherwise position - 1
                    // skips the placeholder. For example, with three types, row 2 is jobTypes[1].
                    // Parts are replaced only when that job has some, so a job without parts keeps
                    // the previous list.
                    if (jobTypes?.size == 1){
                        if ((jobTypes?.get(position)?.parts?.size ?: 0) > 0) {
                            _parts.value = jobTypes?.get(position)?.parts?.toMutableList()
                        }
                    } else {
                        if ((jobTypes?.get(position - 1)?.parts?.size ?: 0) > 0) {
                            _parts.value = jobTypes?.get(position - 1)?.parts?.toMutableList()
                        }
                    }
                }
            }
        }
        // Every emission removes all rows and rebuilds them; the click handlers change the
        // MasterPart objects in place and repost the same list to redraw.
        _parts.observe(owner) {
            databinding.innerContainer.removeAllViews()
            val inflater = LayoutInflater.from(view.context)
            if ((parts?.size ?: 0) > 0){
                for (i in 0..(parts?.size ?: 1) - 1){
                    val part = parts!![i]
                    val expandableView = inflater.inflate(R.layout.item_job_request_part_dialog, databinding.innerContainer, false)
                    val expandableLayout = expandableView as ConstraintLayout
                    val partNameTextView = expandableLayout.findViewById<TextView>(R.id.part_name_text_view)
                    val imageCheck = expandableLayout.findViewById<ImageView>(R.id.image_check)
                    val imageMinus = expandableLayout.findViewById<ImageView>(R.id.image_minus)
                    val imageAdd = expandableLayout.findViewById<ImageView>(R.id.image_add)

                    partNameTextView.text = part.name + " x" + part.count
                    // part.id must not be null, because of the !!.
                    imageCheck.tag = part.id!!
                    if (part.selected){
                        imageCheck.setImageResource(R.drawable.ic_check_box_black_24dp)
                    } else {
                        imageCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp)
                    }
                    imageCheck.setOnClickListener {
                        parts!![i].selected = !(parts!![i].selected)
                        _parts.postValue(_parts.value)
                    }
                    imageMinus.setOnClickListener {
                        // The count stays between 1 and 9: minus acts only above 1 and plus only
                        // below 9. For example, a count of 9 ignores plus, and a null count stays
                        // null after plus.
                        if ((parts!![i].count ?: 0) > 1){
                            parts!![i].count = parts!![i].count?.minus(1)
                            _parts.postValue(_parts.value)
                        }
                    }
                    imageAdd.setOnClickListener {
                        if ((parts!![i].count ?: 0) < 9){
                            parts!![i].count = parts!![i].count?.plus(1)
                            _parts.postValue(_parts.value)
                        }
                    }
                    databinding.innerContainer.addView(expandableLayout)
                    expandableLayout.requestLayout()
                }
            }
        }
    }

    /**
     * Built lazily from the inherited view's context on first use in onBind; its six rows match
     * the positions handled in the urgency listener.
     */
    private val spinnerAdapter by lazy {
        ArrayAdapter(
            view.context,
            android.R.layout.simple_spinner_dropdown_item,
            arrayOf(
                "Seleccione un nivel de urgencia",
                "Hacer inmediatamente",
                "< 500km",
                "< 1000km",
                "< 2000km",
                "< 5000km"
            )
        )
    }

    // The getter always returns the list built from the loaded job types; an assigned value is only stored.
    var jobTypesName: MutableList<String>? = null
        get() = _jobTypesName

    /**
     * Like jobTypesName, the getter returns the id list built by the _jobTypes observer.
     */
    var jobTypesId: MutableList<Long>? = null
        get() = _jobTypesId

    fun isSaveButtonEnabled(): Boolean {
        return _isSaveButtonEnabled.value ?: false
    }

    /**
     * The setter posts, so reading right after a write still returns the old text.
     */
    var jobName: String?
        get() = _jobName.value
        set(value) {
            _jobName.postValue(value)
        }

    /**
     * Stored on the autocomplete view itself, and any adapter read back must be a
     * JobAutocompleteAdapter for the cast.
     */
    var adapter: JobAutocompleteAdapter?
        get() = databinding.autocompleteTextView.adapter as JobAutocompleteAdapter?
        set(value) {
            databinding.autocompleteTextView.setAdapter(value)
        }

    /**
     * Empty text reads as 0 rather than null, while text that is not numeric makes toLong throw;
     * setting null clears the text.
     */
    var estimatedLaborTime: Long?
        get() = if (!TextUtils.isEmpty(_estimatedLaborTime.value)) _estimatedLaborTime.value?.toLong() else 0L
        set(value) {
            _estimatedLaborTime.value = value?.toString()
        }

    /**
     * The setter posts, so observers and the getter see the new job on a later main-thread pass.
     */
    var selectedJobType: JobType?
        get() = _selectedJobType.value
        set(value) {
            _selectedJobType.postValue(value)
        }

    val selectedUrgencyLevel: Int?
        get() = _selectedUrgencyLevel.value

    /**
     * The setter assigns synchronously, so an active _jobTypes observer rebuilds the pickers at
     * once.
     */
    var jobTypes: MutableList<JobType>?
        get() = _jobTypes.value
        set(value) {
            _jobTypes.value = value
        }

    var parts: MutableList<MasterPart>?
        get() = _parts.value
        set(value) {
            _parts.postValue(value)
        }

    /**
     * Fetches the token and calls the service on the IO dispatcher, then applies results on Main.
     * Each selection starts its own request and none are cancelled, so the response that arrives
     * last wins.
     */
    private fun getLaborTime(job_type_name: String) {
        val manager = AccountManager.get(view.context)
        viewModelScope.launch(Dispatchers.IO){
            try {
                val token = manager.blockingGetAuthToken(
                    getCurrentAccount(view.context),
                    "co.com.norvenex.mechanics", true
                )
                val response = WebService
                    .instance
                    .getLaborTime(token, job_type_name, schedulerJobChunk?.schedulerJobId!!)
                    .execute()
                withContext(Dispatchers.Main){
                    // On success the server time fills the field, which stays editable only if
                    // that time is missing or zero. An error response shows a snackbar and
                    // disables the field with whatever time its body carries.
                    if (response.isSuccessful){
                        estimatedLaborTime = response.body()?.labor_time
                        _isLaborTimeEnabled.value = (estimatedLaborTime ?: 0L) <= 0L
                    } else {
                        errorSnack("Ocurrió un error inesperado. Por favor selecciona el trabajo de nuevo", Snackbar.LENGTH_LONG) {}
                        estimatedLaborTime = response.body()?.labor_time
                        _isLaborTimeEnabled.value = false
                    }
                }
            } catch (e : Exception){
                withContext(Dispatchers.Main){
                    errorSnack("Ocurrió un error al obtener el tiempo del trabajo. Por favor intenta de nuevo", Snackbar.LENGTH_LONG) {}
                    _isLaborTimeEnabled.value = false
                }
            }
        }
    }
}
