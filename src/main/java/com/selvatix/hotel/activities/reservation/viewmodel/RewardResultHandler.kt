package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.Utils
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
        error = { getRewardFailureCallback(response, model) },
        success = RewardForNewBookingSuccess(response, model)
    )
}

/**
 * 409: the server sent back an updated booking, which replaces the local one before everything is
 * loaded again. 410: the room can't be booked (as a guest: sign in first), or the normal room is
 * sold out.
 */
internal fun getRewardFailureCallback(
    response: ResultAPICodeString<ResponseDataCodeString<RewardReservationForm>>,
    model: ReservationViewModel
) {
    when (response.response?.code) {
        409 -> {
            model._userBookingRequestState.value = response.response?.data?.userBooking
            model.refreshDataAfterSignIn(App.instance)
        }
        410 -> if (model._userBookingRequestState.value?.isUsageBooking == true) {
            if (Utils.isLogin()) model.showPopupCannotBooking(true)
            else model._showPopupCannotBookingAsGuest.value = true
        } else {
            model._soldOutNormalRoom.value = true
        }
    }
}
