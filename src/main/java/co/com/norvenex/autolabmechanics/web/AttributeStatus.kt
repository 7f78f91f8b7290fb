/*
 * Holds one attribute's status as decoded by Gson from the keys in its SerializedName annotations,
 * and implements Parcelable so instances can travel inside an Android Parcel. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them, which is not
 * their declaration order, and CREATOR rebuilds instances from a parcel.
 */
package co.com.norvenex.autolabmechanics.web

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Class used for parsing the result status of a web request for attributes list
 */
class AttributeStatus() : Parcelable {

    /**
     * The three mandatory flags start as false, so when Gson uses the no-argument constructor a
     * missing key leaves false, while an explicit JSON null sets null.
     */
    @SerializedName("is_video_mandatory")
    var isVideoMandatory: Boolean? = false

    @SerializedName("is_photo_mandatory")
    var isPhotoMandatory: Boolean? = false

    @SerializedName("ia_analyzer_img_mandatory")
    var iaAnalyzerImgMandatory: Boolean? = false

    @SerializedName("id")
    var id:Long? = null

    @SerializedName("attribute_id")
    var attributeId:Long? = null

    @SerializedName("type")
    var type:Int? = null

    @SerializedName("value")
    var value:String? = null

    @SerializedName("attribute_name")
    var attributeName:String? = null

    @SerializedName("part_name")
    var partName:String? = null

    @SerializedName("part_id")
    var partId:Long? = null

    @SerializedName("comment")
    var comment:String? = null


    /**
     * Each as? cast yields null instead of throwing when the stored value is null or of another
     * type.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        attributeId = parcel.readValue(Long::class.java.classLoader) as? Long
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        value = parcel.readString()
        isVideoMandatory = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isPhotoMandatory = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        attributeName = parcel.readString()
        partName = parcel.readString()
        partId = parcel.readValue(Long::class.java.classLoader) as? Long
        comment = parcel.readString()
        iaAnalyzerImgMandatory = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * writeValue keeps a type tag, so null numbers and flags survive the round trip; a new field
     * needs a write here and a read at the same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(attributeId)
        parcel.writeValue(type)
        parcel.writeString(value)
        parcel.writeValue(isVideoMandatory)
        parcel.writeValue(isPhotoMandatory)
        parcel.writeString(attributeName)
        parcel.writeString(partName)
        parcel.writeValue(partId)
        parcel.writeString(comment)
        parcel.writeValue(iaAnalyzerImgMandatory)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeStatus> {
        override fun createFromParcel(parcel: Parcel): AttributeStatus {
            return AttributeStatus(parcel)
        }

        /**
         * Slots start as null, matching the nullable element type.
         */
        override fun newArray(size: Int): Array<AttributeStatus?> {
            return arrayOfNulls(size)
        }
    }

}
