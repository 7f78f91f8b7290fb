/*
 * Represents a precondition in a vehicle revision, with a description, an order, a photo
 * requirement and a list of possible states. Gson fills it from JSON, it parcels itself and its
 * PreConditionState list in a fixed order, and it converts to the database PreConditionModel.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel

import com.google.gson.annotations.SerializedName

class PreCondition() : Parcelable {

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("order")
    var order: Int? = null

    @SerializedName("states")
    var states: List<PreConditionState>? = null

    /**
     * Unlike the nullable flags elsewhere, this one is a non-null Boolean that defaults to false
     * and stays false when the JSON key is missing.
     */
    @SerializedName("photo_required")
    var photoRequired: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        // readTypedList fills a fresh mutable list, so states is a non-null list after
        // unparcelling, even though the property type allows null.
        states = mutableListOf<PreConditionState>().apply {
            parcel.readTypedList(this, PreConditionState)
        }
        // A hard cast is used here because writeToParcel always writes a non-null Boolean for
        // photoRequired.
        photoRequired = parcel.readValue(Boolean:: class.java.classLoader) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(description)
        parcel.writeValue(order)
        parcel.writeTypedList(states)
        parcel.writeValue(photoRequired)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies id into preConditionId, along with order, description and photoRequired; the states
     * list is not included.
     */
    fun convertPreContionalWebModelToPreConditionDatabaseModel() : PreConditionModel {
        var preConditionModel = PreConditionModel()
        preConditionModel.preConditionId = this.id
        preConditionModel.order = this.order
        preConditionModel.description = this.description
        preConditionModel.photoRequired = this.photoRequired
        return preConditionModel
    }


    companion object CREATOR : Parcelable.Creator<PreCondition> {
        override fun createFromParcel(parcel: Parcel): PreCondition {
            return PreCondition(parcel)
        }

        override fun newArray(size: Int): Array<PreCondition?> {
            return arrayOfNulls(size)
        }
    }

}
