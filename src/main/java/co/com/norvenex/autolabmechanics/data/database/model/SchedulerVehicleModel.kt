/*
 * Holds a scheduled vehicle's local and server ids, creation time, symptom approval state and
 * plates, and makes it Parcelable by hand. writeToParcel and createFromParcel must use the same
 * field order. Each nullable Long is preceded by an int presence marker, dates travel as
 * Serializable, and the boolean is written as an int.
 */
package co.com.norvenex.autolabmechanics.data.database.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SchedulerVehicleModel (
    var id : Long? = null,

    var schedulerVehicleServerId: Long? = null,

    var created_at : Date = Date(),

    var symptomsApproved : Boolean = false,

    var symptomsApprovedAt : Date ? = null,

    var plates : String ? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker means null and nothing follows; a 1 means a long follows, which
        // createFromParcel mirrors.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (schedulerVehicleServerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(schedulerVehicleServerId!!)
        }
        parcel.writeSerializable(created_at)
        parcel.writeInt(if (symptomsApproved) 1 else 0)
        // May write null, which the reader casts back as a nullable Date.
        parcel.writeSerializable(symptomsApprovedAt)
        parcel.writeString(plates)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulerVehicleModel> {
        override fun createFromParcel(parcel: Parcel): SchedulerVehicleModel {
            val id: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val schedulerVehicleServerId: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            // Reads run in write order: created_at, approval flag, approval date, plates. The
            // first cast assumes created_at was never null.
            return SchedulerVehicleModel(id, schedulerVehicleServerId, parcel.readSerializable() as Date, parcel.readInt() != 0, parcel.readSerializable() as Date?, parcel.readString())
        }

        override fun newArray(size: Int): Array<SchedulerVehicleModel?> {
            return arrayOfNulls(size)
        }
    }
}
