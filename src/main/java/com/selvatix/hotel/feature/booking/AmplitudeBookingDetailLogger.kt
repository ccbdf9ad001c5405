/*
 * Logs a booking-details view to Amplitude for the given booking, using the application context
 * from App.instance.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.tracking.AmplitudeUtils

object AmplitudeBookingDetailLogger: (BookingForm) -> Unit{
    override fun invoke(bookingForm: BookingForm) {
        AmplitudeUtils.logViewBookingDetails(App.instance.applicationContext, bookingForm)
    }
}
