/*
 * Gives a two-page FragmentPagerAdapter that only keeps the current page resumed. It builds a
 * fresh fragment whenever the pager asks for one.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.com.norvenex.autolabmechanics.fragment.NewQuoteRequestFragment
import co.com.norvenex.autolabmechanics.fragment.SelectDiagnosisFragment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

/**
 * The two steps of the add-quote wizard: page 0 picks the diagnosis, page 1 the services. Both
 * pages get the chunk in their arguments.
 */
class AddQuoteRequestViewPagerAdapter(
    fm: FragmentManager,
    private val schedulerJobChunk: SchedulerJobChunk
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields the services page.
        val fragment = if (position == 0) SelectDiagnosisFragment() else NewQuoteRequestFragment()
        fragment.arguments = Bundle().apply {
            // Both fragment types read the chunk under SelectDiagnosisFragment's key.
            putParcelable(SelectDiagnosisFragment.ARG_SCHEDULER_JOB_CHUNK, schedulerJobChunk)
        }
        return fragment
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) "Diagnóstico (1/2)" else "Servicios (2/2)"
    }
}
