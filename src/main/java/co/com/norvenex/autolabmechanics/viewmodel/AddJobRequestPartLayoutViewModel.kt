/*
 * Backs the dialog for adding a part to a job request. The typed part name, the count text and the
 * chosen master part live in LiveData, and onBind wires them into the binding. The save button is
 * enabled only while a master part is chosen and the count parses to zero or more. A part stays
 * chosen only while the autocomplete text equals that part's name. bind must run before adapter,
 * handler or selection are used, since they go through databinding.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.databinding.AddJobRequestPartFragmentHandler
import co.com.norvenex.autolabmechanics.databinding.AddJobRequestPartLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.AddJobRequestPartDialogFragment
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString
import co.com.norvenex.autolabmechanics.web.model.MasterPart

class AddJobRequestPartLayoutViewModel : BaseViewModel<AddJobRequestPartLayoutDatabinding, AddJobRequestPartDialogFragment>() {
    private val _partName: MutableLiveDataString = MutableLiveDataString()
    private val _count: MutableLiveDataString = MutableLiveDataString()
    private val _isSaveButtonEnabled = MutableLiveDataBoolean()
    private var _selectedMasterPart: MutableLiveData<MasterPart> = MutableLiveData()

    init {
        // Starts disabled, so save stays off until an observer in onBind sees a valid part and
        // count.
        _isSaveButtonEnabled.value = false
    }

    var partName: String?
        get() = _partName.value
        set(value) {
            // postValue applies the value later on the main thread, so reading partName right
            // after setting it can still return the old text.
            _partName.postValue(value)
        }

    /**
     * The adapter is stored only on the autocomplete view; the getter casts whatever adapter that
     * view holds.
     */
    var adapter:MasterPartAutocompleteAdapter?
        get() = databinding.autocompleteTextView.adapter as MasterPartAutocompleteAdapter?
        set(value) {
            databinding.autocompleteTextView.setAdapter(value)
        }

    var handler:AddJobRequestPartFragmentHandler?
        get() = databinding.handler
        set(value) {
            databinding.handler = value
        }

    val selectedMasterPart: MasterPart?
        get() = _selectedMasterPart.value

     /**
      * Null or empty text gives null; other text goes through toInt, so "12" gives 12 and "3a"
      * throws NumberFormatException.
      */
     var count:Int?
     get() {
         return if(TextUtils.isEmpty(_count.value)) null else _count.value?.toInt()
     }
     set(value) {
         _count.postValue(value?.toString())
     }

    override fun onBind(databinding: AddJobRequestPartLayoutDatabinding, lifeCycleOwner: AddJobRequestPartDialogFragment?) {
        databinding.partName = _partName
        databinding.isSaveButtonEnabled = _isSaveButtonEnabled
        databinding.partCount = _count
        // Picking a suggestion stores the adapter's item at that position as the chosen master
        // part.
        databinding.autocompleteTextView.setOnItemClickListener { parent, v, position, id ->
            _selectedMasterPart.value = this.adapter?.getItem(position)
        }

        databinding.autocompleteTextView.setOnFocusChangeListener{ v, hasFocus ->
            if (!hasFocus) {
                //Check if partName is equal to masterPart name selected
                if (partName != _selectedMasterPart.value?.name) {
                    // Leaving the field with text that differs from the chosen part clears both;
                    // e.g. choosing "Filtro", typing "Filtro x" and leaving empties the field.
                    partName = null
                    _selectedMasterPart.value = null
                }
            }
        }

        databinding.autocompleteTextView.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //This will be valid if user post a logest value than a master part selecteda
                if (partName != _selectedMasterPart.value?.name) {
                    // Any edit that makes the text differ from the chosen part's name drops the
                    // choice, and the observer below then disables save.
                    _selectedMasterPart.value = null
                }
            }
        })

        // This cast throws if onBind gets a null owner, so bind needs a non-null fragment here.
        val owner = lifeCycleOwner as LifecycleOwner
        _selectedMasterPart.observe(owner) {
            // Both observers apply the same rule, so a change to either value re-checks it: a
            // chosen part with count "2" enables save, while "-1" or empty disables it.
            _isSaveButtonEnabled.value = it != null && count != null && count!! >=0
        }
        _count.observe(owner) {
            _isSaveButtonEnabled.value = _selectedMasterPart.value != null && count != null && count!! >=0
        }
    }
}
