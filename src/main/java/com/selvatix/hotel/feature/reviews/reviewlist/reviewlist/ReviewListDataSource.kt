/*
 * Loads pages of user reviews for the Paging library. Each load writes the requested page number
 * into the shared parameter map, calls the repository and, on the first page, removes the first
 * review and hands it to the header callback. The remaining items go to the base class's result
 * builder. No network, IO failures and HTTP failures become LoadResult.Error rather than being
 * thrown.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewlist

import androidx.paging.PagingState

import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.repository.datasource.BasePagingSource
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.remote.v2.ReviewRepository

import java.io.IOException

import retrofit2.HttpException

class ReviewListDataSource constructor(
    private val _reviewRepository: ReviewRepository,
    val _paramater: MutableMap<String, Any>,
    val _headerReview: (data: ReviewForm?) -> Unit
) : BasePagingSource<ReviewForm>() {
    /**
     * Returns the key of the page nearest the anchor, from its prevKey plus one or else its
     * nextKey minus one; for example, prevKey 2 gives 3. It returns null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, ReviewForm>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewForm> {
        try {
            if (!App.instance.checkNetwork()) return LoadResult.Error(NetworkException("Không nối mạng"))
            // A null key means the initial load, so pages are numbered from 1.
            val position = params.key ?: 1
            // This writes into the map the caller passed in, so the "page" entry remains there
            // after the load.
            _paramater["page"] = position
            val response = _reviewRepository.getUserReviewList(_paramater)
            val lstData = response.body()?.data?.userReviewList?.toMutableList() ?: ArrayList()
            logApiString(response)
            if (!response.isSuccessful) return handleApiFailedV2(response)
            val pageCount = 10
            // A page with at least 10 items is treated as full, so another page will be requested;
            // a shorter page ends paging.
            val enableLoadNext = lstData.size >= pageCount
            // The first item of the first page is shown as the header review
            if (position == 1) {
                _headerReview.invoke(lstData.firstOrNull())
                if (lstData.size > 0) lstData.removeFirst()
            }

            return dataLogicProcessingV2(
                position, lstData, response, hasNext = enableLoadNext,
            )
        } catch (ex: IOException) {
            return LoadResult.Error(ex)
        } catch (ex: HttpException) {
            return LoadResult.Error(ex)
        }
    }
}
