/*
 * Keeps the rating screen's selection state and wraps two API calls as LiveData through
 * LiveDataMapper. It is a plain injected class, not an AndroidX ViewModel. Callers set and read
 * its fields directly.
 */
package com.selvatix.hotel.activities.rating

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class RatingViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private val apiService: APIService
) {
    var reviewForm: ReviewForm? = null
    var reviewFormSelected: ReviewForm? = null
    var roomTypeForm: RoomTypeForm? = null
    var roomTypeList: List<RoomTypeForm>? = null
    var indexSelectedRoom: Int = 0


    /**
     * The query map goes to the service unchanged, and the caller observes the LiveData that the
     * mapper builds around the call.
     */
    fun getReviews(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<ReviewForm>>>> =
        mapper.mapToLiveDataFromResult { apiService.getReviews(query) }

    fun updateLikeUserReview(
        updateLikeReviewRequest: UpdateLikeReviewRequest
    ): LiveData<ResultAPI<ResponseData<Boolean>>> =
        mapper.mapToLiveDataFromResult {
            apiService.updateLikeUserReview(updateLikeReviewRequest)
        }
}
