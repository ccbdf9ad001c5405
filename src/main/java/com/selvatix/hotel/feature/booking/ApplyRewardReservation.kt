/*
 * Runs as a no-argument callback that copies a reward reservation response into the booking view
 * model's state.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RewardReservationForm

class ApplyRewardReservation (val res: ResultAPICodeString<ResponseDataCodeString<RewardReservationForm>>,val bookingViewModel: BookingViewModel) : () -> Unit {
   override fun invoke() {
        // A missing response or data leaves state untouched, and a null cancellation policy is
        // stored as an empty string.
        res.response?.data?.let {
            bookingViewModel._rewardReservationForm.value = it
            bookingViewModel._cancellationPolicy.value = it.cancellationPolicy ?: ""
        }
    }
}
