/*
 * Holds one hotel's listing data as mutable properties and flattens it to an Android Parcel by
 * hand, so it can be passed between components. writeToParcel emits the values in a fixed order,
 * and the nested Creator reads them back in that same order, so the two must always change
 * together. Nullable non-string values are preceded by an int flag, 0 for null and 1 for present.
 * Booleans travel as ints. CREATOR exposes the creator under the static name Android looks up when
 * unparceling.
 */
package com.selvatix.core.data.res

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so HotelForm() builds an empty entry. displayRule defaults to a
 * fresh DisplayRuleForm rather than null, origin defaults to 1, and isLoadingPriceAgoda defaults
 * to true.
 */
open class HotelForm(
    var address: String = "",
    var averageMark: Double = 0.0,
    var distance: Float = 0F,
    var countExifImage: Int = 0,
    var displayRule: DisplayRuleForm? = DisplayRuleForm(),
    var districtName: String? = "",
    var provinceName: String? = "",
    var firstHours: Int = 0,
    var isGo2Choice: Boolean = false,
    var hotHotel: Boolean = false,
    var newHotel: Boolean = false,
    var top: Boolean = false,
    var amenityPack: Boolean = false,
    var flashSale: Boolean = false,
    var imagePath: String? = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var name: String = "",
    var numToRedeem: Int = 0,
    var sn: Long = 0,
    var discountPrice: Int = 0,
    var totalReview: Int = 0,
    var roomAvailable: Boolean = false,
    var favorite: Boolean = false,
    var bookingType: BookingType = BookingType.None,
    var checkInDatePlan: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var isLoading: Boolean = false,
    var type: String? = "",
    var origin: Int? = 1,
    var isLoadingPriceAgoda: Boolean =  true,
    var roomStatus: RoomStatus? = null,
    var hotelRanking: Int? = null,
    var selected: Boolean = false,
    var labelPromo: String? = null,
    var amenityPackImagePath: String? = null,
    var rankingGrand: String? = null,
    var labelCommitment: String? = null,
) : Parcelable {

    /**
     * Writes every property in declaration order, which matches the positional order
     * createFromParcel passes them to the constructor. Adding a write here without the matching
     * read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeDouble(averageMark)
        parcel.writeFloat(distance)
        parcel.writeInt(countExifImage)
        // Flag 0 means no DisplayRuleForm body follows. The reader checks this int before calling
        // DisplayRuleForm.CREATOR.
        if (displayRule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            displayRule?.writeToParcel(parcel, flags)
        }
        parcel.writeString(districtName)
        parcel.writeString(provinceName)
        parcel.writeInt(firstHours)
        // Written as 1 or 0, but the reader treats any nonzero int as true.
        parcel.writeInt(if (isGo2Choice) 1 else 0)
        parcel.writeInt(if (hotHotel) 1 else 0)
        parcel.writeInt(if (newHotel) 1 else 0)
        parcel.writeInt(if (top) 1 else 0)
        parcel.writeInt(if (amenityPack) 1 else 0)
        parcel.writeInt(if (flashSale) 1 else 0)
        parcel.writeString(imagePath)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(name)
        parcel.writeInt(numToRedeem)
        parcel.writeLong(sn)
        parcel.writeInt(discountPrice)
        parcel.writeInt(totalReview)
        parcel.writeInt(if (roomAvailable) 1 else 0)
        parcel.writeInt(if (favorite) 1 else 0)
        // bookingType is non-null, so no flag is written. It is read back through the
        // kotlinx.parcelize creator for BookingType.
        bookingType.writeToParcel(parcel, flags)
        parcel.writeString(checkInDatePlan)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeString(type)
        // The flag lets a null origin come back as null instead of reverting to the default 1. For
        // example, origin = 5 writes 1 then 5.
        if (origin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(origin!!)
        }
        parcel.writeInt(if (isLoadingPriceAgoda) 1 else 0)
        if (roomStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomStatus?.writeToParcel(parcel, flags)
        }
        // Same flag scheme as origin, so a null hotelRanking round-trips as null.
        if (hotelRanking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hotelRanking?.let { parcel.writeInt(it) }
        }
        // The trailing strings rely on writeString's own null handling, so no flag precedes them.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(labelPromo)
        parcel.writeString(amenityPackImagePath)
        parcel.writeString(rankingGrand)
        parcel.writeString(labelCommitment)
    }

    /**
     * Nothing written needs special handling such as file descriptors, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read is passed straight to the constructor as a positional argument. Kotlin evaluates
     * arguments left to right, so the read order follows the write order.
     */
    class Creator : Parcelable.Creator<HotelForm> {
        override fun createFromParcel(parcel: Parcel): HotelForm {
            // address and name are read with !!, so a parcel holding null for either throws. The
            // other strings stay nullable.
            return HotelForm(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else DisplayRuleForm.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcelableCreator<BookingType>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else RoomStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelForm> = Creator()
    }
}
