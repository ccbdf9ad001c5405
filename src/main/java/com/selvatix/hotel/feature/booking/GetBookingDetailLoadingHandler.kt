/*
 * Sets the booking-detail state to Loading; GetBookingDetailCollector passes it as the showLoading
 * callback.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

class GetBookingDetailLoadingHandler(
    private val model: BookingViewModel
): () -> Unit {
    override fun invoke() {
        model._getBookingDetailState.value = GetBookingDetailState.Loading
    }
}
