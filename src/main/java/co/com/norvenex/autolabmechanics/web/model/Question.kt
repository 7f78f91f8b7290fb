/*
 * Holds one question that Gson fills from the JSON keys id, description, order, sub_symptom and
 * symptom, and lets it pass between Android components inside a Parcel. writeToParcel writes the
 * five fields in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Question() : Parcelable {
    @SerializedName("id")
    var id: Long? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("order")
    var order: Int? = null
    @SerializedName("sub_symptom")
    var subSymptomId: Long? = null
    @SerializedName("symptom")
    var symptomId: Long? = null

    /**
     * The reads must match writeToParcel in order and in kind: readValue for the nullable numbers,
     * readString for description. The as? casts keep a null id, order or symptom id as null
     * instead of failing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        subSymptomId = parcel.readValue(Long::class.java.classLoader) as? Long
        symptomId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(description)
        parcel.writeValue(order)
        parcel.writeValue(subSymptomId)
        parcel.writeValue(symptomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
