/*
 * Holds three Boolean flags, hourly, overnight and daily, and parcels each one as an Int, 1 for
 * true and 0 for false. The constructor reads them back in the same order and treats any nonzero
 * value as true.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class LockOverYear(var hourly: Boolean = false,
                        var overnight: Boolean = false,
                        var daily: Boolean = false,
                        ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    /**
     * True only when all three flags are set; hourly and overnight true with daily false returns
     * false.
     */
    fun isNonCommercialHotel(): Boolean {
        return hourly && overnight && daily
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hourly) 1 else 0)
        parcel.writeInt(if (overnight) 1 else 0)
        parcel.writeInt(if (daily) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockOverYear> {
        override fun createFromParcel(parcel: Parcel): LockOverYear {
            return LockOverYear(parcel)
        }

        override fun newArray(size: Int): Array<LockOverYear?> {
            return arrayOfNulls(size)
        }
    }
}
