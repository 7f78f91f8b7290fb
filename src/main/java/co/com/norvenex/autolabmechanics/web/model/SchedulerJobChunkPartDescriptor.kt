/*
 * Part entry of a job chunk that Gson reads from JSON and that can also be written to a Parcel.
 * The secondary constructor rebuilds it from the fields writeToParcel wrote.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A part of a job chunk, as the chunk lists it.
 */
class SchedulerJobChunkPartDescriptor() : Parcelable {

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("count")
    var count: String? = null

    @SerializedName("name")
    var name: String? = null

    constructor(parcel: Parcel) : this() {
        // Reads in the same order writeToParcel writes: name, id, count. Changing one side alone
        // puts the values in the wrong fields.
        name = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        count = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeValue also records a null id, and the reader's as? Long turns it back into null.
        parcel.writeValue(id)
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulerJobChunkPartDescriptor> {
        override fun createFromParcel(parcel: Parcel): SchedulerJobChunkPartDescriptor {
            return SchedulerJobChunkPartDescriptor(parcel)
        }

        override fun newArray(size: Int): Array<SchedulerJobChunkPartDescriptor?> {
            return arrayOfNulls(size)
        }
    }
}
