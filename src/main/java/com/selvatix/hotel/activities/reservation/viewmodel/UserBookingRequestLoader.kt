/*
 * Starts a checkout from the USER_BOOKING JSON extra: the parsed UserBookingRequest becomes the
 * model's booking state, and then the model's booking time, reward, amount and user loaders run.
 * If the extra is absent or parses to null, nothing happens.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import android.content.Context
import android.os.Bundle

import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.tracking.AmplitudeUtils

internal fun loadUserBookingRequest(
    model: ReservationViewModel,
    extras: Bundle,
    context: Context
) {
    val userBookingJson = extras.getString("USER_BOOKING", null)
    if (userBookingJson != null) {
        userBookingJson.parseJsonToObject(UserBookingRequest::class.java)?.let { userBooking ->
            model._userBookingRequestState.value = userBooking
            // Clears couponIssuedSn from the parsed request before any of the loads below run.
            model._userBookingRequestState.value?.couponIssuedSn = null
            AmplitudeUtils.logViewCheckoutPage(userBooking)
            model.getTimeBooking(context)
            model.getRewardForNewBooking()
            model.calculateBookingAmount()
            model.getUserInfo()
            model.getAgodaInfo()
        }
    }
}
