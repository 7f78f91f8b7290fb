/*
 * Reacts to spinner selections by updating the mechanic selector state, the adapter, saved
 * preferences and the observed data for the chosen mechanic. The logged-in entry and the
 * all-mechanics entry both map to a null id, and the all-mechanics flag tells them apart.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.Account
import android.view.View
import android.widget.AdapterView

import co.com.norvenex.autolabmechanics.model.MechanicSpinnerItem

class MechanicSelectedListener(private val mechanicsList: List<MechanicSpinnerItem>, private val account: Account, private val activity: MainActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions outside the list yield null, and the selection is then ignored.
        val selectedItem = mechanicsList.getOrNull(position)
        selectedItem?.let { item ->
            val mechanicId = if (item.isLoggedInMechanic || item.isAllMechanics) null else item.id
            val isAllMechanicsSelected = item.isAllMechanics
            val mechanicName = when {
                item.isLoggedInMechanic -> account.name
                item.isAllMechanics -> null
                else -> item.name
            }
            // If there is no selector helper, the selection is ignored.
            val mechanicSelectorHelper = activity._mechanicSelectorHelper
            mechanicSelectorHelper?.let { selector ->
                if (!selector.currentState.isSpinnerInitialized) {
                    // First selection after the spinner is set up: default to the logged-in mechanic
                    selector.updateState(null, false, account.name)
                    activity._viewModel.adapter.setIsAllMechanicsSelected(false)
                    activity._viewModel.adapter.setSelectedMechanicName(account.name)
                    activity.saveMechanicSelectionToPreferences(null)
                    activity.observeChunksForMechanic()
                } else if (selector.getSelectedMechanicId() != mechanicId || selector.isAllMechanicsSelected != isAllMechanicsSelected) {
                    selector.updateState(mechanicId, isAllMechanicsSelected, mechanicName)
                    activity._viewModel.adapter.setIsAllMechanicsSelected(isAllMechanicsSelected)
                    activity._viewModel.adapter.setSelectedMechanicName(mechanicName)
                    activity.saveMechanicSelectionToPreferences(mechanicId)
                    activity.observeChunksForMechanic()
                    // Periodic work is rescheduled only on a real change, not on the initial
                    // default.
                    activity.createPeriodicWork()
                }
            }
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
