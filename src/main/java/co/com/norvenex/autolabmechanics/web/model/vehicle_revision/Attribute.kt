/*
 * Represents one attribute in a vehicle revision. Gson fills it from JSON, it travels between
 * Android components as a Parcelable, and it can be copied into the database AttributeModel. Its
 * states list and test hold nested objects that are parcelled along with it.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel

import com.google.gson.annotations.SerializedName

class Attribute() : Parcelable {

    @SerializedName("allow_multicheck")
    var allowMulticheck: Boolean? = null

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("states")
    var states: List<State>? = null

    @SerializedName("test")
    var test: Test? = null

    @SerializedName("not_obligatory")
    var notObligatory: Boolean? = null

    @SerializedName("photo_required")
    var photoRequired: Boolean? = null


    constructor(parcel: Parcel) : this() {
        allowMulticheck = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        // Passes the State companion as the creator, to rebuild the list that writeTypedList
        // wrote; a list written as null reads back as null.
        states = parcel.createTypedArrayList(State)
        test = parcel.readValue(Test::class.java.classLoader) as? Test
        notObligatory = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        photoRequired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null allowMulticheck is written as false, so after a parcel round trip it reads back
        // as false instead of null; the other nullable values keep their null.
        parcel.writeValue(allowMulticheck?: false)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeTypedList(states)
        parcel.writeValue(test)
        parcel.writeValue(notObligatory)
        parcel.writeValue(photoRequired)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies only the scalar fields, with id going into attributeId; states and test are not
     * carried into the returned AttributeModel.
     */
    fun convertAttributeWebModelToAttributeDatabaseModel() : AttributeModel {
        var attributeModel = AttributeModel()
        attributeModel.attributeId = this.id
        attributeModel.allowMulticheck = this.allowMulticheck
        attributeModel.name = this.name
        attributeModel.notObligatory = this.notObligatory
        attributeModel.photoRequired = this.photoRequired
        return  attributeModel
    }

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            return Attribute(parcel)
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }

}
