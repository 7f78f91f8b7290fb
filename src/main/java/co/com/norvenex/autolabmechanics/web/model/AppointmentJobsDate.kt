/*
 * Groups the jobs for one calendar date, as Gson reads them, and formats that date for display.
 * The Date goes into the parcel as a Serializable and the jobs as a typed list of AppointmentJob,
 * and both are read back in that same order.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppointmentJobsDate() : Parcelable {
    @SerializedName("date")
    var date: Date? = null

    @SerializedName("jobs")
    var jobs: List<AppointmentJob>? = null

    /**
     * Shows the day, the full month name and the year joined by dashes in the default locale, or
     * an empty string when date is null.
     */
    val dateString: String
        get() = date?.let {
            dateFormat.format(it)
        } ?: ""

    constructor(parcel: Parcel) : this() {
        date = parcel.readSerializable() as Date?
        val list: MutableList<AppointmentJob> = ArrayList()
        parcel.readTypedList(list, AppointmentJob.CREATOR)
        jobs = list
    }

    // the date and the jobs are written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeTypedList(jobs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentJobsDate> {
        @SuppressLint("ConstantLocale")
        val dateFormat = SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault())

        override fun createFromParcel(parcel: Parcel): AppointmentJobsDate {
            return AppointmentJobsDate(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentJobsDate?> {
            return arrayOfNulls(size)
        }
    }
}
