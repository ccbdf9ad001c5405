/*
 * Holds a chosen hotel or place for a search, with its coordinates and flags, and flattens it to a
 * Parcel field by field. writeToParcel and CREATOR.createFromParcel share one fixed layout, so a
 * new field must take the same position in both.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class HotelSearchForm(
    var g2jCertified: Boolean = false,
    var hotelSn: Long? = null,
    var display: String? = null,
    var address: String? = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isGo2Choice: Boolean = false,
    var hotelImage: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (g2jCertified) 1 else 0)
        // A nullable Long gets a presence int first: 0 alone means null, and 1 is followed by the
        // value. A null hotelSn therefore writes a single int, and the reader skips readLong.
        if (hotelSn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hotelSn as Long)
        }
        parcel.writeString(display)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(if (isGo2Choice) 1 else 0)
        parcel.writeString(hotelImage)
    }

    companion object CREATOR : Parcelable.Creator<HotelSearchForm> {
        override fun createFromParcel(parcel: Parcel): HotelSearchForm {
            return HotelSearchForm(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelSearchForm?> {
            return arrayOfNulls(size)
        }
    }
}
