/*
 * Keeps a single jobs recycler adapter in a ViewModel, so it survives configuration changes.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.ViewModel
import co.com.norvenex.autolabmechanics.adapter.OtherJobsFragmentRecyclerAdapter

class VehicleHistoryFragmentLayoutViewModel : ViewModel() {
    val adapter = OtherJobsFragmentRecyclerAdapter()
}
