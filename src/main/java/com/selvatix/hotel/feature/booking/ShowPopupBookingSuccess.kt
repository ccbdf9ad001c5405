/*
 * Callback that opens the booking success popup by passing true to the view model.
 */
package com.selvatix.hotel.feature.booking

class ShowPopupBookingSuccess (val bookingViewModel: BookingViewModel  ) : () -> Unit {
    override operator fun invoke() {
        bookingViewModel.showPopupBookingSuccess(true)
    }
}
