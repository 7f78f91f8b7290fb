/*
 * Holds one OtherJobsFragmentRecyclerAdapter instance for the vehicle plan fragment layout to
 * bind.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.ViewModel

import co.com.norvenex.autolabmechanics.adapter.OtherJobsFragmentRecyclerAdapter

class VehiclePlanFragmentLayoutViewModel : ViewModel() {
    val adapter = OtherJobsFragmentRecyclerAdapter()
}
