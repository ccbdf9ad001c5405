package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RewardReservationForm

/**
 * Retries re-request the reward through the model; the auth2 path gets the original response to
 * work from.
 */
internal fun handleRewardResult(
    model: ReservationViewModel,
    response: ResultAPICodeString<ResponseDataCodeString<RewardReservationForm>>
) {
    model.handleStateApiCodeString(
        res = response,
        retryApi = RewardForNewBookingRetry(model),
        success = RewardForNewBookingSuccess(response, model)
    )
}

