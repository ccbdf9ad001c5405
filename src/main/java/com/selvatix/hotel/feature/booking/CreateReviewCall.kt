/*
 * Sends a review request through the view model's apiService and returns the raw Retrofit response
 * without checking its status.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.request.ReviewRequest
import retrofit2.Response

internal suspend fun BookingViewModel.createReviewCall(
    request: ReviewRequest
): Response<ResponseData<Boolean>> {
    return apiService.createReview(request)
}
