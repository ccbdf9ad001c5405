/*
 * Returns a click handler that tells the view model the user did not check in. It sends the
 * booking's sn with false.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.runtime.State
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.request.ConfirmCheckinByUserRequest
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

internal fun confirmCheckInNoAction(
    viewModel: BookingViewModel,
    bookingDetailState: State<GetBookingDetailState?>,
) = fun() {
    // Before a Success value is present, including when the state is null, the click sends
    // nothing.
    if (bookingDetailState.value is GetBookingDetailState.Success) {
        val bookingForm = (bookingDetailState.value as GetBookingDetailState.Success).bookingForm
        viewModel.confirmCheckInByUser(
            ConfirmCheckinByUserRequest(
                bookingForm.sn,
                false
            )
        )
    }
}
