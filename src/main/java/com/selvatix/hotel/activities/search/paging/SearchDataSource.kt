/*
 * Loads hotel search results page by page for the Paging library, reporting progress through the
 * remoteState LiveData shared with the factory. loadInitial and loadAfter both call fetchData,
 * which sends the request on a coroutine and hands the result list to the paging callback only
 * when the response counts as success. Keys passed between loads are item counts, not page
 * numbers. loadBefore does nothing, so paging only moves forward. Each fetch posts LOADING, then
 * one of SUCCESS, EXPIRE, ERROR or NETWORK, then COMPLETE.
 */
package com.selvatix.hotel.activities.search.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.models.request.HotelListRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.ResCodeType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

class SearchDataSource(
    internal val hotelListRequest: HotelListRequest,
    internal val apiService: APIService,
    private val remoteState: MutableLiveData<ResultAPI.StatusAPI>
) : PageKeyedDataSource<Int, HotelForm>() {
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, HotelForm>) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, HotelForm>
    ) {
        // Pages are 1-based; the first load has no previous key and passes the number of items
        // requested so far as the next key.
        val pageIndex = 1
        fetchData(pageIndex, params.requestedLoadSize,
            callback = {
                callback.onResult(it, null, params.requestedLoadSize)
            })
    }

    /**
     * params.key is the number of items requested so far; the page to fetch follows from it and
     * the page size, and key + page size is passed on.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HotelForm>) {
        // Integer division turns the item count into a page: with key 10 and load size 10 the
        // request asks for page 10 / 10 + 1 = 2, and the next key becomes 20.
        fetchData(params.key / params.requestedLoadSize + 1, params.requestedLoadSize,
            callback = {
                callback.onResult(it, params.key + params.requestedLoadSize)
            })
    }

    private fun fetchData(page: Int, limit: Int, callback: (List<HotelForm>) -> Unit) {
        updateState(ResultAPI.StatusAPI.LOADING)
        // The body runs off the main thread, so the paging callback is also invoked from that
        // background coroutine.
        GlobalScope.launch {
            try {
                val query: MutableMap<String, Any> = hashMapOf()
                query["page"] = page
                // The limit is written into the shared request object before each call, so every
                // later request carries the latest limit.
                hotelListRequest.searchHotelRequest.limit = limit
                if (App.instance.checkNetwork()) {
                    val response = apiService.getHotelSearch(hotelListRequest, query)
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            // The response body's code decides the outcome: -1 and 0 are failures,
                            // and any other value counts as success.
                            when (res.code) {
                                //expire
                                -1 -> updateState(ResultAPI.StatusAPI.EXPIRE)
                                //error
                                0 -> updateState(ResultAPI.StatusAPI.ERROR)
                                //success
                                else -> {
                                    // A null data field skips the paging callback, while SUCCESS
                                    // is still posted.
                                    res.data?.let { callback(it) }
                                    updateState(ResultAPI.StatusAPI.SUCCESS)
                                }
                            }
                        } else {
                            updateState(ResultAPI.StatusAPI.ERROR)
                        }
                    } else {
                        // A failed HTTP status equal to ResCodeType.Unauthorized.type maps to
                        // EXPIRE. Every other status maps to ERROR.
                        if (response.code() == ResCodeType.Unauthorized.type) {
                            updateState(ResultAPI.StatusAPI.EXPIRE)
                        } else {
                            updateState(ResultAPI.StatusAPI.ERROR)
                        }
                    }
                } else {
                    updateState(ResultAPI.StatusAPI.NETWORK)
                }
            } catch (e: Exception) {
                // A thrown HttpException gets the same status mapping; any other exception maps to
                // ERROR.
                if (e is HttpException) {
                    if (e.code() == ResCodeType.Unauthorized.type) {
                        updateState(ResultAPI.StatusAPI.EXPIRE)
                    } else updateState(ResultAPI.StatusAPI.ERROR)
                } else {
                    updateState(ResultAPI.StatusAPI.ERROR)
                }
            }
            // COMPLETE sits outside the try, so it is posted after every outcome, including
            // exceptions.
            updateState(ResultAPI.StatusAPI.COMPLETE)
        }
    }

    internal fun updateState(state: ResultAPI.StatusAPI) {
        // Setting a LiveData value directly is only allowed on the main thread, so each update is
        // launched on Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            remoteState.value = state
        }
    }
}
