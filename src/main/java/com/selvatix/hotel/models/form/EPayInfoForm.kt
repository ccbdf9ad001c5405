/*
 * Moves a domain string and an HTML string between Android components through a Parcel.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class EPayInfoForm(var domain: String? = "", var html: String? = "") : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EPayInfoForm> {
            // Reads the two strings in the order writeToParcel wrote them, so a null written for
            // either field comes back as null.
            override fun createFromParcel(parcel: Parcel) = EPayInfoForm(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<EPayInfoForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domain)
        parcel.writeString(html)
    }
}
