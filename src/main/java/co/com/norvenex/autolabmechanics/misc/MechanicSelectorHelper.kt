/*
 * Builds an admin-only spinner for choosing whose work to show: the logged-in account, every
 * mechanic, or one of the other mechanics stored as JSON in the account's user data.
 * setupMechanicSelector hides the layout for non-admins; for admins it fills the spinner from
 * getMechanicsList and installs a listener. That listener turns each selection into a fresh
 * MechanicSelectorState copy and notifies the MechanicSelectionListener. The first spinner
 * callback reports the logged-in mechanic, and later ones report only real changes; updateState
 * overwrites the state without notifying anyone.
 */
package co.com.norvenex.autolabmechanics.misc

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import co.com.norvenex.autolabmechanics.model.MechanicSpinnerItem
import co.com.norvenex.autolabmechanics.web.model.OtherMechanic
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MechanicSelectorHelper(private val activity: Activity, private val accountManager: AccountManager) {

    interface MechanicSelectionListener {
        fun onMechanicSelected(mechanicId: Long?, isAllMechanicsSelected: Boolean, mechanicName: String?)
    }

    data class MechanicSelectorState(
        val selectedMechanicId: Long? = null,
        val isAllMechanicsSelected: Boolean = false,
        val selectedMechanicName: String? = null,
        val mechanicsList: List<MechanicSpinnerItem> = emptyList(),
        val isSpinnerInitialized: Boolean = false
    )

    private var state = MechanicSelectorState()
    private var selectionListener: MechanicSelectionListener? = null

    companion object {
        private const val TAG = "MechanicSelectorHelper"
        /**
         * Both ids exist only on spinner items: for either choice the listener and the state get a
         * null mechanic id, and the all flag tells the two apart.
         */
        const val ALL_MECHANICS_ID = -1L
        const val LOGGED_IN_MECHANIC_ID = 0L
    }

    fun isAdminUser(account: Account?): Boolean {
        if (account == null) return false
        val isAdmin = accountManager.getUserData(account, "is_admin")
        // A missing key gives false, and String.toBoolean is true only for "true" in any letter
        // case, so values such as "1" count as not admin.
        return isAdmin?.toBoolean() ?: false
    }

    fun getMechanicsList(account: Account): List<MechanicSpinnerItem> {
        val mechanics = mutableListOf<MechanicSpinnerItem>()
        // Add logged-in mechanic as the first option (id = 0)
        mechanics.add(
            MechanicSpinnerItem(
                id = LOGGED_IN_MECHANIC_ID,
                name = account.name,
                isLoggedInMechanic = true
            )
        )
        // Add "All Mechanics" option (id = -1)
        mechanics.add(
            MechanicSpinnerItem(
                id = ALL_MECHANICS_ID,
                name = "Todos",
                isAllMechanics = true
            )
        )
        // Add other mechanics
        parseOtherMechanics(account).forEach { mechanic ->
            mechanics.add(MechanicSpinnerItem(id = mechanic.id, name = mechanic.name))
        }
        return mechanics
    }

    private fun parseOtherMechanics(account: Account): List<OtherMechanic> {
        val otherMechanicsJson = accountManager.getUserData(account, "other_mechanics")
        // A missing or empty value yields no extra mechanics; malformed JSON is logged and also
        // yields an empty list, so the spinner still offers the first two entries.
        return if (!otherMechanicsJson.isNullOrEmpty()) {
            try {
                val gson = Gson()
                val listType = object : TypeToken<List<OtherMechanic>>() {}.type
                gson.fromJson(otherMechanicsJson, listType)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to parse other mechanics JSON: ${e.message}", e)
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    fun setupMechanicSelector(
        spinner: Spinner,
        spinnerLayout: View?,
        account: Account?,
        listener: MechanicSelectionListener
    ): Boolean {
        if (account == null) {
            spinnerLayout?.visibility = View.GONE
            return false
        }

        // Non-admins get no listener stored and their spinner is left untouched.
        if (!isAdminUser(account)) {
            spinnerLayout?.visibility = View.GONE
            return false
        }

        spinnerLayout?.visibility = View.VISIBLE
        selectionListener = listener

        val mechanicsList = getMechanicsList(account)
        // The item listener looks positions up in this stored list, which is the same list the
        // adapter shows, so the indexes line up.
        state = state.copy(mechanicsList = mechanicsList)

        val adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_spinner_item,
            mechanicsList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position outside the list ends the callback without changing state.
                val selected = state.mechanicsList.getOrNull(position) ?: return
                val newMechanicId = if (selected.isLoggedInMechanic || selected.isAllMechanics) null else selected.id
                val newIsAllSelected = selected.isAllMechanics
                val newMechanicName = when {
                    selected.isLoggedInMechanic -> account.name
                    selected.isAllMechanics -> null
                    else -> selected.name
                }

                // The first callback marks the spinner as initialized and reports the logged-in mechanic
                if (!state.isSpinnerInitialized) {
                    // The selected position is ignored on this first call, which Android makes for
                    // the spinner's initial selection. The selected mechanic id is left as it was,
                    // which is null unless updateState or a prior setup set it. Calling
                    // updateState before setup skips this branch.
                    state = state.copy(
                        isAllMechanicsSelected = false,
                        selectedMechanicName = account.name,
                        isSpinnerInitialized = true
                    )
                    selectionListener?.onMechanicSelected(null, false, account.name)
                } else if (
                    state.selectedMechanicId != newMechanicId ||
                    state.isAllMechanicsSelected != newIsAllSelected
                ) {
                    state = state.copy(
                        selectedMechanicId = newMechanicId,
                        isAllMechanicsSelected = newIsAllSelected,
                        selectedMechanicName = newMechanicName
                    )
                    selectionListener?.onMechanicSelected(newMechanicId, newIsAllSelected, newMechanicName)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No-op
            }
        }

        // True means the spinner is visible and wired to the listener.
        return true
    }

    // Getters for current state
    val currentState: MechanicSelectorState get() = state
    /**
     * Null means the logged-in mechanic unless isAllMechanicsSelected is true.
     */
    fun getSelectedMechanicId(): Long? = state.selectedMechanicId
    val isAllMechanicsSelected: Boolean get() = state.isAllMechanicsSelected
    fun getSelectedMechanicName(): String? = state.selectedMechanicName

    // Update state externally if needed
    fun updateState(mechanicId: Long?, isAllMechanics: Boolean, mechanicName: String?) {
        // Marking the state initialized makes the next spinner callback compare against these
        // values instead of forcing the logged-in mechanic. The spinner's visible position is not
        // moved.
        state = state.copy(
            selectedMechanicId = mechanicId,
            isAllMechanicsSelected = isAllMechanics,
            selectedMechanicName = mechanicName,
            isSpinnerInitialized = true
        )
    }
}
