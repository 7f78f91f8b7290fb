/*
 * Describes a vehicle system that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. id and name are public properties, while the other five fields are
 * private and reached through explicit get and set methods. The parcel constructor reads the
 * fields back in the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VehicleSystem() : Parcelable {

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Private with paired accessors below, so Gson sets it directly by reflection while other code
     * goes through getHealthStatusWeight and setHealthStatusWeight.
     */
    @SerializedName("health_status_weight")
    private var healthStatusWeight: String? = null

    @SerializedName("photo_index")
    private var photoIndex: Int? = null

    @SerializedName("photo_title_position")
    private var photoTitlePosition: String? = null

    @SerializedName("photo_url")
    private var photoUrl: String? = null

    @SerializedName("unify_subsystems")
    private var unifySubsystems: Boolean = false


    fun getHealthStatusWeight(): String? {
        return healthStatusWeight
    }

    fun setHealthStatusWeight(healthStatusWeight: String?) {
        this.healthStatusWeight = healthStatusWeight
    }

    fun getPhotoIndex(): Int? {
        return photoIndex
    }

    fun setPhotoIndex(photoIndex: Int?) {
        this.photoIndex = photoIndex
    }

    fun getPhotoTitlePosition(): String? {
        return photoTitlePosition
    }

    fun setPhotoTitlePosition(photoTitlePosition: String?) {
        this.photoTitlePosition = photoTitlePosition
    }

    fun getPhotoUrl(): String? {
        return photoUrl
    }

    fun setPhotoUrl(photoUrl: String?) {
        this.photoUrl = photoUrl
    }

    fun getUnifySubsystems(): Boolean {
        return unifySubsystems
    }

    fun setUnifySubsystems(unifySubsystems: Boolean) {
        this.unifySubsystems = unifySubsystems
    }

    /**
     * Must read the same fields in the same order with matching calls as writeToParcel; a parcel
     * stores no field names, so one mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, which stores a type tag, so a null id comes back as
        // null; the safe cast also gives null if the tag holds another type.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        healthStatusWeight = parcel.readString()
        photoIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        photoTitlePosition = parcel.readString()
        photoUrl = parcel.readString()
        // The flag was written as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // as true.
        unifySubsystems = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(healthStatusWeight)
        parcel.writeValue(photoIndex)
        parcel.writeString(photoTitlePosition)
        parcel.writeString(photoUrl)
        parcel.writeByte(if (unifySubsystems) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; newArray hands back an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<VehicleSystem> {
        override fun createFromParcel(parcel: Parcel): VehicleSystem {
            return VehicleSystem(parcel)
        }

        override fun newArray(size: Int): Array<VehicleSystem?> {
            return arrayOfNulls(size)
        }
    }

}
