/*
 * Retry callback that asks the view model to fetch the new-booking reward again.
 */
package com.selvatix.hotel.feature.booking

class RetryRewardForNewBooking (val bookingViewModel: BookingViewModel) : () -> Unit {
  override  fun invoke() {
        bookingViewModel.getRewardForNewBooking()
    }

}
