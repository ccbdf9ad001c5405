/*
 * Maps the app's booking choices to the data layer's BookingType; RIGHT_NOW shares Overnight, and
 * NONE falls through to None.
 */
package com.selvatix.hotel.utils.views

import com.selvatix.core.data.res.BookingType

enum class EnumBookingType {
    NONE, HOURLY, OVERNIGHT, DAILY, RIGHT_NOW;

    val bookingType: BookingType
        get() = when (this) {
            HOURLY -> BookingType.Hourly
            OVERNIGHT, RIGHT_NOW -> BookingType.Overnight
            DAILY -> BookingType.Daily
            else -> BookingType.None
        }
}
