/*
 * Passes the delete query map to apiService.deleteBooking and returns the raw Retrofit response.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData

import retrofit2.Response

internal suspend fun BookingViewModel.deleteBookingRequest(query: MutableMap<String, Any>): Response<ResponseData<Boolean?>> {
    return apiService.deleteBooking(query)
}
