/*
 * Creates a QADataSource whenever LivePagedListBuilder needs one and keeps the latest in
 * pagingLiveData so it can be invalidated. Every source shares one remoteState, so observers keep
 * a single status LiveData across reloads.
 */
package com.selvatix.hotel.activities.qa.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.repository.remote.v1.APIService

import javax.inject.Inject

class QADataSourceFactory @Inject constructor(val apiService:APIService):
    DataSource.Factory<Int, QAForm>() {
    val pagingLiveData = MutableLiveData<QADataSource>()
    val remoteState: MutableLiveData<StatusAPI> = MutableLiveData()

    override fun create(): DataSource<Int, QAForm> {
        val dataSource = QADataSource(apiService, remoteState)
        // postValue applies later on the main thread, so pagingLiveData may briefly hold the
        // previous source.
        pagingLiveData.postValue(dataSource)
        return dataSource
    }

    /**
     * Pages of 10, prefetching when within 10 items of the end, with no placeholders.
     */
    fun positionalPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(LIMIT_REQUEST)
            .setPrefetchDistance(LIMIT_REQUEST)
            .setEnablePlaceholders(false)
            .build()
    }

    companion object {
        private const val LIMIT_REQUEST = 10
    }
}
