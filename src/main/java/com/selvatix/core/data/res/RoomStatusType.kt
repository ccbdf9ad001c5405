/*
 * Room availability, written to a parcel as the constant's name and restored with valueOf, the
 * same scheme RewardItemEnum uses.
 */
package com.selvatix.core.data.res

import android.os.Parcel
import android.os.Parcelable

enum class RoomStatusType : Parcelable {
    SoldOut,
    Available,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomStatusType> =
            object : Parcelable.Creator<RoomStatusType> {
                override fun createFromParcel(parcel: Parcel): RoomStatusType =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<RoomStatusType?> = arrayOfNulls(size)
            }

    }
}
