/*
 * Retry callback that reruns the view model's verify-awaiting-confirm request.
 */
package com.selvatix.hotel.feature.booking

class RetryVerifyAwaitingConfirm (val bookingViewModel: BookingViewModel  ) : () -> Unit {
 override  fun invoke() {
        bookingViewModel.verifyAwaitingConfirm()
    }

}
