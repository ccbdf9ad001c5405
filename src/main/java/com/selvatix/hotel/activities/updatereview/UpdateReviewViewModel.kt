/*
 * Exposes three review operations: create, update and fetch-by-booking. Each passes its argument
 * to the injected APIService inside a block given to LiveDataMapper, and gets back LiveData of a
 * ResultAPI wrapping ResponseData. No state is kept between calls.
 */
package com.selvatix.hotel.activities.updatereview

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UpdateReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class UpdateReviewViewModel @Inject constructor(private val mapper: LiveDataMapper, private val apiService: APIService) {

    fun createReview(reviewRequest: ReviewRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        // The API call sits in a lambda, so it runs only when the mapper invokes the block, not at
        // this line. The type argument fixes the payload as Boolean.
        return mapper.mapToLiveDataFromResult<Boolean> { apiService.createReview(reviewRequest) }
    }

    fun updateReview(updateReviewRequest: UpdateReviewRequest): LiveData<ResultAPI<ResponseData<UserReviewForm>>> {
        return mapper.mapToLiveDataFromResult<UserReviewForm> { apiService.updateReview(updateReviewRequest) }
    }

    fun getReviewByBooking(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<ReviewForm>>> {
        return mapper.mapToLiveDataFromResult<ReviewForm> { apiService.getReviewByBooking(params) }
    }
}
