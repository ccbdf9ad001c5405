/*
 * Booking-detail completion callback that ignores the loaded form and turns on the model's
 * booking-cancel display.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.models.form.BookingForm

class ShowBookingCancelHandler(
    private val model: BookingViewModel
) : (BookingForm) -> Unit {
    override fun invoke(it: BookingForm) {
        model.showBookingCancel(true)
    }
}
