/*
 * Describes a country by name, code, ISO string, an int flag value and selection state, and
 * parcels these five fields in one fixed order that createFromParcel reads back in the same
 * sequence.
 */
package com.selvatix.hotel.models

import android.os.Parcel
import android.os.Parcelable

class CountryForm(var name: String, var code: String, var iso: String, var flag: Int, var isSelected: Boolean = false) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryForm> {
            override fun createFromParcel(parcel: Parcel): CountryForm = with(parcel) {
                CountryForm(readString()!!, readString()!!, readString()!!, readInt(), readInt() != 0)
            }

            override fun newArray(size: Int): Array<CountryForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(code)
        writeString(iso)
        writeInt(flag)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero int as true.
        writeInt(if (isSelected) 1 else 0)
    }
}
