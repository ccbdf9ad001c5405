/*
 * Pairs favourite hotels with past bookings; both lists default to empty.
 */
package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.HotelForm

data class SuggestInstantBookingForm(
        var myFavorite: List<HotelForm> = mutableListOf(),
        var bookingHistory: List<BookingForm> = mutableListOf()
)
