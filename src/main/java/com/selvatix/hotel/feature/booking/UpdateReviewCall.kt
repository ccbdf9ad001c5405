/*
 * Sends an UpdateReviewRequest through the view model's apiService and returns the raw Retrofit
 * response, typed to carry a UserReviewForm.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.models.request.UpdateReviewRequest
import retrofit2.Response

internal suspend fun BookingViewModel.updateReviewCall(
    request: UpdateReviewRequest
): Response<ResponseData<UserReviewForm>> {
    return apiService.updateReview(request)
}
