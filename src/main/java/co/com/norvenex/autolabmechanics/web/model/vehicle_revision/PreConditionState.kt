/*
 * Represents one selectable state of a revision precondition, carrying its own id, the id of the
 * precondition step it belongs to, a type code, a description and a comment. Gson fills it from
 * JSON, it round-trips through a Parcel in a fixed field order, and it copies every field into a
 * PreConditionStateModel.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel

import com.google.gson.annotations.SerializedName

class PreConditionState() : Parcelable {

    @SerializedName("id")
    var id: Long? = null

    /**
     * Links this state to its precondition step by id; it is kept through parcelling and copied
     * unchanged to the database model.
     */
    @SerializedName("step_pre_condition_id")
    var stepPreConditionId: Long? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("comment")
    var comment: String? = null

    /**
     * The nullable Long and Int values go through readValue and writeValue so that null survives;
     * the strings use readString, which returns null for a string written as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        stepPreConditionId = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        comment = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(stepPreConditionId)
        parcel.writeString(description)
        parcel.writeValue(type)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies all five fields, with id going into preConditionStateModelId and the rest under the
     * same names.
     */
    fun convertPreConditionStateWebModelToPreConditionStateDatabaseModel() : PreConditionStateModel {
        var preConditionStateModel = PreConditionStateModel()
        preConditionStateModel.preConditionStateModelId = this.id
        preConditionStateModel.stepPreConditionId = this.stepPreConditionId
        preConditionStateModel.type = this.type
        preConditionStateModel.description = this.description
        preConditionStateModel.comment = this.comment
        return preConditionStateModel
    }


    companion object CREATOR : Parcelable.Creator<PreConditionState> {
        override fun createFromParcel(parcel: Parcel): PreConditionState {
            return PreConditionState(parcel)
        }

        override fun newArray(size: Int): Array<PreConditionState?> {
            return arrayOfNulls(size)
        }
    }

}
