/*
 * Room entity for one job photo that can also be passed between components as a Parcelable.
 * writeToParcel and createFromParcel work by position: each field is written and read back in
 * constructor order, so the two must change together. Nullable values go through writeValue and
 * readValue, which keep null. The two non-null fields use plain long and int writes.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One evidence photo or video of a scheduler job (table scheduler_job_photo of
 * SchedulerJobPhotosDatabase). synced and syncedStatus follow SyncStatusCodes; showInformationCard
 * only travels with the model and is not stored.
 */
@Entity(tableName = "scheduler_job_photo")
data class SchedulerJobPhotoModel @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "photo_uri") var photoUri: String? = null,
    @ColumnInfo(name = "scheduler_job_id") var schedulerJobId: Long = 0,
    @ColumnInfo(name = "scheduler_job_photo_id") var schedulerJobPhotoId: Long? = null,
    @ColumnInfo(name = "created_at") var created_at: Date? = Date(),
    @ColumnInfo(name = "synced") var synced: Boolean = false,
    @ColumnInfo(name = "comment") var comment: String? = null,
    @ColumnInfo(name = "part_status_id") var partStatusId: Long? = null,
    @ColumnInfo(name = "server_part_status_id") var serverPartStatusId: Long? = null,
    @ColumnInfo(name = "part_status_synced") var partStatusSynced: Boolean? = false,
    @ColumnInfo(name = "master_status_id") var masterStatusId: Long? = null,
    @ColumnInfo(name = "validated") var validated: Boolean? = false,
    @ColumnInfo(name = "master_part_name") var masterPartName: String? = null,
    @ColumnInfo(name = "condition_state_id") var conditionStateId: Long? = null,
    @ColumnInfo(name = "synced_status") var syncedStatus: Int? = 0,
    @ColumnInfo(name = "score") var score: Double? = null,
    @ColumnInfo(name = "validation_comment") var validationComment: String? = null,
    @ColumnInfo(name = "job_type_id") var jobTypeId: Long? = null,
    @ColumnInfo(name = "status_check_ia") var statusCheckIa: Int? = null,
    var showInformationCard: Int? = null
) : Parcelable {

    /**
     * Write order is the contract here. If a field is inserted without the same slot in
     * createFromParcel, every later read lands on the wrong parameter and the casts there fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue writes a type tag before the value, so a null id comes back as null rather
        // than zero.
        parcel.writeValue(id)
        parcel.writeString(photoUri)
        // schedulerJobId is non-null, so it is written bare and must be read with readLong.
        parcel.writeLong(schedulerJobId)
        parcel.writeValue(schedulerJobPhotoId)
        parcel.writeSerializable(created_at)
        // synced is written as 1 or 0 and read back as readInt() != 0, so 1 gives true.
        parcel.writeInt(if (synced) 1 else 0)
        parcel.writeString(comment)
        parcel.writeValue(partStatusId)
        parcel.writeValue(serverPartStatusId)
        parcel.writeValue(partStatusSynced)
        parcel.writeValue(masterStatusId)
        parcel.writeValue(validated)
        parcel.writeString(masterPartName)
        parcel.writeValue(conditionStateId)
        parcel.writeValue(syncedStatus)
        parcel.writeValue(score)
        parcel.writeString(validationComment)
        parcel.writeValue(jobTypeId)
        parcel.writeValue(statusCheckIa)
        parcel.writeValue(showInformationCard)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<SchedulerJobPhotoModel> {
        override fun createFromParcel(parcel: Parcel): SchedulerJobPhotoModel {
            val loader = SchedulerJobPhotoModel::class.java.classLoader
            // The 20 reads map one-to-one onto the 20 constructor parameters in declared order;
            // for example, the third read, readLong, fills schedulerJobId.
            return SchedulerJobPhotoModel(
                parcel.readValue(loader) as Long?, parcel.readString(), parcel.readLong(),
                parcel.readValue(loader) as Long?, parcel.readSerializable() as Date?, parcel.readInt() != 0,
                parcel.readString(), parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Long?, parcel.readValue(loader) as Boolean?,
                parcel.readString(), parcel.readValue(loader) as Long?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Double?, parcel.readString(), parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?
            )
        }

        override fun newArray(size: Int): Array<SchedulerJobPhotoModel?> {
            return arrayOfNulls(size)
        }
    }
}
