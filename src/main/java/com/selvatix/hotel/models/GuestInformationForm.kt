/*
 * Holds editable guest contact fields and flattens them to and from an Android Parcel so the form
 * can be passed between components. writeToParcel and CREATOR must handle the same fields in the
 * same order, or values land in the wrong properties.
 */
package com.selvatix.hotel.models

import android.os.Parcel
import android.os.Parcelable

data class GuestInformationForm(
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: Int = 0,
    var age: Int = 0,
    var countryCode: String? = null,
    var mobile: String? = null,
    var email: String? = null
) : Parcelable {

    /**
     * Yields an empty string when countryCode is null or empty, and otherwise a plus, the code and
     * a trailing space, e.g. "49" becomes "+49 ".
     */
    val countryCodeWithAdd: String
        get() = if (countryCode == null || countryCode?.isEmpty() != false) {
            ""
        } else "+$countryCode "

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: two strings, two ints, then three strings; any change here
     * needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<GuestInformationForm> {
        override fun createFromParcel(parcel: Parcel): GuestInformationForm {
            // Reads values back in the order they were written and passes them to the constructor
            // by position.
            return GuestInformationForm(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GuestInformationForm?> {
            return arrayOfNulls(size)
        }
    }
}
