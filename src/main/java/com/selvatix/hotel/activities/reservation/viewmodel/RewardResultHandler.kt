package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RewardReservationForm

/**
 * Retries re-request the reward through the model; a success stores the reward form.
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

