/*
 * Exposes review operations through apiServiceV2 and liveDataMapperV2, both inherited from
 * BaseRepository. Fetching the review list returns the raw Retrofit Response from a suspend call.
 * Liking, creating and fetching a review's detail each return a Flow that
 * mapToStateFlowFromResultCodeString builds around the API call.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.UserReviewListForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

class ReviewRepository @Inject constructor(): BaseRepository() {
    /**
     * The caller must call this from a coroutine and check the Response itself, because nothing
     * here wraps it into a ResultAPICodeString.
     */
    suspend fun getUserReviewList(query: Map<String, Any?>): Response<ResponseDataCodeString<UserReviewListForm>> {
        return apiServiceV2.getUserReviewList(query)
    }

    fun updateLikeUserReview(updateLikeReviewRequest: UpdateLikeReviewRequest): Flow<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.updateLikeUserReview(updateLikeReviewRequest)
        }
    }

    /**
     * This calls createOrUpdateUserReview, the same API method used for updates, so whatever
     * reviewRequest holds is sent there unchanged.
     */
    fun createReview(reviewRequest: ReviewRequest): Flow<ResultAPICodeString<ResponseDataCodeString<ReviewForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.createOrUpdateUserReview(reviewRequest)
        }
    }

    fun getUserReviewDetail(query: Map<String, Any?>): Flow<ResultAPICodeString<ResponseDataCodeString<ReviewForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getUserReviewDetail(query)
        }
    }
}
