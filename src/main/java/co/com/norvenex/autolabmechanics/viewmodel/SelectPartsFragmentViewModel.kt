/*
 * Drives a part selection screen: the user types in an autocomplete field, picks a master part,
 * and the view model fetches that part's attributes and states from the web service, then lists
 * the negative states in a status list. Listeners on the field clear the chosen part, the selected
 * state and the selection maps whenever the text stops matching the chosen part. Observers on the
 * part name and the chosen part hide or fill the dependent views. onBind needs a non-null
 * fragment, because every observer and the account lookup depend on it.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.accounts.AccountManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.StatusPartRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.databinding.SelectPartsFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.SelectPartsFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataMap
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.PartAttributes
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectPartsFragmentViewModel :
    BaseViewModel<SelectPartsFragmentLayoutDatabinding, SelectPartsFragment>() {

    interface Callback {
        fun onStatusChecked(status: StateModel)
    }

    private var _negativeParts: List<PartWithAttributes>? = null
    var negativeParts: List<PartWithAttributes>?
        get() = _negativeParts
        set(value) {
            _negativeParts = value
        }

    private var _callback: WeakReference<Callback>? = null
    var callback: Callback?
        get() = _callback?.get()
        set(value) {
            _callback = value?.let { WeakReference(it) }
        }

    /**
     * Maps a Long id to a Boolean flag; it is replaced by an empty map each time a suggestion is
     * picked.
     */
    private val _selectedStatusMap = MutableLiveDataMap()
    var selectedStatusMap: HashMap<Long, Boolean>?
        get() = _selectedStatusMap.value
        set(value) {
            _selectedStatusMap.value = value
        }

    /**
     * The chosen master part, or null when none is chosen. Every new value, null included, starts
     * the attribute fetch in onBind's observer.
     */
    private val _selectedMasterPart = MutableLiveData<MasterPart?>()

    /**
     * Reads and writes the autocomplete view directly, so it only works while the binding exists.
     * The getter returns null when the view has no adapter, and it throws if the view's adapter is
     * of another type.
     */
    var adapter: MasterPartAutocompleteAdapter?
        get() = databinding.autocompleteTextView.adapter as MasterPartAutocompleteAdapter?
        set(value) {
            databinding.autocompleteTextView.setAdapter(
                value
            )
        }


    private val _partName = MutableLiveDataString()
    var partName: String?
        get() = _partName.value
        set(value) {
            // Uses postValue, unlike the other holders here, so a read right after setting can
            // still return the previous name.
            _partName.postValue(value)
        }

    private var _selectedState: AttributeStatus? = null

    val selectedState: AttributeStatus?
        get() = _selectedState

    /**
     * These lists are rebuilt from scratch on each accepted response, so nothing from an earlier
     * part carries over.
     */
    private var _attributesName: MutableList<String>? = mutableListOf()
    private var _attributesId: MutableList<Long>? = mutableListOf()
    private var _statesName: MutableList<String>? = mutableListOf()
    private var _statesId: MutableList<Long>? = mutableListOf()
    private var _attributes: List<PartAttributes>? = null
    private var _states: List<AttributeStatus>? = null
    private var _statesNegatives: MutableList<AttributeStatus>? = null
    private var _selectedAttributePosition: Int? = null
    private var _selectedStatePosition: Int? = null

    val states get() = _states

    private val _adapterStatus = StatusPartRecyclerAdapter()
    val adapterStatus get() = _adapterStatus

    override fun onBind(
        databinding: SelectPartsFragmentLayoutDatabinding,
        lifeCycleOwner: SelectPartsFragment?
    ) {
        // Throws if no fragment is given; it is needed below as the lifecycle owner and for its
        // context.
        requireNotNull(lifeCycleOwner)
        databinding.apply {
            // Inside apply, partName and adapter refer to the binding's properties rather than the
            // view model's; that is why the view model's members are qualified with this@ below.
            partName = _partName
            adapter = _adapterStatus

            _partName.observe(lifeCycleOwner) {
                // When the field is cleared, the status list is emptied and both the service
                // selector and the hurt message are hidden.
                if (it.isNullOrBlank() || it.isEmpty()) {
                    _adapterStatus.setData(null)
                    databinding.selectService.visibility = View.GONE
                    databinding.selectMasterPartHurtMsg.visibility = View.GONE
                }
            }

            // Picking suggestion i makes it the chosen part. The status maps in both the view
            // model and the fragment are replaced with fresh ones, and the previous state and
            // positions are cleared, so no choice from the last part survives.
            autocompleteTextView.setOnItemClickListener { _, _, i, _ ->
                _selectedMasterPart.value = this@SelectPartsFragmentViewModel.adapter?.getItem(i)
                _selectedStatusMap.value = hashMapOf()
                lifeCycleOwner.selectedStatusMap = hashMapOf()
                _selectedState = null
                _selectedAttributePosition = null
                _selectedStatePosition = null
            }

            autocompleteTextView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Example: the user picks "brake", then edits the text to "brake pad" and
                    // leaves the field, so the names differ and the text, the part and the state
                    // are all cleared. If nothing was picked and the name is null, null equals
                    // null and nothing is cleared.
                    if (this@SelectPartsFragmentViewModel.partName != _selectedMasterPart.value?.name) {
                        this@SelectPartsFragmentViewModel.partName = null
                        _selectedMasterPart.value = null
                        _selectedState = null
                    }
                }
            }

            autocompleteTextView.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit that makes the text differ from the chosen part drops only the
                    // selected state. The chosen part itself is cleared later, when focus leaves
                    // the field.
                    if (this@SelectPartsFragmentViewModel.partName != _selectedMasterPart.value?.name) {
                        _selectedState = null
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // A null part is still sent to the service, using id 0.
            _selectedMasterPart.observe(lifeCycleOwner) { masterPart ->
                val accountManager = AccountManager.get(lifeCycleOwner.context)
                viewModelScope.launch(Dispatchers.IO){
                    // Blocking token and request calls run on IO; results are applied on Main
                    // because they touch views and adapters.
                    // Any failure here, including a failed token lookup, is caught and ignored,
                    // and the views keep their previous content.
                    try {
                        val token = accountManager.blockingGetAuthToken(
                            lifeCycleOwner.context?.getCurrentAccount(), "co.com.norvenex.mechanics", true
                        )
                        // This is a blocking Retrofit call, which is why the whole block runs on
                        // the IO dispatcher.
                        val response = WebService.getInstance().queryAttributesParts(token, masterPart?.id ?: 0L).execute()
                        withContext(Dispatchers.Main) {
                            // The identity check drops stale replies. For example, if part A is
                            // picked and then part B, A's late response fails the check and cannot
                            // overwrite B's lists.
                            if (response.isSuccessful && masterPart === _selectedMasterPart.value) {
                                _attributes = response.body()?.attributes
                                _states = response.body()?.status
                                _attributesName = mutableListOf()
                                _attributesId = mutableListOf()
                                _statesName = mutableListOf()
                                _statesId = mutableListOf()

                                // The prompt entry with id 0 is added only when there are two or
                                // more attributes; with one or none, the lists start empty.
                                if ((_attributes?.size ?: 0) > 1) {
                                    _attributesName?.add("Seleccione un atributo")
                                    _attributesId?.add(0L)
                                }

                                adapter?.setData(_states)

                                _statesNegatives = mutableListOf()

                                // Collect the negative states (type 0) and label them with their attribute name
                                _states?.forEach {
                                    if (it.type == 0) {
                                        // A state whose attributeId matches no attribute gets no
                                        // name and is left out; the rest of the list is still shown.
                                        it.attributeName =
                                            _attributes?.filter { a -> a.id == it.attributeId }
                                                ?.firstOrNull()?.name
                                        if (it.attributeName != null) _statesNegatives?.add(it)
                                    }
                                }

                                // The status list shows only the negative states that could be
                                // given an attribute name.
                                _adapterStatus.setData(_statesNegatives)

                                databinding.selectMasterPartHurtMsg.visibility = View.VISIBLE

                                // The service selector is shown only when there are no negative
                                // states to list. The hurt message is shown in both cases.
                                if (_statesNegatives!!.isEmpty()) {
                                    databinding.selectService.visibility = View.VISIBLE
                                } else {
                                    databinding.selectService.visibility = View.GONE
                                }
                            }
                        }
                    } catch (ex: Exception) {

                    }
                }

            }


        }
    }
}
