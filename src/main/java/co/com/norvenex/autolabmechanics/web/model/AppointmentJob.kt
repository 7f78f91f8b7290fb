/*
 * Models one scheduled job from JSON (id, name, length, start time) and formats its start time as
 * hours and minutes for display. It is parcelled as id, name, length, then the time as a Long. The
 * parcel constructor reads the values back in that order and rebuilds the Date from the Long.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppointmentJob() : Parcelable {
    @SerializedName("scheduler_job_id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("length")
    var length: Int? = null

    @SerializedName("when")
    var whenTime: Date? = null

    /**
     * Formats whenTime with the shared h:mm a pattern, so 14:05 shows as 2:05 PM in an English
     * locale; it is an empty string when whenTime is null.
     */
    val whenString: String
        get() = whenTime?.let {
            dateFormat.format(it)
        } ?: ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        length = parcel.readValue(Int::class.java.classLoader) as? Int
        // A null Long stays null here instead of becoming Date(0).
        whenTime = (parcel.readValue(Long::class.java.classLoader) as? Long)?.let { Date(it) }
    }

    // whenTime is written as epoch milliseconds, or null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(length)
        parcel.writeValue(whenTime?.time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentJob> {
        @SuppressLint("ConstantLocale")
        val dateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

        override fun createFromParcel(parcel: Parcel): AppointmentJob {
            return AppointmentJob(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentJob?> {
            return arrayOfNulls(size)
        }
    }
}
