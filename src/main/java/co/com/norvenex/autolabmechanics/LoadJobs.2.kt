package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import co.com.norvenex.autolabmechanics.kotlin.getCurrentAccount
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal	suspend	fun	TabSelectCauseActivity.loadJobs(accountManager:	AccountManager)	{

					// Blocks until a token is obtained; true lets the system notify the user if
					// authentication is needed.
					val	token	=	accountManager.blockingGetAuthToken(baseContext?.getCurrentAccount(),	"co.com.norvenex.mechanics",
					                                                     true)

					// Any exception in the request or the adapter update is caught, and the
					// adapters keep their previous state.
					try	{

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
					}	catch	(exception:	Exception)	{}

}
