/*
 * Submits a review through the base view model's API service and hands the caller LiveData
 * wrapping the result, so screens observe the outcome instead of calling the service.
 */
package com.selvatix.hotel.apiViewModel

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import javax.inject.Inject

class ReviewViewModel @Inject constructor() : BaseViewModel() {
    fun createReview(reviewRequest: ReviewRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        // The call is passed as a lambda, so the mapper decides when it runs.
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.createReview(reviewRequest = reviewRequest)
        }
    }
}
