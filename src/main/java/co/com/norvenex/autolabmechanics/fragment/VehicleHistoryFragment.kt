/*
 * Shows a list of appointment jobs taken from the fragment's arguments. It inflates the shared
 * jobs layout, fetches the view model scoped to the activity, binds that view model's adapter to
 * the layout and then hands the adapter the list.
 */
package co.com.norvenex.autolabmechanics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.FragmentVehicleOtherJobsLayoutBadatinding
import co.com.norvenex.autolabmechanics.viewmodel.VehicleHistoryFragmentLayoutViewModel
import co.com.norvenex.autolabmechanics.web.model.AppointmentJobsDate

class VehicleHistoryFragment : Fragment() {

    private lateinit var databinding: FragmentVehicleOtherJobsLayoutBadatinding
    private var viewModel: VehicleHistoryFragmentLayoutViewModel? = null

    /**
     * Read from the arguments on each access under the key "data", and null when there are no
     * arguments or no such entry.
     */
    private val data: ArrayList<AppointmentJobsDate>? get() = arguments?.getParcelableArrayList("data")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_other_jobs, container, false)
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(VehicleHistoryFragmentLayoutViewModel::class.java)
        // This must follow the view model lookup, or the layout is bound to a null adapter.
        initDatabinding()

        // Because the view model belongs to the activity, each instance of this fragment in it
        // shares this adapter, so the last one to reach this line sets the list.
        viewModel?.adapter?.data = data
    }

    private fun initDatabinding() {
        databinding.adapter = viewModel?.adapter
    }

    companion object {
        const val ARG_DATA = "data"

    }

}
