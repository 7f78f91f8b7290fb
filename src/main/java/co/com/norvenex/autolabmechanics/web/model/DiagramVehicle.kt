/*
 * Describes one vehicle diagram from JSON: its id, name, image key and URL, and integer codes for
 * diagram type, vehicle model type and vehicle system. Gson fills the private underscored fields
 * by their serialized names, and the public properties forward to them with no extra logic. All
 * seven values are parcelled so Android can pass the object between components.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DiagramVehicle() : Parcelable {
    @SerializedName("id")
    private var _id: Long? = null

    @SerializedName("name")
    private var _name: String? = null

    @SerializedName("diagram_type")
    private var _diagramType: Int? = null

    @SerializedName("image_key")
    private var _imageKey: String? = null

    @SerializedName("image_url")
    private var _imageUrl: String? = null

    @SerializedName("vehicle_model_type")
    private var _vehicleModelType: Int? = null

    @SerializedName("vehicle_system")
    private var _vehicleSystem: Int? = null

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

    var diagramType: Int?
        get() = _diagramType
        set(value) {
            _diagramType = value
        }

    var imageKey: String?
        get() = _imageKey
        set(value) {
            _imageKey = value
        }

    var imageUrl: String?
        get() = _imageUrl
        set(value) {
            _imageUrl = value
        }

    var vehicleModelType: Int?
        get() = _vehicleModelType
        set(value) {
            _vehicleModelType = value
        }

    var vehicleSystem: Int?
        get() = _vehicleSystem
        set(value) {
            _vehicleSystem = value
        }

    /**
     * The field order here must match writeToParcel exactly: id, name, diagramType, imageKey,
     * imageUrl, vehicleModelType, vehicleSystem. A new field has to go in the same slot on both
     * sides.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        diagramType = parcel.readValue(Int::class.java.classLoader) as? Int
        imageKey = parcel.readString()
        imageUrl = parcel.readString()
        vehicleModelType = parcel.readValue(Int::class.java.classLoader) as? Int
        vehicleSystem = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The nullable Long and Int values use writeValue, which records a type tag, so null survives
     * the round trip; the Strings use writeString, which also carries null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(diagramType)
        parcel.writeString(imageKey)
        parcel.writeString(imageUrl)
        parcel.writeValue(vehicleModelType)
        parcel.writeValue(vehicleSystem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagramVehicle> {
        override fun createFromParcel(parcel: Parcel): DiagramVehicle {
            return DiagramVehicle(parcel)
        }

        override fun newArray(size: Int): Array<DiagramVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
