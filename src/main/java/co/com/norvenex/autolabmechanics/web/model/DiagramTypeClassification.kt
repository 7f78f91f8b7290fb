/*
 * Describes a diagram type classification (id, name, deleted flag) as Gson maps it from JSON, and
 * parcels it for Android. Gson sets the private underscored fields, and the public properties
 * forward to them.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DiagramTypeClassification() : Parcelable {
    @SerializedName("id")
    private var _id: Long? = null

    @SerializedName("name")
    private var _name: String? = null

    @SerializedName("deleted")
    private var _deleted: Boolean? = null

    /**
     * This property has no backing field of its own; reads and writes go to _id, which Gson fills.
     */
    var id: Long?
        get() = _id
        set(value) {
            _id = value
        }

    var name: String?
        get() = _name
        set(value) {
            _name = value
        }

    var deleted: Boolean?
        get() = _deleted
        set(value) {
            _deleted = value
        }

    /**
     * Reads id, name, then deleted, in writeToParcel's order; readValue returns null for a written
     * null, so a missing deleted flag stays null rather than becoming false.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        deleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(deleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagramTypeClassification> {
        override fun createFromParcel(parcel: Parcel): DiagramTypeClassification {
            return DiagramTypeClassification(parcel)
        }

        override fun newArray(size: Int): Array<DiagramTypeClassification?> {
            return arrayOfNulls(size)
        }
    }
}
