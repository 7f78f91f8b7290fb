/*
 * Room entity storing the symptoms of a job request; deleting the parent job request row cascades
 * and removes its symptom rows.
 */
package co.com.norvenex.autolabmechanics.data.database.model.qrm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "job_request_symptoms_table",
    foreignKeys = [
        ForeignKey(
            entity = JobRequestModel::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("job_request_id"),
            onDelete = ForeignKey.CASCADE
        ),
    ]
)
data class JobRequestSymptomsModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    @ColumnInfo(name = "job_request_id", index = true) var jobRequestId: Long,
    @ColumnInfo(name = "quote_symptom_server_id") var quoteSymptomServerId: Long?,
    var description: String?,
    var StatusId: Long?
)
