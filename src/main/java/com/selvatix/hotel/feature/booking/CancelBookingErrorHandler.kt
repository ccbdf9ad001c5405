/*
 * Turns a cancel-booking error into UI state. Code 30 loads the warning text from resources into
 * the message field and shows the alert popup; any other code shows the generic error popup.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import com.selvatix.core.data.ErrorForm
import com.selvatix.hotel.R

class CancelBookingErrorHandler(
    private val viewModel: BookingViewModel,
    private val context: Context
) : (ErrorForm) -> Unit {
    override fun invoke(errorForm: ErrorForm) {
        if (errorForm.code == 30) {
            viewModel._msgErrorCancelBooking.value =
                context.getString(R.string.t16_message_warning_cancel)
            viewModel.showPopupAlertCancelBooking(true)
        } else {
            viewModel.showPopupErrorCancelBooking(true)
        }
    }
}
