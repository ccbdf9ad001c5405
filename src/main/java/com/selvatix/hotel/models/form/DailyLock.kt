/*
 * Carries one locked day range through a Parcel with a hand-written Parcelable, so the read order
 * in the Parcel constructor must match the write order in writeToParcel.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

/**
 * A locked range of days for daily booking, from and to as date text (dd/MM/yyyy).
 */
class DailyLock(
    val from: String? = null,
    val to: String? = null,
) : Parcelable {

    /**
     * Reads from and then to, the same order writeToParcel writes them; either may come back null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyLock> {
        override fun createFromParcel(parcel: Parcel): DailyLock {
            return DailyLock(parcel)
        }

        override fun newArray(size: Int): Array<DailyLock?> {
            return arrayOfNulls(size)
        }
    }
}
