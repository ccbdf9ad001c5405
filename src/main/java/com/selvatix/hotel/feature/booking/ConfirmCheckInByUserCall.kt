/*
 * Wraps the check-in confirmation call as a suspend function value. Each invoke sends the same
 * captured request through the view model's apiService and returns the raw Retrofit response.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.ConfirmCheckinByUserForm
import com.selvatix.hotel.models.request.ConfirmCheckinByUserRequest
import retrofit2.Response

/**
 * Sends the user's check-in confirmation to the API.
 */
internal class ConfirmCheckInByUserCall(
    private val viewModel: BookingViewModel,
    private val request: ConfirmCheckinByUserRequest,
) : suspend () -> Response<ResponseData<ConfirmCheckinByUserForm>> {

    override suspend fun invoke(): Response<ResponseData<ConfirmCheckinByUserForm>> =
        viewModel.apiService.confirmCheckinByUser(request)
}
