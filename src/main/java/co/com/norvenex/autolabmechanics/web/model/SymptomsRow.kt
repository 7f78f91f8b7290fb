/*
 * Models one row of a sectioned symptom list. A HEADER row carries a title, while a SYMPTOM row
 * carries either a StructuredSymptom or an audio path. Rows are built through the header and audio
 * factories or the symptom constructor. The parcel order of type, title, symptom and audio path
 * must match on both sides.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable

class SymptomsRow() : Parcelable {

    var type: Type = Type.HEADER
    var headerTitle: String? = null
    var symptom: StructuredSymptom? = null
    var audioPath: String? = null

    private constructor(parcel: Parcel) : this() {
        // A missing type name falls back to HEADER, but a name that is not in Type makes valueOf
        // throw.
        type = Type.valueOf(parcel.readString() ?: Type.HEADER.name)
        headerTitle = parcel.readString()
        symptom = parcel.readParcelable(StructuredSymptom::class.java.classLoader)
        audioPath = parcel.readString()
    }

    constructor(symptom: StructuredSymptom) : this() {
        this.type = Type.SYMPTOM
        this.symptom = symptom
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(headerTitle)
        parcel.writeParcelable(symptom, flags)
        parcel.writeString(audioPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type {
        HEADER,
        SYMPTOM,
    }

    companion object CREATOR : Parcelable.Creator<SymptomsRow> {
        @JvmStatic
        fun header(title: String): SymptomsRow {
            return SymptomsRow().apply {
                type = Type.HEADER
                headerTitle = title
            }
        }

        /**
         * Audio rows reuse the SYMPTOM type and leave symptom null, so only the non-null audioPath
         * sets them apart from structured symptom rows.
         */
        @JvmStatic
        fun audio(path: String): SymptomsRow {
            return SymptomsRow().apply {
                type = Type.SYMPTOM
                audioPath = path
            }
        }

        override fun createFromParcel(parcel: Parcel): SymptomsRow {
            return SymptomsRow(parcel)
        }

        override fun newArray(size: Int): Array<SymptomsRow?> {
            return arrayOfNulls(size)
        }
    }
}
