/*
 * Creates the steps pager adapter once and keeps it in the view model, or refreshes an existing
 * adapter's mechanic causes and step ids.
 */
package co.com.norvenex.autolabmechanics

import co.com.norvenex.autolabmechanics.adapter.SopRevisionStepsViewPagerAdapter

internal fun SopRevisionActivity.onCreateStepsCoroutine(stepsIds: List<Long>) {
    // With no adapter and no scheduler job chunk, the else branch runs and its safe calls do
    // nothing, so no adapter is created.
    if (_viewModel.adapter == null && _schedulerJobChunk != null) {
        // Missing revision template ids fall back to 0.
        _viewModel.adapter = SopRevisionStepsViewPagerAdapter(
            supportFragmentManager,
            stepsIds,
            _revisionTemplate?.revisionTemplate?.id ?: 0,
            _revisionTemplate?.revisionTemplate?.schedulerJobId ?: 0,
            _schedulerJobChunk!!,
            _listStepSopFragment
        )
        (_viewModel.adapter as SopRevisionStepsViewPagerAdapter?)?.mechanicCauses = _causes
    } else {
        (_viewModel.adapter as SopRevisionStepsViewPagerAdapter?)?.mechanicCauses = _causes
        (_viewModel.adapter as SopRevisionStepsViewPagerAdapter?)?.stepsIds = stepsIds
    }
}
