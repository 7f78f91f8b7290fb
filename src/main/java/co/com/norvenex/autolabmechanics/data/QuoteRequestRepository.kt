/*
 * Forwards queries to the quote request DAO. Each method gets the shared QuoteRequestDatabase
 * instance for the given context and passes its ids straight to one DAO query. The six LiveData
 * methods return the DAO's observable result unchanged. The other three return plain values, and
 * two of those reduce the result to its first row or null.
 */
package co.com.norvenex.autolabmechanics.data

import android.content.Context

import androidx.lifecycle.LiveData

import co.com.norvenex.autolabmechanics.data.database.QuoteRequestDatabase
import co.com.norvenex.autolabmechanics.data.database.model.qrm.JobRequestWithPartsAndSymptoms
import co.com.norvenex.autolabmechanics.data.database.model.qrm.QuoteRequestWithJobRequestWithParts

object QuoteRequestRepository {

    fun getQuoteRequestBySchedulerJobServerId(context: Context, schedulerJobServerId: Long): LiveData<List<QuoteRequestWithJobRequestWithParts>> {
        return QuoteRequestDatabase.getInstance(context).quoteRequestDao.getQuoteRequestBySchedulerJobServerId(schedulerJobServerId)
    }

    /**
     * Both ids go to a single DAO query, and the DAO decides how they are combined.
     */
    fun getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(context: Context, schedulerJobServerId: Long, schedulerVehicleServerId: Long): LiveData<List<QuoteRequestWithJobRequestWithParts>> {
        return QuoteRequestDatabase.getInstance(context).quoteRequestDao.getQuoteRequestBySchedulerJobServerIdOrVehicleServerId(schedulerJobServerId, schedulerVehicleServerId)
    }

    fun getQuoteRequestIncludingSynced(context: Context, schedulerJobServerId: Long, schedulerVehicleServerId: Long): LiveData<List<QuoteRequestWithJobRequestWithParts>> {
        return QuoteRequestDatabase.getInstance(context).quoteRequestDao.getQuoteRequestIncludingSynced(schedulerJobServerId, schedulerVehicleServerId)
    }

    /**
     * mechanicName is passed to the DAO unchanged, alongside the two ids.
     */
    fun getQuoteRequestIncludingSyncedByMechanic(context: Context, schedulerJobServerId: Long, schedulerVehicleServerId: Long, mechanicName: String): LiveData<List<QuoteRequestWithJobRequestWithParts>> {
        return QuoteRequestDatabase.getInstance(context).quoteRequestDao.getQuoteRequestIncludingSyncedByMechanic(schedulerJobServerId, schedulerVehicleServerId, mechanicName)
    }

    /**
     * Forwards to getAllJobRequestAddedBySchedulerJobServerId. It yields job requests with their
     * parts and symptoms, not quote requests.
     */
    fun getAllJobRequestBySchedulerJobServerId(context: Context, schedulerJobServerId: Long): LiveData<List<JobRequestWithPartsAndSymptoms>> {
        return QuoteRequestDatabase.getInstance(context).quoteRequestDao.getAllJobRequestAddedBySchedulerJobServerId(schedulerJobServerId)
    }

    fun getQuoteRequestFromRevisionBySchedulerJobServerId(context: Context, schedulerJobServerId: Long): LiveData<List<QuoteRequestWithJobRequestWithParts>> {
        return QuoteRequestDatabase.getInstance(context).quoteRequestDao.getQuoteRequestFromRevisionBySchedulerJobServerId(schedulerJobServerId)
    }

    /**
     * Returns the list directly instead of LiveData, so the caller waits until the query
     * completes.
     */
    fun syncGetQuoteRequestFromRevisionBySchedulerJobServerId(context: Context, schedulerJobServerId: Long): List<QuoteRequestWithJobRequestWithParts>  {
        return QuoteRequestDatabase.getInstance(context).quoteRequestDao.synGetQuoteRequestFromRevisionBySchedulerJobServerId(schedulerJobServerId)
    }

    /**
     * Returns the whole first quote request, not an id. An empty result gives null and extra rows
     * are ignored, so with several matches the DAO's row order decides which one comes back.
     */
    fun getQuoteRequestIdBySchedulerJobServerId(context: Context, schedulerJobServerId: Long): QuoteRequestWithJobRequestWithParts? {
        val quoteRequests = QuoteRequestDatabase.getInstance(context).quoteRequestDao.getQuoteRequestBySchedulerJob(schedulerJobServerId)
        return if (quoteRequests.isEmpty()) null
        else quoteRequests[0]
    }

    /**
     * Uses the same first-or-null reduction as above, applied to the combined job and vehicle id
     * query.
     */
    fun getQuoteRequestBySchedulerJobOrSchedulerVehicleId(context: Context, schedulerJobServerId: Long, schedulerVehicleServerId: Long): QuoteRequestWithJobRequestWithParts? {
       val quoteRequests =  QuoteRequestDatabase.getInstance(context).quoteRequestDao.getQuoteRequestBySchedulerJobOrSchedulerVehicleId(schedulerJobServerId, schedulerVehicleServerId)
        return if (quoteRequests.isEmpty()) null
        else quoteRequests[0]
    }

}
