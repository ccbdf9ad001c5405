/*
 * Wraps one cancel reason in a no-argument callback; invoking it passes that reason to the view
 * model's changeIndexReasonCancelBooking.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.models.form.ReasonCancelForm

internal class PopupReasonCancelBookingAction(
    private val viewModel: BookingViewModel,
    private val reasonCancelForm: ReasonCancelForm
) : (() -> Unit) {

    override fun invoke() {
        viewModel.changeIndexReasonCancelBooking(reasonCancelForm)
    }
}
