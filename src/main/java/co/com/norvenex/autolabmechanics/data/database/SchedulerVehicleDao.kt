/*
 * Room DAO for scheduler_vehicle rows, with insert, update and delete by entity plus a lookup by
 * server_id.
 */
package co.com.norvenex.autolabmechanics.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import co.com.norvenex.autolabmechanics.data.database.model.SchedulerVehicleModel

@Dao
interface SchedulerVehicleDao {
    /**
     * On a key conflict the row is skipped and -1 is returned instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSchedulerVehicle(schedulerVehicle: SchedulerVehicleModel): Long
    @Update
    fun updateSchedulerVehicle(schedulerVehicle: SchedulerVehicleModel)
    @Delete
    fun deleteSchedulerVehicle(schedulerVehicle: SchedulerVehicleModel)
    /**
     * Returns null when no row has that server_id.
     */
    @Query("SELECT * FROM scheduler_vehicle WHERE server_id = :schedulerVehicleServerId")
    fun getSchedulerVehicleByServerId(schedulerVehicleServerId: Long): SchedulerVehicleModel?


}
