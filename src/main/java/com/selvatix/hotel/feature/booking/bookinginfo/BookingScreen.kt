/*
 * Names the seven screens the booking flow can show or return to.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

enum class BookingScreen {
    Reservation, EPay, MoMo, ZaLoPay, ShoppePay, BookingInfo, BackToRoom
}
