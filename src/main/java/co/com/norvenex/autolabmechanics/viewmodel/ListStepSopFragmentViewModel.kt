/*
 * Prepares the SOP step list. onBind attaches a two-column grid layout manager and the step
 * adapter to the binding's recycler view, and callers reach the same adapter through
 * adapterListStep to supply data.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.recyclerview.widget.GridLayoutManager
import co.com.norvenex.autolabmechanics.adapter.ListStepSopRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.ListStepSopFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.fragment.ListStepSopFragment

class ListStepSopFragmentViewModel :
    BaseViewModel<ListStepSopFragmentLayoutDatabinding, ListStepSopFragment>() {

    private val _adapterListStep = ListStepSopRecyclerAdapter()

    val adapterListStep: ListStepSopRecyclerAdapter
        get() = _adapterListStep

    var revisionTemplateId: Long? = null

    override fun onBind(
        databinding: ListStepSopFragmentLayoutDatabinding,
        lifeCycleOwner: ListStepSopFragment?
    ) {
        // No span lookup is set, so every step takes one span and two steps fit per row.
        val layoutManager = GridLayoutManager(databinding.recyclerViewStep.context, 2)
        databinding.recyclerViewStep.layoutManager = layoutManager
        databinding.adapter = _adapterListStep
    }
}
