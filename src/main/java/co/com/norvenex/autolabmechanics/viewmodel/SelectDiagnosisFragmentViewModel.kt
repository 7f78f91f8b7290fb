/*
 * Drives a diagnosis picker in which choosing a master part from an autocomplete field starts a
 * background web query for that part's attributes and states. The reply fills an attribute
 * spinner, and each attribute choice fills a state spinner with that attribute's states. Choices
 * are kept in private fields and exposed read-only, and spinner positions are saved so they can be
 * restored after a reload. Whenever selectedStatusMap changes, a separate observer redraws a list
 * of checked states taken from negativeParts. Tapping a row resets the part, attribute and state
 * choices and passes that state to the callback.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.accounts.AccountManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes
import co.com.norvenex.autolabmechanics.data.database.model.StateModel
import co.com.norvenex.autolabmechanics.databinding.SelectDiagnosisFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.SelectDiagnosisFragment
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

class SelectDiagnosisFragmentViewModel
    : BaseViewModel<SelectDiagnosisFragmentLayoutDatabinding, SelectDiagnosisFragment>() {

    // Held weakly so this view model does not keep the listener alive; the callback getter returns
    // null once the referent has been collected.
    private var _callback: WeakReference<Callback>? = null
    // Read only by the selectedStatusMap observer, so assigning a new list does not redraw
    // anything until the map itself is set again.
    private var _negativeParts: List<PartWithAttributes>? = null

    var negativeParts: List<PartWithAttributes>?
        get() {
            return _negativeParts
        }
        set(value) {
            _negativeParts = value
        }

    var callback: Callback?
        get() {
            return _callback?.get()
        }
        set(value) {
            // A null value clears the reference instead of wrapping null.
            _callback = if (value == null) {
                null
            } else {
                WeakReference<Callback>(value)
            }
        }

    // Maps a state's serverId to whether it is checked; each assignment makes the observer in
    // onBind rebuild the container.
    private var _selectedStatusMap = MutableLiveDataMap()

    var selectedStatusMap: HashMap<Long, Boolean>?
        get() {
            return _selectedStatusMap.value
        }
        set(value) {
            _selectedStatusMap.value = value
        }

    // Each new value, null included, makes the observer in onBind start a new attributes query.
    private var _selectedMasterPart = MutableLiveData<MasterPart>()

    // Reads and replaces the adapter of the autocomplete view; the getter casts it, so it yields
    // null when no adapter is set.
    var adapter: MasterPartAutocompleteAdapter?
        get() = databinding.autocompleteTextView.adapter as MasterPartAutocompleteAdapter?
        set(adapter) {
            databinding.autocompleteTextView.setAdapter(adapter)
        }

    private val _partName = MutableLiveDataString()

    var partName: String?
        get() = _partName.value
        set(partName) {
            // postValue is asynchronous, so partName may still read the old name right after this
            // call.
            _partName.postValue(partName)
        }

    internal var _attributes: List<PartAttributes>? = null
    internal var _states: List<AttributeStatus>? = null

    private var _selectedAttribute: PartAttributes? = null
    // Remembered so a reloaded attribute list can re-select the same spinner row, provided that
    // row still exists.
    internal var _selectedAttributePosition: Int? = null
    private var _selectedState: AttributeStatus? = null
    private var _selectedStatePosition: Int? = null

    // Index-aligned with the attribute spinner rows: _attributesName[i] is shown and
    // _attributesId[i] is its id; with more than one attribute, row 0 is a placeholder whose id is
    // 0.
    internal var _attributesName = ArrayList<String>()
    internal var _attributesId = ArrayList<Long>()
    internal var _statesName = ArrayList<String>()
    internal var _statesId = ArrayList<Long>()

    val selectedState: AttributeStatus?
        get() = _selectedState

    val selectedAttribute: PartAttributes?
        get() = _selectedAttribute

    val selectedMasterPartId: Long?
        get() = _selectedMasterPart.value?.id

    override fun onBind(
        databinding: SelectDiagnosisFragmentLayoutDatabinding,
        lifeCycleOwner: SelectDiagnosisFragment?
    ) {
        // Gives the layout the part-name LiveData; the focus and text listeners below compare
        // partName with the selected part's name.
        databinding.partName = _partName

        // Inicializar el autocomplete
        val model = this

        // Picking a suggestion sets the part, which starts the query, and empties the
        // checked-status map here and in the fragment; saved positions are cleared so the old
        // part's rows are not restored.
        databinding.autocompleteTextView.setOnItemClickListener { parent, view, position, id ->
            model._selectedMasterPart.value = model.adapter?.getItem(position)
            model._selectedStatusMap.setValue(HashMap())
            lifeCycleOwner?.selectedStatusMap = HashMap()
            model._selectedAttributePosition = null
            model._selectedState = null
            model._selectedStatePosition = null
        }
        // On focus loss, typed text that no longer matches the chosen part's name drops the part:
        // after choosing "Filter" and editing it to "Filt", leaving the field clears both the name
        // and the part.
        databinding.autocompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (model.partName != model._selectedMasterPart.value?.name) {
                    model.partName = null
                    model._selectedMasterPart.value = null
                    model._selectedState = null
                }
            }
        }
        databinding.autocompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit that makes the text differ from the chosen part's name drops the chosen
            // state but keeps the part.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (model.partName != model._selectedMasterPart.value?.name) {
                    model._selectedState = null
                }
            }
        })

        // Observar las partes seleccionadas en el viewmodel
        _selectedMasterPart.observe(lifeCycleOwner!!, Observer { selectedMasterPart ->
            val mgr = AccountManager.get(lifeCycleOwner!!.context)
            // Fetching the token and running the call both block, so they run on IO; the spinner
            // is updated on Main.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val authToken = mgr.blockingGetAuthToken(
                        lifeCycleOwner.context?.getCurrentAccount(),
                        "co.com.norvenex.mechanics",
                        true
                    )
                    // A null part is queried with id 0.
                    val response = WebService.getInstance()
                        .queryAttributesParts(authToken, selectedMasterPart?.id ?: 0)
                        .execute()
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            model._attributes = response.body()?.attributes
                            model._states = response.body()?.status

                            // Fresh lists are made, so the adapter from the previous reply keeps
                            // its own list untouched.
                            model._attributesName = ArrayList()
                            model._attributesId = ArrayList()
                            model._statesName = ArrayList()
                            model._statesId = ArrayList()

                            // Agregar la opcion "select"
                            if ((model._attributes?.size ?: 0) > 1) {
                                model._attributesName?.add("Seleccione un atributo")
                                model._attributesId?.add(0)
                            }

                            model._attributes?.forEach {
                                // Lowercases the name and then capitalizes its first letter, so
                                // "FRONT BRAKE" becomes "Front brake"; a null name becomes an
                                // empty row.
                                model._attributesName?.add(it.name?.lowercase()?.capitalize() ?: "")
                                model._attributesId?.add(it.id ?: 0)
                            }

                            databinding.attributeSpinner.adapter = ArrayAdapter<String>(
                                lifeCycleOwner.context!!,
                                android.R.layout.simple_dropdown_item_1line,
                                model._attributesName!!
                            )

                            // Restores the saved row only when it is in range: a saved position of
                            // 3 with three rows is skipped, and after a new suggestion is picked
                            // the position is null, so nothing is restored.
                            if (model._selectedAttributePosition != null && (model._attributesName?.size
                                    ?: 0) > model._selectedAttributePosition!!
                            ) {
                                databinding.attributeSpinner.setSelection(model._selectedAttributePosition!!)
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })

        // Observador de cambios en el spinner de atributos
        // Si se selecciona uno entonces se cargan sus estados en el spinner de osds
        databinding.attributeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Empties the state lists and the chosen state, but leaves the status spinner's
            // current adapter in place.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                model._statesName = ArrayList()
                model._statesId = ArrayList()
                model._selectedState = null
            }

            // Rebuilds the state rows from the cached _states by keeping those whose attributeId
            // equals the chosen row's id and whose type is 0; the placeholder's id 0 only matches
            // states with attributeId 0.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                model._statesName = ArrayList()
                model._statesId = ArrayList()
                model._selectedState = null
                model._selectedAttributePosition = position
                // Built from the display lists instead of _attributes, so its name is the
                // formatted row text, which is the placeholder text when row 0 is chosen.
                model._selectedAttribute = PartAttributes()
                model._selectedAttribute?.id = model._attributesId?.get(position)
                model._selectedAttribute?.name = model._attributesName?.get(position)
                model._states?.filter {
                    it.attributeId == model._attributesId?.get(position)
                }?.filter {
                    it.type == 0
                }?.forEach {
                    model._statesName?.add(
                        it.value?.lowercase()?.capitalize() ?: ""
                    )
                    model._statesId?.add(it.id ?: 0)
                }
                databinding.statusSpinner.adapter = ArrayAdapter<String>(
                    lifeCycleOwner!!.context!!,
                    android.R.layout.simple_dropdown_item_1line,
                    model._statesName!!
                )

                // Same range check as for attributes, this time against the rebuilt state rows.
                if (model._selectedStatePosition != null && (model._statesName?.size ?: 0) > model._selectedStatePosition!!) {
                    databinding.statusSpinner.setSelection(model._selectedStatePosition!!)
                }
            }

        }

        // Osds spinner
        databinding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The chosen state is rebuilt from the display lists, so its value is the formatted
            // text, and its position is saved for restoring after a reload.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                model._selectedState = AttributeStatus()
                model._selectedState?.id = model._statesId?.get(position)
                model._selectedState?.value = model._statesName?.get(position)
                model._selectedStatePosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Observador de cambios en el mapa de estados selecciondos
        _selectedStatusMap.observe(databinding.lifecycleOwner!!, Observer { selectedStatus ->
            val root = databinding.container
            // Cleared first so each map change redraws the whole list instead of appending to it.
            root.removeAllViews()

            // Without negative parts, the else branch shows one message row with its check icon
            // hidden.
            if ((model._negativeParts?.size ?: 0) > 0) {
                // Tracks state ids already shown across all parts and attributes, so a state is
                // listed under the first part and attribute it appears in; a null id is recorded
                // as 0.
                val selectedIdList = ArrayList<Long>()
                model._negativeParts?.forEach { part ->
                    part.attributes?.forEach { attribute ->
                        attribute.states
                            ?.filter { it.state?.type == 0 }
                            ?.filter { it.state?.isChecked == true }
                            ?.forEach { comment ->
                                // Cada estado se muestra una sola vez
                                if (!selectedIdList.contains(comment.state?.id)) {
                                    val childLayout = LayoutInflater.from(databinding.root.context).inflate(
                                        R.layout.item_check_description,
                                        root,
                                        false
                                    )
                                    val textView = childLayout.findViewById<TextView>(
                                        R.id.item_description_text_view
                                    )
                                    // Label reads part, attribute and state value joined by " - ",
                                    // for example "Brake - Pads - Worn".
                                    textView.setText(
                                        "${part.part?.name} - " +
                                                "${attribute.attribute?.name}" +
                                                " - ${comment.state?.value}"
                                    )
                                    textView.setTextAppearance(
                                        databinding.root.context,
                                        R.style.TextAppearance_AppCompat_Caption
                                    )
                                    // Al hacer clic se limpia la selección y se notifica el estado al callback
                                    childLayout.setOnClickListener {
                                        // Clearing the part also makes the part observer query
                                        // again with id 0; _partName is set directly, so, unlike
                                        // the partName setter, the change is not posted. If the
                                        // callback has been collected, nothing is notified.
                                        model._selectedMasterPart.value = null
                                        model._selectedState = null
                                        model._partName.value = ""
                                        model._statesName = ArrayList()
                                        model._statesId = ArrayList()
                                        model._selectedStatePosition = null
                                        model._selectedAttributePosition = null
                                        model.callback?.onStatusChecked(comment.state!!)
                                    }

                                    // The check mark is looked up by serverId, while duplicates
                                    // are detected by id.
                                    val checkedStatus = selectedStatus?.get(comment.state?.serverId)
                                    val icon = childLayout.findViewById<ImageView>(R.id.check_icon_image_view)
                                    if (checkedStatus == true) {
                                        icon?.setImageResource(R.drawable.ic_check_box_black_24dp)
                                    } else {
                                        icon?.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp)
                                    }
                                    root.addView(childLayout)
                                    selectedIdList.add(comment.state?.id ?: 0)
                                }
                            }
                    }
                }
            } else {
                val childLayout = LayoutInflater.from(databinding.root.context).inflate(
                    R.layout.item_check_description,
                    root,
                    false
                )
                val textView = childLayout.findViewById<TextView>(
                    R.id.item_description_text_view
                )
                textView.setText("No se encontraron diagnósticos")
                textView.setTextAppearance(
                    databinding.root.context,
                    R.style.TextAppearance_AppCompat_Caption
                )
                childLayout.findViewById<ImageView>(R.id.check_icon_image_view).visibility = View.GONE
                root.addView(childLayout)
            }
        })
    }

    // Implemented by whoever is notified of the StateModel from a tapped row in the checked-state
    // list.
    interface Callback {
        fun onStatusChecked(state: StateModel)
    }
}
