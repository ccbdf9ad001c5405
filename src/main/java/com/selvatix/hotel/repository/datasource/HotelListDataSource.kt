/*
 * Loads hotel list pages for the Paging library. Before each call it writes the page number into a
 * shared, mutable request and then asks the repository for that page. Every outcome after the
 * offline check sends the fetched list, or an empty one, to callBackData. isLoading fires only
 * when a network call is about to start, and updateHotelListRequest swaps the request so that
 * later loads use new criteria.
 */
package com.selvatix.hotel.repository.datasource

import androidx.paging.PagingState

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.GetHotelLIstForm
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.repository.HotelRepository

import java.io.IOException

import retrofit2.HttpException

class HotelListDataSource(
    private var getHotelListRequest: GetHotelListRequest,
    private val hotelRepository: HotelRepository,
    private val callBackData: (List<HotelForm>) -> Unit,
    private val isLoading: () -> Unit
) : BasePagingSource<HotelForm>() {
    /**
     * Later load calls write the page number into this same object, so the caller's instance
     * changes too.
     */
    fun updateHotelListRequest(getHotelListRequest: GetHotelListRequest) {
        this.getHotelListRequest = getHotelListRequest
    }

    override fun getRefreshKey(state: PagingState<Int, HotelForm>): Int? {
        // Example: if the page nearest the anchor has prevKey 2, the refresh key is 3. For a first
        // page with prevKey null and nextKey 2, it is 1. With no anchor position it is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HotelForm> {
        // A null key means the initial load, which starts at page 1.
        val nextPageNumber = params.key ?: 1
        return try {
            if (!App.instance.checkNetwork()) {
                // Going offline returns early, without calling isLoading or callBackData.
                return LoadResult.Error(NetworkException("Không nối mạng"))
            }
            isLoading()
            getHotelListRequest.page = nextPageNumber
            val response = hotelRepository.getHotelList(getHotelListRequest)
            // If the body or its data field is absent, the cast gives null and the list falls back
            // to empty.
            val data: GetHotelLIstForm? = response.body()?.data as GetHotelLIstForm?
            val result = data?.hotelList ?: mutableListOf()
            // The list is reported even when the response is unsuccessful
            callBackData.invoke(result)
            // On success, the page number, list and raw response go to dataLogicProcessing to
            // build the page result. A failed status becomes an Error carrying the HTTP message.
            if (response.isSuccessful) {
                dataLogicProcessing(nextPageNumber, result, response)
            } else LoadResult.Error(Exception(response.message()))
        } catch (exception: IOException) {
            callBackData.invoke(mutableListOf())
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            callBackData.invoke(mutableListOf())
            return LoadResult.Error(exception)
        }
    }
}
