/*
 * Pages the user's coupons for one fixed coupon status through the reward repository, ten per
 * page. Each load checks connectivity and builds the query from the page, limit and status. A
 * successful response is passed to dataLogicProcessingV2, and a failed one to handleApiFailedV2.
 */
package com.selvatix.hotel.repository.datasource

import androidx.paging.PagingState
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.coupon.StatusCoupon
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class CouponDataSource @Inject constructor(
    private val statusCoupon: StatusCoupon,
    private val rewardRepository: RewardRepository
) : BasePagingSource<CouponForm>() {

    /**
     * Uses the same anchor rule: the nearest page's prevKey plus one, otherwise its nextKey minus
     * one, so a prevKey of 4 gives 5.
     */
    override fun getRefreshKey(state: PagingState<Int, CouponForm>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CouponForm> {
        return try {
            if (!App.instance.checkNetwork()) {
                return LoadResult.Error(NetworkException("Không nối mạng"))
            }

            val page = params.key ?: 1

            // filterType is the status ordinal plus one, so the first StatusCoupon constant sends
            // 1 and the second sends 2.
            val data = hashMapOf<String, Any>(
                "page" to page,
                "limit" to 10,
                "filterType" to statusCoupon.ordinal + 1
            )
            val response = rewardRepository.getMyCoupon(data)
            logApiString(response)
            val couponList = response.body()?.data?.couponList ?: arrayListOf()
            if (response.isSuccessful) {
                // No server flag is used here, so more pages are assumed whenever this page is
                // non-empty, and paging stops only after an empty page comes back.
                dataLogicProcessingV2(
                    page,
                    couponList,
                    response,
                    couponList.isNotEmpty()
                )
            } else {
                handleApiFailedV2(response)
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
