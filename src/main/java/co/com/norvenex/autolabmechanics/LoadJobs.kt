package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewQuoteRequestActivity.loadJobsSuspend(accountManager: AccountManager) {
    // This blocks, so it must run off the main thread. It sits outside the try, so its exceptions
    // propagate.
    val authToken =
        accountManager.blockingGetAuthToken(getCurrentAccount(), "co.com.norvenex.mechanics", true)
    try {
        // A null _statusId is sent as 0. A null chunk or id throws here and the catch swallows it,
        // so nothing loads.
        val response = WebService.getInstance().queryJobTypesByStatus(
            authToken,
            _statusId ?: 0,
            _schedulerJobChunk?.schedulerJobId!!
        ).execute()

        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                _jobTypes = response.body()?.data
                // Copies into a fresh ArrayList. A null body gives an empty list.
                val clean = ArrayList<JobType>()
                _jobTypes?.forEach {
                    clean.add(it)
                }
                _viewmodel.adapter.obligatoryServices = clean
                _viewmodel.adapter.jobAutoCompleteAdapter = _jobAutocompleteAdapter
                _viewmodel.adapter.partAutocompleteAdapter = _partAutocompleteAdapter
                // Observing starts only after the adapters are set.
                QuoteRequestRepository.getQuoteRequestFromRevisionBySchedulerJobServerId(
                    this@loadJobsSuspend,
                    _schedulerJobServerId
                )
                    .observe(this@loadJobsSuspend, _quoteRequestObserver)

            }
        }
    } catch (_: Exception) {
    }
}
