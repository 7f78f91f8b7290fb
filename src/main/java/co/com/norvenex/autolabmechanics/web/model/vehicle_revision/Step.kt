/*
 * A revision step that Gson maps from JSON, that travels between Android components as a
 * Parcelable, and that converts into a StepModel for the database. writeToParcel and the Parcel
 * constructor must keep the same field order: id, name, order, parts, preConditions. Reads follow
 * the writes position by position.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable
import co.com.norvenex.autolabmechanics.data.database.model.StepModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Step() : Parcelable {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("order")
    var order: Int? = null

    @SerializedName("parts")
    var parts: List<Part>? = null

    @SerializedName("pre_conditions")
    var preConditions: List<PreCondition>? = null

    /**
     * The as? casts give null rather than throwing if a value of another type comes back. parts
     * and preConditions always end up as non-null lists, empty when nothing was read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        val partList = ArrayList<Part>()
        parcel.readTypedList(partList, Part.CREATOR)
        parts = partList
        val preConditionList = ArrayList<PreCondition>()
        parcel.readTypedList(preConditionList, PreCondition.CREATOR)
        preConditions = preConditionList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(order)
        parcel.writeTypedList(parts)
        parcel.writeTypedList(preConditions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id, order and name are copied; parts and preconditions are not carried over.
     */
    fun convertStepWebModelToStepDatabaseModel(): StepModel {
        var stepModel: StepModel = StepModel()
        stepModel.stepId = this.id
        stepModel.order = this.order
        stepModel.name = this.name
        return stepModel
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            return Step(parcel)
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
