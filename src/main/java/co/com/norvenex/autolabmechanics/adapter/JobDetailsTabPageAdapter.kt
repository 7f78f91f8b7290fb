/*
 * Feeds a ViewPager2 with tab pages. Page 0 is the job, built from the chunk, and gets the
 * activity as its callback. The other pages get a list of dated jobs from the vehicle's plan or
 * history.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.com.norvenex.autolabmechanics.fragment.JobDetailItemFragment
import co.com.norvenex.autolabmechanics.fragment.VehicleHistoryFragment
import co.com.norvenex.autolabmechanics.fragment.VehiclePlanItemFragment
import co.com.norvenex.autolabmechanics.web.model.AppointmentJobsDate
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.VehicleAppointmentOtherJobs

/**
 * Pages of the job-details tabs, in the layout's tab order: the job, the vehicle's plan and its
 * history.
 */
class JobDetailsTabPageAdapter(
    private val activity: FragmentActivity,
    private val tabCount: Int,
    private val schedulerJobChunk: SchedulerJobChunk?,
    private val appointmentOtherJobs: VehicleAppointmentOtherJobs?
) : FragmentStateAdapter(activity) {

    /**
     * Set by the caller. Any position from 2 upward is a history page.
     */
    override fun getItemCount(): Int = tabCount

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> JobDetailItemFragment().apply {
            arguments = Bundle().apply { putParcelable("data", schedulerJobChunk) }
            // Null when the activity does not implement the fragment's Callback.
            callback = this@JobDetailsTabPageAdapter.activity as? JobDetailItemFragment.Callback
        }
        // Plan and history both use VehicleHistoryFragment.ARG_DATA as their argument key.
        1 -> VehiclePlanItemFragment().apply { arguments = days(appointmentOtherJobs?.plan) }
        else -> VehicleHistoryFragment().apply { arguments = days(appointmentOtherJobs?.history) }
    }

    private fun days(list: List<AppointmentJobsDate>?) = Bundle().apply {
        // A missing list becomes empty, so the fragment always finds a list under the key.
        putParcelableArrayList(VehicleHistoryFragment.ARG_DATA, ArrayList(list ?: emptyList()))
    }
}
