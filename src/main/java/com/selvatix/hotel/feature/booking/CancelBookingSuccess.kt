/*
 * After a successful cancel, it logs the order to AirBridge, then reloads the booking detail and
 * passes showing the cancelled view as that reload's callback.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.tracking.AirBridgeUtils

class CancelBookingSuccess(
    private val bookingForm: BookingForm,
    private val viewModel: BookingViewModel,
) : () -> Unit {
    override fun invoke() {
        AirBridgeUtils.logOrderCancel(bookingForm)
        viewModel.getBookingDetail {
            viewModel.showBookingCancel(true)
        }
    }
}
