/*
 * Holds an answer's id, description and linked Question as Gson maps them from JSON, and lets
 * Android pass it around as a Parcelable. CREATOR rebuilds instances through the parcel
 * constructor.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Answer() : Parcelable {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("question")
    var question: Question? = null

    /**
     * Reads id, description, then question, in the order writeToParcel writes them; changing one
     * side alone would shift every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        description = parcel.readString()
        question = parcel.readValue(Question::class.java.classLoader) as? Question
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(description)
        parcel.writeValue(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
