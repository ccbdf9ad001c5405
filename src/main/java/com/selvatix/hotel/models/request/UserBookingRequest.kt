package com.selvatix.hotel.models.request

import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.checkRightNow
import com.selvatix.hotel.models.form.datetime.isCurrentDate

/**
 * Null and any type other than Hourly, Overnight or Daily become None.
 */
fun BookingType?.convertToOldBookingType(): BookingType {
    return when (this) {
        BookingType.Hourly -> BookingType.Hourly
        BookingType.Overnight -> BookingType.Overnight
        BookingType.Daily -> BookingType.Daily
        else -> BookingType.None
    }
}

fun UserBookingRequest?.getCheckOutDate(): DateMonthYear? {
    if (this == null) {
        return null
    }
    // Fills missing dates in place, so later calls return the stored values.
    if (endDateDMY == null) {
        if (startDateDMY == null) {
            startDateDMY = DateMonthYear()
        }
        when (bookingType) {
            BookingType.Hourly -> {
                endDateDMY = startDateDMY
            }

            BookingType.Overnight -> {
                // Overnight stays on the start date only when checkRightNow holds and the start is
                // today; otherwise it ends the next day.
                if (HourMinute().checkRightNow() && startDateDMY!!.isCurrentDate()) {
                    endDateDMY = startDateDMY
                } else {
                    endDateDMY = startDateDMY!!.tomorrowDate
                }
            }

            BookingType.Daily -> {
                endDateDMY = startDateDMY!!.tomorrowDate
            }

            else -> {}
        }
    }
    // Only the three handled types set the end date, so other types need it already set.
    return endDateDMY!!
}
