/*
 * Pages the hotels that can apply a coupon by reusing one mutable request object, stamping its
 * page field before each repository call. A load checks connectivity, signals isLoading and
 * fetches the page. It then hands the page's hotels to callBackData and maps a successful response
 * through dataLogicProcessingV2 with the server's hasNext flag.
 */
package com.selvatix.hotel.repository.datasource

import androidx.paging.PagingState
import com.selvatix.core.data.hotel_apply_coupon.HotelApplyCouponRequest
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import java.io.IOException
import retrofit2.HttpException

class HotelApplyCouponDataSource(
    private var hotelApplyCouponRequest: HotelApplyCouponRequest,
    private val hotelRepository: HotelRepository,
    private val callBackData: (List<HotelForm>) -> Unit,
    private val isLoading: () -> Unit
) : BasePagingSource<HotelForm>() {

    /**
     * Replaces the request object that later loads stamp with a page number and send.
     */
    fun updateHotelApplyCouponRequest(hotelApplyCouponRequest: HotelApplyCouponRequest) {
        this.hotelApplyCouponRequest = hotelApplyCouponRequest
    }

    override fun getRefreshKey(state: PagingState<Int, HotelForm>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotelForm> {
        return try {
            if (!App.instance.checkNetwork()) {
                return LoadResult.Error(NetworkException("Không nối mạng"))
            }

            isLoading()
            val page = params.key ?: 1
            // Writes the page into the shared request, so the object the caller supplied is
            // changed on every load.
            hotelApplyCouponRequest.page = page
            val response = hotelRepository.getHotelApplyCouponList(hotelApplyCouponRequest)

            val hotelList = response.body()?.data?.hotelList?.toMutableList() ?: arrayListOf()
            // callBackData runs before the success check, so a failed response still triggers it,
            // with an empty list when the body is null.
            callBackData(hotelList)
            if (response.isSuccessful) {
                val hasNext = response.body()?.data?.meta?.hasNext ?: false
                dataLogicProcessingV2(
                    page,
                    hotelList,
                    response,
                    hasNext
                )
            } else {
                // Unlike the other sources here, a failure becomes a plain Exception holding the
                // HTTP status message instead of going through handleApiFailedV2.
                LoadResult.Error(Exception(response.message()))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
