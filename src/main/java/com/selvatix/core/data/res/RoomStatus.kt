package com.selvatix.core.data.res

import android.os.Parcel
import android.os.Parcelable

/**
 * A hotel's room availability as the server sends it: type is a RoomStatusType ordinal
 * (SoldOut or Available), message the text shown beside the duration.
 */
data class RoomStatus(
    val type: Int? = null,
    val message: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomStatus> = object : Parcelable.Creator<RoomStatus> {
            override fun createFromParcel(parcel: Parcel): RoomStatus =
                RoomStatus(parcel.readValue(Int::class.java.classLoader) as? Int, parcel.readString() ?: "")

            override fun newArray(size: Int): Array<RoomStatus?> = arrayOfNulls(size)
        }
    }
}
