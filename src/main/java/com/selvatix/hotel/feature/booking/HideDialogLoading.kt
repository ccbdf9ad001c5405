/*
 * Callback that hides the booking view model's loading dialog when invoked.
 */
package com.selvatix.hotel.feature.booking

class HideDialogLoading (val bookingViewModel: BookingViewModel  ) : () -> Unit {
     override operator fun invoke() {
        bookingViewModel.hideDialogLoading()
    }

}
