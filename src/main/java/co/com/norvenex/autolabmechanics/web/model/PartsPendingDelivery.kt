/*
 * Holds one part awaiting delivery, with name, brand, price, total and count. Gson parses it, and
 * it can be passed between components as a Parcelable. Price and total are stored as plain floats
 * that default to 0, while their public properties are typed as nullable. The Parcel constructor
 * reads fields in writeToParcel's order.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PartsPendingDelivery() : Parcelable {

    constructor(parcel: Parcel) : this() {
        _id = parcel.readValue(Long::class.java.classLoader) as? Long
        _partName = parcel.readString()
        _brand = parcel.readString()
        // readFloat pairs with writeFloat. Unlike id, price and total are never null inside the
        // Parcel.
        _price = parcel.readFloat()
        _total = parcel.readFloat()
        _count = parcel.readString()
    }

    @SerializedName("id")
    private var _id: Long? = null
    var id: Long?
        get() = _id
        set(value) { _id = value }

    @SerializedName("partName")
    private var _partName: String? = null
    var partName: String?
        get() = _partName
        set(value) { _partName = value }

    @SerializedName("brand")
    private var _brand: String? = null
    var brand: String?
        get() = _brand
        set(value) { _brand = value }

    @SerializedName("price")
    private var _price: Float = 0f
    /**
     * The getter never returns null, and setting null is ignored. With a price of 12.5, assigning
     * null leaves 12.5.
     */
    var price: Float?
        get() = _price
        set(value) { if (value != null) this._price = value }

    @SerializedName("total")
    private var _total: Float = 0f
    var total: Float?
        get() = _total
        set(value) { if (value != null) this._total = value }

    /**
     * Count is text rather than a number, both in JSON and in the Parcel.
     */
    @SerializedName("count")
    private var _count: String? = null
    var count: String?
        get() = _count
        set(value) { _count = value }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(_id)
        parcel.writeString(_partName)
        parcel.writeString(_brand)
        parcel.writeFloat(_price)
        parcel.writeFloat(_total)
        parcel.writeString(_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartsPendingDelivery> {
        override fun createFromParcel(parcel: Parcel): PartsPendingDelivery {
            return PartsPendingDelivery(parcel)
        }

        override fun newArray(size: Int): Array<PartsPendingDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
