/*
 * Builds MyBookingDataSource instances for the paging library and gives each one the factory's
 * single remoteState. Observers therefore keep one state stream even when the data source is
 * recreated. Each new source is also posted to pagingLiveData, so callers can reach the current
 * source.
 */
package com.selvatix.hotel.activities.mybooking.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import javax.inject.Inject

class MyBookingDataSourceFactory @Inject constructor(
    val apiService: APIService
) : DataSource.Factory<Int, BookingForm>() {
    val pagingLiveData = MutableLiveData<MyBookingDataSource>()
    val remoteState = MutableLiveData<ResultAPI.StatusAPI>()
    override fun create(): DataSource<Int, BookingForm> {
        val dataSource = MyBookingDataSource(apiService, remoteState)
        pagingLiveData.postValue(dataSource)
        return dataSource
    }

    companion object {
        private const val LIMIT_REQUEST = 10
    }

    /**
     * Uses pages of 10 items and starts prefetching 10 items before the end. Placeholders are off,
     * so the list only grows as pages arrive.
     */
    fun positionalPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(LIMIT_REQUEST)
            .setPrefetchDistance(LIMIT_REQUEST)
            .setEnablePlaceholders(false)
            .build()
    }
}
