/*
 * Supplies Paging 3 with pages of promotions for one promotion group. Each page comes from the
 * reward API at ten items per request and is filtered by the province saved in shared preferences.
 * Successful and failed responses are handed to BasePagingSource helpers, while IO and HTTP
 * exceptions become LoadResult.Error.
 */
package com.selvatix.hotel.feature.promotion.couponlist

import androidx.paging.PagingState
import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.App
import com.selvatix.hotel.repository.datasource.BasePagingSource
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class CouponListDataSource @Inject constructor(
    private val _promotionSnSelected: Long?,
    private val rewardRepository: RewardRepository
) :
    BasePagingSource<PromotionForm>() {

    /**
     * On refresh, picks the page nearest the anchor as prevKey plus 1, so prevKey 2 gives 3. If
     * that page has no prevKey, it uses nextKey minus 1, so 2 gives 1. With no anchor it returns
     * null.
     */
    override fun getRefreshKey(state: PagingState<Int, PromotionForm>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(
                    1
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromotionForm> {
        // Only IOException and HttpException are caught here; any other exception leaves load.
        try {
            // With no network, an error is returned before any request is sent.
            if (!App.instance.checkNetwork()) {
                return LoadResult.Error(NetworkException("Không nối mạng"))
            }
            // Pages start at 1, so a null key from the first load or a null refresh key requests
            // page 1.
            val page = params.key ?: 1
            val map = HashMap<String, Any>()
            map["page"] = page
            map["limit"] = 10
            // A null group falls back to 0L, but the view model only builds this source with a
            // non-null group.
            map["promotionGroupSn"] = _promotionSnSelected ?: 0L
            map["provinceSn"] = App.instance.sharedPref.provinceSn

            val response = rewardRepository.getPromotionGroupDetailByDataSource(
                map
            )
            // A missing body, data or list becomes an empty list.
            val promotions =
                response.body()?.data?.promotionList
                    ?: ArrayList()
            return if (response.isSuccessful) {
                // Another page is expected only when this one came back full, so 10 items give
                // true, while 7 or 0 give false.
                dataLogicProcessingV2(
                    page,
                    promotions,
                    response,
                    !(promotions.isEmpty() || promotions.size < 10)
                )
            } else {
                handleApiFailedV2(response)
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }


}
