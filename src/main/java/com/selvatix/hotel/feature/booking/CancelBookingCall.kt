/*
 * Calls the view model's apiService to cancel the given booking request and returns the raw
 * Retrofit Response for the caller to check.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.request.CancelBookingRequest
import retrofit2.Response

class CancelBookingCall(
    private val viewModel: BookingViewModel,
    private val cancelBookingRequest: CancelBookingRequest
) {
    suspend operator fun invoke(): Response<ResponseData<Any>> {
        return viewModel.apiService.cancelBooking(cancelBookingRequest)
    }
}
