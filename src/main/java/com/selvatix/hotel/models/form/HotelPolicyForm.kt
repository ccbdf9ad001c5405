/*
 * Carries five optional hotel policy texts (check-in and check-out windows plus a free-form
 * policy) and moves them across Android Parcels. writeToParcel emits the five strings in
 * declaration order and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class HotelPolicyForm(
    var checkInFrom: String? = null,
    var checkInUntil: String? = null,
    var checkOutFrom: String? = null,
    var checkOutUntil: String? = null,
    var otherPolicy: String? = null
) : Parcelable {
    /**
     * True when at least one of the five fields is non-null; false only when every field is null.
     */
    fun checkNotNull(): Boolean {
        return checkInFrom != null || checkInUntil != null || checkOutFrom != null || checkOutUntil != null
                || otherPolicy != null
    }

    companion object CREATOR : Parcelable.Creator<HotelPolicyForm> {
        override fun createFromParcel(parcel: Parcel): HotelPolicyForm {
            return HotelPolicyForm(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelPolicyForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkInFrom)
        parcel.writeString(checkInUntil)
        parcel.writeString(checkOutFrom)
        parcel.writeString(checkOutUntil)
        parcel.writeString(otherPolicy)
    }
}
