package co.com.norvenex.autolabmechanics.data

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestModel
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestModel
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.JobRequestWithMechanic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object JobRequestSyncRepository {

    /**
     * One status is shared by every caller, so concurrent syncs overwrite each other's state.
     */
    private val syncStatus = MutableLiveData<Pair<List<JobRequestWithMechanic>?, ResourceState>>()
    val isSyncing = MutableLiveDataBoolean()

    init {
        // postValue is asynchronous, so these initial values may not be readable through value
        // immediately.
        isSyncing.postValue(false)
        syncStatus.postValue(Pair(null, ResourceState.PENDING))
    }

    /**
     * Carga y sincroniza las cotizaciones (jobrequests) de Norvenex (web).
     * @param context The Android context
     * @param token The authentication token
     * @param mechanicId Mechanic used to filter the quote requests when allShopMechanics is false.
     * @param allShopMechanics If true, fetches all quote requests for the entire shop.
     *                        In this case, mechanicId is not used for filtering.
     * @param schedulerJobServerId SchedulerJob del servidor a la que se asociaran las cotizaciones
     * @param schedulerVehicleServerId SchedulerVehicle del servidor a la que se asociaran las cotizaciones
     * @param mechanicName Nombre del mecánico (opcional, usado si las cotizaciones no lo incluyen)
     * @param clearDatabase Si es true, borra los registros existentes antes de guardar (por defecto: true)
     * @return LiveData con el estado de sincronización
     */
    suspend fun syncJobRequestsWithScheduler(
        context: Context,
        token: String,
        mechanicId: Long? = null,
        allShopMechanics: Boolean = false,
        schedulerJobServerId: Long,
        schedulerVehicleServerId: Long,
        mechanicName: String? = null,
        clearDatabase: Boolean = true
    ): LiveData<Pair<List<JobRequestWithMechanic>?, ResourceState>> {
        refreshJobRequests(context, token, mechanicId, allShopMechanics, schedulerJobServerId, schedulerVehicleServerId, mechanicName, clearDatabase)
        // Returns the shared status, not a result tied to this call. By this point it holds LOADED
        // or ERROR, although the posted value may not be delivered yet.
        return syncStatus
    }

    /**
     * Devuelve el estado de sincronización de las JobRequests con mecánicos
     */
    fun getJobRequestsWithMechanics(
        context: Context,
        schedulerJobServerId: Long,
        schedulerVehicleServerId: Long
    ): LiveData<Pair<List<JobRequestWithMechanic>?, ResourceState>> {
        // Returns the same shared status whatever arguments are passed.
        return syncStatus
    }

    /**
     * Lista las cotizaciones (jobrequests) de Norvenex (web).
     */
    suspend fun refreshJobRequests(
        context: Context,
        token: String,
        mechanicId: Long? = null,
        allShopMechanics: Boolean = false,
        schedulerJobServerId: Long = 0,
        schedulerVehicleServerId: Long = 0,
        mechanicName: String? = null,
        clearDatabase: Boolean = true
    ) {
        isSyncing.postValue(true)
        try {
            // Keeps the last list while loading, so observers do not see the data vanish during a
            // refresh.
            syncStatus.postValue(Pair(syncStatus.value?.first, ResourceState.LOADING))

            // Obtener el QuoteRequestId local basado en SchedulerJobId y SchedulerVehicleId
            val quoteRequestId = if (schedulerJobServerId != 0L || schedulerVehicleServerId != 0L) {
                try {
                    val quoteRequestWithParts = QuoteRequestRepository.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(context, schedulerJobServerId, schedulerVehicleServerId)
                    quoteRequestWithParts?.quoteRequest?.id
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            // The two branches differ only in mechanicId: null asks for every mechanic in the
            // shop.
            val call = if (allShopMechanics) {
                // Fetch all quote requests for the entire shop
                WebService.getInstance().getJobRequests(
                    token,
                    null, // mechanicId=null for all shop mechanics
                    quoteRequestId = quoteRequestId,
                    schedulerVehicleId = schedulerVehicleServerId
                )
            } else {
                // Fetch quote requests filtered by the given mechanic
                WebService.getInstance().getJobRequests(
                    token,
                    mechanicId,
                    quoteRequestId = quoteRequestId,
                    schedulerVehicleId = schedulerVehicleServerId
                )
            }
            // execute() blocks on the network, so it must run off the caller's thread.
            val response = withContext(Dispatchers.IO) {
                call.execute()
            }
            if (!response.isSuccessful) {
                syncStatus.postValue(Pair(syncStatus.value?.first, ResourceState.ERROR))
            } else {
                val result = response.body()
                val items = result?.items
                if (result != null && items != null) {
                    saveJobRequestsToDatabase(context, items, schedulerJobServerId, schedulerVehicleServerId, mechanicName, clearDatabase)
                }
                // LOADED is posted even when the body or its items are null; the list then becomes
                // null and nothing is saved.
                syncStatus.postValue(Pair(items, ResourceState.LOADED))
            }
        } catch (e: Exception) {
            syncStatus.postValue(Pair(syncStatus.value?.first, ResourceState.ERROR))
        }
        // Runs after both the success and the error paths, so isSyncing always returns to false.
        isSyncing.postValue(false)
    }

    private suspend fun saveJobRequestsToDatabase(
        context: Context,
        jobRequests: List<JobRequestWithMechanic>,
        schedulerJobServerId: Long = 0L,
        schedulerVehicleServerId: Long = 0L,
        mechanicName: String? = null,
        clearDatabase: Boolean = true
    ) {
        withContext(Dispatchers.IO) {
            val db = QuoteRequestDatabase.getInstance(context)
            val quoteRequestDao = db.quoteRequestDao

            // Borrar registros sincronizados usando SchedulerJobServerId y SchedulerVehicleServerId si clearDatabase es true
            if (clearDatabase) {
                // This runs before the per-item lookups below, so those lookups see the table as
                // it is after the deletion.
                quoteRequestDao.deleteSyncedQuoteRequestsBySchedulerJob(schedulerJobServerId, schedulerVehicleServerId)
            }

            for (jobRequestWithMechanic in jobRequests) {
                val existingJobRequest = try {
                    jobRequestWithMechanic.id?.let { quoteRequestDao.getJobRequestByServerId(it) }
                } catch (e: Exception) {
                    null
                }

                // Precedence: the server's name, then the caller's mechanicName, then the stored
                // name, then a fixed placeholder.
                val mechanicNameResolved = when {
                    !jobRequestWithMechanic.mechanicName.isNullOrEmpty() -> jobRequestWithMechanic.mechanicName
                    !mechanicName.isNullOrEmpty() -> mechanicName
                    existingJobRequest != null && existingJobRequest.jobRequest != null && !existingJobRequest.jobRequest?.mechanicName.isNullOrEmpty() -> existingJobRequest.jobRequest?.mechanicName
                    else -> "Mecánico no asignado"
                }

                if (existingJobRequest == null) {
                    // Each new job request gets its own new quote request. If the insert returns
                    // no id, 0 is used.
                    val newQuoteRequestId = quoteRequestDao.insertAllQuoteRequest(
                        QuoteRequestModel(
                            null,
                            false,
                            schedulerJobServerId,
                            true,
                            schedulerVehicleServerId
                        )
                    ).firstOrNull() ?: 0L

                    val newJobRequest = JobRequestModel(
                        id = null,
                        quoteRequestId = newQuoteRequestId,
                        jobName = jobRequestWithMechanic.jobName ?: "",
                        estimatedTime = jobRequestWithMechanic.estimatedTime ?: 0L,
                        jobTypeServerId = jobRequestWithMechanic.jobTypeServerId ?: 0L,
                        revisionAttributeId = jobRequestWithMechanic.revisionAttributeId,
                        comment = jobRequestWithMechanic.comment,
                        urgencyLevel = jobRequestWithMechanic.urgencyLevel,
                        motive = jobRequestWithMechanic.motive,
                        createdAt = jobRequestWithMechanic.createdAt,
                        mechanicName = mechanicNameResolved,
                        serverId = jobRequestWithMechanic.id
                    )
                    quoteRequestDao.insertJobRequest(newJobRequest)
                } else {
                    // Only the mechanic name, comment and estimatedTime are refreshed. A null
                    // estimatedTime is stored as 0, and all other fields keep their stored values.
                    existingJobRequest.jobRequest?.let { existingJobRequestModel ->
                        existingJobRequestModel.mechanicName = mechanicNameResolved
                        existingJobRequestModel.comment = jobRequestWithMechanic.comment
                        existingJobRequestModel.estimatedTime = jobRequestWithMechanic.estimatedTime ?: 0L
                        quoteRequestDao.updateJobRequest(existingJobRequestModel)
                        Log.d("#555#", "JobRequestSyncRepository: Updated job request - localId=${existingJobRequestModel.id}, mechanic='$mechanicNameResolved'")
                    } ?: run {
                        Log.w("#555#", "JobRequestSyncRepository: Existing job request has null jobRequest field")
                    }
                }
            }
        }
    }

    enum class ResourceState {
        PENDING,
        LOADING,
        LOADED,
        ERROR
    }
}
