/*
 * Supplies one pager page per pending structured symptom: each page is a PendingSymptomFragment
 * whose arguments bundle carries the shared scheduler job chunk and the symptom at that position,
 * and page titles count from one.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.com.norvenex.autolabmechanics.fragment.PendingSymptomFragment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom

/**
 * Only the current page's fragment reaches the resumed state, because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
class PendingSymptomsStepsViewPagerAdapter(
    fm: FragmentManager,
    private var _pendingSymptoms: List<StructuredSymptom>,
    private val schedulerJobChunk: SchedulerJobChunk
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return PendingSymptomFragment().apply {
            arguments = Bundle().apply {
                putParcelable("scheduler_job_chunk", schedulerJobChunk)
                putParcelable("structured_symptom", _pendingSymptoms.get(position))
            }
        }
    }

    override fun getCount(): Int {
        return _pendingSymptoms.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Converts the zero-based position to one-based, so position 0 of 3 pages reads "(1/3)".
        return "Síntomas y servicios (${position + 1}/${count})"
    }
}
