/*
 * Holds one room entry (hotel details, room-type options, prices and hour settings) and makes it
 * Parcelable so it can travel in an Android Bundle or Intent. writeToParcel flattens the fields in
 * a fixed order, and Creator rebuilds the object by reading them back in that same order. The
 * static CREATOR field is how the platform finds the Creator.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the form can be built empty and filled in later.
 */
data class MyInstantBookingForm(
    var address: String = "",
    var appUserSn: Int = 0,
    var districtName: String = "",
    var hotHotel: Boolean = false,
    var hotelName: String = "",
    var hotelSn: Long = 0,
    var hotelType: Int = 0,
    var idx: Int = 0,
    var lastUpdate: String = "",
    var newHotel: Boolean = false,
    var roomTypeFirstAdditionalHours: Int = 0,
    var roomTypeImagePath: String = "",
    var roomTypeName: String = "",
    var roomTypeSn: Long = 0,
    var roomTypeFirstHoursOrigin: Boolean = false,
    var roomTypeOneDayOrigin: Boolean = false,
    var roomTypeOvernightOrigin: Boolean = false,
    var discountPrice: Long = 0,
    var originPrice: Long = 0,
    var sn: Long? = null,
    var roomTypeFirstHours: Int = 0,
    var startHourlyTime: Int = 0,
    var startOvernight: Int = 0,
    var endOvernight: Int = 0,
    var checkin: Int = 0,
    var checkout: Int = 0,
    var roomAvailable: Boolean = false
) : Parcelable {

    /**
     * The parcel is read back by position, so adding, removing or reordering a write without the
     * matching read in createFromParcel shifts every later value. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(appUserSn)
        parcel.writeString(districtName)
        parcel.writeInt(if (hotHotel) 1 else 0)
        parcel.writeString(hotelName)
        parcel.writeLong(hotelSn)
        parcel.writeInt(hotelType)
        parcel.writeInt(idx)
        parcel.writeString(lastUpdate)
        parcel.writeInt(if (newHotel) 1 else 0)
        parcel.writeInt(roomTypeFirstAdditionalHours)
        parcel.writeString(roomTypeImagePath)
        parcel.writeString(roomTypeName)
        parcel.writeLong(roomTypeSn)
        parcel.writeInt(if (roomTypeFirstHoursOrigin) 1 else 0)
        parcel.writeInt(if (roomTypeOneDayOrigin) 1 else 0)
        parcel.writeInt(if (roomTypeOvernightOrigin) 1 else 0)
        parcel.writeLong(discountPrice)
        parcel.writeLong(originPrice)
        // Nullable serial: a presence flag followed by the value
        val sn = this.sn
        // Example: null writes a single 0, while 42 writes 1 and then 42. This keeps a null apart
        // from a real 0.
        if (sn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sn)
        }
        parcel.writeInt(roomTypeFirstHours)
        parcel.writeInt(startHourlyTime)
        parcel.writeInt(startOvernight)
        parcel.writeInt(endOvernight)
        parcel.writeInt(checkin)
        parcel.writeInt(checkout)
        parcel.writeInt(if (roomAvailable) 1 else 0)
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyInstantBookingForm> {
        override fun createFromParcel(parcel: Parcel): MyInstantBookingForm {
            // Arguments follow constructor order, which matches the write order. Each !! throws if
            // the string read back is null. A 0 flag yields a null sn and reads no long.
            return MyInstantBookingForm(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * The array starts full of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<MyInstantBookingForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyInstantBookingForm> = Creator()
    }
}
