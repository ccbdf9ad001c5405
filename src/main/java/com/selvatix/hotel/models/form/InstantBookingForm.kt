/*
 * Holds one instant-booking choice for a hotel room type and passes it between Android components
 * as a Parcelable. writeToParcel writes every field in a fixed order, and the private parcel
 * constructor, reached through CREATOR, reads them back in that same order. Booleans travel as 0/1
 * ints, and the nested InformationBookingForm is preceded by a presence flag. toUserBookingRequest
 * turns the form into a UserBookingRequest and copies booking details only when that nested
 * information exists.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.nameBookingType

data class InstantBookingForm(
    var idx: Int = 0,
    var hotelAvailable: Boolean = false,
    var roomTypeAvailable: Boolean = false,
    var hotelName: String? = "",
    var hotelSn: Long = 0,
    var hotelType: Int = 0,
    var roomTypeName: String? = "",
    var roomTypeSn: Long = 0,
    var promotionName: String? = "",
    var roomTypeImagePath: String = "",
    var canBookingHourly: Boolean = false,
    var canBookingOvernight: Boolean = false,
    var countBookingInstant: Int = 0,
    var hotHotel: Boolean = false,
    var newHotel: Boolean = false,
    var informationBooking: InformationBookingForm?,
    var isGo2Choice: Boolean = false,
    var isTet: Boolean = false,
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side alone shifts every later read. roomTypeImagePath is
     * non-nullable when written, and the !! here asserts that on the way back.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else InformationBookingForm.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Always returns a new request. When informationBooking is null, the request keeps its
     * defaults, and not even the hotel and room type identifiers are copied.
     */
    fun toUserBookingRequest(): UserBookingRequest {
        val roomBookingRequest = UserBookingRequest()
        // Copying the mutable property into a local val lets the null check smart-cast it for the
        // whole block.
        val information = informationBooking
        if (information != null) {
            roomBookingRequest.couponIssuedSn = information.couponIssuedSn
            roomBookingRequest.promotionName = promotionName

            val startDate = information.checkInDatePlan
            // A null or empty date leaves startDateDMY at its default, while the times below are
            // explicitly set to null in that case.
            if (!startDate.isNullOrEmpty()) {
                roomBookingRequest.startDateDMY = DateMonthYear(startDate)
            }

            val startTime = information.startTime
            roomBookingRequest.startTimeHM =
                if (startTime.isNullOrEmpty()) null else HourMinute(startTime)

            val endDate = information.endDate
            if (!endDate.isNullOrEmpty()) {
                roomBookingRequest.endDateDMY = DateMonthYear(endDate)
            }

            val endTime = information.endTime
            roomBookingRequest.endTimeHM = if (endTime.isNullOrEmpty()) null else HourMinute(endTime)

            roomBookingRequest.bookingType = information.type.nameBookingType
            roomBookingRequest.mode = information.mode
            roomBookingRequest.roomTypeSn = roomTypeSn
            // Null hotel or room type names become empty strings on the request.
            roomBookingRequest.roomTypeName = roomTypeName ?: ""
            roomBookingRequest.hotelSn = hotelSn
            roomBookingRequest.hotelName = hotelName ?: ""
            roomBookingRequest.redeemValue = information.redeemValue
            roomBookingRequest.mileagePoint = information.mileagePoint
            roomBookingRequest.paymentMethod = information.paymentMethod
        }

        return roomBookingRequest
    }

    fun getIndexOtherInstant(): Int {
        // Maps idx 1 to 2 and every other value to 1, so idx 2 gives 1 and an unset idx of 0 also
        // gives 1.
        return if (idx == 1) 2 else 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idx)
        parcel.writeInt(if (hotelAvailable) 1 else 0)
        parcel.writeInt(if (roomTypeAvailable) 1 else 0)
        parcel.writeString(hotelName)
        parcel.writeLong(hotelSn)
        parcel.writeInt(hotelType)
        parcel.writeString(roomTypeName)
        parcel.writeLong(roomTypeSn)
        parcel.writeString(promotionName)
        parcel.writeString(roomTypeImagePath)
        parcel.writeInt(if (canBookingHourly) 1 else 0)
        parcel.writeInt(if (canBookingOvernight) 1 else 0)
        parcel.writeInt(countBookingInstant)
        parcel.writeInt(if (hotHotel) 1 else 0)
        parcel.writeInt(if (newHotel) 1 else 0)
        // presence flag, then the nested form's own fields
        val information = informationBooking
        // A 0 makes the parcel constructor produce null. A 1 makes it call
        // InformationBookingForm.CREATOR, which must consume exactly what
        // information.writeToParcel writes.
        if (information == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            information.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isGo2Choice) 1 else 0)
        parcel.writeInt(if (isTet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstantBookingForm> {
            override fun createFromParcel(parcel: Parcel): InstantBookingForm {
                return InstantBookingForm(parcel)
            }

            override fun newArray(size: Int): Array<InstantBookingForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
