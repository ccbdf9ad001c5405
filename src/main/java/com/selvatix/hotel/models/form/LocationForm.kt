/*
 * Holds a location as optional districtSn and provinceSn values plus two display strings, and
 * passes it as a Parcelable. writeToParcel and the Parcel constructor must keep one order: each
 * nullable Int is written as a flag and then its value, followed by displayName and display.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class LocationForm(var districtSn: Int? = null,
                        var provinceSn: Int? = null,
                        var displayName: String = "",
                        var display: String = "") : Parcelable {
    // Nullable ints are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the compiler smart-cast it to Int after the null
        // check. For example, districtSn 5 and provinceSn null write 1, 5, 0 before the two
        // strings.
        val districtSnValue = districtSn
        if (districtSnValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districtSnValue)
        }
        val provinceSnValue = provinceSn
        if (provinceSnValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(provinceSnValue)
        }
        parcel.writeString(displayName)
        parcel.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationForm> {
        override fun createFromParcel(parcel: Parcel): LocationForm {
            return LocationForm(parcel)
        }

        override fun newArray(size: Int): Array<LocationForm?> {
            return arrayOfNulls(size)
        }
    }
}
