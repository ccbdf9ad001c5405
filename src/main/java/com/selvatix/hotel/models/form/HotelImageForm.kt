/*
 * An image entry tied to a room type, with a selection flag, made Parcelable by hand so it can be
 * passed in a Bundle or Intent. writeToParcel and createFromParcel must keep the same field order
 * and types, or every later read is misaligned.
 */
package com.selvatix.hotel.models.form

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class HotelImageForm (
    var imagePath: String = "",
    var originalName: String = "",
    var roomTypeSn: Long = 0,
    var roomTypeName: String? = "",
    var sn: Long = 0,
    var type: Int = 0,
    var isSelected: Boolean = false

): Parcelable {
    companion object CREATOR : Parcelable.Creator<HotelImageForm> {
        override fun createFromParcel(parcel: Parcel): HotelImageForm {
            // Reads fields in the order writeToParcel wrote them; the !! on the first two strings
            // throws if either reads back as null.
            return HotelImageForm(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotelImageForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(originalName)
        parcel.writeLong(roomTypeSn)
        parcel.writeString(roomTypeName)
        parcel.writeLong(sn)
        parcel.writeInt(type)
        // The Boolean is stored as an Int: 1 for true, 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (isSelected) { 1 } else { 0 })
    }
}
