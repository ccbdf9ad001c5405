/*
 * Pages promotion groups from the reward repository for the Paging library. Each load first checks
 * connectivity, then requests one page of 15 groups for the saved province. A successful response
 * goes to the base class's processing and a failed one to its failure handler. Page keys are
 * 1-based integers.
 */
package com.selvatix.hotel.feature.promotion

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.PromotionListForm
import com.selvatix.hotel.repository.datasource.BasePagingSource
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.remote.v2.RewardRepository

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import retrofit2.HttpException

class PromotionDataSource @Inject constructor(
    private val rewardRepository: RewardRepository
) : BasePagingSource<PromotionListForm>() {
    /**
     * Refreshes around the anchor: if the closest page has prevKey 2 the key is 3, otherwise a
     * nextKey of 4 gives 3; the result is null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, PromotionListForm>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            // Key of the page next to the one closest to the anchor position
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromotionListForm> {
        try {
            if (!App.instance.checkNetwork()) {
                return LoadResult.Error(NetworkException("Kh\u00f4ng n\u1ed1i m\u1ea1ng"))
            }
            // A null key means the first load, which starts at page 1.
            val position = params.key ?: 1
            val map = HashMap<String, Any>()
            map["page"] = position
            map["limit"] = 15
            map["provinceSn"] = App.instance.sharedPref.provinceSn
            val response = rewardRepository.getPromotionGroupListByDataSource(map)
            val couponActiveList = response.body()?.data?.promotionGroupList ?: mutableListOf()
            // More pages are assumed only when a full page came back: 15 items gives true, 14
            // gives false.
            val nextPage =
                !couponActiveList.isNullOrEmpty() && couponActiveList.size >= 15
            if (response.isSuccessful) return dataLogicProcessingV2(
                position,
                couponActiveList,
                response,
                nextPage
            )
            else
                return handleApiFailedV2(response)

        } catch (e: IOException) {
            // Network and HTTP exceptions become error results instead of propagating into the
            // pager.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }
}
