/*
 * Has _viewModel delete the current job's files, passing 0 when there is no chunk or job id.
 */
package co.com.norvenex.autolabmechanics

suspend fun ItemSequenceActivity.finishJobDeleteFiles() {
    _viewModel.deleteFiles(schedulerJobId = schedulerJobChunk?.schedulerJobId ?: 0L)
}
