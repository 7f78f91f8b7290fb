/*
 * Represents a job type that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. Gson fills the private underscore fields by their @SerializedName
 * keys, and the public properties read and write those same fields with no extra logic.
 * writeToParcel and the Parcel constructor must handle fields in the same order, because a Parcel
 * is read back by position. Parts, partsService and children are not written, so an instance
 * rebuilt from a Parcel has them null.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JobType() : Parcelable {

    /**
     * Reads the seven values back in writeToParcel's exact order. Swapping two reads would shift
     * every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns a boxed value or null, and the safe cast keeps a null id as null
        // instead of throwing.
        _id = parcel.readValue(Long::class.java.classLoader) as? Long
        _name = parcel.readString()
        _estimatedLaborTime = parcel.readValue(Int::class.java.classLoader) as? Int
        // Each boolean travels as one byte: 1 becomes true and 0 becomes false.
        _obligatory = parcel.readByte() != 0.toByte()
        _obligatoryType = parcel.readValue(Int::class.java.classLoader) as? Int
        _selected = parcel.readByte() != 0.toByte()
        _isOutsource = parcel.readByte() != 0.toByte()
    }

    @SerializedName("id")
    private var _id: Long? = null
    var id: Long?
        get() = _id
        set(value) {
            _id = value
        }

    @SerializedName("name")
    private var _name: String? = null
    var name: String?
        get() = _name
        set(value) {
            _name = value
        }

    @SerializedName("estimated_labor_time")
    private var _estimatedLaborTime: Int? = null
    var estimatedLaborTime: Int?
        get() = _estimatedLaborTime
        set(value) {
            _estimatedLaborTime = value
        }

    @SerializedName("obligatory")
    private var _obligatory: Boolean = false
    var obligatory: Boolean
        get() = _obligatory
        set(value) {
            _obligatory = value
        }

    @SerializedName("obligatory_type")
    private var _obligatoryType: Int? = null
    var obligatoryType: Int?
        get() = _obligatoryType
        set(value) {
            _obligatoryType = value
        }

    @SerializedName("selected")
    private var _selected: Boolean = false
    var selected: Boolean
        get() = _selected
        set(value) {
            _selected = value
        }

    @SerializedName("is_outsource")
    private var _isOutsource: Boolean = false
    var isOutsource: Boolean
        get() = _isOutsource
        set(value) {
            _isOutsource = value
        }

    @SerializedName("parts")
    private var _parts: List<MasterPart>? = null
    var parts: List<MasterPart>?
        get() = _parts
        set(value) {
            _parts = value
        }

    @SerializedName("parts_service")
    private var _partsService: List<MasterPart>? = null
    var partsService: List<MasterPart>?
        get() = _partsService
        set(value) {
            _partsService = value
        }

    /**
     * Children are nested JobType objects, so Gson parses the tree to whatever depth the JSON has.
     */
    @SerializedName("children")
    private var _children: List<JobType>? = null
    var children: List<JobType>?
        get() = _children
        set(value) {
            _children = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(_id)
        parcel.writeString(_name)
        parcel.writeValue(_estimatedLaborTime)
        parcel.writeByte(if (_obligatory) 1 else 0)
        parcel.writeValue(_obligatoryType)
        parcel.writeByte(if (_selected) 1 else 0)
        parcel.writeByte(if (_isOutsource) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is both the Parcelable creator that Android looks up by the name CREATOR and
     * the holder of the constants below.
     */
    companion object CREATOR : Parcelable.Creator<JobType> {
        /**
         * Named codes 0 through 3, reachable as JobType.optional and so on. MasterPart reuses 0 to
         * 2 but names 3 differently.
         */
        const val optional = 0
        const val obligatory = 1
        const val oneObligatory = 2
        const val oneOptional = 3

        override fun createFromParcel(parcel: Parcel): JobType {
            return JobType(parcel)
        }

        override fun newArray(size: Int): Array<JobType?> {
            return arrayOfNulls(size)
        }
    }
}
