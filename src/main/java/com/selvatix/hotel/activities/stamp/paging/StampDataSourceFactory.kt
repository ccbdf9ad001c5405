/*
 * Builds stamp data sources for the paging library and exposes their request state. Each create
 * call makes a new StampDataSource that writes to the same remoteState, so observers keep one
 * stream across invalidations. It also posts the new source to pagingLiveData, so callers can
 * reach the current one. positionalPageConfig supplies the page settings to use with this factory.
 */
package com.selvatix.hotel.activities.stamp.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import javax.inject.Inject

class StampDataSourceFactory @Inject constructor(
    val apiService: APIService
) : DataSource.Factory<Int, StampForm>() {

    val pagingLiveData = MutableLiveData<StampDataSource>()
    val remoteState = MutableLiveData<ResultAPI.StatusAPI>()

    companion object {
        private const val LIMIT_REQUEST = 10
    }

    override fun create(): DataSource<Int, StampForm> {
        val dataSource = StampDataSource(apiService, remoteState)
        // Uses postValue because the paging library may call create off the main thread.
        pagingLiveData.postValue(dataSource)
        return dataSource
    }

    /**
     * Pages of 10 with a prefetch distance of 10 means the next page is requested once the list is
     * within 10 items of its end; placeholders are off, so unloaded rows are not counted.
     */
    fun positionalPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(LIMIT_REQUEST)
            .setPrefetchDistance(LIMIT_REQUEST)
            .setEnablePlaceholders(false)
            .build()
    }
}
