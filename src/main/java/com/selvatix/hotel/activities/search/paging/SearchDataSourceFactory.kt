/*
 * Creates a new SearchDataSource whenever the paging system asks for one. All sources share the
 * factory's request, API service and remoteState, so observers of remoteState keep getting status
 * after a source is replaced. Each new source is published through pagingLiveData.
 * positionalPageConfig supplies a matching paging setup.
 */
package com.selvatix.hotel.activities.search.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.models.request.HotelListRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService

class SearchDataSourceFactory(
    val hotelListRequest: HotelListRequest,
    val apiService: APIService,
) : DataSource.Factory<Int, HotelForm>() {
    val pagingLiveData = MutableLiveData<SearchDataSource>()
    val remoteState = MutableLiveData<ResultAPI.StatusAPI>()

    override fun create(): DataSource<Int, HotelForm> {
        val source = SearchDataSource(hotelListRequest, apiService, remoteState)
        // postValue can be called from any thread, so observers learn of the new source wherever
        // create runs.
        pagingLiveData.postValue(source)
        return source
    }

    companion object {
        private const val LIMIT_REQUEST = 10
    }

    /**
     * Pages hold 10 items, loading starts again when within 10 items of the end, and placeholders
     * are off.
     */
    fun positionalPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(LIMIT_REQUEST)
            .setPrefetchDistance(LIMIT_REQUEST)
            .setEnablePlaceholders(false)
            .build()
    }
}
