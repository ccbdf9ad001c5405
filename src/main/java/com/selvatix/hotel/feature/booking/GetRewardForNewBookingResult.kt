/*
 * Handles a reward-for-new-booking API result by passing it to the view model's state handler with
 * a callback that refetches the reward and a success callback that stores the form.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RewardReservationForm

class GetRewardForNewBookingResult (val bookingViewModel: BookingViewModel) {
     suspend operator fun invoke(it: ResultAPICodeString<ResponseDataCodeString<RewardReservationForm>>) {
        bookingViewModel.handleStateApiCodeString(
            it,
            RetryRewardForNewBooking(  bookingViewModel),
            success = ApplyRewardReservation(it,bookingViewModel)
        )
    }
}
