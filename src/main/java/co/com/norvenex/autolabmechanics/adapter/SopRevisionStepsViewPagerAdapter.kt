/*
 * Holds one page per step id for a FragmentPagerAdapter. Both setting stepsIds and calling
 * notifyDataSetChanged send every page back through getItemPosition. Because item ids are the step
 * ids, fragments for ids already present are reattached from the FragmentManager, and getItem runs
 * only for new ids.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.com.norvenex.autolabmechanics.fragment.ListStepSopFragment
import co.com.norvenex.autolabmechanics.fragment.SopStepRevisionFragment
import co.com.norvenex.autolabmechanics.web.model.MechanicComment
import co.com.norvenex.autolabmechanics.web.model.SchedulerJobChunk

/**
 * One page per step id, in order. The placeholder step 0 is the step list; every other id is a
 * SopStepRevisionFragment for that step.
 */
class SopRevisionStepsViewPagerAdapter(
    fm: FragmentManager,
    stepsIds: List<Long>,
    private val revisionTemplateId: Long,
    private val schedulerJobId: Long,
    private val schedulerJobChunk: SchedulerJobChunk,
    private val listStepSopFragment: ListStepSopFragment?
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Read inside getItem, so only pages created after it is assigned receive the causes.
     */
    var mechanicCauses: List<MechanicComment>? = null

    /**
     * Assigning a new list triggers the rebuild described above.
     */
    var stepsIds: List<Long> = stepsIds
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment {
        val stepId = stepsIds[position]
        // Step 0 returns the single supplied list fragment, with its arguments replaced each time.
        // If that fragment is null, id 0 becomes an ordinary revision page for step 0.
        if (stepId == 0L && listStepSopFragment != null) {
            return listStepSopFragment.apply {
                arguments = Bundle().apply { putLong(ListStepSopFragment.ARG_REVISION_TEMPLATE_ID, revisionTemplateId) }
            }
        }
        val adapter = this
        return SopStepRevisionFragment().apply {
            arguments = Bundle().apply {
                putLong(SopStepRevisionFragment.ARG_STEP_ID, stepId)
                putLong(SopStepRevisionFragment.ARG_REVISION_TEMPLATE_ID, revisionTemplateId)
                // ARG_JOB_TYPE_ID receives schedulerJobId.
                putLong(SopStepRevisionFragment.ARG_JOB_TYPE_ID, adapter.schedulerJobId)
                putParcelable(SopStepRevisionFragment.ARG_SCHEDULER_JOB_CHUNK, adapter.schedulerJobChunk)
                // Null causes put a null list under ARG_CAUSES.
                putParcelableArrayList(SopStepRevisionFragment.ARG_CAUSES, mechanicCauses?.let { ArrayList(it) })
            }
        }
    }

    /**
     * FragmentPagerAdapter tags each fragment by this id, so a step keeps its fragment when pages
     * shift position.
     */
    override fun getItemId(position: Int): Long = stepsIds[position]

    /**
     * Marks every page as changed on notify, so removed ids are dropped and the rest are found
     * again by tag.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getCount(): Int = stepsIds.size
}
