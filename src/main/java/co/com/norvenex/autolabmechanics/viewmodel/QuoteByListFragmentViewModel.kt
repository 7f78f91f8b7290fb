/*
 * Drives a search field that switches between suggesting job types and master parts, and fetches
 * cause comments and part attribute states from the web service. The switch methods reset the
 * selection, clear the text, swap the adapter and install a click listener that records the picked
 * item. onBind adds a watcher that drops the selection when the text empties, so at most one of
 * the job type or master part is selected at a time. Both loaders get an auth token with a
 * blocking AccountManager call on the IO dispatcher and report errors through callbacks run on the
 * main thread.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.accounts.AccountManager
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.adapter.JobAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.MasterPartAutocompleteAdapter
import co.com.norvenex.autolabmechanics.adapter.QuoteListEntry
import co.com.norvenex.autolabmechanics.databinding.FragmentQuoteByListDatabinding
import co.com.norvenex.autolabmechanics.fragment.QuoteByListFragment
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.AttributeStatus
import co.com.norvenex.autolabmechanics.web.PartAttributes
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import co.com.norvenex.autolabmechanics.web.model.MasterPart
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuoteByListFragmentViewModel : BaseViewModel<FragmentQuoteByListDatabinding, QuoteByListFragment>() {

    private var _selectedJobType: JobType? = null
    private var _selectedMasterPart: MasterPart? = null
    /**
     * Starts empty rather than null so the first loadCauses call fetches; it is then replaced by
     * the response data, which may be null.
     */
    var causes : List<MechanicComment>? = emptyList()
    var states: List<AttributeStatus>? = null
    /**
     * Rebuilt on each successful attribute load from the type-0 entries of states; these are the
     * same objects that states holds, not copies.
     */
    var statesNegatives: MutableList<AttributeStatus>? = null
    var selectedState: AttributeStatus? = null
    var attributes: List<PartAttributes>? = null
    // The walk through the list: QuoteByListFragment's snapshot and its current step.
    var stepItems: List<QuoteListEntry> = emptyList()
    var currentStepIndex = 0

    val selectedJobType: JobType?
        get() = _selectedJobType

    val selectedMasterPart: MasterPart?
        get() = _selectedMasterPart

    /**
     * Resets both selections and the query, then points the field at job suggestions and replaces
     * the click listener so picks are read as JobType.
     */
    fun switchToServiceAdapter(adapter: JobAutocompleteAdapter) {
        _selectedJobType = null
        _selectedMasterPart = null
        databinding.etSearch.text.clear()
        databinding.etSearch.setAdapter(adapter)
        setupServiceItemClickListener()
    }

    fun switchToPartAdapter(adapter: MasterPartAutocompleteAdapter) {
        _selectedJobType = null
        _selectedMasterPart = null
        databinding.etSearch.text.clear()
        databinding.etSearch.setAdapter(adapter)
        setupPartItemClickListener()
    }

    private fun setupServiceItemClickListener() {
        databinding.etSearch.setOnItemClickListener { _, _, position, _ ->
            val adapter = databinding.etSearch.adapter as? JobAutocompleteAdapter
            _selectedJobType = adapter?.getItem(position)
            _selectedMasterPart = null
        }
    }

    private fun setupPartItemClickListener() {
        databinding.etSearch.setOnItemClickListener { _, _, position, _ ->
            val adapter = databinding.etSearch.adapter as? MasterPartAutocompleteAdapter
            // Picking a part clears any job type, keeping the two selections exclusive.
            _selectedMasterPart = adapter?.getItem(position)
            _selectedJobType = null
        }
    }

    fun loadCauses(onError: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The blocking token fetch is why this runs on Dispatchers.IO; the last argument
                // asks AccountManager to notify the user on auth failure.
                val token = AccountManager.get(ApplicationContextProvider.getContext())
                    .blockingGetAuthToken(
                        getCurrentAccount(ApplicationContextProvider.getContext()),
                        "co.com.norvenex.mechanics",
                        true
                    )

                // Fetches only while the list is empty, so later calls reuse the stored causes; a
                // null list also skips the fetch because null is not equal to 0.
                if (causes?.size == 0) {
                    val response = WebService
                        .getInstance()
                        .queryCommentsByType(token, 1).execute()
                    if (response.isSuccessful)
                        causes = response.body()?.data
                    else
                        withContext(Dispatchers.Main) { onError("Error consultando causas") }
                }
            } catch (ex: Exception) {
                // Any failure, including the token fetch, is reported with a fixed message on the
                // main thread.
                withContext(Dispatchers.Main) { onError("Error al obtener causas") }
            }
        }
    }

    fun loadAttributesForPart(
        partId: Long,
        partName: String?,
        onAttributesLoaded: (List<AttributeStatus>) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = AccountManager.get(ApplicationContextProvider.getContext())
                    .blockingGetAuthToken(
                        getCurrentAccount(ApplicationContextProvider.getContext()),
                        "co.com.norvenex.mechanics",
                        true
                    )

                val response = WebService
                    .getInstance()
                    .queryAttributesParts(token, partId).execute()

                // The response is applied on the main thread, so the fields and both callbacks are
                // updated there.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        attributes = response.body()?.attributes
                        states = response.body()?.status
                        statesNegatives = ArrayList()

                        // Keep only the states of type 0 and tag them with their attribute and part
                        states?.filter { it.type == 0 }
                            ?.forEach { static ->
                                static.attributeName = attributes
                                    ?.firstOrNull { it.id == static.attributeId }?.name
                                // Example: with states of types 0, 1, 0, the two type-0 entries
                                // get the attribute name whose id matches attributeId (null if
                                // none matches), plus this part's name and id, and are collected
                                // into statesNegatives; the type-1 entry is left untouched.
                                static.partName = partName
                                static.partId = partId
                                statesNegatives!!.add(static)
                            }
                        onAttributesLoaded.invoke(statesNegatives!!)
                    } else {
                        onError("Error consultando atributos de la parte")
                    }
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    // Unlike loadCauses, the exception message is appended to the error text.
                    onError("Error al obtener atributos: ${ex.message}")
                }
            }
        }
    }

    override fun onBind(databinding: FragmentQuoteByListDatabinding, lifeCycleOwner: QuoteByListFragment?) {
        databinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Emptying the field, including through the clear() calls in the switch methods, drops
            // any selection, so a pick never survives an empty query.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    _selectedJobType = null
                    _selectedMasterPart = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }
}
