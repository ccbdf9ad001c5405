/*
 * Callback that shows the booking view model's loading dialog when invoked.
 */
package com.selvatix.hotel.feature.booking

class ShowDialogLoading (val bookingViewModel: BookingViewModel  ) : () -> Unit {
    override  operator fun invoke() {
        bookingViewModel.showDialogLoading()
    }

}
