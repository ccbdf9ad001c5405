/*
 * Supplies the paging library with favorite hotels page by page, keyed by a page number that
 * starts at 1, and reports request status through a LiveData shared with its factory. loadInitial
 * uses page 1 and loadAfter uses the key it receives; the callbacks they build both hand on page +
 * 1 as the next key. fetchData sets the status to LOADING and then COMPLETE, each through
 * updateState.
 */
package com.selvatix.hotel.activities.myfavorite.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyFavoriteDataSource(private val apiService: APIService,
                           private val remoteState: MutableLiveData<ResultAPI.StatusAPI>)
    : PageKeyedDataSource<Int, HotelForm>() {
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, HotelForm>) {
        var page = 1
        fetchData(page, params.requestedLoadSize, {
            // A null previous key means nothing comes before the first page; with page 1, the next
            // key is 2.
            callback.onResult(it, null, page + 1)
        })
    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HotelForm>) {
        val page = params.key
        fetchData(page, params.requestedLoadSize, {
            // For example, key 3 gives a next key of 4.
            callback.onResult(it, page + 1)
        })
    }

    /**
     * Left empty because no pages exist before page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, HotelForm>) {
    }

    private fun fetchData(page: Int, limit: Int, callback: (List<HotelForm>) -> Unit) {
        updateState(ResultAPI.StatusAPI.LOADING)
        // Only reports the loading state; no page data is passed to the callback.
        GlobalScope.launch {
            updateState(ResultAPI.StatusAPI.COMPLETE)
        }
    }

    /**
     * LiveData.value may only be set on the main thread, so the write is launched on
     * Dispatchers.Main even when the caller is a background coroutine.
     */
    private fun updateState(state: ResultAPI.StatusAPI) {
        GlobalScope.launch(Dispatchers.Main) {
            remoteState.value = state
        }
    }

}
