/*
 * Carries one revision template as Gson reads it from JSON, lets it move between Android
 * components as a Parcelable, and turns it into a RevisionTemplateModel for the database. A Parcel
 * has no field names, so the Parcel constructor and writeToParcel must keep the same field order.
 * CREATOR is the entry point Android uses to rebuild an instance from that stream.
 */
package co.com.norvenex.autolabmechanics.web.model.vehicle_revision

import android.os.Parcel
import android.os.Parcelable

import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel

import com.google.gson.annotations.SerializedName

class RevisionTemplate() : Parcelable {

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("vehicle_revision")
    var vehicleRevisionId: Long? =null

    @SerializedName("scheduler_job")
    var schedulerJobId: Long? =null

    @SerializedName("order")
    var order:Int? =null

    @SerializedName("vehicle_revision_state")
    var vehicleRevisionState: Int? = null

    @SerializedName("name")
    var name: String? =null

    @SerializedName("comment")
    var comment: String? = null

    /**
     * Nested steps, parcelled as a typed list through Step.CREATOR.
     */
    @SerializedName("steps")
    var steps: List<Step>? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them: three Longs, two Ints, name,
     * then steps. comment is not in the stream, so it stays null on the rebuilt copy.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        vehicleRevisionId = parcel.readValue(Long::class.java.classLoader) as? Long
        schedulerJobId = parcel.readValue(Long::class.java.classLoader) as? Long
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        vehicleRevisionState = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        // Steps are read into a new mutable list, so after reading this field is always a list,
        // never null.
        steps = mutableListOf<Step>().apply {
            parcel.readTypedList(this, Step.CREATOR)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(vehicleRevisionId)
        parcel.writeValue(schedulerJobId)
        parcel.writeValue(order)
        parcel.writeValue(vehicleRevisionState)
        parcel.writeString(name)
        parcel.writeTypedList(steps)
    }

    /**
     * Copies the scalar fields across, putting id into revisionId; steps and comment stay on this
     * object. Each call builds and returns a new model, never null.
     */
    fun convertRevisionTemplateWebModelToRevisionTemplateDatabaseModel() : RevisionTemplateModel? {

        val revisionTemplateConverted: RevisionTemplateModel = RevisionTemplateModel()
        revisionTemplateConverted.revisionId = this.id
        revisionTemplateConverted.vehicleRevisionId = this.vehicleRevisionId
        revisionTemplateConverted.schedulerJobId = this.schedulerJobId
        revisionTemplateConverted.order = this.order
        revisionTemplateConverted.vehicleRevisionState = this.vehicleRevisionState
        revisionTemplateConverted.name = this.name

        return revisionTemplateConverted
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RevisionTemplate> {
        override fun createFromParcel(parcel: Parcel): RevisionTemplate {
            return RevisionTemplate(parcel)
        }

        override fun newArray(size: Int): Array<RevisionTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
