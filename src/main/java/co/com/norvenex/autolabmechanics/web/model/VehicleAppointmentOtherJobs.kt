/*
 * Holds two lists of dated appointment jobs, history and plan, mapped from JSON and passed as a
 * Parcelable. history is always written and read before plan, so both sides must keep that order.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VehicleAppointmentOtherJobs() : Parcelable {

    @SerializedName("history")
    var history: List<AppointmentJobsDate>? = null
    @SerializedName("plan")
    var plan: List<AppointmentJobsDate>? = null

    /**
     * Each list is rebuilt into a new ArrayList through AppointmentJobsDate.CREATOR. After
     * unparceling, both properties therefore hold a list object instead of the null default.
     */
    constructor(parcel: Parcel) : this() {
        history = ArrayList<AppointmentJobsDate>().apply {
            parcel.readTypedList(this, AppointmentJobsDate.CREATOR)
        }
        plan = ArrayList<AppointmentJobsDate>().apply {
            parcel.readTypedList(this, AppointmentJobsDate.CREATOR)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(history)
        parcel.writeTypedList(plan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleAppointmentOtherJobs> {
        override fun createFromParcel(parcel: Parcel): VehicleAppointmentOtherJobs {
            return VehicleAppointmentOtherJobs(parcel)
        }

        override fun newArray(size: Int): Array<VehicleAppointmentOtherJobs?> {
            return arrayOfNulls(size)
        }
    }
}
