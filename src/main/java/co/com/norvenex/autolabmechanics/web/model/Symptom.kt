/*
 * Represents one symptom node, optionally linked to a parent symptom, mapped from JSON and passed
 * as a Parcelable. Its parcel must be read in the same order it is written.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Symptom() : Parcelable {

    @SerializedName("id")
    var id: Long? = null
    @SerializedName("sub_symptom_id")
    var subSymptomId: Long? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("father")
    var symptomFather: Symptom? = null

    /**
     * description is read with readString to match the writeString used for it, while the other
     * fields use readValue. symptomFather is read recursively, so a whole chain of parents is
     * restored.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        subSymptomId = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
        symptomFather = parcel.readValue(Symptom::class.java.classLoader) as? Symptom
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(subSymptomId)
        parcel.writeString(description)
        parcel.writeValue(symptomFather)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Symptom> {
        override fun createFromParcel(parcel: Parcel): Symptom {
            return Symptom(parcel)
        }

        override fun newArray(size: Int): Array<Symptom?> {
            return arrayOfNulls(size)
        }
    }
}
