/*
 * Holds one structured symptom record that Gson fills from snake_case JSON keys and that moves
 * between Android components as a Parcelable. The Parcel constructor reads the fields in the exact
 * order writeToParcel writes them. Nested Symptom and Answer values travel inside the same parcel.
 * symptomDescription builds display text from up to three symptom slots and falls back to the
 * free-text description.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import co.com.norvenex.autolabmechanics.misc.CommonHelper
import com.google.gson.annotations.SerializedName

class StructuredSymptom() : Parcelable {

    @SerializedName("id")
    var id: Long? = null
    @SerializedName("quote_symptom_id")
    var quoteSymptomId: Long? = null
    @SerializedName("symptom1")
    var symptom1: Symptom? = null
    @SerializedName("symptom2")
    var symptom2: Symptom? = null
    @SerializedName("symptom3")
    var symptom3: Symptom? = null
    @SerializedName("answer1")
    var answer1: Answer? = null
    @SerializedName("answer2")
    var answer2: Answer? = null
    @SerializedName("answer3")
    var answer3: Answer? = null
    @SerializedName("answer4")
    var answer4: Answer? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("file_url")
    var fileUrl: String? = null
    @SerializedName("file_format")
    var fileFormat: String? = null
    @SerializedName("analyzed_status")
    var analyzedStatus: Int? = null

    /**
     * Each readValue must line up with the matching writeValue below. If a field is added, removed
     * or reordered on one side only, every later value lands in the wrong field, and the safe
     * casts turn the type mismatches into null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        quoteSymptomId = parcel.readValue(Long::class.java.classLoader) as? Long
        symptom1 = parcel.readValue(Symptom::class.java.classLoader) as? Symptom
        symptom2 = parcel.readValue(Symptom::class.java.classLoader) as? Symptom
        symptom3 = parcel.readValue(Symptom::class.java.classLoader) as? Symptom
        answer1 = parcel.readValue(Answer::class.java.classLoader) as? Answer
        answer2 = parcel.readValue(Answer::class.java.classLoader) as? Answer
        answer3 = parcel.readValue(Answer::class.java.classLoader) as? Answer
        answer4 = parcel.readValue(Answer::class.java.classLoader) as? Answer
        description = parcel.readValue(String::class.java.classLoader) as? String
        fileUrl = parcel.readValue(String::class.java.classLoader) as? String
        fileFormat = parcel.readValue(String::class.java.classLoader) as? String
        analyzedStatus = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * writeValue tags each entry with its type, so null fields are written as well and come back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(quoteSymptomId)
        parcel.writeValue(symptom1)
        parcel.writeValue(symptom2)
        parcel.writeValue(symptom3)
        parcel.writeValue(answer1)
        parcel.writeValue(answer2)
        parcel.writeValue(answer3)
        parcel.writeValue(answer4)
        parcel.writeValue(description)
        parcel.writeValue(fileUrl)
        parcel.writeValue(fileFormat)
        parcel.writeValue(analyzedStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<StructuredSymptom> {
        override fun createFromParcel(parcel: Parcel): StructuredSymptom {
            return StructuredSymptom(parcel)
        }

        override fun newArray(size: Int): Array<StructuredSymptom?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each symptom slot that formats to a non-null string is kept, in slot order, and the pieces
     * are joined with " - ". For example, two formatted slots "Engine" and "Noise" give "Engine -
     * Noise". When no slot yields text, the raw description is returned, and that may be null.
     */
    fun symptomDescription(): String? {
        val list = ArrayList<String>()
        CommonHelper.formatSymptomText(symptom1)?.let { list.add(it) }
        CommonHelper.formatSymptomText(symptom2)?.let { list.add(it) }
        CommonHelper.formatSymptomText(symptom3)?.let { list.add(it) }

        return if (list.isNotEmpty()) list.joinToString(" - ") else description
    }
}
