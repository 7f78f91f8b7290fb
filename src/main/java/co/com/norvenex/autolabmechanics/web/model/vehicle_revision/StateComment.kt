/*
 * A comment with an id and a description. Gson fills it from JSON, and Parcelable lets it travel
 * inside a State's parcelled comment list.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StateComment() : Parcelable {

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Reads id and then description, matching writeToParcel. id is written with writeValue, so a
     * null id survives the round trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateComment> {
        override fun createFromParcel(parcel: Parcel): StateComment {
            return StateComment(parcel)
        }

        override fun newArray(size: Int): Array<StateComment?> {
            return arrayOfNulls(size)
        }
    }
}
