/*
 * Represents a part in a vehicle revision, holding its attributes, id, name and order. Gson fills
 * it, it parcels itself together with its nested Attribute list, and it converts to the database
 * PartModel.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import co.com.norvenex.autolabmechanics.data.database.model.PartModel

import com.google.gson.annotations.SerializedName

class Part() : Parcelable {

    @SerializedName("attributes")
    var attributes: List<Attribute>? = null

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("order")
    var order: Int? = null

    constructor(parcel: Parcel) : this() {
        // The attribute list is read first because writeToParcel writes it first; each Attribute
        // is rebuilt through its own CREATOR.
        attributes = parcel.createTypedArrayList(Attribute)
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(attributes)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies id into partId, along with order and name; the attributes list is left out of the
     * returned PartModel.
     */
    fun convertPartWebModelToPartDatabaseModel() : PartModel {
        var partModel = PartModel()
        partModel.partId = this.id
        partModel.order = this.order
        partModel.name = this.name
        return  partModel
    }

    companion object CREATOR : Parcelable.Creator<Part> {
        override fun createFromParcel(parcel: Parcel): Part {
            return Part(parcel)
        }

        override fun newArray(size: Int): Array<Part?> {
            return arrayOfNulls(size)
        }
    }

}
