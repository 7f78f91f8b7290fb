/*
 * Lets the user filter vehicle diagrams by picking a vehicle system and a diagram type from two
 * spinners, then opens a tapped diagram in InfoDiagramActivity. The view model holds the loading
 * flags, the recycler adapter, the LiveData lists that fill the spinners and the selection fields.
 * onCreateView binds these, and onViewCreated seeds the vehicle type from the argument chunk and
 * touches diagramVehicle again after each valid spinner change. When the opened screen returns OK,
 * the host activity finishes with OK too.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.com.norvenex.autolabmechanics.InfoDiagramActivity
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.adapter.SystemVehicleRecyclerAdapter
import co.com.norvenex.autolabmechanics.databinding.DiagramSelectFragmentLayoutDatabinding
import co.com.norvenex.autolabmechanics.viewmodel.QuoteDiagramFragmentViewModel
import co.com.norvenex.autolabmechanics.web.model.DiagramTypeClassification
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.VehicleSystem

class QuoteDiagramFragment : Fragment(), SystemVehicleRecyclerAdapter.OnItemClickListener {
    /**
     * The getter reads the arguments bundle on every access, so it is null when no chunk was
     * passed, and the same chunk is forwarded to the diagram screen.
     */
    private val _schedulerJobChunk: SchedulerJobChunk? get() = arguments?.getParcelable<SchedulerJobChunk>(ARG_SCHEDULER_JOB_CHUNK)
    private lateinit var _databinding: DiagramSelectFragmentLayoutDatabinding
    private lateinit var _viewModel: QuoteDiagramFragmentViewModel
    private val HP: Int = 1
    private val MECHANIC: Int = 2

    companion object {
        const val ARG_SCHEDULER_JOB_CHUNK = "scheduler_job_chunk"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagram_select, container, false)
        _viewModel = ViewModelProvider(this).get(QuoteDiagramFragmentViewModel::class.java)
        // Uses the view's lifecycle so that observable values bound in the layout stop updating
        // once the view is destroyed.
        _databinding.lifecycleOwner = viewLifecycleOwner
        _databinding.isLoading = _viewModel.isLoading
        _databinding.hasNoData = _viewModel.hasNoData
        return _databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the adapter's click callback, which routes diagram taps to
        // onItemClick.
        _viewModel.adapterRecycler.setContextMenuCallback(this)
        _databinding.adapter = _viewModel.adapterRecycler
        // A missing chunk or vehicle type falls back to 0.
        _viewModel.vehicleModelType = _schedulerJobChunk?.typeVehicle ?: 0
        _viewModel.diagramVehicle
        // Each new list replaces the spinner adapter, keeping spinner positions in the same order
        // as the list.
        _viewModel.items.observe(viewLifecycleOwner, {
            _databinding.systemVehicleSpinner.adapter = setSpinnerAdapter(buildMutableListOfSystemVehicle(it))
        })
        _viewModel.diagramTypes.observe(viewLifecycleOwner, {
            _databinding.typeDiagramSpinner.adapter = setSpinnerAdapter(buildMutableListOfDiagramTypes(it))
        })
        _databinding.systemVehicleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the chosen label back to its model by name; with duplicate names the first
                // match wins. Ids that are null or below 1 leave the selection unchanged, so id 0
                // is skipped while id 3 sets vehicleSystem to 3 before diagramVehicle is touched.
                _viewModel.items.value?.firstOrNull { it.name == parent?.getItemAtPosition(position).toString() }?.let { it ->
                    if ((it.id ?: 0) >= 1) {
                        _viewModel.vehicleSystem = it.id?.toInt() ?: 0
                        _viewModel.diagramVehicle
                    }
                    it.id.toString()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                parent?.javaClass?.simpleName
            }
        }
        _databinding.typeDiagramSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Uses the same name lookup as the system spinner, but stores the id in
                // diagramType.
                _viewModel.diagramTypes.value?.firstOrNull { it.name == parent?.getItemAtPosition(position).toString() }?.let { it ->
                    if ((it.id ?: 0) >= 1) {
                        _viewModel.diagramType = it.id?.toInt() ?: 0
                        _viewModel.diagramVehicle
                    }
                    it.id.toString()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                parent?.javaClass?.simpleName
            }
        }
    }

    /**
     *  Lazy inits can only be used for [val]
     */
    private fun setSpinnerAdapter(source: List<String>): ArrayAdapter<String> {
        // The lazy delegate is read as soon as it is declared, so every call builds a new adapter;
        // requireView throws if the view is gone.
        val spinnerAdapter by lazy {
            ArrayAdapter(
                    requireView().context,
                    R.layout.support_simple_spinner_dropdown_item,
                    source
            )
        }
        return spinnerAdapter
    }

    /**
     * Returns the value's index, appending its string form when absent; for example, "C" in
     * ["A","B"] is appended and gives 2.
     */
    private fun checkValueInSource(source: MutableList<String>, value: Any): Int {
        return if (source.contains(value)) {
            source.indexOf(value)
        } else {
            source.add(value.toString())
            source.indexOf(value)
        }
    }

    /**
     * Null names become empty strings so that each model keeps one spinner row.
     */
    fun buildMutableListOfSystemVehicle(system: List<VehicleSystem>): List<String> {
        return mutableListOf<String>().apply {
            system.forEach {
                add(it.name.orEmpty())
            }
        }
    }

    fun buildMutableListOfDiagramTypes(types: List<DiagramTypeClassification>): List<String> {
        return mutableListOf<String>().apply {
            types.forEach {
                add(it.name.orEmpty())
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 202 with RESULT_OK closes the host; any other result is ignored.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onItemClick(url: String, nameDiagram: String, diagramType: Int) {
        val intent = Intent(context, InfoDiagramActivity::class.java).apply {
            putExtra("url_system", url)
            putExtra("name_system", nameDiagram)
            putExtra("diagram_type", diagramType)
            putExtra("scheduler_job_chunk", _schedulerJobChunk)
        }
        // Request code 202 is the one that onActivityResult checks.
        startActivityForResult(intent, 202)
    }
}
