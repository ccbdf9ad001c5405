/*
 * Backs the my-ratings screen with paging state and one lazily created MyRatingAdapter. It exposes
 * two remote calls, fetching reviews by query map and updating a review. Each call passes a lambda
 * to LiveDataMapper.mapToLiveDataFromResult and returns the resulting LiveData of ResultAPI.
 */
package com.selvatix.hotel.activities.rating.myrating

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.models.request.UpdateReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class MyRatingViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private val apiService: APIService
) {
    /**
     * page and hotelSn are plain mutable fields set by callers; nothing here advances page.
     */
    var page = 1
    val myRatingAdapter: MyRatingAdapter by lazy {
        MyRatingAdapter()
    }
    var hotelSn = 0L
    fun getReviews(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<ReviewForm>>>> {
        return mapper.mapToLiveDataFromResult { apiService.getReviews(query) }
    }
    fun updateReview(updateReviewRequest: UpdateReviewRequest): LiveData<ResultAPI<ResponseData<UserReviewForm>>> {
        return mapper.mapToLiveDataFromResult { apiService.updateReview(updateReviewRequest) }
    }
}
