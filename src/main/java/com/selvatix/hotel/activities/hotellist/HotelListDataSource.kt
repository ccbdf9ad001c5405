/*
 * Loads hotel list pages for the Paging library by sending the current request with its page
 * number and visit count filled in. Before each request it checks the network and calls the
 * loading callback. After the request, the data callback receives that page's hotels, or an empty
 * list when an IOException or HttpException is thrown. The request can be swapped between loads,
 * and load writes page and visitNumber into whichever request object is current.
 */
package com.selvatix.hotel.activities.hotellist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.repository.datasource.BasePagingSource
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.localstore.NumberOpenAppDataSource
import java.io.IOException
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException

class HotelListDataSource(
    private var getHotelListRequest: GetHotelListRequest,
    private val hotelRepository: HotelRepository,
    private val numberOpenAppDataSource: NumberOpenAppDataSource,
    private val callBackData: (List<HotelForm>) -> Unit,
    private val isLoading: () -> Unit
) : BasePagingSource<HotelForm>() {

    /**
     * Update new params for query API
     */
    fun updateHotelListRequest(getHotelListRequest: GetHotelListRequest) {
        // Only later load calls use this object; nothing here triggers a reload.
        this.getHotelListRequest = getHotelListRequest
    }

    override fun getRefreshKey(state: PagingState<Int, HotelForm>): Int? {
        // Takes the page nearest the anchor: a prevKey of 2 gives a refresh key of 3, and if
        // prevKey is null, a nextKey of 4 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }
    }

    /**
     * Logic to handle load loading data from service
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotelForm> {
        return try {
            if (!App.instance.checkNetwork()) {
                // Returns before either callback runs, so no loading or data callback fires while
                // offline.
                return LoadResult.Error(NetworkException("Không nối mạng"))
            }
            isLoading.invoke()
            // A null key on the first load means page 1.
            val currentPage = params.key ?: 1
            getHotelListRequest.page = currentPage
            // Falls back to 1 when the flow completes without emitting a value.
            getHotelListRequest.visitNumber = numberOpenAppDataSource.numberOpenAppFlow.firstOrNull() ?: 1
            val response =
                hotelRepository.getHotelList(getHotelListRequest)
            logApiString(response)
            val data = response.body()?.data?.hotelList ?: arrayListOf()
            // Invoked before the success check, so a failed response with no body still sends an
            // empty list.
            callBackData.invoke(data)
            if (response.isSuccessful) {
                // A null body, data or meta counts as no next page.
                val hasNext = response.body()?.data?.meta?.hasNext == true
                // data logic processing
                dataLogicProcessingV2(
                    currentPage,
                    data,
                    response,
                    hasNext
                )
            } else {
                LoadResult.Error(Exception(response.message()))
            }
        } catch (exception: IOException) {
            // Only these two exception types are caught here; any other exception leaves load
            // without calling callBackData.
            callBackData.invoke(arrayListOf())
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            callBackData.invoke(arrayListOf())
            LoadResult.Error(exception)
        }
    }
}
