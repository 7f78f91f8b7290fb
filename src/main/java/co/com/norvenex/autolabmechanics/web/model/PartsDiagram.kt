/*
 * Holds one diagram entry with a name, a diagram_vehicle number, an order number and a master part
 * id. Gson parses it, and it can be passed between components as a Parcelable. All five fields go
 * through the Parcel, written by writeToParcel and read by the Parcel constructor in the same
 * order.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PartsDiagram() : Parcelable {

    constructor(parcel: Parcel) : this() {
        // Each value is read with readValue and a safe cast, so a null written on the other side
        // stays null.
        _id = parcel.readValue(Long::class.java.classLoader) as? Long
        _name = parcel.readString()
        _diagramVehicle = parcel.readValue(Int::class.java.classLoader) as? Int
        _order = parcel.readValue(Int::class.java.classLoader) as? Int
        _masterPartId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    @SerializedName("id")
    private var _id: Long? = null
    var id: Long?
        get() = _id
        set(value) {
            _id = value
        }

    @SerializedName("name")
    private var _name: String? = null
    var name: String?
        get() = _name
        set(value) {
            _name = value
        }

    @SerializedName("diagram_vehicle")
    private var _diagramVehicle: Int? = null
    var diagramVehicle: Int?
        get() = _diagramVehicle
        set(value) {
            _diagramVehicle = value
        }

    @SerializedName("order")
    private var _order: Int? = null
    var order: Int?
        get() = _order
        set(value) {
            _order = value
        }

    /**
     * Gson expects a number under master_part, because this field is a Long id rather than a
     * nested MasterPart.
     */
    @SerializedName("master_part")
    private var _masterPartId: Long? = null
    var masterPartId: Long?
        get() = _masterPartId
        set(value) {
            _masterPartId = value
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(_id)
        parcel.writeString(_name)
        parcel.writeValue(_diagramVehicle)
        parcel.writeValue(_order)
        parcel.writeValue(_masterPartId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<PartsDiagram> {
        override fun createFromParcel(parcel: Parcel): PartsDiagram {
            return PartsDiagram(parcel)
        }

        override fun newArray(size: Int): Array<PartsDiagram?> {
            return arrayOfNulls(size)
        }
    }
}
