/*
 * Holds three integer limits (hourly, overnight, daily), each defaulting to 0, and lets Android
 * pass them between components as a Parcelable. writeToParcel and the Creator must use the same
 * field order.
 */
package com.selvatix.core.data.res.time

import android.os.Parcel
import android.os.Parcelable

data class MaxBookingDays(
    var hourly: Int = 0,
    var overnight: Int = 0,
    var daily: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaxBookingDays> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as hourly, overnight, daily, and createFromParcel reads them back by
     * position in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hourly)
        parcel.writeInt(overnight)
        parcel.writeInt(daily)
    }

    class Creator : Parcelable.Creator<MaxBookingDays> {
        override fun createFromParcel(parcel: Parcel): MaxBookingDays {
            return MaxBookingDays(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MaxBookingDays?> {
            return arrayOfNulls(size)
        }
    }
}
