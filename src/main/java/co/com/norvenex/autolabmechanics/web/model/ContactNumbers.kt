/*
 * Holds a contact name and phone number from a contact_numbers JSON list. Gson fills the private
 * underscored fields through their serialized names, while callers use the public pass-through
 * properties. Parcelling writes and reads the two strings in that order.
 */
package co.com.norvenex.autolabmechanics.web.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContactNumbers() : Parcelable {
    @SerializedName("contact_name")
    private var _contactName: String? = null

    @SerializedName("phone_contact")
    private var _phoneContact: String? = null

    /**
     * These properties have no backing field of their own, so Gson only sees the underscored
     * fields.
     */
    var contactName: String?
        get() = _contactName
        set(value) {
            _contactName = value
        }

    var phoneContact: String?
        get() = _phoneContact
        set(value) {
            _phoneContact = value
        }

    constructor(parcel: Parcel) : this() {
        _contactName = parcel.readString()
        _phoneContact = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_contactName)
        parcel.writeString(_phoneContact)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactNumbers> {
        override fun createFromParcel(parcel: Parcel): ContactNumbers {
            return ContactNumbers(parcel)
        }

        override fun newArray(size: Int): Array<ContactNumbers?> {
            return arrayOfNulls(size)
        }
    }
}
