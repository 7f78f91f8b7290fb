/*
 * Shows the ordered steps of one revision template in a list and keeps that list in step with the
 * local database. onCreateView reads the template id from the arguments and sets up the binding
 * and view model. After that, the lifecycle callbacks and the refresh button all call
 * refreshSopData, which queries the database off the main thread and hands the sorted steps to the
 * view model's adapter. Step-number taps from that adapter are passed on to a weakly held
 * Callback.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager

import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.SopRevisionActivity
import co.com.norvenex.autolabmechanics.adapter.ListStepSopRecyclerAdapter
import co.com.norvenex.autolabmechanics.data.database.VehicleRevisionsDatabase
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateWithSteps
import co.com.norvenex.autolabmechanics.databinding.ListStepSopFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.kotlin.getViewModel
import co.com.norvenex.autolabmechanics.viewmodel.ListStepSopFragmentViewModel

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListStepSopFragment :
    Fragment(),
    ListStepSopRecyclerAdapter.Callback {
    /**
     * Implemented by the host that wants to know which step number was tapped; the fragment only
     * forwards the position it gets from the adapter.
     */
    interface Callback {
        fun onItemNumberStepClickedActivity(
            position: Int,
        )
    }

    companion object {
        const val ARG_REVISION_TEMPLATE_ID = "revision_template_id"
        const val ARG_REVISION_VIEW_PAGER = "revision_view_pager"
    }

    /**
     * Stays null if there were no arguments, in which case refreshSopData queries with id 0.
     */
    private var _revisionTemplateId: Long? = null
    private var _revisionViewPager: ViewPager? = null
    lateinit var _databinding: ListStepSopFragmentLayoutDatabinding
    lateinit var _viewModel: ListStepSopFragmentViewModel
    /**
     * Held weakly so the fragment does not keep the listener alive; once it is collected, step
     * clicks are dropped.
     */
    private var _listener: WeakReference<Callback>? = null
    var contextMenuCallback: Callback?
        get() = _listener?.get()
        set(callback) {
            // Assigning null clears the reference instead of wrapping null.
            _listener = if (callback == null) null else WeakReference(callback)
        }
    /**
     * Written on the IO dispatcher in refreshSopData and read right after to fill the adapter;
     * null when no template matches the id.
     */
    var _revisionTemplate: RevisionTemplateWithSteps? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a missing id becomes 0 rather
            // than null.
            _revisionTemplateId = it.getLong(ARG_REVISION_TEMPLATE_ID)
            _revisionViewPager = it.getParcelable(ARG_REVISION_VIEW_PAGER)
        }

        _databinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_list_step_sop,
                container,
                false,
            )

        _viewModel =
            getViewModel(
                this,
                ListStepSopFragmentViewModel::class.java,
            )

        // onViewCreated uses adapterListStep at once, so the binding and view model must both be
        // ready when this method returns.
        _viewModel.bind(_databinding, this)

        return _databinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        _viewModel.revisionTemplateId = _revisionTemplateId
        // Registering the fragment lets adapter clicks reach onItemNumberStepClicked.
        _viewModel.adapterListStep.contextMenuCallback = this

        // Configurar botón de refresh para forzar sincronización con servidor
        _databinding.refreshSopFab.setOnClickListener {
            val activity = activity
            // The server refresh goes only through SopRevisionActivity; the button stays disabled
            // until its completion block runs, so it cannot be pressed again meanwhile.
            if (activity is SopRevisionActivity) {
                // Deshabilitar botón mientras se recarga
                _databinding.refreshSopFab.isEnabled = false
                activity.refreshSopFromServer {
                    // Rehabilitar botón después de recargar
                    if (isAdded) {
                        _databinding.refreshSopFab.isEnabled = true
                        // Recargar datos
                        refreshSopData()
                    }
                }
            } else {
                // Si no es SopRevisionActivity, solo recargar datos locales
                refreshSopData()
            }
        }

        refreshSopData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Repeats the wiring from onViewCreated after state restore.
        _viewModel.revisionTemplateId = _revisionTemplateId
        _viewModel.adapterListStep.contextMenuCallback = this
        refreshSopData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so together with the other callers the same query may run
        // several times in a row.
        refreshSopData()
    }

    fun refreshSopData() {
        // The DAO call runs on IO inside the view model's scope, and only the adapter update
        // switches to Main, where view changes must happen.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            val database = VehicleRevisionsDatabase.getInstance(ApplicationContextProvider.getContext())
            _revisionTemplate =
                database.vehicleRevisionDao().getRevisionTemplateWithStepsByRevisionId(_revisionTemplateId ?: 0)
            withContext(Dispatchers.Main) {
                // If no template was found, the adapter receives null.
                _viewModel.adapterListStep.data = _revisionTemplate?.sortedSteps
            }
        }
    }

    override fun onItemNumberStepClicked(position: Int) {
        // If the weak reference has been cleared, the click is ignored.
        if (_listener?.get() != null) {
            _listener?.get()?.let {
                it.onItemNumberStepClickedActivity(position)
            }
        }
    }
}
