/*
 * Creates a new MyFavoriteDataSource each time the paging library asks for one, and exposes both
 * the current source and its status LiveData to observers. Every source it creates writes to the
 * same remoteState instance. positionalPageConfig supplies the paging settings to use with these
 * sources.
 */
package com.selvatix.hotel.activities.myfavorite.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService

import javax.inject.Inject

class MyFavoriteDataSourceFactory @Inject constructor(val apiService: APIService)
    : DataSource.Factory<Int, HotelForm>() {

    companion object {
        private const val LIMIT_REQUEST = 10
    }

    /**
     * Uses postValue because it works from any thread, so observers always receive the newest
     * source after each create().
     */
    val pagingLiveData : MutableLiveData<MyFavoriteDataSource> = MutableLiveData()
    val remoteState : MutableLiveData<ResultAPI.StatusAPI> = MutableLiveData()

    override fun create(): DataSource<Int, HotelForm> {
        val source = MyFavoriteDataSource(apiService, remoteState)
        pagingLiveData.postValue(source)
        return source
    }

    /**
     * Page size and prefetch distance are both 10, so the next page is requested when 10 loaded
     * items remain unseen. With placeholders off, the list holds only loaded items.
     */
    fun positionalPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(LIMIT_REQUEST)
            .setPrefetchDistance(LIMIT_REQUEST)
            .setEnablePlaceholders(false)
            .build()
    }

}
