/*
 * Adds a selection flag to DistrictForm and parcels only that flag.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

class DistrictSelectedForm(var isSelected: Boolean = false) : DistrictForm() {

    /**
     * Replaces the parent's marker write, so the parcel holds just 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DistrictSelectedForm> {
        override fun createFromParcel(parcel: Parcel): DistrictSelectedForm {
            // Any nonzero int reads as selected; inherited fields keep their defaults.
            return DistrictSelectedForm(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DistrictSelectedForm?> {
            return arrayOfNulls(size)
        }
    }

}
