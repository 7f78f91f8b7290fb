/*
 * Wraps two calls on the scheduler vehicle DAO, which it fetches from the SchedulerVehicleDatabase
 * singleton on each call; both return plain values rather than LiveData, so the caller waits for
 * the query.
 */
package co.com.norvenex.autolabmechanics.data

import android.content.Context
import co.com.norvenex.autolabmechanics.data.database.SchedulerVehicleDatabase
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerVehicleModel

object SchedulerVehicleRepository {


    fun insertSchedulerVehicle(context: Context, schedulerVehicle: SchedulerVehicleModel): Long {
        return SchedulerVehicleDatabase.getInstance(context).schedulerVehicleDao().insertSchedulerVehicle(schedulerVehicle)
    }

    /**
     * The result is nullable so callers can handle a server id that has no stored vehicle.
     */
    fun getSchedulerVehicleByServerId(context: Context, schedulerVehicleServerId: Long): SchedulerVehicleModel? {
        return SchedulerVehicleDatabase.getInstance(context).schedulerVehicleDao().getSchedulerVehicleByServerId(schedulerVehicleServerId)
    }
}
