/*
 * Holds a booking outcome: payment info, serial, time remaining and an optional booking number.
 */
package com.selvatix.hotel.models.form

data class BookingResultForm(
    var paymentInfo: MapInfoForm = MapInfoForm(),
    var sn: Long =0,
    var bookingNo: Long? = null,
    var timeRemaining: Long = 0
)
