package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import co.com.norvenex.autolabmechanics.data.QuoteRequestRepository
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewQuoteRequestActivity.loadJobsSuspend(accountManager: AccountManager) {
    try {
        // This blocks, so it must run off the main thread. A failed token lookup lands in the
        // catch too.
        val authToken =
            accountManager.blockingGetAuthToken(getCurrentAccount(), "co.com.norvenex.mechanics", true)
        // A null _statusId is sent as 0. A null chunk or id throws here and the catch shows an
        // error, so nothing loads.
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
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showSnackbar("Ocurrió un error al consultar los trabajos, por favor intente de nuevo")
        }
    }
}

internal	suspend	fun	TabSelectCauseActivity.loadJobs(accountManager:	AccountManager)	{

					// Any exception in the token lookup, the request or the adapter update is caught,
					// and the adapters keep their previous state.
					try	{
									// Blocks until a token is obtained; true lets the system notify the user if
									// authentication is needed.
									val	token	=	accountManager.blockingGetAuthToken(baseContext?.getCurrentAccount(),	"co.com.norvenex.mechanics",
									                                                     true)

									// A null status is sent as 0, and a null scheduler job ID
									// throws and lands in the catch.
									val	jobReferencesCall	=	WebService.getInstance().queryJobTypesByStatus(
																	token,	_statusId	?:	0,	_schedulerJobChunk?.schedulerJobId!!
									)

									val jobTypesResponse = jobReferencesCall.execute()

									// The response is applied to the adapters on the main thread
									withContext(Dispatchers.Main) {

													if	(jobTypesResponse.isSuccessful)	{

																	_jobTypes	=	jobTypesResponse.body()?.data

																	// With null data the adapter still receives an empty
																	// list.
																	val	filter	=	mutableListOf<JobType>()

																	_jobTypes?.forEach {

																					filter.add(it)
																	}

																	_viewmodel.adapter.obligatoryServices = filter

																	_viewmodel.adapter.jobAutoCompleteAdapter = _jobAutocompleteAdapter
																	_viewmodel.adapter.partAutocompleteAdapter = _partAutocompleteAdapter
													}
									}
					}	catch	(exception:	Exception)	{
									withContext(Dispatchers.Main)	{
													showSnackbar("Ocurrió un error al consultar los trabajos, por favor intente de nuevo")
									}
					}

}
