/*
 * Fetches cancel reasons through apiService.getBookingCancelReason and returns the raw Retrofit
 * response for the caller to unwrap.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.ReasonCancelForm

import retrofit2.Response

internal suspend fun BookingViewModel.getBookingCancelReasonRequest(): Response<ResponseData<List<ReasonCancelForm>>> {
    return apiService.getBookingCancelReason()
}
