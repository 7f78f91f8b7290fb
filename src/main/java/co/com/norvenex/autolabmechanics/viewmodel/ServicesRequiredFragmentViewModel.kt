/*
 * Drives the required-service screen. The user types into an autocomplete field and picks a job
 * type, and that job's service parts fill a recycler list. The typed text is held in a LiveData
 * bound to the layout, and the picked job is held in a second LiveData. Observers on both show or
 * hide the prompt, the status container and the next/back buttons. Any text edit resets the
 * screen, a pick refills it, and leaving the field with text that doesn't match the picked name
 * clears both. onBind must run before adapter or selectedServices are used.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.ServiceRequiredRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.RequeridServiceFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.RequiredServiceFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.web.model.JobType

class ServicesRequiredFragmentViewModel :
    BaseViewModel<RequeridServiceFragmentLayoutDatabinding, RequiredServiceFragment>() {
    private val _serviceName = MutableLiveDataString()
    /**
     * Writes go through postValue, so observers see the new text later on the main thread, not
     * when this setter returns.
     */
    var serviceName
        get() = _serviceName.value
        set(value) = _serviceName.postValue(value)
    private val _adapterServices = ServiceRequiredRecyclerAdapter()
    private var _selectedServices = MutableLiveData<JobType>()
    private var _service: List<JobType>? = null
    var adapter: JobAutocompleteAdapter?
        get() = databinding.autocompleteTextView.adapter as JobAutocompleteAdapter?
        set(value) = databinding.autocompleteTextView.setAdapter(value)
    val adapterServices get() = _adapterServices
    val services
        get() = _service
    /**
     * Throws if read before a suggestion is picked or after losing focus has cleared the pick.
     */
    val selectedServices get(): JobType = _selectedServices.value!!

    override fun onBind(
        databinding: RequeridServiceFragmentLayoutDatabinding,
        lifeCycleOwner: RequiredServiceFragment?
    ) {
        databinding.serviceName = _serviceName
        databinding.adapter = _adapterServices
        // The cast requires a non-null owner. Empty or cleared text empties the parts list and
        // hides the prompt, the status views and the navigation buttons.
        _serviceName.observe(lifeCycleOwner as LifecycleOwner, Observer<CharSequence?> {
            if (it.isNullOrBlank() || it.isEmpty()) {
                adapterServices.setData(null)
                databinding.selectMasterPartHurtText.visibility = View.GONE
                databinding.containerStatus.removeAllViews()
                databinding.nextButtonTab.visibility = View.GONE
                databinding.backButtonTab.visibility = View.GONE
            }
        })
        _selectedServices.observe(lifeCycleOwner, Observer<JobType?> {
            // A job with neither parts nor partsService needs no part choice, so navigation shows
            // at once.
            if (it?.parts.orEmpty().isEmpty() && it?.partsService.orEmpty().isEmpty()
            ) {
                databinding.nextButtonTab.visibility = View.VISIBLE
                databinding.backButtonTab.visibility = View.VISIBLE
                databinding.selectMasterPartHurtMsg.visibility = View.GONE
            }
        })
        // Picking a suggestion replaces the field text first, so the reset in onTextChanged runs
        // before this handler refills the list.
        databinding.autocompleteTextView.setOnItemClickListener { _, _, position, _ ->
            run {
                _selectedServices.value = (adapter?.getItem(position))
                adapterServices.setData(_selectedServices.value?.partsService)
                if (_selectedServices.value?.partsService.orEmpty().isNotEmpty()) {
                    databinding.selectMasterPartHurtText.visibility = View.VISIBLE
                    databinding.selectMasterPartHurtText.text =
                        "seleccione parte dañada: "
                }
            }
        }
        databinding.autocompleteTextView.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                run {
                    // Leaving the field with text that differs from the picked job's name drops
                    // both the text and the pick, so a half-typed entry never stands beside a
                    // stale selection.
                    if (!hasFocus && serviceName != _selectedServices.value?.name ?: "") {
                        serviceName = null
                        _selectedServices.value = null
                    }
                }
            }
        databinding.autocompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                databinding.masterPartTextView.visibility = View.GONE
                databinding.selectMasterPartHurtMsg.visibility = View.GONE
                databinding.recyclerViewJobType.visibility = View.VISIBLE
                adapterServices.setData(null)
                databinding.containerStatus.removeAllViews()
                databinding.nextButtonTab.visibility = View.GONE
                databinding.backButtonTab.visibility = View.GONE
            }
        })
    }
}
